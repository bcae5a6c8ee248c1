/*
 * Shows two tabs, full-payment and loan purchase, each backed by a fragment in a ViewPager tied to
 * a TabLayout. setupView stores the "styleId" extra in a static field and fills the fragment list.
 * Only after that does it attach the adapter. The adapter's getItem takes fragments from that list
 * and caches them in mFragments by position, and the tab titles come from mTitles.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.fragment.FullAmountFrgment;
import com.melvovo.wcjs.view.vehicle.fragment.LoanFragment;
import com.melvovo.wcjs.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPriceActivity extends BaseLoadingActivity {
    @BindView(R.id.tl_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.id_viewPager)
    ViewPager mViewPager;


    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private String mTitles[] = new String[]{"全款购车", "贷款购车"};
    private ContributeAdapter adapter;
    private Map<Integer, BaseFragment> mFragments = new HashMap<>();
    /**
     * Because it is static, it holds the extra from the most recently set-up instance and is
     * shared by every instance.
     */
    public static String styleId;


    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void setupView() {
        styleId = getIntent().getStringExtra("styleId");
        // The adapter can be created before the list is filled, but setAdapter below must come
        // after both adds, since getItem indexes into fragments.
        adapter = new ContributeAdapter(getSupportFragmentManager());

        fragments.add(new FullAmountFrgment());

        fragments.add(new LoanFragment());

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_price;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    class ContributeAdapter extends FragmentPagerAdapter {

        public ContributeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The first request for a position takes the fragment from the list and caches it, and
            // later requests return the cached one. Positions other than 0 and 1 would give null,
            // but getCount returns two, the length of mTitles, so only 0 and 1 are asked for.
            BaseFragment mFragment = mFragments.get(position);
            if (mFragment == null) {
                if (position == 0) {
                    mFragment = fragments.get(position);

                } else if (position == 1) {
                    mFragment = fragments.get(position);
                }
                if (mFragment != null) {
                    mFragments.put(position, mFragment);
                }
            }
            return mFragment;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
