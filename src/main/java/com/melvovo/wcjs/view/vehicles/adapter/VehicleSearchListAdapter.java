/*
 * Adapter that shows VehicleModel rows, with model_name as the title and the price as a subtitle.
 * getItemView inflates item_string_list only when no recycled row is given and keeps a ViewHolder
 * in the row's tag. It then has bindView fill the holder for the requested position.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleModel;

/**
 * 搜索查询列表
 */
public class VehicleSearchListAdapter extends BaseListAdapter<VehicleModel> {

	/**
	 * 是否显示副标题
	 */
	private boolean showSubTitle;
	
	public VehicleSearchListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.item_string_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindView(holder, position);
		return convertView;
	}

	private void bindView(ViewHolder holder, int position) {
		VehicleModel item = getDataItem(position);
		holder.tvTitle.setText(item.model_name);
		// Resetting the typeface on every bind stops a recycled row from keeping a typeface set on
		// it earlier.
		holder.tvTitle.setTypeface(Typeface.DEFAULT);

		// showSubTitle defaults to false, so the subtitle is GONE unless the flag is set; the
		// price text is written either way.
		holder.tvSubTitle.setVisibility(showSubTitle ? View.VISIBLE : View.GONE);
		// Prefixing with an empty string turns price into its string form, whatever its declared
		// type.
		holder.tvSubTitle.setText("" + item.price);
	}

	static class ViewHolder {
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_sub_title)
		TextView tvSubTitle;

		ViewHolder(View parent) {
			ButterKnife.bind(this, parent);
		}
	}
}
