/*
 * Fragment that lists car brands with a letter side bar and passes a tapped brand to a car-type
 * drawer fragment. Brands come from CacheManager under a fixed key or from a GetCarBrands request.
 * A successful response fills the brands list, which is sorted, shown and written back to the
 * cache, and onCacheLoaded fills the same list from the cache. initViews, run from onCreateView,
 * creates the list, adapter and drawer reference, so loadData, the callbacks and item clicks
 * depend on it. onResume requests fresh brands each time, and onPause closes the drawer.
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
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.CarBrandCache;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.BrandListAdapter;
import com.melvovo.wcjs.view.base.BaseFragment2;
import com.melvovo.wcjs.view.fragments.CarTypeChooseFragment;
import com.melvovo.wcjs.view.misc.PinnedSectionListView;
import com.melvovo.wcjs.view.misc.SideBar;
import com.melvovo.wcjs.view.sort.BrandComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 品牌选择
 */
public class BrandsChooseFragment extends BaseFragment2 implements View.OnClickListener, 
	CacheManager.BrandsDataListener{
	
	/**
	 * Puts sectionNumber into the fragment arguments under "section_number", which the framework
	 * keeps when it recreates the fragment.
	 */
	public static BrandsChooseFragment newInstance(int sectionNumber) {
		BrandsChooseFragment fragment = new BrandsChooseFragment();
		
		Bundle args = new Bundle();
		args.putInt("section_number", sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Bind(R.id.listview_car_select)
	PinnedSectionListView mListView;
	@Bind(R.id.dialog_index_car_select)
	TextView mTvChooseToast;
	@Bind(R.id.sidrbar_car_select)
	SideBar mSideBar;
	@Bind(R.id.layout_car_type_drawer)
	DrawerLayout mTypeDrawer; // 选择车型的抽屉
	
	BrandListAdapter adapter;
	private CarTypeChooseFragment carTypeFragment;
	private BrandComparator comparator;
	/**
	 * Shared by the cache and network callbacks: it is filled in place, handed to the adapter, and
	 * its sorted contents are what gets cached.
	 */
	private List<CarBrandEntity> brands;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 保留Fragment实例状态不销毁
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mRootView = inflater.inflate(R.layout.activity_ui_vehicle_brand_choose, container, false);
		ButterKnife.bind(this, mRootView);
		initViews(mRootView);
		return mRootView;
	}
	
	private void initViews(View contentView) {
		
		// These objects are created on every onCreateView, so a retained instance that recreates
		// its view starts again with an empty brands list.
		comparator = new BrandComparator();
		brands = new ArrayList<>();
		
		adapter = new BrandListAdapter(getContext());
		mListView.setAdapter(adapter);
		mListView.setShadowVisible(false);
		
		initEmptyView();
		
		mSideBar.setTipView(mTvChooseToast, getResources()
				.getDimension(R.dimen.sidebar_letter_size_land));
		mSideBar.setOnTouchingLetterChangedListener(
				new SideBar.OnTouchingLetterChangedListener() {
					
					@Override
					public void onTouchingLetterChanged(String s) {
						// The adapter maps the first character of the touched letter to a row
						// position; a result of -1 leaves the list where it is.
						int position = adapter.getPositionForSection(s
								.charAt(0));
						if (position != -1) {
							mListView.setSelection(position);
						}
					}
				});
		
		// findFragmentById returns null when the layout lacks this fragment, and the next line
		// would then throw, so the layout must contain fragment_car_type_drawer.
		carTypeFragment = (CarTypeChooseFragment) getFragmentManager().findFragmentById(R.id.fragment_car_type_drawer);
		carTypeFragment.attachDrawer(contentView.findViewById(R.id.fragment_car_type_drawer), mTypeDrawer);
	}
    
    private void initEmptyView() {
	}
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
	
	/**
	 * 点击品牌，传给车型选择抽屉
	 */
	@OnItemClick(R.id.listview_car_select)
	public void onListItemClick(int position) {
		// The list position is used directly as the adapter index, and the brand at that position
		// is handed to the drawer fragment.
		carTypeFragment.setBrand(adapter.getDataItem(position));
	}
	
	/**
	 * 缓存数据的key
	 */
	private String cacheKey() {
		// The key is a constant, so every instance reads and writes the same cache entry.
		return "brands_list";
	}
	
	@Override
	public void loadData() {
		// On a cache hit, load delivers its result later through onCacheLoaded or
		// onCacheLoadFailed; otherwise the brands are requested from the network straight away.
		String cacheKey = cacheKey();
		// 缓存数据Key值
		if (CacheManager.getInstance().contains(cacheKey)) {
			// 获取缓存数据,响应在回调函数中
			CacheManager.getInstance().load(cacheKey, this);
		} else {
			requestBrands();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// This runs on every resume, so even after a cache hit a network request follows, and its
		// onSuccess replaces the shown list.
		requestBrands();
	}
	
	private void requestBrands() {
		BaseRequest request = new BaseRequest(RequestType.GetCarBrands);
		HttpRequester.send(getContext(), request);
	}
	
	/**
	 * 保存品牌数据到缓存
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void saveBrandsToCache() {
		// Copies the brands into a ListBaseEntity because save takes that type; raw types are used
		// because the items are added as BaseEntity.
		ListBaseEntity entity = new ListBaseEntity<CarBrandEntity>();
		for (BaseEntity car : brands) {
			entity.add2List(car);
		}
		CacheManager.getInstance().save(entity, cacheKey());
	}
	
	// 缓存数据读取完毕的回调
	@Override
	public void onCacheLoaded(ListBaseEntity<BaseEntity> brands) {
		// Replaces the current list with the cached entries. There is no sort here because the
		// cache is only written in onSuccess after sorting.
		this.brands.clear();
		for (BaseEntity brand : brands.getList()) {
			// The cast relies on the cached list having been written from CarBrandEntity items, as
			// saveBrandsToCache does; any other element type throws ClassCastException.
			this.brands.add((CarBrandEntity) brand);
		}
		
		adapter.setData(this.brands);
		showState(true, null);
	}
	
	// 缓存数据读取失败的回调
	@Override
	public void onCacheLoadFailed() {
		Logger.d(getLogTag(), "缓存数据加载失败");
		// A failed cache read falls back to the network request.
		requestBrands();
	}
	
	@Override
	protected void onSuccess(ApiResponse response, RequestType type) {
		// CarBrandCache.save receives the response data and the brands list, and the emptiness
		// check below reads that list, so this call is what fills it.
		CarBrandCache.save(response.getData(), brands);
		
		// An empty result shows a tap-to-refresh message and neither updates the adapter nor
		// writes the cache, so an earlier cached entry stays.
		if (brands.isEmpty()) {
			showState(false, "暂无品牌数据，点击刷新");
		} else {
			// Sorting with BrandComparator before setData means the section positions used by the
			// side bar follow that order.
			Collections.sort(brands, comparator);
			adapter.setData(brands);
			showState(true, null);
			
			saveBrandsToCache();
		}
	}
	
	@Override
	protected void onFailure(String errorMsg, RequestType type) {
		// The error message is shown while brands and the adapter keep their current contents.
		showState(false, errorMsg);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing on pause means the drawer is not left open when the fragment comes back.
		closeDrawer();
	}

	public boolean isDrawerOpen() {
		// The null check covers calls made before initViews has set carTypeFragment.
		return carTypeFragment != null && carTypeFragment.isDrawerOpen();
	}

	public void closeDrawer() {
		if (isDrawerOpen()) {
			carTypeFragment.dismiss();
		}
	}
}
