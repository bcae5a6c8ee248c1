/*
 * Loads a promotion activity and turns the user's style and colour choices into an activity order.
 * getActivityData stores the fetched ActivityInfoModel in mActInfo, which verifyDataAndSubmit and
 * setChoiceDialog both read, so they rely on a load having already succeeded. verifyDataAndSubmit
 * checks login, phone binding and the view's selections, then builds an ActivityOrderModel and
 * passes it to submitOrder. submitOrder reports the created OrderModel back to the view.
 */
package com.melvovo.wcjs.view.promotion.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ActivityInfoModel;
import com.melvovo.wcjs.model.ActivityOrderModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.promotion.model.IPromotionOrderModel;
import com.melvovo.wcjs.view.promotion.model.Impl.PromotionOrderModelImpl;
import com.melvovo.wcjs.view.promotion.view.IPromotionOrderView;
import com.melvovo.wcjs.view.user.LoginActivity;

public class PromotionOrderPresenter extends BasePresenter {

    private IPromotionOrderView mView;
    private IPromotionOrderModel mModel;

    /**
     * Set only by a successful getActivityData response, and null until then.
     */
    private ActivityInfoModel mActInfo;

    public PromotionOrderPresenter(Context context, IPromotionOrderView view) {
        super(context);

        mView = view;
        mModel = new PromotionOrderModelImpl(context);
    }

    public void getActivityData() {

        final String activityId = mView.getActivityId();
        mModel.activityDataRequest(activityId, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil data) {
                mActInfo = data.modelFrom(ActivityInfoModel.class);
                mView.activityDataLoaded(mActInfo);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.dataLoadError(errMsg);
            }
        });
    }

    public void verifyDataAndSubmit() {

        if (!mShareSetting.isLogin()) {
            // 如果用户没有登陆，就直接跳到登陆界面
            CommonUtil.startNewActivity(mContext, LoginActivity.class);
            return;
        }

        UsrModel userModel = mShareSetting.getUserInfo();
        // The toast blocks submission only when both conditions hold. The user is not formal
        // (is_formal other than 1), and user_login is not an 11-digit number starting with 1 and
        // then 3, 4, 5, 7 or 8. So "13812345678" passes while "12812345678" does not.
        if (userModel.is_formal != 1
                && !userModel.user_login.matches("^[1][34578][0-9]{9}$")) {
            //当用户角色不是正式用户或是手机号不真实的情况下，提醒用户去绑定手机号
            DialogUtil.showShortToast(mContext, "您还没有绑定手机号");
            return;
        }

        // Without a bottom_message in the loaded activity, submission stops silently with no
        // toast.
        if (mActInfo.bottom_message == null) {
            return;
        }

        // 拼合要提交的数据
        ActivityOrderModel order = new ActivityOrderModel();

        String configInfo = mView.getConfigInfo();
        if (mView.hasConfigView()) {

            if (TextUtils.isEmpty(configInfo)) {
                DialogUtil.showShortToast(mContext, "请"
                        + mContext.getString(R.string.text_btn_promotion_config));
                return;
            }
            // Takes the id of the first style whose name equals the chosen text. If none matches,
            // style_id keeps ActivityOrderModel's default value.
            for (ActivityInfoModel.Style s : mActInfo.styles) {
                if (s.name.equals(configInfo)) {
                    order.style_id = s.id;
                    break;
                }
            }
        }

        // Colour is required only when the view shows a colour picker, and the chosen text is sent
        // as color_name rather than as an id.
        if (mView.hasColorView()) {
            String colorInfo = mView.getColorInfo();
            if (TextUtils.isEmpty(colorInfo)) {
                DialogUtil.showShortToast(mContext, "请"
                        + mContext.getString(R.string.text_btn_promotion_color));
                return;
            }
            order.color_name = colorInfo;
        }

        order.item_id = mActInfo.detail.item_id;
        order.act_id = mActInfo.detail.act_id;
        order.token = mShareSetting.getToken();

        submitOrder(order);
    }

    private void submitOrder(ActivityOrderModel model) {
        mView.showWaitingDialog("正在提交订单");

        mModel.submitOrderRequest(model, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil data) {
                mView.hideWaitingDialog();

                // Success is judged by a non-empty id in the reply, not by a result flag. On
                // success the reply is parsed as the created OrderModel.
                if (TextUtils.isEmpty(data.getStringFrom("id"))) {
                    // 当返回的订单ID为空时，判定为提交失败
                    DialogUtil.showShortToast(mAppContext, data.getStringFrom("errmsg"));

                } else {
                    DialogUtil.showShortToast(mAppContext, "订单提交成功");
                    OrderModel order = data.modelFrom(OrderModel.class);
                    mView.submitFinished(mActInfo, order);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mView.hideWaitingDialog();
                mView.dataLoadError(errMsg);
            }
        });
    }

    /**
     * type 0 lists the activity styles and any other value lists colours. The same type is passed
     * back to the view, and a null array from StringUtil opens no dialog.
     */
    public void setChoiceDialog(String title, int type) {

        String[] items;

        // 处理配置选项列表
        if (type == 0) {
            items = StringUtil.getStringArray(mActInfo.styles);
        } else {
            items = StringUtil.getStringArray(mActInfo.colors);
        }

        if (items == null) {
            return;
        }
        mView.showChoiceDialog(title, items, type);
    }

}
