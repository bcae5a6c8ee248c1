/*
 * Shows one tab of a vehicle's details in a web view, with a list of discount vehicles below it.
 * The vehicle comes from the "Key_CarEntity" argument, and the inherited tabType picks the
 * content. Tab 1 renders item_config through HtmlBuilder, tab 2 loads a local question page by
 * URL, and any other value renders item_desc through HtmlBuilder. onDataLoaded fills or hides the
 * discount list from the host activity. Tapping a discount opens a new detail screen for it, and
 * the web controller follows the fragment's resume and pause.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.NestedScrollView;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.melvovo.wcjs.view.vehicles.VehicleDetailActivity;
import com.melvovo.wcjs.view.vehicles.adapter.VehicleDiscountListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleDetail;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;
import com.melvovo.wcjs.view.webview.CommonWebView;
import com.melvovo.wcjs.view.webview.WebContentCallback;
import com.melvovo.wcjs.view.webview.WebViewController;

import java.util.List;

public class VehicleInfoFragment extends BaseFragment implements WebContentCallback
{
    /**
     * Indexed by getTabTitle; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAB_TITLES = new String[] {"车辆信息", "车辆配置", "常见问题"};
    @Bind(R.id.layout_scroll_view)
    protected NestedScrollView mScrollView;
    @Bind(R.id.wv_content)
    protected CommonWebView mWebContent;
    @Bind(R.id.layout_vehicle_discount)
    protected View mDiscountLayout;
    @Bind(R.id.list_view)
    protected NoScrollListView mListView;

    private WebViewController webController;
    private VehicleDetail vehicleDetail;
    private VehicleDiscountListAdapter discountAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_detail, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind because initContent uses mWebContent and mListView.
        initContent();

        return view;
    }

    private void initContent() {
        if (getArguments() != null) {
            // The arguments must carry a VehicleDetail under this key, because item_desc is read
            // below without a null check.
            vehicleDetail = (VehicleDetail) getArguments().getSerializable("Key_CarEntity");
        }

        webController = new WebViewController();
        webController.init(getContext(), mWebContent);
        webController.setCallback(this);
        // load content
        boolean nightMode = AppContext.isNightMode();
        // Night mode is read once; it also picks which question-page asset to load and is passed
        // to HtmlBuilder.
        webController.setNightMode(nightMode);
        String content = vehicleDetail.item_desc;
        if (tabType == 1) {
            content = vehicleDetail.item_config;
        } else if (tabType == 2) {
            content = "file:///android_asset/wcjs_qa.html";
            if (nightMode) {
                content = "file:///android_asset/wcjs_qa_night.html";
            }
        }

        // 载入html
        if (tabType == 2) {
            // Tab 2's content is an asset URL, not markup, so it is loaded as a URL instead of
            // being wrapped by HtmlBuilder.
            webController.loadUrl(content);
        } else {
            webController.loadHtml(HtmlBuilder.build(content, tabType, nightMode));
        }

        // discounts
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is created with no data passed in; it gets its rows later in onDataLoaded.
        discountAdapter = new VehicleDiscountListAdapter(getActivity());
        mListView.setAdapter(discountAdapter);
    }

    @OnItemClick(R.id.list_view)
    public void discountListClicked(int position) {
        // If the tapped row has no item, nothing opens.
        VehicleSuper vs = discountAdapter.getItem(position);
        if (vs != null) {
            // Passes the tapped item under the same "Key_CarEntity" key this fragment reads its
            // own vehicle from.
            ActivityNavigator.navigate(getActivity(), VehicleDetailActivity.class,
                    "Key_CarEntity", vs);
        }
    }

    @Override
    public String getTabTitle(int index) {
        return TAB_TITLES[index];
    }

    @Override
    public View getScrollView() {
        return mScrollView;
    }

    @Override
    public void onDataLoaded() {
        // The host must be a VehicleDetailActivity or this cast throws. A null list hides the
        // whole discount section, while any non-null list, even an empty one, goes to the adapter.
        List<VehicleSuper> discounts = ((VehicleDetailActivity) getActivity()).getDiscounts();
        if (discounts == null) {
            // hide discount layout if data is not available
            mDiscountLayout.setVisibility(View.GONE);
        } else {
            discountAdapter.setData(discounts);
        }

        // Runs on both branches, whether or not discounts were found.
        showState(true, null);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null until the next onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }

    /**
     * webController is created in onCreateView, which runs before onResume, so it is already set
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the web content along with the fragment.
        webController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web controller is paused after the fragment's own pause handling, mirroring the
        // order in onResume.
        webController.onPause();
    }
}
