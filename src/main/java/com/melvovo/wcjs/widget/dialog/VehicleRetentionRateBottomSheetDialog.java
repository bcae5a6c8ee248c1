/*
 * Bottom sheet that lists CarRetentionRateBean rows separated by thin dividers, with a close icon
 * and a link to the free car detail page. The link first cancels the sheet and then hands the
 * click to VehicleCarConActivity, but only when that activity is the context. refreshData replaces
 * the rows.
 */
package com.melvovo.wcjs.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.BottomSheetDialogVehicleRetentionRateBinding;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleRetentionRateAdapter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class VehicleRetentionRateBottomSheetDialog extends BottomSheetDialog {
    /**
     * final and shared with the adapter, so rows are changed only by clearing and refilling this
     * list.
     */
    private final List<CarRetentionRateBean> dataList = new ArrayList<>();
    private VehicleRetentionRateAdapter adapter;

    public VehicleRetentionRateBottomSheetDialog(Context context) {
        super(context);
        BottomSheetDialogVehicleRetentionRateBinding binding
                = BottomSheetDialogVehicleRetentionRateBinding.inflate(LayoutInflater.from(context));
        // cancel triggers any cancel listener before the dialog is dismissed.
        binding.ivClose.setOnClickListener(
                v -> cancel()
        );
        binding.tvCarDetailFree.setOnClickListener(
                v -> {
                    // The sheet closes before the type check, so it still closes when the context
                    // is some other activity.
                    cancel();
                    if (context instanceof VehicleCarConActivity) {
                        ((VehicleCarConActivity) context).callCarDetailFreeClick();
                    }
                }
        );
        adapter = new VehicleRetentionRateAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // Adding the divider as an item decoration means it is drawn between rows without changing
        // the adapter's layouts.
        DividerBuilder dividerBuilder = new DividerBuilder(context);
        dividerBuilder.size(1, 1).colorRes(R.color.divider);
        dividerBuilder.build().addTo(binding.recyclerView);
        setContentView(binding.getRoot());
    }

    public VehicleRetentionRateBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    protected VehicleRetentionRateBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * dataList1 must be non-null; its elements are copied, and notifyDataSetChanged redraws every
     * row, not just the changed ones.
     */
    public void refreshData(List<CarRetentionRateBean> dataList1) {
        dataList.clear();
        dataList.addAll(dataList1);
        adapter.notifyDataSetChanged();
    }
}
