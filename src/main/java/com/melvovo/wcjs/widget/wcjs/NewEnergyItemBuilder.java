/*
 * Adds one row for a new-energy car property, with an icon, a value and a name, to the parent.
 * addViewToViewGroup fills the bound views from the DataBean, then appends the layout.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.R;

/**
 * @describe 新能源车属性
 */
public class NewEnergyItemBuilder extends BaseViewBuilder<NewEnergyItemBuilder.DataBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_name)
    TextView tvName;


    public NewEnergyItemBuilder(Context context, ViewGroup mParentViewGroup, DataBean bean) {
        super(context, mParentViewGroup, bean);
    }

    @Override
    public void addViewToViewGroup() {
        // iconResId must be a valid drawable id; the value and name texts are set as given.
        ivIcon.setImageResource(mDataBean.iconResId);
        tvValue.setText(mDataBean.value);
        tvName.setText(mDataBean.name);
        mParentViewGroup.addView(mLayoutView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.include_new_energy_item;
    }

    public static class DataBean {
        private int iconResId;
        private String value;
        private String name;

        /**
         * The arguments come as name before value, unlike the order of the fields, so callers pass
         * icon, name, value.
         */
        public DataBean(int iconResId, String name, String value) {
            this.iconResId = iconResId;
            this.name = name;
            this.value = value;
        }
    }
}
