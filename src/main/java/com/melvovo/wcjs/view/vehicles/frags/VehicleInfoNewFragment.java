/*
 * Shows one tab of a vehicle's detail screen as a list. A non-selectable header holds a web view
 * and a discount section, and the rows list discounted vehicles. newInstance stores the section
 * number and VehicleDetail in the arguments, and onCreateView binds the views and runs setupViews.
 * setupViews builds the header, a fresh WebViewController and the discount adapter, then loads the
 * content chosen by sectionNumber. loadData fills the discounts from the host activity, and the
 * web view and controller live until onDestroy or the next view rebuild.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.HtmlBuilder;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicles.VehicleDetailActivity;
import com.melvovo.wcjs.view.vehicles.adapter.VehicleDiscountListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleDetail;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;
import com.melvovo.wcjs.view.webview.CommonWebView;
import com.melvovo.wcjs.view.webview.WebContentCallback;
import com.melvovo.wcjs.view.webview.WebViewController;

import java.util.List;

public class VehicleInfoNewFragment extends BaseFragment implements WebContentCallback {

    @Bind(R.id.list_view)
    protected ListView mListView;

    /**
     * Read by getTabTitle, which has only positions 0 to 2; any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] tabTitles = {"车辆信息", "车辆配置", "常见问题"};

    private VehicleDetail vehicleDetail;
    /**
     * Set by addWebViewHeader from the header layout, and used by onDestroy and a rebuilt view to
     * detach and release the old page.
     */
    private ViewGroup webContainer;
    private CommonWebView webView;
    private View discountLayout;
    private WebViewController webViewController;
    private VehicleDiscountListAdapter discountAdapter;

    public static VehicleInfoNewFragment newInstance(int sectionNumber, VehicleDetail vehicleDetail) {
        VehicleInfoNewFragment fragment = new VehicleInfoNewFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putSerializable("Key_CarEntity", vehicleDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = R.layout.fragment_vehicle_detail_new;
        View view = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    private void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null)
            vehicleDetail = (VehicleDetail) bundle.getSerializable("Key_CarEntity");

        // A view created again before onDestroy releases the previous controller and web view.
        if (webViewController != null) {
            webContainer.removeView(webView);
            webViewController.destroy();
        }

        // Must run before setAdapter below, since older Android versions reject addHeaderView once
        // an adapter is set; it also supplies the webView that the controller is initialised with.
        addWebViewHeader();

        webViewController = new WebViewController();
        webViewController.init(getWebHost(), webView);
        webViewController.setCallback(this);

        boolean nightMode = AppContext.isNightMode();
        webViewController.setNightMode(nightMode);


        // The URL defaults to the description: sectionNumber 1 switches to item_config, and 2
        // switches to the bundled Q&A page, or its night variant in night mode.
        String url = vehicleDetail.item_desc;

        if (sectionNumber == 1) {
            url = vehicleDetail.item_config;

        } else if (sectionNumber == 2) {
            url = "file:///android_asset/wcjs_qa.html";
            if (nightMode) url = "file:///android_asset/wcjs_qa_night.html";
        }

        // The asset page is loaded directly by URL; the other sections pass their URL, section
        // number and night flag to HtmlBuilder and load the built HTML.
        if (sectionNumber == 2) {
            webViewController.loadUrl(url);
        } else {
            String htmlContent = HtmlBuilder.build(url, sectionNumber, nightMode);
            webViewController.loadHtml(htmlContent);
        }

        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 车辆优惠信息
        discountAdapter = new VehicleDiscountListAdapter(getActivity());
        mListView.setAdapter(discountAdapter);
    }

    private void addWebViewHeader() {
        // 头部的 webview
        View headerView = View.inflate(getActivity(), R.layout.include_vehicle_detail_webview, null);
        webContainer = (ViewGroup) headerView.findViewById(R.id.layout_web_view);
        webView = (CommonWebView) headerView.findViewById(R.id.wv_content);
        discountLayout = headerView.findViewById(R.id.layout_vehicle_discount);
        // Passing false for isSelectable keeps the header from firing item clicks, but it still
        // takes list position 0.
        mListView.addHeaderView(headerView, null, false);
    }

    @OnItemClick(R.id.list_view)
    public void discountListClicked(int position) {
        // 列表第一项是头部 webview
        VehicleSuper vehicle = discountAdapter.getVehicle(position - 1);
        // For example, position 1 maps to adapter index 0; the null check skips positions for
        // which the adapter returns no vehicle.
        if (vehicle != null)
            ActivityNavigator.start(getActivity(), VehicleDetailActivity.class, "Key_CarEntity", vehicle);
    }


    @Override
    public String getTabTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public void loadData() {
        // This cast works only while the fragment is hosted by VehicleDetailActivity. A null list
        // hides the header's discount section, and success is reported either way.
        VehicleDetailActivity activity = (VehicleDetailActivity) getActivity();
        List<VehicleSuper> discounts = activity.getDiscounts();
        if (discounts == null)
            discountLayout.setVisibility(View.GONE);
        else discountAdapter.setVehicles(discounts);

        onDataLoaded(true, null);
    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onLoadProgress(int progress) {

    }

    /**
     * No URL is claimed, and page-finished and progress events are ignored.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears mListView, but the web view and controller are kept for onDestroy or
        // the next setupViews.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webContainer.removeView(webView);
        webViewController.destroy();
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }
}
