/*
 * Feeds an ExpandableListView with car models as groups and dealer style entries as their
 * children, reading both directly from the list passed in. Group rows show the model name, an
 * optional discount label, a price range, a style count and a thumbnail. Each child row is a
 * container filled with one sub-row per nested style. Each sub-row's inquiry button opens the
 * inquiry screen when the stored login flag is set, and the login screen otherwise. Holders are
 * kept in view tags so recycled rows skip the id lookups.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.FreeInquiryActivity;
import com.google.gson.Gson;

import java.util.List;

public class CollocationListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ExpandableListView elv_collocation;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, so edits made to it reach this adapter; groups index it by
     * position and children index each group's getStyles().
     */
    private List<StoreSaleBean.DataBean.ModelsBean> data;
    private DealerInfoBean dealerInfoBean;
    /**
     * Read on each inquiry click rather than at bind time, so logging in while the list is shown
     * takes effect on the next tap.
     */
    protected SpDataUtils mSharePreference;

    public CollocationListAdapter(Context context, ExpandableListView elv_collocation, List<StoreSaleBean.DataBean.ModelsBean> data, DealerInfoBean dealerInfoBean) {
        this.context = context;
        this.elv_collocation = elv_collocation;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.dealerInfoBean = dealerInfoBean;
        mSharePreference = SpDataUtils.init();
    }

    @Override
    public int getGroupCount() {
        return data.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the model's getStyles() list, while each child row then draws
        // its own nested getStyles() list, so two levels of style lists are involved.
        return data.get(groupPosition).getStyles().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return data.get(groupPosition).getStyles().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ParentViewHolder holder;
        // A fresh row stores its holder in its tag. A recycled row reuses that holder, which
        // relies on the list handing back only views made by this method.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_sales_parent, parent, false);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        StoreSaleBean.DataBean.ModelsBean bean = data.get(groupPosition);

        holder.tv_name.setText(bean.getModel_name());
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a discount
        // line up the same.
        if(!TextUtils.isEmpty(bean.getDiscount_info())){
            holder.tv_falg.setText(bean.getDiscount_info());
            holder.tv_falg.setVisibility(View.VISIBLE);
        }else {
            holder.tv_falg.setVisibility(View.INVISIBLE);
        }
        // The values are joined as returned, with no formatting; for example, a minimum of 12.5
        // and a maximum of 18 give 12.5-18万.
        holder.tv_price.setText(bean.getMin_final_price()+ "-"+ bean.getMax_final_price()+"万");
        holder.tv_count.setText("共"+bean.getStyle_count()+"款");
        // Loading into the recycled ImageView replaces any earlier Glide request on it, so a
        // reused row does not end up showing another model's image.
        Glide.with(parent.getContext()).load(bean.getThumb()).centerCrop().into(holder.iv_img);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_sales_expand, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The recycled row container is emptied next so rows from an earlier binding do not pile
        // up.
        final StyleDelear.DataBean itemClid = data.get(groupPosition).getStyles().get(childPosition);

        // One row per style, each with its own inquiry button
        holder.ll_childe.removeAllViews();
        // Sub-rows are inflated anew for each style on every bind, so the work grows with the
        // style count instead of being recycled.
        for (int i = 0; i < itemClid.getStyles().size(); i++) {
            View childView = View.inflate(convertView.getContext(), R.layout.item_sales_children, null);
            TextView tv_expand_name = childView.findViewById(R.id.tv_expand_name);
            TextView tv_cut = childView.findViewById(R.id.tv_cut);
            TextView tv_expand_price = childView.findViewById(R.id.tv_expand_price);
            TextView tv_guide_price = childView.findViewById(R.id.tv_guide_price);
            Button btn_enquire = childView.findViewById(R.id.btn_enquire);
            // The index is copied into a final local so each listener captures its own iteration;
            // for example, the third sub-row always uses style index 2.
            final int finalI = i;
            btn_enquire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a DealerDetail with only the thumb, style name and model id, and
                    // sends it as JSON alongside the dealer and style ids.
                    if (mSharePreference.isLogin()) {
                        StoreSaleBean.DataBean.ModelsBean beanStyle = data.get(groupPosition);
                        DealerDetail beanDealer = new DealerDetail();
                        DealerDetail.DataBean beanDealerDataBean = new DealerDetail.DataBean();
                        beanDealerDataBean.setThumb(beanStyle.getThumb());
                        beanDealerDataBean.setStyle_name(itemClid.getStyles().get(finalI).getStyle_name());
                        beanDealerDataBean.setModel_id(beanStyle.getModel_id());
                        beanDealer.setData(beanDealerDataBean);
                        context.startActivity(new Intent(v.getContext(), FreeInquiryActivity.class).
                                putExtra("dealer_id",itemClid.getStyles().get(finalI).getDealer_id()).
                                putExtra("dealerDetailJson",new Gson().toJson(beanDealer)).
                                putExtra("style_id",itemClid.getStyles().get(finalI).getStyle_id()));
                    } else {
                        // When not logged in, the tap only opens login, and the user must tap
                        // again after signing in.
                        context.startActivity(new Intent(v.getContext(), LoginActivity.class));
                    }
                }
            });
            tv_expand_name.setText(itemClid.getStyles().get(i).getStyle_name());
            tv_cut.setText("直降"+itemClid.getStyles().get(i).getCut_price()+"万");
            tv_expand_price.setText("￥"+itemClid.getStyles().get(i).getFinal_price());
            tv_guide_price.setText("指导价"+itemClid.getStyles().get(i).getOriginal_price()+"万");
            holder.ll_childe.addView(childView);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public class ParentViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_falg)
        TextView tv_falg;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ParentViewHolder(View convertView) {
            // Binding runs once per inflated row, since later binds reuse the holder from the tag.
            ButterKnife.bind(this, convertView);
        }
    }

    public class ChildViewHolder {

        @BindView(R.id.tv_style_name)
        TextView tv_style_name;
        @BindView(R.id.ll_childe)
        LinearLayout ll_childe;

        public ChildViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
