/*
 * Binds the seven cost, capacity, seat and drawer views of a VehicleBaseCostFragment layout to its
 * fields and sends clicks on two row layouts to its onBtnClick. The clickable rows are not stored
 * in fields; only their listeners refer to the target. unbind nulls every field that bind set.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class VehicleBaseCostFragment$$ViewBinder<T extends VehicleBaseCostFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so a layout lacking any of these ids fails during
        // bind, with the quoted text naming the field or method.
        view = finder.findRequiredView(source, R.id.tv_vehicle_tax, "field 'mPurchaseTax'");
        target.mPurchaseTax = finder.castView(view, R.id.tv_vehicle_tax, "field 'mPurchaseTax'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_license_fee, "field 'mLicenseFee'");
        target.mLicenseFee = finder.castView(view, R.id.tv_vehicle_license_fee, "field 'mLicenseFee'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_vessel_tax, "field 'mVehicleVesselTax'");
        target.mVehicleVesselTax = finder.castView(view, R.id.tv_vehicle_vessel_tax, "field 'mVehicleVesselTax'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_compulsory_insurance, "field 'mCompulsoryInsurance'");
        target.mCompulsoryInsurance = finder.castView(view, R.id.tv_vehicle_compulsory_insurance, "field 'mCompulsoryInsurance'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_capacity, "field 'mVehicleCapacity'");
        target.mVehicleCapacity = finder.castView(view, R.id.tv_vehicle_capacity, "field 'mVehicleCapacity'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_seats, "field 'mVehicleSeats'");
        target.mVehicleSeats = finder.castView(view, R.id.tv_vehicle_seats, "field 'mVehicleSeats'");
        // castView casts to the field's declared type, so the view with this id must be a
        // DrawerLayout.
        view = finder.findRequiredView(source, R.id.layout_drawer, "field 'layoutCostDrawer'");
        target.layoutCostDrawer = finder.castView(view, R.id.layout_drawer, "field 'layoutCostDrawer'");
        // This row is looked up only to attach a listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.layout_vehicle_vessel_tax, "method 'onBtnClick'");
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick
        // double tap reaches onBtnClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onBtnClick(p0);
                }
            });
        // Both rows share one handler, and onBtnClick tells them apart by the clicked view's id.
        view = finder.findRequiredView(source, R.id.layout_vehicle_compulsory_insurance, "method 'onBtnClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onBtnClick(p0);
                }
            });
    }

    /**
     * The clickable rows have no fields, so nothing for them is cleared here.
     */
    @Override public void unbind(T target) {
        target.mPurchaseTax = null;
        target.mLicenseFee = null;
        target.mVehicleVesselTax = null;
        target.mCompulsoryInsurance = null;
        target.mVehicleCapacity = null;
        target.mVehicleSeats = null;
        target.layoutCostDrawer = null;
    }
}
