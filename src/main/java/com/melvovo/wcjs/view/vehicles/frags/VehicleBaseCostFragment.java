/*
 * Shows vehicle cost figures read from the InsuranceManager singleton and lets the user change
 * displacement or seat count through a FigureDrawerFragment. Clicking one of two rows opens the
 * drawer with an option table and records in selectedType which table is shown. When the drawer
 * reports a row, onFigureSelected writes that index to the manager, redraws the figures and closes
 * the drawer. The drawer fragment is found in setupDrawer, so onBtnClick and onFigureSelected
 * depend on onCreateView having run.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.cost.InsuranceManager;

public class VehicleBaseCostFragment extends BaseFragment implements FigureDrawerFragment.OnFigureSelectedListener
{
    @Bind(R.id.tv_vehicle_tax)
    TextView mPurchaseTax;
    @Bind(R.id.tv_vehicle_license_fee)
    TextView mLicenseFee;
    @Bind(R.id.tv_vehicle_vessel_tax)
    TextView mVehicleVesselTax;
    @Bind(R.id.tv_vehicle_compulsory_insurance)
    TextView mCompulsoryInsurance;
    @Bind(R.id.tv_vehicle_capacity)
    TextView mVehicleCapacity;
    @Bind(R.id.tv_vehicle_seats)
    TextView mVehicleSeats;
    @Bind(R.id.layout_drawer)
    DrawerLayout layoutCostDrawer;

    /**
     * Set in setupDrawer; only closeDrawerIfOpen checks it for null.
     */
    private FigureDrawerFragment drawerFragment;
    /**
     * 0 while the displacement table is shown and 1 while the seat table is shown; it is 0 before
     * any row has been clicked.
     */
    private int selectedType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_base_cost, container, false);
        // Binding comes before initViews because updateCostTexts writes into the bound TextViews.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        updateCostTexts();
        setupDrawer(view);
    }

    /**
     * Money values are cut to whole numbers with intValue; for example, 1234.9 shows as "1234".
     * Capacity and seats show column 0 of the option row at the manager's current index, so each
     * index must lie within its table.
     */
    private void updateCostTexts() {
        InsuranceManager manager = InsuranceManager.getInstance();
        mPurchaseTax.setText(String.valueOf(manager.getPurchaseTax().intValue()));
        mLicenseFee.setText(String.valueOf(manager.getLicenseFee().intValue()));

        mVehicleVesselTax.setText(String.valueOf(manager.getVesselTax().intValue()));
        mVehicleCapacity.setText(String.valueOf(InsuranceManager.displacementOptions[manager.getCapacityIndex()][0]));
        mCompulsoryInsurance.setText(String.valueOf(manager.getCompulsoryInsurance().intValue()));
        mVehicleSeats.setText(String.valueOf(InsuranceManager.seatOptions[manager.getSeatIndex()][0]));
    }

    private void setupDrawer(View view) {
        // Looks up the drawer fragment by id in this fragment's manager. The cast fails if another
        // fragment type holds that id, and a missing fragment makes the next line throw.
        drawerFragment = (FigureDrawerFragment) getFragmentManager().findFragmentById(R.id.fragment_drawer);
        drawerFragment.setDrawer(view.findViewById(R.id.fragment_drawer), layoutCostDrawer);
        drawerFragment.setListener(this);
    }

    @OnClick({R.id.layout_vehicle_vessel_tax, R.id.layout_vehicle_compulsory_insurance})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.layout_vehicle_vessel_tax:
                // The drawer preselects the manager's current index, so reopening it highlights
                // the last choice.
                drawerFragment.showFigureList("选择排量", InsuranceManager.displacementOptions, InsuranceManager.getInstance().getCapacityIndex());
                selectedType = 0;
                break;

            case R.id.layout_vehicle_compulsory_insurance:
                drawerFragment.showFigureList("座位数量", InsuranceManager.seatOptions, InsuranceManager.getInstance().getSeatIndex());
                selectedType = 1;
                break;
        }
    }

    /**
     * position is a row index in whichever table was last shown. For type 0 it goes to
     * setVesselTaxIndex and the vessel tax text is updated at once. For type 1 it becomes the seat
     * index. In both cases updateCostTexts then recomputes every figure from the manager.
     */
    @Override
    public void onFigureSelected(int position) {
        InsuranceManager manager = InsuranceManager.getInstance();
        if(selectedType == 0){
            manager.setVesselTaxIndex(position);
            mVehicleVesselTax.setText(String.valueOf(manager.getVesselTax().intValue()));
        }else if(selectedType == 1) {
            manager.setSeatIndex(position);
        }
        updateCostTexts();
        drawerFragment.closeDrawer();
    }

    /**
     * Returns true only when it actually closed an open drawer, so a caller can treat the event as
     * handled. It returns false if the drawer fragment has not been looked up yet.
     */
    public boolean closeDrawerIfOpen() {
        if (drawerFragment != null && drawerFragment.isDrawerOpen()) {
            drawerFragment.closeDrawer();
            return true;
        }
        return false;
    }
}
