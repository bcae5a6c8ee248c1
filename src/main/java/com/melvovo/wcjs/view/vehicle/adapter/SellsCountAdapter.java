/*
 * Binds each ranking entry to a data-bound row. The row shows the picture, name, price range,
 * factory and level, units sold, and a rank number taken from the row's adapter position.
 * Positions 0 to 2 get their own rank colours, and every later row gets grey.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemSellsCountBinding;
import com.melvovo.wcjs.model.SellRankListBean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The sales ranking: one row per model with its rank (from the row position, the first three
 * coloured as in the word-of-mouth ranking), picture, name, price range, level and units sold.
 */
public class SellsCountAdapter
        extends BaseQuickAdapter<SellRankListBean.RankingBean, BaseDataBindingHolder<ItemSellsCountBinding>> {

    public SellsCountAdapter(List<SellRankListBean.RankingBean> list) {
        super(R.layout.item_sells_count, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSellsCountBinding> helper, SellRankListBean.RankingBean item) {
        ItemSellsCountBinding bind = helper.getDataBinding();
        // getDataBinding can return null when the row layout has no binding, in which case the row
        // is left unfilled.
        if (bind == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.thumb)) {
            Glide.with(getContext()).load(item.thumb).placeholder(R.drawable.img_logo_default).into(bind.ivImg);
        } else {
            // Clearing the pending load and the drawable keeps a recycled row from showing the
            // previous model's picture.
            Glide.clear(bind.ivImg);
            bind.ivImg.setImageDrawable(null);
        }
        bind.tvCarName.setText(item.modelName);
        // If either end of the range is the string "0.00" the price is treated as unknown, e.g.
        // min "12.98" with max "0.00" shows 暂无报价.
        if (StringUtils.equalsAny("0.00", item.minPrice, item.maxPrice)) {
            bind.tvPrice.setText("暂无报价");
        } else {
            bind.tvPrice.setText(item.minPrice + "万-" + item.maxPrice + "万");
        }
        // defaultString turns null into "", so a null level still shows as "factory/".
        bind.tvFullLevel.setText(StringUtils.defaultString(item.factory) + "/" + StringUtils.defaultString(item.modelLevel));
        bind.tvSellNum.setText(item.sellNum + "辆");
        // The rank comes from the row position, not from the item, so position 0 shows rank 1 in
        // red.
        int pos = helper.getAdapterPosition();
        if (pos == 0) {
            bind.tvRank.setTextColor(Color.RED);
        } else if (pos == 1) {
            bind.tvRank.setTextColor(Color.parseColor("#FFFF955F"));
        } else if (pos == 2) {
            bind.tvRank.setTextColor(Color.parseColor("#FFFFCC5F"));
        } else {
            bind.tvRank.setTextColor(Color.parseColor("#FF999999"));
        }
        // Display rank is position plus one: position 3 shows 4 in grey.
        bind.tvRank.setText(String.valueOf(pos + 1));
    }
}
