/*
 * Lists insurance types by name, each with a checkbox, a cost and, for some rows, the option
 * currently chosen. The names come from the String array. Checked state, option indexes and costs
 * are read from the InsuranceManager singleton on every bind. A checkbox click writes the new
 * checked state back to InsuranceManager, keyed by row position, so row positions must match the
 * order InsuranceManager uses for its entries.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.vehicles.insurance.InsuranceManager;
import com.melvovo.wcjs.view.vehicles.insurance.NumberFormatter;

public class InsuranceListAdapter extends BaseAdapter {

    private Context context;
    private String[] items;

    public InsuranceListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return getInsuranceName(position);
    }

    public String getInsuranceName(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_figure_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder, position);

        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        InsuranceManager insuranceManager = InsuranceManager.getInstance();
        // Checked state is read from InsuranceManager rather than kept in the row, so a recycled
        // row shows the correct state for its new position.
        holder.mInsuranceCheck.setChecked(insuranceManager.isChecked(position));
        // Only positions 0, 3, 7 and 8 have option tables. Those rows show the first column of the
        // chosen option row as a subtitle, plus an arrow; every other position hides both.
        switch (position) {
            case 0:
                // The damage option index picks a row of damageOptions, and String.valueOf turns
                // that row's first element into the subtitle.
                holder.tvSubTitle.setText(String.valueOf(InsuranceManager.damageOptions[insuranceManager.getDamageIndex()][0]));
                holder.mRightArrow.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvSubTitle.setText(String.valueOf(InsuranceManager.driverOptions[insuranceManager.getDriverIndex()][0]));
                holder.mRightArrow.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                break;
            case 7:
                holder.tvSubTitle.setText(String.valueOf(InsuranceManager.passengerOptions[insuranceManager.getPassengerIndex()][0]));
                holder.mRightArrow.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.tvSubTitle.setText(String.valueOf(InsuranceManager.theftOptions[insuranceManager.getTheftIndex()][0]));
                holder.mRightArrow.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mRightArrow.setVisibility(View.GONE);
                holder.tvSubTitle.setVisibility(View.GONE);
                break;
        }
        holder.tvTitle.setText(getInsuranceName(position));
        // NumberFormatter.round rounds the cost to 0 places, and intValue shows it as a whole
        // number.
        holder.tvValue.setText(String.valueOf(NumberFormatter.round(insuranceManager.getValue(position), 0).intValue()));
        // onCheckedChanged reads the row position back from this tag, so the tag must be refreshed
        // on each bind as rows are recycled.
        holder.mInsuranceCheck.setTag(position);
    }

    static class ViewHolder {
        @Bind(R.id.cb_insurance_check) CheckBox mInsuranceCheck;
        @Bind(R.id.iv_item_arrow) ImageView mRightArrow;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_sub_title) TextView tvSubTitle;
        @Bind(R.id.tv_insurance_cost) TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cb_insurance_check)
        public void onCheckedChanged(View view) {
            // A CheckBox toggles itself before its click listener runs, so isChecked() already
            // returns the new state. The view's tag holds the row position set in bindHolder.
            InsuranceManager.getInstance().setChecked((int) view.getTag(), mInsuranceCheck.isChecked());
        }
    }
}
