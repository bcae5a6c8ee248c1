/*
 * Shows a QR code screen for an order passed in by the previous screen. When the check button is
 * tapped, it marks the order as submitted and returns to MainActivity with the same order.
 * setupContent binds views before loadOrder, so ivOrderQrcode is set before the code is drawn.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.OrderModelEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.MainActivity;
import com.melvovo.wcjs.view.base.BaseActivity;

public class OrderSubmitActivity extends BaseActivity {

    @Bind(R.id.iv_order_qrcode)
    ImageView ivOrderQrcode;

    private OrderModelEntity order;

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_order_inquiry);
        ButterKnife.bind(this);
        loadOrder();
    }

    private void loadOrder() {
        // The order is only held here and handed back on click, because showQrCode receives just
        // the view and not the order.
        order =(OrderModelEntity)getIntent().getSerializableExtra("Key_OrderEntity");
        ImageLoader.showQrCode(this.ivOrderQrcode);
    }

    @OnClick(R.id.tv_order_check)
    public void onBtnClick() {
        AppContext.orderSubmitted = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_OrderEntity", order);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.putExtras(bundle);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
