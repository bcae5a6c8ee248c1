/*
 * Loads a vehicle style's requirement data and submits an order built from it. getVehicleRequire
 * fetches the style through the model and fills one shared OrderModel with starting values. The
 * setters let the view overwrite that order's fields, and submitOrder validates the view's inputs
 * before sending the same object. The color dialog reloads the data when no colors are available,
 * using isRequestComplete as a guard. Results go back through IRequirementView callbacks or short
 * toasts.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.VehicleRequiredModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.model.IRequirementModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.RequirementModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IRequirementView;

public class RequirementPresenter extends BasePresenter {

    /**
     * Reference
     */
    private IRequirementView mView;
    private IRequirementModel mModel;
    /**
     * Stays null until the first successful load; setColorChoiceItems and getVehiclePicUri return
     * null while it is null.
     */
    private VehicleRequiredModel mRequiredModel;
    /**
     * A single order object lives as long as the presenter: getVehicleRequire seeds it, the
     * setters change it, and submitOrder sends it.
     */
    private OrderModel mOrderModel;

    /**
     * Flag
     */
    private boolean isRequestComplete = true;

    public RequirementPresenter(Context context, IRequirementView iView) {
        super(context);
        mView = iView;
        mModel = new RequirementModelImpl(context);
        mOrderModel = new OrderModel();
    }

    public void getVehicleRequire() {
        Integer styleId = mView.getStyleId();
        mModel.vehicleRequirementRequest(styleId, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil httpResponseUtil) {
                // Resetting the flag here and in onFailure lets setColorListDialog start another
                // reload once this request ends, whatever its outcome.
                isRequestComplete = true;
                mRequiredModel = httpResponseUtil.modelFrom(VehicleRequiredModel.class,
                        "style");
                // Model
                mOrderModel.style_id = mRequiredModel.style_id;
                mOrderModel.style_name = mRequiredModel.model_name + " " + mRequiredModel.style;
                mOrderModel.pickup_city_id = "广州";
                mOrderModel.reg_city_id = 501;
                // set buy type
                mOrderModel.buy_type = mContext.getResources().getStringArray(R.array
                        .buy_car_ways_value)[0];
                // buy_type and buy_time both start as the first entry of their value arrays.
                // buy_type must hold a numeric index string because submitOrder parses it with
                // Integer.parseInt.
                mOrderModel.buy_time = mContext.getResources().getStringArray(R.array
                        .buy_car_times_value)[0];
                // The view is notified only after the order has been seeded, so its display and
                // the order agree.
                mView.requireDataLoaded(mRequiredModel);
            }

            @Override public void onFailure(String errorStr) {
                isRequestComplete = true;
                mView.dataLoadError(errorStr);
            }
        });
    }

    public void submitOrder() {
        // Checks run in order and stop at the first failure. A user who is not logged in is sent
        // to login; otherwise the first empty field among color, time, way, license address and
        // buy address gets its own toast and nothing is sent.
        if (!mShareSetting.isLogin()) {
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        } else if (TextUtils.isEmpty(mView.getRequireColor())) {
            DialogUtil.showShortToast(mAppContext, R.string.text_btn_require_color);
            return;
        } else if (TextUtils.isEmpty(mView.getRequireTime())) {
            DialogUtil.showShortToast(mAppContext, R.string.text_btn_require_buy_time);
            return;
        } else if (TextUtils.isEmpty(mView.getRequireWay())) {
            DialogUtil.showShortToast(mAppContext, R.string.text_btn_require_buy_way);
            return;
        } else if (TextUtils.isEmpty(mView.getRequireLicenseAddress())) {
            DialogUtil.showShortToast(mAppContext, R.string.text_btn_require_license_address);
            return;
        } else if (TextUtils.isEmpty(mView.getRequireBuyAddress())) {
            DialogUtil.showShortToast(mAppContext, R.string.text_btn_require_buy_address);
            return;
        }
        // other
        mOrderModel.note = mView.getRequireOther();

        // 提交订单
        mView.showWaitingDialog("正在提交订单");
        // The session token goes along with the order; both callbacks hide the waiting dialog.
        mModel.submitOrderRequest(mShareSetting.getToken(), mOrderModel, new HttpCallback() {
            @Override public void onSuccess(HttpResponseUtil httpResponseUtil) {
                mView.hideWaitingDialog();
                if (httpResponseUtil.isResultOk()) {
                    // The server's id is stored on the shared order, so it is present in what
                    // submitOrderFinished receives.
                    mOrderModel.id = httpResponseUtil.getIntFrom("id");
                    // For example, with buy_type "1" the view receives the label at index 1 of
                    // buy_car_ways. Afterwards the value is set back to "1", so a later submit
                    // sends the index again, not the label.
                    String buyTypeValue = mOrderModel.buy_type;
                    // 替换后显示正确数据
                    mOrderModel.buy_type = mContext.getResources()
                            .getStringArray(R.array.buy_car_ways)[Integer.parseInt(mOrderModel
                            .buy_type)];
                    // 订单提交成功
                    mView.submitOrderFinished(mOrderModel);
                    mOrderModel.buy_type = buyTypeValue;
                } else { // 弹出失败原因
                    // The server's errmsg is shown instead of a generic message.
                    DialogUtil.showShortToast(mAppContext,
                            httpResponseUtil.getStringFrom("errmsg"));
                }

            }

            @Override public void onFailure(String errorStr) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, errorStr);
            }
        });
    }

    // Color Dialog
    public void setColorListDialog() {
        // A null model, a null color list and an empty list all take the reload path.
        if (mRequiredModel == null || mRequiredModel.colors == null || mRequiredModel.colors
                .isEmpty()) {
            // isRequestComplete is set back to true when the load finishes, so an empty color list
            // triggers at most one reload at a time. The dialog is not opened after that
            // reload, so the user must tap again.
            if (isRequestComplete) {
                isRequestComplete = false;
                getVehicleRequire();
            }
        } else { // 数据不为空时，显示选择颜色对话框
            mView.showColorChoiceDialog();
        }
    }

    public String[] setColorChoiceItems() {
        if (mRequiredModel == null) return null;

        // Returns the color names for the choice dialog built by the view.
        return StringUtil.getStringArray(mRequiredModel.colors);
    }

    public String getVehiclePicUri(int position) {
        if (mRequiredModel == null) return null;

        // Only the model is checked for null, so position must fall within colors.
        return mRequiredModel.colors.get(position).thumb;
    }

    public void setOrderColor(String order_color) {
        mOrderModel.color = order_color;
    }

    public void setOrderBuyTime(String buy_time) {
        mOrderModel.buy_time = buy_time;
    }

    public void setOrderWay(String way) {
        mOrderModel.buy_type = way;
    }

    public void setOrderCityId(int order_city_id) {
        mOrderModel.reg_city_id = order_city_id;
    }

    // City Dialog
    public void setOrderCityName(String order_city_name) {
        // The name goes into registcity_name, separate from the numeric reg_city_id; neither
        // setter updates the other field.
        mOrderModel.registcity_name = order_city_name;
    }
}
