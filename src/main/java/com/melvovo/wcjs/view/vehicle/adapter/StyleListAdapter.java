/*
 * Lists StylesData items in a BaseAdapter, using the dealer header and normal row layouts. Items
 * of type 0 become header rows that show their name. All other items become normal rows that show
 * the name of their cars bean, with a flag visible when selected. getViewTypeCount declares the
 * two kinds so that recycled views only come back for the same kind. getView makes or reuses the
 * holder for the row's kind, then fills that holder in a second switch.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.StylesData;

import java.util.List;

public class StyleListAdapter extends BaseAdapter {

    /**
     * These are the two view-type values, which BaseAdapter needs to be in 0 to getViewTypeCount()
     * - 1.
     */
    public final static int HEADER = 0;
    public final static int NORMAL = 1;
    private Context mContext;
    private List<StylesData> lists;

    public StyleListAdapter(Context mContext, List<StylesData> lists) {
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
    public int getItemViewType(int position) {
        StylesData dealerBean = getItem(position);
        // Only type 0 means header, and every other value counts as NORMAL. For example, types 0,
        // 2 and 5 give HEADER, NORMAL and NORMAL.
        return dealerBean.getType() == 0 ? HEADER : NORMAL;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover both values getItemViewType returns, so the holder casts on reused views
        // in getView stay correct.
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Only the holder for this row's kind gets set, and the other stays null.
        HeaderHolder headerHolder = null;
        NormalHolder normalHolder = null;

        switch (getItemViewType(position)) {
            case HEADER:
                if (view == null) {
                    // The dealer layouts are shared here, so tv_header, iv_flag and tv_normal must
                    // remain in them for both adapters.
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_dealer_header, viewGroup, false);
                    headerHolder = new HeaderHolder(view);
                    view.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) view.getTag();
                }
                break;

            case NORMAL:
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_dealer_normal, viewGroup, false);
                    normalHolder = new NormalHolder(view);
                    view.setTag(normalHolder);
                } else {
                    normalHolder = (NormalHolder) view.getTag();
                }
                break;
        }

        StylesData dealerBean = lists.get(position);
        // This repeats the first switch's choice, so the holder used here is the one set above.
        switch (getItemViewType(position)) {
            case HEADER:
                headerHolder.tv_header.setText(dealerBean.getName());
                break;
            case NORMAL:
                // INVISIBLE keeps the flag's space, so names line up whether or not they are
                // selected.
                if (dealerBean.isSelect()) {
                    normalHolder.iv_flag.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.iv_flag.setVisibility(View.INVISIBLE);
                }
                // A non-header item whose getCarsBean() returns null throws NullPointerException
                // here.
                normalHolder.tv_normal.setText(dealerBean.getCarsBean().getName());
                break;
        }

        return view;
    }

    /**
     * Cached in a header view's tag; bind fills tv_header through the matching ViewBinding.
     */
    class HeaderHolder {
        @BindView(R.id.tv_header)
        TextView tv_header;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cached in a normal view's tag; bind fills iv_flag and tv_normal in the constructor.
     */
    class NormalHolder {
        @BindView(R.id.iv_flag)
        ImageView iv_flag;
        @BindView(R.id.tv_normal)
        TextView tv_normal;

        public NormalHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
