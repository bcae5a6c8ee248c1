/*
 * Lists StyleDealerBean items in a BaseAdapter as two kinds of row. Header rows show the item's
 * type text. Normal rows show a style name and a flag that is visible only when the item is
 * selected. getItemViewType picks the kind from isHeader, and getViewTypeCount tells the list
 * there are two kinds, so a recycled view is only offered back for a row of the same kind. getView
 * first gets or makes the holder for that kind, then fills it in a second switch on the same kind.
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
import com.melvovo.wcjs.model.StyleDealerBean;

import java.util.List;

public class StyleDealerAdapter extends BaseAdapter {

    /**
     * The values must stay in 0 to getViewTypeCount() - 1, as BaseAdapter requires of view types.
     */
    public final static int HEADER = 0;
    public final static int NORMAL = 1;
    private Context mContext;
    private List<StyleDealerBean> lists;

    public StyleDealerAdapter(Context mContext, List<StyleDealerBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public StyleDealerBean getItem(int i) {
        return lists.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        StyleDealerBean dealerBean = getItem(position);
        return dealerBean.isHeader ? HEADER : NORMAL;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the number of values getItemViewType can return. With 2, a recycled view
        // is never handed to a row of the other kind, so the tag casts in getView hold.
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Only the holder for this row's kind gets set; the other stays null and the second switch
        // never touches it.
        HeaderHolder headerHolder = null;
        NormalHolder normalHolder = null;

        switch (getItemViewType(position)) {
            case HEADER:
                if (view == null) {
                    // item_dealer_header must contain tv_header, or HeaderHolder's binding throws
                    // here.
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

        // lists.get(position) is the same item getItemViewType already read, so the kind used
        // below matches the holder made above.
        StyleDealerBean dealerBean = lists.get(position);
        // This switch is the same as the first one, so the holder it uses is always the non-null
        // one.
        switch (getItemViewType(position)) {
            case HEADER:
                headerHolder.tv_header.setText(dealerBean.type);
                break;
            case NORMAL:
                // INVISIBLE rather than GONE keeps the flag's space in the layout whether or not
                // the item is selected.
                if (dealerBean.isSelect) {
                    normalHolder.iv_flag.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.iv_flag.setVisibility(View.INVISIBLE);
                }
                normalHolder.tv_normal.setText(dealerBean.style_name);
                break;
        }

        return view;
    }

    /**
     * Kept in the row view's tag so a reused header view skips the lookup; its field is filled by
     * the matching ViewBinding.
     */
    class HeaderHolder {
        @BindView(R.id.tv_header)
        TextView tv_header;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept in the tag of a normal row view; both fields are filled by bind in the constructor.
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
