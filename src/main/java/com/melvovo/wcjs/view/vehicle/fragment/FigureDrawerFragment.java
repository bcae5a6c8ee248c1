/*
 * Drawer panel that lists rows under a title and reports row taps to a host listener. The host
 * must first call initLayout with the drawer's container view and its DrawerLayout; until then,
 * open and close do nothing. initDataAndOpen builds an adapter from a two-dimensional array, marks
 * one row as selected, sets the title and opens the drawer. Taps are passed to the
 * ItemSelectedListener if one is set, and the drawer is closed when the fragment is destroyed.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.adapter.FigureDrawerAdapter;

public class FigureDrawerFragment extends BaseFragment {

    @BindView(R.id.list_view_cost) ListView mDrawerListView;
    @BindView(R.id.tv_cost_title) TextView tvCostTitle;

    /**
     * Both stay null until initLayout runs; the open, close and state checks guard against that.
     */
    private DrawerLayout mDrawerLayout;
    private View mFragmentContainerView;

    private ItemSelectedListener mListener;

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_vehicle_cost_detail;
    }

    public static FigureDrawerFragment newInstance(Bundle args) {
        FigureDrawerFragment fragment = new FigureDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 抽屉是否打开
     *
     * @return 打开返回true,否则返回false
     */
    public boolean isDrawerOpen() {
        // Returns false before initLayout has set the DrawerLayout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    @OnItemClick(R.id.list_view_cost)
    public void onItemClick(int position) {
        // Without a listener, a tap is ignored.
        if (mListener != null) {
            mListener.itemSelected(position);
        }
    }
    /**
     * 关闭抽屉
     */
    public void closeDrawer() {

        if (mDrawerLayout == null) {
            return;
        }

        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * 开启抽屉
     */
    public void openDrawer() {
        if (mFragmentContainerView == null) {
            return;
        }
        mDrawerLayout.openDrawer(mFragmentContainerView);
    }

    /**
     * 初始化View
     *
     * @param listenId 窗口的Id
     * @param drawerLayout 窗口对应的容器
     */
    public void initLayout(int listenId, DrawerLayout drawerLayout) {
        // Resolves the container view in the host activity, so the fragment must be attached when
        // this is called.
        initLayout(getActivity().findViewById(listenId), drawerLayout);
    }


    /**
     * 初始化抽屉
     * @param fragmentContainerView 抽屉的View
     * @param drawerLayout          抽屉的容器
     */
    public void initLayout(View fragmentContainerView, DrawerLayout drawerLayout) {

        mFragmentContainerView = fragmentContainerView;
        mDrawerLayout = drawerLayout;
    }

    /**
     * 初始化抽屉的赋值与抽屉开启
     *
     * @param text     抽屉的标题
     * @param dataList 抽屉要显示的集合
     * @param position 默认选中的Item position
     */
    public void initDataAndOpen(String text, Object[][] dataList, int position) {
        //默认赋值
        FigureDrawerAdapter adapter = new FigureDrawerAdapter(getActivity(), dataList);
        // The selected row is set before the adapter is attached, so the first drawn list already
        // shows it.
        adapter.setSelectedPosition(position);
        mDrawerListView.setAdapter(adapter);

        tvCostTitle.setText(text);
        //打开抽屉
        openDrawer();
    }

    /**
     * 宿主Activity或者其他情况动态关闭抽屉
     */

    public void finishDrawer() {
        this.closeDrawer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing on destroy keeps the drawer from being left open after this fragment is gone.
        finishDrawer();
    }

    /**
     * Implemented by the host to receive the position of a tapped row.
     */
    public interface ItemSelectedListener {
        void itemSelected(int position);
    }
}
