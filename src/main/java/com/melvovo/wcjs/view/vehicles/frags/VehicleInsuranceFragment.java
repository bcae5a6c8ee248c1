/*
 * Shows the insurance cost items as a list and lets the user pick values for some rows from a side
 * drawer. Tapping row 0, 3, 7 or 8 records the row in selectedItem and opens FigureDrawerFragment
 * with that row's options and current index. The drawer reports the pick to onFigureSelected,
 * which writes it to the shared InsuranceManager, redraws the list and closes the drawer. The
 * fragment also listens to InsuranceManager from view creation until onDestroy and redraws on
 * every change.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.insurance.InsuranceManager;
import com.melvovo.wcjs.view.vehicles.adapter.InsuranceListAdapter;

public class VehicleInsuranceFragment extends BaseFragment
        implements InsuranceManager.InsuranceListener,
        FigureDrawerFragment.OnFigureSelectedListener {

    @Bind(R.id.list_view_insurance)
    ListView mListView;
    @Bind(R.id.layout_drawer)
    DrawerLayout layoutCostDrawer;

    private InsuranceListAdapter costAdapter;
    private FigureDrawerFragment drawerFragment;
    /**
     * Holds the row whose options the drawer shows; it is reset to -1 after a pick, so a later
     * onFigureSelected changes no value.
     */
    private int selectedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vehicle_insurance_cost, container, false);
        ButterKnife.bind(this, rootView);
        setupDrawer(rootView);
        return rootView;
    }

    private void setupDrawer(final View rootView) {
        refreshList();
        final FragmentManager fragmentManager = getChildFragmentManager();
        // The layout must hold a FigureDrawerFragment under R.id.fragment_drawer, looked up
        // through the child fragment manager.
        drawerFragment = (FigureDrawerFragment) fragmentManager.findFragmentById(R.id.fragment_drawer);
        drawerFragment.setUp(rootView.findViewById(R.id.fragment_drawer), layoutCostDrawer);
        drawerFragment.setOnFigureSelectedListener(this);

        InsuranceManager.getInstance().addListener(this);
    }

    private void refreshList() {
        // The adapter is built once and attached to each new list view. Later calls only redraw
        // the rows.
        if (costAdapter == null) {
            String[] costs = getResources().getStringArray(R.array.vehicle_insurance_item);
            costAdapter = new InsuranceListAdapter(getActivity(), costs);
            mListView.setAdapter(costAdapter);
        } else if (mListView.getAdapter() != costAdapter) {
            mListView.setAdapter(costAdapter);
        } else {
            costAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.list_view_insurance)
    public void onItemClick(int position) {
        // This is stored before the options check, so a row without options still becomes the
        // selected row.
        selectedItem = position;

        InsuranceManager manager = InsuranceManager.getInstance();
        if (!manager.hasOptions(position))
            return;

        String title;
        Object[][] items;
        int selectedIndex;
        // Rows 0 and 8 share the claim-amount title but read different option tables and indexes;
        // any other row opens nothing, even if it has options.
        switch (selectedItem) {
            case 0:
                title = getString(R.string.title_claim_amount);
                items = InsuranceManager.claimAmountOptions;
                selectedIndex = manager.getClaimAmountIndex();
                break;
            case 3:
                title = getString(R.string.title_country_choose);
                items = InsuranceManager.countryOptions;
                selectedIndex = manager.getCountryIndex();
                break;
            case 7:
                title = getString(R.string.title_people_amount);
                items = InsuranceManager.peopleAmountOptions;
                selectedIndex = manager.getPeopleAmountIndex();
                break;
            case 8:
                title = getString(R.string.title_claim_amount);
                items = InsuranceManager.secondClaimAmountOptions;
                selectedIndex = manager.getSecondClaimAmountIndex();
                break;
            default:
                return;
        }
        drawerFragment.showFigureList(title, items, selectedIndex);
    }

    @Override
    public void onFigureSelected(int i) {
        InsuranceManager manager = InsuranceManager.getInstance();
        // Uses the row saved by onItemClick; with -1 or any other row no index is set, but the
        // list still refreshes and the drawer closes.
        switch (selectedItem) {
            case 0:
                manager.setClaimAmountIndex(i);
                break;
            case 3:
                manager.setCountryIndex(i);
                break;
            case 7:
                manager.setPeopleAmountIndex(i);
                break;
            case 8:
                manager.setSecondClaimAmountIndex(i);
                break;
            default:
                break;
        }
        refreshList();
        selectedItem = -1;
        drawerFragment.closeDrawer();
    }

    @Override
    public void onDataChanged() {
        refreshList();
    }

    @Override
    public void onDestroy() {
        // Pairs with addListener in setupDrawer, so the singleton stops calling back into this
        // fragment.
        InsuranceManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Returns true when it closed an open drawer, meaning the back press is consumed; it returns
     * false when there is no drawer or the drawer is already closed.
     */
    public boolean handleBackPressed() {
        if (drawerFragment != null && drawerFragment.isDrawerOpen()) {
            drawerFragment.closeDrawer();
            return true;
        }
        return false;
    }
}
