/*
 * Binds each topic item to an item_lack_car row: name, price, a comment count with a fixed suffix,
 * a thumbnail loaded by URI, and a star rating derived from the item's score.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.widget.RatingBarView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LackCarAdapter extends BaseQuickAdapter<TopicModel.TopicListBean, BaseViewHolder> {
    public LackCarAdapter() {
        super(R.layout.item_lack_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicModel.TopicListBean item) {
        helper.setText(R.id.tv_card_type,item.item_name);
        helper.setText(R.id.tv_price,item.item_price);
        helper.setText(R.id.tv_comment,item.comment_count+"条评价");
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_vehicle_hot);
        simpleDraweeView.setImageURI(item.item_thumb);
        // Scales the score by half and truncates it with the int cast. For a fractional score of
        // 7.6, 7.6/10*5 = 3.8, which becomes 3 stars.
        int star = (int) ((item.score/10)*5);
        RatingBarView starView = helper.getView(R.id.custom_ratingbar);
        starView.setStar(star,false);
    }
}
