/*
 * Lists insurance items for a cost calculation, one row per title in mData. The state of every row
 * lives in the CostFigureUtil singleton: whether it is selected, its cost, and for four items the
 * chosen option. setView reads that state into the row and stores the position in the checkbox
 * tag. A checkbox click in the holder writes the new selection back to CostFigureUtil under that
 * position.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.NumberUtil;
import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;

public class InsuranceListAdapter extends BaseAdapter {
	private Context mContext;
	private String[] mData;

	public InsuranceListAdapter(Context mContext, String[] mData) {
		this.mContext = mContext;
		this.mData = mData;
	}

	@Override
	public int getCount() {
		// A null array gives an empty list instead of failing.
		return this.mData == null ? 0 : this.mData.length;
	}

	@Override
	public String getItem(int position) {
		return mData[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_figure_list, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		setView(holder, position);
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.cb_insurance_check)
		CheckBox mInsuranceCheck;
		@BindView(R.id.iv_item_arrow)
		ImageView mRightArrow;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_sub_title)
		TextView tvSubTitle;
		@BindView(R.id.tv_insurance_cost)
		TextView tvValue;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.cb_insurance_check)
		public void onCheckedChanged(View v) {
			// The position comes from the tag set in setView, so a recycled holder reports the row
			// it currently shows. CheckBox toggles its state before the click listener runs, so
			// isChecked() returns the new value.
			CostFigureUtil.getInstance().setInsuranceSelect((Integer) v.getTag(), mInsuranceCheck.isChecked());
		}
	}

	private void setView(ViewHolder holder, int position) {
		CostFigureUtil util = CostFigureUtil.getInstance();
		// setChecked does not fire the click listener, so restoring the state here does not write
		// back to CostFigureUtil.
		holder.mInsuranceCheck.setChecked(util.getInsuranceSelect(position));
		// Only the third-party, glass, people and scratch positions have a selectable option. Each
		// shows the first column of the chosen option row as a subtitle, plus an arrow. All other
		// rows hide both.
		switch (position) {
			case CostFigureUtil.POSITION_3RD:
				holder.tvSubTitle.setText(String.valueOf(CostFigureUtil.INSURANCE_3RD[util.getInsurance3rdIndex()][0]));
				holder.mRightArrow.setVisibility(View.VISIBLE);
				holder.tvSubTitle.setVisibility(View.VISIBLE);
				break;
			case CostFigureUtil.POSITION_GLASS:
				holder.tvSubTitle.setText(String.valueOf(CostFigureUtil.INSURANCE_GLASS[util.getInsuranceGlassIndex()][0]));
				holder.mRightArrow.setVisibility(View.VISIBLE);
				holder.tvSubTitle.setVisibility(View.VISIBLE);
				break;
			case CostFigureUtil.POSITION_PEOPLE:
				holder.tvSubTitle.setText(String.valueOf(CostFigureUtil.INSURANCE_PEOPLE[util.getInsurancePeopleIndex()][0]));
				holder.mRightArrow.setVisibility(View.VISIBLE);
				holder.tvSubTitle.setVisibility(View.VISIBLE);
				break;
			case CostFigureUtil.POSITION_SCRATCH:
				holder.tvSubTitle.setText(String.valueOf(CostFigureUtil.INSURANCE_SCRATCH[util.getInsuranceScratchIndex()][0]));
				holder.mRightArrow.setVisibility(View.VISIBLE);
				holder.tvSubTitle.setVisibility(View.VISIBLE);
				break;
			default:
				holder.mRightArrow.setVisibility(View.GONE);
				holder.tvSubTitle.setVisibility(View.GONE);
				break;
		}
		holder.tvTitle.setText(getItem(position));
		// The cost is rounded to zero decimals by NumberUtil and shown as a whole number, without
		// a decimal part.
		holder.tvValue.setText(String.valueOf(NumberUtil.getRoundDouble(util.getInsurance(position), 0).intValue()));
		holder.mInsuranceCheck.setTag(position);
	}

}
