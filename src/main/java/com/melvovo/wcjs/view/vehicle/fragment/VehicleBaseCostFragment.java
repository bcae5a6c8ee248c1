/*
 * Shows four basic fees and the displacement and seat choices of the shared CostFigureUtil
 * estimate. The vessel-tax and insurance rows open one shared figure drawer, and mSelectedType
 * records which list it is showing. A pick in the drawer writes the matching index back to
 * CostFigureUtil and refreshes the texts. The fragment also listens for recalculations by
 * CostFigureUtil and unregisters in onDestroy.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;

/**
 * 基本费用: purchase tax, licence fee, vehicle and vessel tax and compulsory insurance of the
 * current cost estimate (CostFigureUtil). The vessel tax row opens the displacement options and
 * the compulsory insurance row the seat options, in the figure drawer.
 */
public class VehicleBaseCostFragment extends BaseFragment
        implements FigureDrawerFragment.ItemSelectedListener, CostFigureUtil.PriceFiguredListener {

    private TextView mPurchaseTax;
    private TextView mLicenseFee;
    private TextView mVehicleVesselTax;
    private TextView mCompulsoryInsurance;
    private TextView mVehicleCapacity;
    private TextView mVehicleSeats;
    /**
     * A single drawer serves both lists, so it needs mSelectedType to know which index a pick
     * belongs to.
     */
    private FigureDrawerFragment mDrawerFragment;

    /** Which drawer list is open: 0 displacement, 1 seats. */
    private int mSelectedType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle_base_cost;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public void setupView(View root) {
        mPurchaseTax = root.findViewById(R.id.tv_vehicle_tax);
        mLicenseFee = root.findViewById(R.id.tv_vehicle_license_fee);
        mVehicleVesselTax = root.findViewById(R.id.tv_vehicle_vessel_tax);
        mCompulsoryInsurance = root.findViewById(R.id.tv_vehicle_compulsory_insurance);
        mVehicleCapacity = root.findViewById(R.id.tv_vehicle_capacity);
        mVehicleSeats = root.findViewById(R.id.tv_vehicle_seats);
        // The drawer fragment must be declared in this layout, or the initLayout call below
        // throws.
        mDrawerFragment = (FigureDrawerFragment) getChildFragmentManager().findFragmentById(R.id.fragment_drawer);
        mDrawerFragment.initLayout(root.findViewById(R.id.fragment_drawer),
                (DrawerLayout) root.findViewById(R.id.layout_drawer));
        mDrawerFragment.setOnItemSelectedListener(this);
        root.findViewById(R.id.layout_vehicle_vessel_tax).setOnClickListener(v -> {
            // Set before opening so itemSelected writes the displacement index when this list is
            // the one shown.
            mSelectedType = 0;
            // The current index is passed so the drawer can mark the option already in use.
            mDrawerFragment.initDataAndOpen("选择排量", CostFigureUtil.TAX_VEHICLE_VESSEL,
                    CostFigureUtil.getInstance().getTaxVehicleVesselIndex());
        });
        root.findViewById(R.id.layout_vehicle_compulsory_insurance).setOnClickListener(v -> {
            mSelectedType = 1;
            mDrawerFragment.initDataAndOpen("座位数量", CostFigureUtil.INSURANCE_COMPULSORY,
                    CostFigureUtil.getInstance().getInsuranceCompulsoryIndex());
        });
        // Registered on the shared estimate so changes made by other screens refresh these texts;
        // onDestroy removes it.
        CostFigureUtil.getInstance().addFiguredListener(this);
        // Fill the texts right away instead of waiting for the first recalculation.
        updateCostTexts();
    }

    /** Amounts drop their fraction: 1234.8 shows as 1234. */
    private void updateCostTexts() {
        CostFigureUtil util = CostFigureUtil.getInstance();
        mPurchaseTax.setText(String.valueOf(util.getPurchaseTax().intValue()));
        mLicenseFee.setText(String.valueOf(util.getLicenseTax().intValue()));
        mVehicleVesselTax.setText(String.valueOf(util.getVehicleVesselUseTax().intValue()));
        mCompulsoryInsurance.setText(String.valueOf(util.getCompulsoryInsurance().intValue()));
        // Column 0 of the chosen table row is shown as the displacement label, indexed by the
        // stored selection.
        mVehicleCapacity.setText(String.valueOf(CostFigureUtil.TAX_VEHICLE_VESSEL[util.getTaxVehicleVesselIndex()][0]));
        // Seat labels come the same way, from column 0 of the INSURANCE_COMPULSORY row at the
        // stored index.
        mVehicleSeats.setText(String.valueOf(CostFigureUtil.INSURANCE_COMPULSORY[util.getInsuranceCompulsoryIndex()][0]));
    }

    @Override
    public void itemSelected(int position) {
        CostFigureUtil util = CostFigureUtil.getInstance();
        if (mSelectedType == 0) {
            util.setTaxVehicleVesselIndex(position);
        } else {
            util.setInsuranceCompulsoryIndex(position);
        }
        // Refresh here as well as in onPriceFigured, so the new choice shows even if no
        // recalculation is announced.
        updateCostTexts();
        mDrawerFragment.closeDrawer();
    }

    @Override
    public void onPriceFigured() {
        // Called by CostFigureUtil after a recalculation; only rereads the values.
        updateCostTexts();
    }

    /**
     * Returns true only when back closed the drawer, so the caller should not handle the press
     * further.
     */
    public boolean onBackPressed() {
        if (mDrawerFragment != null && mDrawerFragment.isDrawerOpen()) {
            mDrawerFragment.closeDrawer();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregister from the shared estimate before teardown, so it no longer calls into this
        // fragment.
        CostFigureUtil.getInstance().removeFiguredListener(this);
        super.onDestroy();
    }
}
