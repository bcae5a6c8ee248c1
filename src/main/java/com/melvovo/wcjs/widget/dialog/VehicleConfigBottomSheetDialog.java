/*
 * Bottom sheet that lists car style items through a StyleAdapter backed by one list field, which
 * refreshData refills in place. Tapping a row opens the style page. Tapping the price child opens
 * the price screen. Tapping the image child opens the free detail page for a logged-in user, or
 * the login screen otherwise. The header shows either a config name with the first total format,
 * or only the second total format when there is no name.
 */
package com.melvovo.wcjs.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.BottomSheetDialogVehicleConfigBinding;
import com.melvovo.wcjs.model.vehicle_config.StyleItem;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;
import com.melvovo.wcjs.view.vehicle.CarPriceActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;
import com.melvovo.wcjs.view.vehicle_config.adapter.StyleAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class VehicleConfigBottomSheetDialog extends BottomSheetDialog {
    private BottomSheetDialogVehicleConfigBinding binding;
    /**
     * The adapter holds this same list object, so it is cleared and refilled but never reassigned;
     * a new list would leave the adapter showing the old one.
     */
    private List<StyleItem> dataList = new ArrayList<>();
    private StyleAdapter styleAdapter;

    public VehicleConfigBottomSheetDialog(Context context) {
        super(context);
        binding = BottomSheetDialogVehicleConfigBinding.inflate(LayoutInflater.from(context));
        styleAdapter = new StyleAdapter(dataList);
        // position indexes dataList directly, which lines up with the adapter rows because both
        // use the same list.
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            StyleItem styleItem = dataList.get(position);
            context.startActivity(
                    new Intent(view.getContext(), VehicleCarStyleActivity.class)
                            .putExtra("styleId", styleItem.id)
            );
        });
        styleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            StyleItem styleItem = dataList.get(position);
            // The two checks are independent ifs, and a single view id can match at most one of
            // them.
            if (id == R.id.tv_count_price) {
                context.startActivity(
                        new Intent(context, CarPriceActivity.class)
                                .putExtra("styleId", styleItem.id)
                );
            }
            if (id == R.id.tv_car_img) {
                // Login state comes from BaseActivity, so with any other Context type an image tap
                // does nothing.
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    if (baseActivity.getSharePreference().isLogin()) {
                        baseActivity.startActivity(new Intent(baseActivity, CarDetailFreeActivity.class)
                                .putExtra("style_id", styleItem.id)
                                .putExtra("model_id", styleItem.modelId));
                    } else {
                        baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(styleAdapter);
        setContentView(binding.getRoot());
    }

    public VehicleConfigBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    protected VehicleConfigBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Example: a null or empty configName with total 12 shows only tvTotal2 with
     * formatStyleTotal2(12) and hides the name and tvTotal1; a non-empty name shows the name plus
     * formatStyleTotal1(12) and hides tvTotal2.
     */
    public void refreshData(String configName, int total, List<StyleItem> dataList1) {
        TextView tvConfigName = binding.tvConfigName;
        TextView tvTotal1 = binding.tvTotal1;
        TextView tvTotal2 = binding.tvTotal2;
        if (TextUtils.isEmpty(configName)) {
            tvTotal2.setText(VehicleConfigUtil.formatStyleTotal2(getContext(), total));
            tvTotal2.setVisibility(View.VISIBLE);
            tvConfigName.setVisibility(View.GONE);
            tvTotal1.setVisibility(View.GONE);
        } else {
            tvConfigName.setText(configName);
            tvTotal1.setText(VehicleConfigUtil.formatStyleTotal1(getContext(), total));
            tvConfigName.setVisibility(View.VISIBLE);
            tvTotal1.setVisibility(View.VISIBLE);
            tvTotal2.setVisibility(View.GONE);
        }
        // dataList1 must be non-null. addAll copies its elements, so later edits to the caller's
        // list do not show until the next refresh.
        dataList.clear();
        dataList.addAll(dataList1);
        styleAdapter.notifyDataSetChanged();
    }
}
