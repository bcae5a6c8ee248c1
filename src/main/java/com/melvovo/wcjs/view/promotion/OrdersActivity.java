/*
 * Shows the user's car orders as a list built by the shared list activity. Rows come from the
 * "orders" array of each response and are drawn by OrderListAdapter. A tapped row opens a detail
 * screen chosen by the order's type and status. Paging is turned off, and an empty result shows a
 * no-order image and message.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.promotion.adapter.OrderListAdapter;
import com.melvovo.wcjs.view.promotion.presenter.OrderListPresenter;
import com.melvovo.wcjs.view.promotion.view.IOrderListView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

public class OrdersActivity extends BaseListActivity<OrderModel>
    implements IOrderListView {

  @Override
  protected void setupExtraView() {
    super.setupExtraView();
    setTitle(R.string.title_car_order);
  }

  @Override
  protected void configListViewIfNeed(LoadMoreListView listView) {
    // Load-more is turned off, so the list is not extended by scrolling to its end.
    setLoadMoreEnable(false);
  }

  @Override
  protected BaseListPresenter<OrderModel> getPresenter() {
    return new OrderListPresenter(this, this);
  }

  @Override
  protected BaseListAdapter<OrderModel> getListAdapter() {
    return new OrderListAdapter(this);
  }

  /**
   * Routing: a null or "general" type opens OrderDetailActivity; "trial" opens nothing;
   * "promotion" and any other type open PromotionOrderDetailActivity only when getOrderStatus maps
   * the status to 1. For example, a promotion order whose status maps to 2 does nothing on tap.
   * Both detail screens receive the order under "Key_OrderEntity".
   */
  @Override
  protected void onListItemClicked(View v, OrderModel orderEntity, int position) {
    if (orderEntity == null) {
      return;
    }
    // A null type is checked first, so the equals calls below never run on null.
    if(orderEntity.type == null || orderEntity.type.equals("general")) {
      CommonUtil.startNewActivity(this,
          OrderDetailActivity.class,
          "Key_OrderEntity",
          orderEntity);
    } else if(orderEntity.type.equals("trial")) {
      // 试驾订单不进入详情页
    } else if(orderEntity.type.equals("promotion")) {
      if(CommonUtil.getOrderStatus(orderEntity.status)
          == 1) {
        CommonUtil.startNewActivity(this,
            PromotionOrderDetailActivity.class,
            "Key_OrderEntity",
            orderEntity);
      }
    } else {
      if(CommonUtil.getOrderStatus(orderEntity.status)
          == 1) {
        CommonUtil.startNewActivity(this,
            PromotionOrderDetailActivity.class,
            "Key_OrderEntity",
            orderEntity);
      }
    }
  }

  @Override
  public void setEmptyListResult() {
    // The empty state pairs the no-order message and image with a button label.
    setLoadingStatus(false, getResources().getString(R.string.msg_no_buy_order_found)
        , R.drawable.img_no_order, "底价购新车");
  }

  @Override
  public boolean parseListData(HttpResponseUtil httpUtil,
                               List<OrderModel> list) {
    // Both parse variants read the model list from the response's "orders" key.
    return httpUtil.modelListFromJson(OrderModel.class, "orders", list);
  }

  @Override
  public List<OrderModel> parseListData(HttpResponseUtil httpUtil) {
    return httpUtil.modelListFromJson(OrderModel.class, "orders");
  }

  @Override
  public String getCacheKeyPrefix() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_base_list_no_divider;
  }

  @Override
  public void statusBtnClicked(View v) {

  }

  @Override
  public void payFinished(int orderStatus) {

  }

}
