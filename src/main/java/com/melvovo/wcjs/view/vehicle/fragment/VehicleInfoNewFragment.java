/*
 * Shows one tab of a vehicle's details: a web view that renders the description, the configuration
 * or a static Q&A page, placed as a header above a list of discounted vehicles. setupView reads
 * the VehicleDetail from the arguments, inflates the header and sets up a WebViewHelper with this
 * fragment as its render listener. setupData then picks content by section number and loads it.
 * When the page finishes, the discount list is filled from the hosting VehicleDetailActivity.
 * Tapping a discount row opens a new detail screen for that vehicle.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleDetail;
import com.melvovo.wcjs.model.VehicleSuper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.vehicle.VehicleDetailActivity;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleDiscountListAdapter;
import com.melvovo.wcjs.widget.webview.CommonWebView;
import com.melvovo.wcjs.widget.webview.WebPageRenderListener;
import com.melvovo.wcjs.widget.webview.WebViewHelper;

import java.util.List;

/**
 * 车型参数页+优惠车型页
 */
public class VehicleInfoNewFragment extends BaseLoadingFragment
		implements WebPageRenderListener {

	private CommonWebView mWebContent;
	@BindView(R.id.list_view)
	protected ListView mListView;
	private VehicleDiscountListAdapter mAdapter;

	private VehicleDetail mDetails;
	private View mDiscountLayout;
	private WebViewHelper mHelper;
	private ViewGroup mLayoutWebDetail;

	private static final String[] TITLES = {
			"车辆信息",
			"车辆配置",
			"常见问题",
	};

    /**
     * The section number (0, 1 or 2) selects both the tab content and its title. setupData reads
     * fields of details, so details must be non-null.
     */
    public static VehicleInfoNewFragment newInstance(int sectionNumber, VehicleDetail details) {
        VehicleInfoNewFragment fragment = new VehicleInfoNewFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
	    args.putSerializable("Key_CarEntity", details);
        fragment.setArguments(args);
        return fragment;
    }

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_vehicle_detail_new;
	}

	@Override
	public void setupView() {
		if (getArguments() != null) {
			mDetails = (VehicleDetail) getArguments()
					.getSerializable("Key_CarEntity");
		}
		// initWebView assigns mWebContent, which the helper setup needs. It also adds the list
		// header before setAdapter, which older ListView versions require.
		initWebView();
		mHelper = new WebViewHelper();
		mHelper.setupWebView(getBaseActivity(), mWebContent);
		mHelper.setRenderListener(this);
		mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mAdapter = new VehicleDiscountListAdapter(getActivity());
		mListView.setAdapter(mAdapter);
	}

	private void initWebView() {
		View layoutContent = View.inflate(getActivity(),
				R.layout.include_vehicle_detail_webview, null);
		mLayoutWebDetail = (ViewGroup) layoutContent
				.findViewById(R.id.layout_web_view);
		mWebContent = (CommonWebView) layoutContent.findViewById(R.id.wv_content);
		mDiscountLayout = layoutContent
				.findViewById(R.id.layout_vehicle_discount);
		// Passing false makes the header unselectable, so item clicks come only from discount
		// rows. Their positions are still offset by one.
		mListView.addHeaderView(layoutContent, null, false);
	}

	@Override
	public void setupData() {
		super.setupData();

		boolean night = AppContext.isNightThemeMode();
		mHelper.setWebViewNightMode(night);
		// Any section other than 1 or 2 keeps the description. Section 1 uses the configuration
		// HTML. Section 2 ignores the vehicle data and uses a bundled asset page chosen by theme.
		String html = mDetails.item_desc;
		if (mSectionNumber == 1) {
			html = mDetails.item_config;
		} else if (mSectionNumber == 2) {
			if (night) {
				html = "file:///android_asset/wcjs_qa_night.html";
			} else {
				html = "file:///android_asset/wcjs_qa.html";
			}
		}
		// Asset pages are loaded by URL. Vehicle HTML is first wrapped by HtmlParseUtil with the
		// section and theme, then loaded as data.
		if (mSectionNumber == 2) {
			mHelper.loadUrl(html);
		} else {
			mHelper.loadDataWithURL(HtmlParseUtil.composeVehicleInfo(html, mSectionNumber, night));
		}
	}

	@Override
	public boolean requestDataIfViewCreated() {
		return true;
	}

	@OnItemClick(R.id.list_view)
	public void discountListClicked(int position) {
		// The web content is added as the list header, so shift past it
		VehicleSuper entity = mAdapter.getItem(position - 1);
		// A position with no adapter item opens nothing.
		if (entity != null) {
			CommonUtil.startNewActivity(getActivity(), VehicleDetailActivity.class,
					"Key_CarEntity", entity);
		}
	}

	@Override
	public String getFragmentTitle(int position) {
		// The position indexes TITLES directly, so only 0 to 2 are valid.
		return TITLES[position];
	}

	@Override
	public View getScrollableView() {
		return mListView;
	}

	@Override
	public void loadWebImage(String url) {

	}

	@Override
	public boolean overrideUrlRedirect(String url) {
		return false;
	}

	@Override
	public void onWebPageLoadProgress(int progress) {
	}

	@Override
	public void onWebPageLoadComplete() {
	}

	@Override
	public void onWebPageLoadFinished() {
		// The host must be a VehicleDetailActivity. A null discount list hides the whole discount
		// section instead of showing an empty list.
		List<VehicleSuper> discountEntities = ((VehicleDetailActivity)getActivity())
				.getDiscountData();
		if (discountEntities == null) {
			mDiscountLayout.setVisibility(View.GONE);
		} else {
			mAdapter.replaceWith(discountEntities);
		}
		// Loading is reported as done only here, so the loading state also covers the web page
		// rendering.
		setLoadingStatus(true, null);
	}

	@Override
	public void onWebPageLoadError() {
		// A failed page shows a retry message with an icon instead of the content.
		setLoadingStatus(false, "页面加载失败，点击重试",
				R.drawable.ic_no_message, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The web view is removed from its parent before the helper destroys it.
		mLayoutWebDetail.removeView(mWebContent);
		mHelper.destroyWebView();
	}

}
