package com.melvovo.wcjs.view.vehicle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.widget.RatingBarView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds hot-car topics to item_hot_car rows. Each row shows the name, price, comment count,
 * thumbnail and a star rating derived from the score.
 */
public class HotCarAdapter extends BaseQuickAdapter<TopicModel.TopicListBean, BaseViewHolder> {
    public HotCarAdapter() {
        super(R.layout.item_hot_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicModel.TopicListBean item) {
        helper.setText(R.id.tv_card_type, item.item_name)
                .setText(R.id.tv_price, item.item_price)
                .setText(R.id.tv_comment, item.comment_count + "条评价");
        SimpleDraweeView draweeView = helper.getView(R.id.iv_vehicle_hot);
        draweeView.setImageURI(item.item_thumb);
        // Scales a 0–10 score to 0–5 stars and truncates toward zero. For example, a score of 7
        // gives 3.5, which becomes 3 stars.
        int star = (int) (item.score / 10.0 * 5.0);
        RatingBarView ratingBarView = helper.getView(R.id.custom_ratingbar);
        // The false argument is passed through to RatingBarView, together with the star count
        // computed above.
        ratingBarView.setStar(star, false);
    }
}
