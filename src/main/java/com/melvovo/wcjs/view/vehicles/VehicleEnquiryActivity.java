/*
 * Enquiry screen whose only content is a QR code image: initContent sets the layout, binds mQRcode
 * and then asks ImageLoader.showQrCode to fill it, so binding must come before that call.
 */
package com.melvovo.wcjs.view.vehicles;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.base.BaseActivity;

public class VehicleEnquiryActivity extends BaseActivity {

    @Bind(R.id.iv_qrcode)
    ImageView mQRcode;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_vehicle_enquiry);
        ButterKnife.bind(this);
        generateQrCode();
    }

    private void generateQrCode() {
        ImageLoader.showQrCode(mQRcode);
    }
}
