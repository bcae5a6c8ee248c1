/*
 * Shows a flat list of StylesData. Header entries label a section, and normal entries show a car's
 * name, transmission and price. getItemViewType puts each entry into HEADER or NORMAL from its
 * type field, and getView inflates or reuses the matching layout and fills it. getViewTypeCount
 * and getItemViewType must agree, so that ListView only hands back a convertView of the same kind
 * and the tag cast holds.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.StylesData;

import java.util.List;

public class ChoiceStyleAdapter extends BaseAdapter {
    //表头
    public static final int HEADER = 0;
    /**
     * These are the values getItemViewType returns. ListView needs them to lie between 0 and
     * getViewTypeCount() minus 1.
     */
    public static final int NORMAL = 1;

    private Context mContext;
    private List<StylesData> lists;

    public ChoiceStyleAdapter(Context mContext, List<StylesData> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public StylesData getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Two row kinds let ListView keep separate recycle pools, so a recycled view's tag always
        // matches the holder type expected.
        return 2;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        NormalHolder normalHolder = null;
        HeaderHolder headerHolder = null;
        int viewType = getItemViewType(i);
        switch (viewType) {
            case HEADER:
                if (convertView == null) {
                    // The assignment inside the argument inflates the header layout, keeps it as
                    // convertView and binds the holder in one step.
                    headerHolder = new HeaderHolder(
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dealer_header, viewGroup, false));
                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }
                break;
            case NORMAL:
                if (convertView == null) {
                    normalHolder = new NormalHolder(
                            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choice_style, viewGroup, false));
                    convertView.setTag(normalHolder);
                } else {
                    normalHolder = (NormalHolder) convertView.getTag();
                }
                break;
        }
        // The second switch fills the holder chosen above; for a given row only the holder of its
        // own type is non-null.
        StylesData data = lists.get(i);
        switch (getItemViewType(i)){
            case HEADER:
                headerHolder.tv_header.setText(data.getName());
                break;
            case NORMAL:
                normalHolder.tv_title.setText(data.getCarsBean().getName());
                normalHolder.tv_tran.setText(data.getCarsBean().getTransmissiontype());
                // The 万 unit is added to the price, so a price of 12.5 shows as 12.5万.
                normalHolder.tv_price.setText(data.getCarsBean().getPrice() + "万");
                break;
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 maps to HEADER, and any other value, for example 2, maps to NORMAL.
        return getItem(position).getType() == 0 ? 0 : 1;
    }

    /**
     * Holder for a header row; ButterKnife.bind fills tv_header from the inflated
     * item_dealer_header view.
     */
    class HeaderHolder {
        @BindView(R.id.tv_header)
        TextView tv_header;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a car row; ButterKnife.bind fills the title, transmission and price views from
     * item_choice_style.
     */
    class NormalHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tran)
        TextView tv_tran;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public NormalHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
