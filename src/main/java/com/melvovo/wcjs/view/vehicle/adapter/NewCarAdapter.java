/*
 * Binds topic items to item_new_car rows with price, name, thumbnail and a date label. The date
 * label is shown only on the first row of each run of equal dates, so the list reads as groups
 * under date headings.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TopicModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewCarAdapter extends BaseQuickAdapter<TopicModel.TopicListBean, BaseViewHolder> {

    public NewCarAdapter() {
        super(R.layout.item_new_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicModel.TopicListBean item) {
        helper.setText(R.id.tv_price, item.item_price);
        helper.setText(R.id.tv_card_type, item.item_name);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_vehicle_new);
        simpleDraweeView.setImageURI(item.item_thumb);

        TextView dateText = helper.getView(R.id.tv_date);
        dateText.setText(item.item_date);
        // Compares this item's date with the item one layout position earlier. For dates A, A, B
        // the label shows at 0, hides at 1 and shows at 2. Both branches set visibility so a
        // recycled row is corrected.
        int position = helper.getLayoutPosition();
        if (position > 0) {
            TopicModel.TopicListBean bean = getItem(position - 1);
            String lastDate = bean.item_date;
            if (!item.item_date.equals(lastDate)) {
                dateText.setVisibility(View.VISIBLE);
            } else {
                dateText.setVisibility(View.GONE);
            }
        } else if (position == 0) {
            dateText.setVisibility(View.VISIBLE);
        }
    }
}
