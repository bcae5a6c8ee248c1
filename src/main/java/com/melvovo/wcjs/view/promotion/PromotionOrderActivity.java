/*
 * Collects a promotion order: the user picks a configuration and a color from dialogs and then
 * submits. The presenter loads activity data and calls back into activityDataLoaded, which fills
 * the screen. It also reads the id and both choices back through the getters. After submit,
 * submitFinished opens either a success screen or a deposit payment screen and closes this one.
 */
package com.melvovo.wcjs.view.promotion;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ActivityInfoModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.promotion.presenter.PromotionOrderPresenter;
import com.melvovo.wcjs.view.promotion.view.IPromotionOrderView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

public class PromotionOrderActivity extends BaseLoadingActivity
    implements IPromotionOrderView {

  @BindView(R.id.tv_vehicle_configuration)
  TextView tvConfig;
  @BindView(R.id.tv_vehicle_color)
  TextView tvColor;
  @BindView(R.id.tv_activity_brand_name)
  TextView tvVehicleName;
  @BindView(R.id.iv_activity_car_logo)
  SimpleDraweeView ivActivityCarLogo;
  @BindView(R.id.btn_activity_order)
  Button btnActivityOrder;

  private PromotionOrderPresenter mPresenter;
  private String mActivityId;


  @Override
  public void setupView() {
    setTitle("填写信息");
    // The presenter and activity id are set up here, before setupData asks the presenter to load
    // data.
    mPresenter = new PromotionOrderPresenter(this, this);
    mActivityId = getIntent().getStringExtra("Key_Activity_id");
  }

  @Override
  public void setupData() {
    super.setupData();
    mPresenter.getActivityData();
  }

  @Override
  public void refreshRequestData() {
    super.refreshRequestData();
    mPresenter.getActivityData();
  }

  private void updateConfiguration(ActivityInfoModel activity) {
    // The order button stays hidden until activity data arrives, and then shows the activity's
    // bottom message.
    btnActivityOrder.setVisibility(View.VISIBLE);
    btnActivityOrder.setText(activity.bottom_message);
    tvVehicleName.setText(activity.detail.item_title);
    // configuration
    if(activity.styles == null || activity.styles.isEmpty()) {
      tvConfig.setVisibility(View.GONE);
    }
    // color
    if(activity.colors == null || activity.colors.isEmpty()) {
      tvColor.setVisibility(View.GONE);
    }
    ivActivityCarLogo.setImageURI(activity.detail.item_thumb);
  }

  @OnClick({R.id.tv_vehicle_configuration,
      R.id.tv_vehicle_color,
      R.id.btn_activity_order})
  public void onBtnClick(View v) {
    // Mode 0 asks for a configuration choice and mode 1 for a color; the submit button hands
    // checking and sending to the presenter.
    int id = v.getId();
    switch (id) {
      case R.id.tv_vehicle_configuration:
        mPresenter.setChoiceDialog(getString(R.string.text_btn_promotion_config)
            ,0);
        break;
      case R.id.tv_vehicle_color:
        mPresenter.setChoiceDialog(getString(R.string.text_btn_promotion_color)
            ,1);
        break;
      case R.id.btn_activity_order:
        mPresenter.verifyDataAndSubmit();
        break;
    }
  }


  @Override
  public String getActivityId() {
    return mActivityId;
  }

  @Override
  public String getConfigInfo() {
    // The returned value is whatever the view shows, which is the last choice or the layout's
    // initial text if nothing was picked.
    return tvConfig.getText().toString();
  }

  @Override
  public boolean hasConfigView() {
    return tvConfig.getVisibility() == View.VISIBLE;
  }

  @Override
  public String getColorInfo() {
    return tvColor.getText().toString();
  }

  @Override
  public boolean hasColorView() {
    return tvColor.getVisibility() == View.VISIBLE;
  }

  @Override
  public void activityDataLoaded(ActivityInfoModel activity) {
    // 数据为null，无法获取活动数据，报错
    if(activity == null) {
      // A null activity shows an error status instead of filling the form.
      setLoadingStatus(false, "活动数据有误");
    } else {
      setLoadingStatus(true, null);
      updateConfiguration(activity);
    }
  }

  @Override
  public void dataLoadError(String msg) {
    setLoadingStatus(false, msg);
  }

  @Override
  public void submitFinished(ActivityInfoModel activity, OrderModel order) {
    // A "trial" activity goes to the success screen. Any other value marks the order WAIT_PAY
    // before opening the deposit screen, which reads that status through getOrderStatus.
    if(activity.activity_info.equals("trial")) { // 试驾订单，进入订单成功界面
      CommonUtil.startNewActivity(this,
          OrderSubmitActivity.class,
          "Key_OrderEntity",
          order);
      finish();
    } else { // 其他可以在线支付的订单，进入订单支付界面
      order.status = "WAIT_PAY";
      CommonUtil.startNewActivity(this,
          PromotionOrderDetailActivity.class,
          "Key_OrderEntity",
          order);
      finish();
    }
  }

  @Override
  public void showChoiceDialog(String title, final String[] choices,
                               final int mode) {

    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle(title);
    // The dialog lists the choices by index, and the click writes choices[position] back to the
    // field selected by mode.
    alert.setItems(choices,
        new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, int position) {
            // 设置按下的类型
            setChoiceValue(choices[position], position, mode);
          }
        });
    AlertDialog alertDialog = alert.create();
    alertDialog.show();
  }

  private void setChoiceValue(String choice, int position, int mode) {
    // Only mode 0 writes the configuration; every other mode writes the color.
    if(mode == 0) {
      tvConfig.setText(choice);
    } else {
      tvColor.setText(choice);
    }
  }

  private void setCarColorPic(String string) {
  }

  private String getKeyByValue(String value, Map<String, String> map) {
    String result = "";
    for(String key : map.keySet()) {
      if(value.equals(map.get(key))) {
        result += key;
      }
    }
    return result;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ui_promote_order;
  }

}
