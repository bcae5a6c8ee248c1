/*
 * Binds car rows for the word-of-mouth ranking through data binding. Each row shows a thumbnail,
 * name, price range, brand/origin/level line, score, a count of owner reviews with the number
 * highlighted, and a rank number. The first three ranks get their own colours.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemKoubeiBinding;
import com.melvovo.wcjs.model.KouBeiModel;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class KoubeiAdapter
        extends BaseQuickAdapter<KouBeiModel.CarListBean, BaseDataBindingHolder<ItemKoubeiBinding>> {

    public KoubeiAdapter(List<KouBeiModel.CarListBean> list) {
        super(R.layout.item_koubei, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemKoubeiBinding> helper, KouBeiModel.CarListBean item) {
        ItemKoubeiBinding bind = helper.getDataBinding();
        // If the holder has no data binding, the row is left unbound.
        if (bind != null) {
            if (!TextUtils.isEmpty(item.getThumb())) {
                Glide.with(getContext())
                        .load(item.getThumb())
                        .asBitmap()
                        .placeholder(R.drawable.img_logo_default)
                        .into(bind.ivImg);
            } else {
                // With no thumbnail URL, any pending Glide load on the recycled image view is
                // cancelled and the image is cleared, so an older row's picture cannot appear.
                Glide.clear(bind.ivImg);
                bind.ivImg.setImageDrawable(null);
            }
            bind.tvCarName.setText(item.getModel_name());
            // If either the minimum or the maximum price is exactly "0.00", the row shows "no
            // quote" instead of a range.
            if (StringUtils.equalsAny("0.00", item.getMinprice(), item.getMaxprice())) {
                bind.tvPrice.setText("暂无报价");
            } else {
                // For example, min "10.98" and max "15.98" display as "10.98万-15.98万".
                bind.tvPrice.setText(item.getMinprice() + "万-" + item.getMaxprice() + "万");
            }
            bind.tvFullLevel.setText(String.format(Locale.getDefault(), "%s/%s/%s", item.brand,
                                                   item.product_addr, item.getModel_level()));
            bind.tvScore.setText(item.getScore());
            String koubeiCount = item.getKoubei_count() + "条车主说";

            SpannableString ss = new SpannableString(koubeiCount);

            int countColor = getContext().getResources().getColor(R.color.app_blue);

            ForegroundColorSpan span = new ForegroundColorSpan(countColor);

            // The span covers everything except the final four characters "条车主说", so only the
            // count is coloured. For "128条车主说" (length 7) the span runs from 0 to 3.
            ss.setSpan(span, 0, koubeiCount.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            bind.tvKoubei.setText(ss);

            // The rank comes from the holder's adapter position, so it follows the order of the
            // list.
            int pos = helper.getAdapterPosition();
            TextView tv = bind.tvRank;
            // Positions 0, 1 and 2 get distinct colours, and every later rank is grey.
            if (pos == 0) {
                tv.setTextColor(Color.RED);
            } else if (pos == 1) {
                tv.setTextColor(Color.parseColor("#FFFF955F"));
            } else if (pos == 2) {
                tv.setTextColor(Color.parseColor("#FFFFCC5F"));
            } else {
                tv.setTextColor(Color.parseColor("#FF999999"));
            }
            // The displayed rank is one-based, so position 0 shows "1".
            tv.setText(String.valueOf(pos + 1));
        }
    }
}
