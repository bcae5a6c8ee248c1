/*
 * Shows the user's order list under a pull-to-refresh header. Each time the page becomes visible,
 * it requests orders for the configured user when _contentType is 0, and otherwise shows an empty
 * state. The empty-state action opens car brand selection for type 0 and a promotion page for any
 * other type. Order results go to OrderListResponseHandler, which holds this fragment.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.NetworkApiImpl;
import com.melvovo.wcjs.utils.IntentUtils;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.OrderModelEntity;
import com.melvovo.wcjs.view.activities.CarBrandChooseActivity;
import com.melvovo.wcjs.view.activities.OrderDetailActivity;
import com.melvovo.wcjs.view.adapter.OrderListAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.promotion.PromotionActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的参与
 */
public class OrderFragment extends BaseFragment {

    @Bind(R.id.list_view)
    LoadMoreListView listViewOrder;
    @Bind(R.id.ptr_list_view)
    PtrClassicFrameLayout ptrOrderListView;

    OrderListAdapter listAdapter;

    /**
     * Created empty in initView. onListItemClick indexes it with the raw clicked position, so its
     * order must match the adapter's rows.
     */
    List<OrderModelEntity> orders;

    public static OrderFragment newInstance(int sectionNumber) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.b(args);
        return fragment;
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);

        b(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_list_no_divider, container, false);
        ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        listAdapter = new OrderListAdapter(c());
        listViewOrder.setAdapter(listAdapter);

        orders = new ArrayList<>();

        // header
        final MaterialHeader header = new MaterialHeader(c());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and
        // wraps its height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Adds 15 dp of padding above and 10 dp below, converted to pixels for this device.
        header.setPadding(0, IntentUtils.dip2px(getHostContext(), 15.0F), 0,
                IntentUtils.dip2px(getHostContext(), 10.0F));
        header.setPtrFrameLayout(ptrOrderListView);

        ptrOrderListView.setHeaderView(header);
        ptrOrderListView.a(header);
        // The handler receives this fragment, so a pull can trigger a reload.
        ptrOrderListView.setPtrHandler(new OrderPtrHandler(this));
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // onUserVisible repeats this same branch, so every time the page is shown it loads again.
        if (_contentType == 0) {
            loadOrders();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        if (_contentType == 0) {
            loadOrders();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onEmptyAction() {
        if (_contentType == 0) {
            IntentUtils.startActivity(c(), CarBrandChooseActivity.class);
        } else {
            AdsEntity entity = new AdsEntity();
            // A fixed promotion page address is wrapped in an AdsEntity for PromotionActivity.
            entity.slide_url = "http://m.shop.example/trade/activity/promotion/id/16";

            IntentUtils.startActivity(c(), PromotionActivity.class,
                    "Key_AdsEntity", entity);
        }
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {

        // No header offset is subtracted, so position n opens orders.get(n).
        OrderModelEntity entity = orders.get(position);

        IntentUtils.startActivity(c(), OrderDetailActivity.class, "Key_OrderEntity", entity);
    }

    public void loadOrders() {
        // Orders are requested for the user id held in the app config.
        NetworkApiImpl.getOrderList(c(), getAppConfig().getUserId(), new OrderListResponseHandler(this));
    }

    public void showEmptyState() {
        // The empty state gets a message, an image and an action label, and its action is handled
        // by onEmptyAction.
        setContentShown(false, d().getString(R.string.msg_no_activity_order_found),
                R.drawable.img_no_order, "参加购车活动");
    }

    @Override
    public String getTitle() {
        // For example, type 0 gives the title OrderFragment[0].
        return getClass().getSimpleName() + "[" + _contentType + "]";
    }

    @Override
    public void p() {
        super.p();

        ButterKnife.unbind(this);
    }
}
