/*
 * Shows a fixed QR code image from the app's assets on the enquiry screen.
 */
package com.melvovo.wcjs.view.vehicle;

import android.net.Uri;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleEnquiryActivity extends BaseActivity {

    @BindView(R.id.iv_qrcode)
    SimpleDraweeView mQRcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_enquiry;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_buy_enquiry);
        mQRcode.setImageURI(Uri.parse("asset:///img_qrcode.png"));
    }
}
