/*
 * Shows one recommended article row: the title, the read and comment counts with Chinese suffixes,
 * a thumbnail and an optional hot comment block.
 */
package com.melvovo.wcjs.view.news.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.databinding.ItemHomeRecommendArticleBinding;
import com.melvovo.wcjs.model.home_page.ArticleBean;

public class HomeRecommendArticleViewHolder extends RecyclerView.ViewHolder {
    private final ItemHomeRecommendArticleBinding binding;

    public HomeRecommendArticleViewHolder(ItemHomeRecommendArticleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setData(ArticleBean bean) {
        binding.tvNewsTitle.setText(bean.itemTitle);
        // The count is joined to a suffix, so a postHits of 120 shows as 120阅读.
        binding.tvFocus.setText(bean.postHits + "阅读");
        binding.tvComment.setText(bean.commentCount + "评论");

        binding.ivNewsLogo.setImageURI(bean.itemThumb);
        //如果有热评，显示热评内容
        if (TextUtils.isEmpty(bean.hotComment)) {
            // Holders are reused, so both branches must set the visibility; otherwise a recycled
            // row could keep an earlier row's comment.
            binding.groupHotComment.setVisibility(View.GONE);
        } else {
            binding.groupHotComment.setVisibility(View.VISIBLE);
            binding.tvHotComment.setText(bean.hotComment);
        }

    }
}
