/*
 * Shows one car comment row through a view binding. setData writes the comment text and thumbnail,
 * a whole-star rating and a tag image taken from the bean.
 */
package com.melvovo.wcjs.view.news.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.databinding.ItemHomeCarCommentBinding;
import com.melvovo.wcjs.model.home_page.CarCommentBean;
import com.melvovo.wcjs.utils.Util;

public class HomeCarCommentViewHolder extends RecyclerView.ViewHolder {

    private final ItemHomeCarCommentBinding binding;

    public HomeCarCommentViewHolder(ItemHomeCarCommentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setData(CarCommentBean bean) {
        binding.tvNewsTitle.setText(bean.comment);
        binding.ivNewsLogo.setImageURI(bean.thumbs);
        // countScore is rounded to whole stars, so 3.5 becomes 4 and 3.4 becomes 3; the false flag
        // is passed to setStar as is.
        binding.ratingBarView.setStar(Math.round(bean.countScore), false);
        // Util.getHotCarTagResId turns the lovecarTags value into a drawable resource id.
        binding.ivAdvantage.setImageResource(Util.getHotCarTagResId(bean.lovecarTags));
    }
}
