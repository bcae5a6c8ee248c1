/*
 * Shows a titled list of choices inside a drawer owned by another view and reports the chosen row
 * position to a listener. The host calls setDrawer to hand over the drawer layout and drawer view,
 * and setListener to receive picks. showFigureList replaces the adapter with the given rows, marks
 * the selected row, sets the title and opens the drawer. Pausing the fragment closes the drawer.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.adapter.FigureDrawerAdapter;

public class FigureDrawerFragment extends BaseFragment
{
    public static final String TAG = FigureDrawerFragment.class.getSimpleName();
	
	@Bind(R.id.tv_cost_title)
	TextView tvCostTitle;
	@Bind(R.id.list_view_cost)
	ListView mDrawerListView;
    private FigureDrawerAdapter adapter;
    
    private OnFigureSelectedListener listener;
    private DrawerLayout drawerLayout;
    private View drawerView;
    private Object[][] data;

    public void setListener(OnFigureSelectedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_car_cost_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public interface OnFigureSelectedListener {
        public void onFigureSelected(int position);
    }

    /**
     * Returns false while no drawer layout has been set, instead of calling through a null
     * reference.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * A pick made while no listener is set is dropped.
     */
    @OnItemClick(R.id.list_view_cost)
    public void onItemClick(int position) {
        if (listener != null) {
            listener.onFigureSelected(position);
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    public void openDrawer() {
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView);
        }
    }

    /**
     * Both arguments are stored as given; with a null layout, closeDrawer and isDrawerOpen do
     * nothing.
     */
    public void setDrawer(View drawerView, DrawerLayout drawerLayout) {
        this.drawerView = drawerView;
        this.drawerLayout = drawerLayout;
    }

    /**
     * Builds a new adapter on every call, so earlier rows and selection are discarded.
     * mDrawerListView and tvCostTitle are bound in onCreateView, so that must have run first.
     */
    public void showFigureList(String title, Object[][] data, int selectedPosition) {
        this.data = data;
        adapter = new FigureDrawerAdapter(getActivity(), this.data);
        adapter.setSelectedPosition(selectedPosition);
        mDrawerListView.setAdapter(adapter);
        tvCostTitle.setText(title);
        openDrawer();
    }

    public void dismissDrawer() {
        closeDrawer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause keeps the drawer from staying open when the fragment comes back.
        dismissDrawer();
    }
}
