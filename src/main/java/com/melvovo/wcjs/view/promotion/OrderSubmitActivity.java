/*
 * Confirmation screen shown after an order is submitted; it keeps the order from the intent and
 * shows the bundled QR image.
 */
package com.melvovo.wcjs.view.promotion;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.main.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSubmitActivity extends BaseActivity {
    @BindView(R.id.iv_order_qrcode)
    SimpleDraweeView ivOrderQrcode;
    private OrderModel mOrderModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_order_inquiry;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_car_inquiry);

        mOrderModel = (OrderModel) getIntent().getSerializableExtra("Key_OrderEntity");
        ivOrderQrcode.setImageURI(Uri.parse("asset:///img_qrcode.png"));
    }

    @OnClick(R.id.bt_go_home)
    public void onBtnClick() {
        // Sets the shared static submitted flag, then hands the same order to MainActivity under
        // the key it arrived with. mOrderModel is null if the intent lacked it, and in that case
        // it is passed on as null.
        AppContext.sIsOrderSubmitted = true;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("Key_OrderEntity", mOrderModel);
        skipToActivityClearTop(MainActivity.class, mBundle);
    }
}
