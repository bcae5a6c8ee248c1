/*
 * Hosts the vehicle-brand tabs: a pager whose pages come from MyFragmentsAdapter, and a tab
 * indicator labelled from the brands_choose_tab_array resource. The fragment itself serves as the
 * adapter's TextProvider, so the tab array decides both the page count and the page titles.
 * setupView shows a loading state and prepares the pager, then switches to success once the
 * adapter and indicator are in place. The search view opens the vehicle search screen.
 */
package com.melvovo.wcjs.view.brands_choose;

import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.brands_choose.adapter.MyFragmentsAdapter;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.vehicle.VehicleSearchActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 车型选择tab的
 */
public class BrandsChooseMainFragment extends BaseFragment implements TextProvider {
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindArray(R.array.brands_choose_tab_array)
    String[] brandsChooseTabArray;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private MyFragmentsAdapter mExamplePagerAdapter;

    @BindView(R.id.statusview)
    NetworkStateView networkStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brands_choose_main;
    }

    @Override
    public void setupView() {
        super.setupView();
        networkStateView.showLoading();
        mViewPager.setNoScroll(true);
        initViewPager();
    }

    private void initViewPager() {
        // Without an attached activity there is no context or child fragment manager to build the
        // adapter, so setup stops here and the status view stays on loading.
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        mExamplePagerAdapter = new MyFragmentsAdapter(getActivity(), getChildFragmentManager(), this);
        mViewPager.setAdapter(mExamplePagerAdapter);

        initMagicIndicator();

        networkStateView.showSuccess();
    }

    private void initMagicIndicator() {
        // Tapping tab i jumps the pager straight to page i; bind then keeps the indicator in step
        // with page changes.
        Util.initMagicIndicator3(getActivity(), magicIndicator, brandsChooseTabArray,
                (v, i, title) -> mViewPager.setCurrentItem(i));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public String getTextForPosition(int i) {
        // There is no bounds check, so i must lie between 0 and the array length minus one.
        return brandsChooseTabArray[i];
    }

    @Override
    public int getCount() {
        return brandsChooseTabArray.length;
    }

    @OnClick({R.id.tv_search, R.id.iv_logo})
    public void onBtnClick(View view) {
        // iv_logo is bound to this handler too but has no action here.
        if (view.getId() == R.id.tv_search) {
            CommonUtil.startNewActivity(getActivity(), VehicleSearchActivity.class);
        }
    }
}
