/*
 * Connects VehicleFigureActivity's annotated fields to views in its layout, and routes the price
 * field's text and focus events and the two cost rows' clicks to the activity's handler methods.
 * The constructor does every lookup at once and fails through Utils if a required view is missing
 * or has the wrong type. It keeps the views and watcher it registered so that unbind can detach
 * them and clear the fields, after which the binding cannot be used again.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.KeyboardLayout;
import com.melvovo.wcjs.R;

public class VehicleFigureActivity_ViewBinding implements Unbinder {

    private VehicleFigureActivity target;

    private View basePriceEditView;
    private TextWatcher basePriceTextWatcher;

    private View baseCostView;
    private View insuranceView;

    public VehicleFigureActivity_ViewBinding(VehicleFigureActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view, which
        // contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public VehicleFigureActivity_ViewBinding(final VehicleFigureActivity target, View source) {
        this.target = target;

        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_figure_result, "field 'mTotalPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_vehicle_price, "field 'mBasePriceEdit', method 'onPriceFocusChanged', and method 'onPriceEditChanged'");
        target.mBasePriceEdit = Utils.castView(view, R.id.et_vehicle_price, "field 'mBasePriceEdit'", EditText.class);
        // The edit view and its watcher are kept because removeTextChangedListener needs that same
        // watcher instance during unbind.
        basePriceEditView = view;
        ((TextView) view).addTextChangedListener(basePriceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onPriceEditChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onPriceFocusChanged(p1);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_vehicle_base_cost, "field 'mBaseCost' and method 'onBtnClick'");
        target.mBaseCost = Utils.castView(view, R.id.tv_vehicle_base_cost, "field 'mBaseCost'", TextView.class);
        baseCostView = view;
        // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a fast
        // double tap reaches onBtnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vehicle_insurance, "field 'mInsurance' and method 'onBtnClick'");
        target.mInsurance = Utils.castView(view, R.id.tv_vehicle_insurance, "field 'mInsurance'", TextView.class);
        insuranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.layout_figure_view, "field 'mKeyboardLayout'", KeyboardLayout.class);
    }

    @Override
    public void unbind() {
        VehicleFigureActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotalPrice = null;
        target.mBasePriceEdit = null;
        target.mBaseCost = null;
        target.mInsurance = null;
        target.mKeyboardLayout = null;

        // Listeners are detached before the saved view references are nulled, because those
        // references are the only handle left for removing them.
        basePriceEditView.setOnFocusChangeListener(null);
        ((TextView) basePriceEditView).removeTextChangedListener(basePriceTextWatcher);
        basePriceTextWatcher = null;
        basePriceEditView = null;
        baseCostView.setOnClickListener(null);
        baseCostView = null;
        insuranceView.setOnClickListener(null);
        insuranceView = null;
    }
}
