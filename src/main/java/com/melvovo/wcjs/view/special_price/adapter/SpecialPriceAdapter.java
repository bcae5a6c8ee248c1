/*
 * Binds a multi-type list of special-price car content: a choose-car header, a bar of price and
 * type filter labels, ranked hot-car rows, a load-more status row, and a monthly best-seller grid
 * of up to nine cells. Each row's view type comes from its MultiItemEntity. The constructor maps
 * each of the five types to a layout and registers clickable child views. convert dispatches on
 * the view type, checks the item's class and fills the views. The filter and month sections take
 * their labels from arrays on SpecialPriceFragment and mark the chosen entry from the bean's
 * index, so those arrays and the id arrays here must keep equal lengths.
 */
package com.melvovo.wcjs.view.special_price.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.view.special_price.SpecialPriceFragment;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

/**
 * The five TYPE_ constants are both the view types registered in the constructor and the values
 * the nested beans return from getItemType, so changing one side alone leaves items without a
 * matching layout.
 */
public class SpecialPriceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TOP_CHOOSE_CAR = 0;
    public static final int TYPE_RECENT_HOT_CAR_TOP = 1;
    public static final int TYPE_RECENT_HOT_CAR_LIST = 2;
    public static final int TYPE_RECENT_HOT_CAR_LIST_STATUS = 3;
    public static final int TYPE_MONTH_HOT_CAR = 4;
    /**
     * Five price filter labels: position i shows entry i of the fragment's price array, and
     * binding is skipped entirely when the two lengths differ.
     */
    public static final int[] RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS = new int[]{
            R.id.tv_price1, R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5
    };
    public static final int[] RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS = new int[]{
            R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.tv_type5
    };
    /**
     * Three model filter labels for the monthly section, paired by position with the fragment's
     * model array.
     */
    public static final int[] MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS = new int[]{
            R.id.tv_month_type1, R.id.tv_month_type2, R.id.tv_month_type3
    };
    /**
     * Nine grid cell ids. They are registered for child clicks, while convert uses only the
     * array's length and finds cells by position inside the three row layouts.
     */
    public static final int[] MONTH_HOT_CAR_LIST_CHILD_VIEW_IDS = new int[]{
            R.id.special_price_month_car_list_child_view1, R.id.special_price_month_car_list_child_view2,
            R.id.special_price_month_car_list_child_view3, R.id.special_price_month_car_list_child_view4,
            R.id.special_price_month_car_list_child_view5, R.id.special_price_month_car_list_child_view6,
            R.id.special_price_month_car_list_child_view7, R.id.special_price_month_car_list_child_view8,
            R.id.special_price_month_car_list_child_view9
    };
    /**
     * Rank badge images for zero-based ranks 0 to 2; later ranks are shown as text instead.
     */
    private static final int[] HOT_CAR_RANKS = new int[]{R.mipmap.rank1, R.mipmap.rank2, R.mipmap.rank3};
    /**
     * Indexed by the car's love-car tag value minus one, so tag values 1 to 5 select these images
     * in order.
     */
    private static final int[] HOT_CAR_TAGS = new int[]{
            R.mipmap.hot_car_tag_yangzhi, R.mipmap.hot_car_tag_shushi, R.mipmap.hot_car_tag_caokong,
            R.mipmap.hot_car_tag_jingji, R.mipmap.hot_car_tag_shengxin
    };
    /**
     * The three status values double as indices into HOT_CAR_LIST_STATUS_STRING_IDS, so their
     * order must match that array.
     */
    public static final int RECENT_HOT_CAR_LIST_STATUS_MORE = 0;
    public static final int RECENT_HOT_CAR_LIST_STATUS_LOADING = 1;
    public static final int RECENT_HOT_CAR_LIST_STATUS_END = 2;
    private static final int[] HOT_CAR_LIST_STATUS_STRING_IDS = new int[]{
            R.string.special_price_hot_car_list_status_more,
            R.string.special_price_hot_car_list_status_loading,
            R.string.special_price_hot_car_list_status_end
    };

    /**
     * Each addItemType pairs a view type with its layout. addChildClickViewIds marks the listed
     * ids so clicks on those child views reach the adapter's item-child-click listener.
     */
    public SpecialPriceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TOP_CHOOSE_CAR, R.layout.item_special_price_top_choose_car);
        addItemType(TYPE_RECENT_HOT_CAR_TOP, R.layout.item_special_price_recent_hot_car_top);
        addItemType(TYPE_RECENT_HOT_CAR_LIST, R.layout.item_special_price_recent_hot_car_list);
        addItemType(TYPE_RECENT_HOT_CAR_LIST_STATUS, R.layout.item_special_price_recent_hot_car_list_status);
        addItemType(TYPE_MONTH_HOT_CAR, R.layout.item_special_price_month_hot_car);
        addChildClickViewIds(RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS);
        addChildClickViewIds(RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS);
        addChildClickViewIds(R.id.tv_month_hot_car_label);
        addChildClickViewIds(MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS);
        addChildClickViewIds(MONTH_HOT_CAR_LIST_CHILD_VIEW_IDS);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch uses the holder's view type. Each case re-checks the item's class and breaks
        // without binding when it does not match, so no cast can fail.
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_TOP_CHOOSE_CAR:
                break;
            case TYPE_RECENT_HOT_CAR_TOP:
                if (!(item instanceof RecentHotCarTopBean)) {
                    break;
                }
                RecentHotCarTopBean bean = (RecentHotCarTopBean) item;

                // If the id array and the fragment's price array differ in length, the labels keep
                // the layout's text. Only the label at priceIndex is selected; an index outside 0
                // to 4 selects none.
                if (RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS.length == SpecialPriceFragment.RECENT_HOT_CAR_PRICE_ARRAY.length) {
                    for (int i = 0; i < RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS.length; ++i) {
                        View subView = helper.getView(RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS[i]);
                        if (subView instanceof TextView) {
                            TextView textView = (TextView) subView;
                            textView.setText(SpecialPriceFragment.RECENT_HOT_CAR_PRICE_ARRAY[i]);
                            textView.setSelected(i == bean.priceIndex);
                        }
                    }
                }

                // Same pairing for the type labels, with typeIndex choosing the selected one.
                if (RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS.length == SpecialPriceFragment.RECENT_HOT_CAR_TYPE_ARRAY.length) {
                    for (int i = 0; i < RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS.length; ++i) {
                        View subView = helper.getView(RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS[i]);
                        if (subView instanceof TextView) {
                            TextView textView = (TextView) subView;
                            textView.setText(SpecialPriceFragment.RECENT_HOT_CAR_TYPE_ARRAY[i]);
                            textView.setSelected(i == bean.typeIndex);
                        }
                    }
                }
                break;
            case TYPE_RECENT_HOT_CAR_LIST:
                if (!(item instanceof HotCar2Bean.DataEntity.ResultEntity.CarListEntity)) {
                    break;
                }
                HotCar2Bean.DataEntity.ResultEntity.CarListEntity car = (HotCar2Bean.DataEntity.ResultEntity.CarListEntity) item;

                ColorDraweeView carDrawee = helper.getView(R.id.iv_logo);
                carDrawee.setImageURI(car.getThumb());


                // rank is zero-based. Ranks 0 to 2 show a badge image; higher ranks show rank plus
                // one as text. The sum is computed before the string concatenation, so rank 3
                // displays "4".
                if (car.rank < 3) {
                    helper.setVisible(R.id.iv_rank, true)
                            .setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, HOT_CAR_RANKS[car.rank]);
                } else {
                    helper.setVisible(R.id.iv_rank, false)
                            .setVisible(R.id.tv_rank, true);
                    helper.setText(R.id.tv_rank, car.rank + 1 + "");
                }

                // Tag values 1 to 5 map to HOT_CAR_TAGS[0..4]. Any other value, including 0, gives
                // resource id 0, which clears the tag image.
                int anInt = car.getLovecar_tags() - 1;
                int tagRes = anInt >= 0 && anInt < HOT_CAR_TAGS.length ? HOT_CAR_TAGS[anInt] : 0;
                helper.setImageResource(R.id.iv_love_car_tag, tagRes);

                helper.setText(R.id.tv_count_ask, getContext().getString(
                        R.string.special_price_hot_car_ask_count, car.getHot()));
                helper.setText(R.id.tv_title, car.getModel_name());
                helper.setText(R.id.tv_price, getContext().getString(
                        R.string.special_price_hot_car_price, car.getMinprice(), car.getMaxprice()));

                TextView tvGuideCompatPrice = helper.getView(R.id.tv_guide_price);
                tvGuideCompatPrice.setText(getContext().
                        getString(R.string.special_price_hot_car_guide_price, car.getGuide_price()));
                // OR-ing in the strike-through flag keeps the paint's other flags. The anti-alias
                // call then changes the same paint.
                tvGuideCompatPrice.getPaint().setFlags(tvGuideCompatPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvGuideCompatPrice.getPaint().setAntiAlias(true);

                // The down price is scaled by 10,000 and truncated toward zero, so 0.5 becomes
                // 5000. The description is hidden when the result is 0, but its text is still set.
                int down_price = (int) (car.getDown_price() * 10000.0);
                helper.setVisible(R.id.tv_guide_price_desc, down_price != 0);
                helper.setText(R.id.tv_guide_price_desc, getContext()
                        .getString(R.string.special_price_hot_car_guide_price_desc, down_price));
                break;
            case TYPE_RECENT_HOT_CAR_LIST_STATUS:
                if (!(item instanceof RecentHotCarListStatusBean)) {
                    break;
                }
                RecentHotCarListStatusBean statusBean = (RecentHotCarListStatusBean) item;

                VectorCompatTextView statusTxtView = helper.getView(R.id.tv_more);
                // listStatus is used directly as an index, so it must be one of the three
                // RECENT_HOT_CAR_LIST_STATUS_ values; for example, LOADING (1) picks the loading
                // string.
                statusTxtView.setText(HOT_CAR_LIST_STATUS_STRING_IDS[statusBean.listStatus]);

                // Only the "more" state shows a down arrow, at the right of the text. Other states
                // clear all compound drawables so a recycled view does not keep the arrow.
                if (statusBean.listStatus == RECENT_HOT_CAR_LIST_STATUS_MORE) {
                    statusTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.svg_ic_arrow_down, 0);
                } else {
                    statusTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // toggle runs on every bind, whatever the status.
                statusTxtView.toggle();
                break;
            case TYPE_MONTH_HOT_CAR:
                if (!(item instanceof MonthHotCarBean)) {
                    break;
                }
                MonthHotCarBean data = (MonthHotCarBean) item;
                List<MonthCarBean.DataEntity.ResultEntity.SaleListEntity> saleList = data.saleList;

                // The month text is inserted into the title format string.
                helper.setText(R.id.tv_month_hot_car_label, getContext()
                        .getString(R.string.special_price_month_car_hot_title, data.monthText));

                if (MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS.length == SpecialPriceFragment.MONTH_HOT_CAR_MODEL_ARRAY.length) {
                    for (int i = 0; i < MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS.length; ++i) {
                        View subView = helper.getView(MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS[i]);
                        if (subView instanceof TextView) {
                            TextView textView = (TextView) subView;
                            textView.setText(SpecialPriceFragment.MONTH_HOT_CAR_MODEL_ARRAY[i]);
                            textView.setSelected(i == data.modelIndex);
                        }
                    }
                }

                LinearLayout layoutRow1 = helper.getView(R.id.layout_month_row1);
                LinearLayout layoutRow2 = helper.getView(R.id.layout_month_row2);
                LinearLayout layoutRow3 = helper.getView(R.id.layout_month_row3);
                // Row visibility assumes three items per row. 1 to 3 items show row 1, 4 to 6 add
                // row 2, and 7 or more add row 3. For example, 5 items show rows 1 and 2 and leave
                // row 3 gone.
                int size = saleList.size();
                int size1 = layoutRow1.getChildCount();
                int size2 = layoutRow2.getChildCount();
                int size3 = layoutRow3.getChildCount();
                layoutRow1.setVisibility(View.GONE);
                layoutRow2.setVisibility(View.GONE);
                layoutRow3.setVisibility(View.GONE);
                if (size > 0)
                    layoutRow1.setVisibility(View.VISIBLE);
                if (size > 3)
                    layoutRow2.setVisibility(View.VISIBLE);
                if (size > 6)
                    layoutRow3.setVisibility(View.VISIBLE);
                // At most nine items are bound, one per id in MONTH_HOT_CAR_LIST_CHILD_VIEW_IDS;
                // extra items are ignored, cells without an item are hidden.
                for (int i = 0; i < MONTH_HOT_CAR_LIST_CHILD_VIEW_IDS.length; ++i) {
                    // Items fill the rows in order: row 1 first, then row 2, then row 3
                    View childView = null;
                    // Maps the flat index i to a row using the rows' actual child counts. With
                    // three children per row, i = 4 resolves to row 2, child 1.
                    if (i < size1)
                        childView = layoutRow1.getChildAt(i);
                    else if (i < size1 + size2)
                        childView = layoutRow2.getChildAt(i - size1);
                    else if (i < size1 + size2 + size3)
                        childView = layoutRow3.getChildAt(i - size1 - size2);

                    // When the rows hold fewer children in total than there are ids, the loop
                    // stops at the first index with no cell.
                    if (childView == null)
                        break;
                    // Cells beyond the list become INVISIBLE rather than GONE, so a partly filled
                    // row keeps its cell widths. With 5 items, the third cell of row 2 is hidden
                    // in place.
                    childView.setVisibility(i < size ? View.VISIBLE : View.INVISIBLE);
                    if (i >= size)
                        continue;

                    MonthCarBean.DataEntity.ResultEntity.SaleListEntity saleData = saleList.get(i);
                    ColorDraweeView iconView = childView.findViewById(R.id.iv_logo);
                    TextView tvSellCount = childView.findViewById(R.id.tv_sell_count);
                    ImageView ivRank = childView.findViewById(R.id.iv_rank);
                    TextView tvRank = childView.findViewById(R.id.tv_rank);
                    TextView tvTitle = childView.findViewById(R.id.tv_title);
                    TextView tvGuidePrice = childView.findViewById(R.id.tv_guide_price);
                    TextView tvPrice = childView.findViewById(R.id.tv_price);

                    iconView.setImageURI(saleData.getItem_thumb());
                    tvSellCount.setText(getContext()
                            .getString(R.string.special_price_month_car_sell_count, saleData.getItem_monthly_sales()));
                    tvTitle.setText(saleData.getItem_name());

                    tvGuidePrice.setText(saleData.getItem_price());
                    tvPrice.setText(getContext()
                            .getString(R.string.special_price_month_car_guide_price, saleData.getGuide_price()));

                    // Rank follows list position. The first three cells use badge images; later
                    // ones show the one-based position, so i = 5 shows "6".
                    if (i < 3) {
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(HOT_CAR_RANKS[i]);
                    } else {
                        ivRank.setVisibility(View.GONE);
                        tvRank.setVisibility(View.VISIBLE);
                        tvRank.setText(String.format("%d", i + 1));
                    }
                }
                break;
        }
    }

    /**
     * Header item with no data; convert leaves its layout as inflated.
     */
    public static class TopChooseCarBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return TYPE_TOP_CHOOSE_CAR;
        }
    }

    /**
     * Selected positions in the price and type filter arrays. Both default to 0, so the first
     * option of each starts selected.
     */
    public static class RecentHotCarTopBean implements MultiItemEntity {
        public int priceIndex = 0;
        public int typeIndex = 0;

        @Override
        public int getItemType() {
            return TYPE_RECENT_HOT_CAR_TOP;
        }
    }

    /**
     * listStatus holds one of MORE, LOADING or END and picks both the label and whether the arrow
     * is shown.
     */
    public static class RecentHotCarListStatusBean implements MultiItemEntity {
        public int listStatus;

        @Override
        public int getItemType() {
            return TYPE_RECENT_HOT_CAR_LIST_STATUS;
        }
    }

    /**
     * monthText fills the section title, modelIndex marks the selected model label, and saleList
     * supplies cells in rank order. saleList must be non-null because convert reads its size
     * unconditionally.
     */
    public static class MonthHotCarBean implements MultiItemEntity {
        public String monthText;
        public int modelIndex;
        public List<MonthCarBean.DataEntity.ResultEntity.SaleListEntity> saleList;

        @Override
        public int getItemType() {
            return TYPE_MONTH_HOT_CAR;
        }
    }
}
