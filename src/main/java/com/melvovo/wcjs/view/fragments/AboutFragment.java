/*
 * Shows an about screen whose QR code image is loaded from the app's assets into a bound image
 * view. Views are bound right after inflation and unbound in o().
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class AboutFragment extends BaseFragment {

    @Bind(R.id.iv_about_qrcode)
    ImageView ivAboutQrcode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before loadQrcode, which reads ivAboutQrcode.
        ButterKnife.bind(this, view);

        d(false);
        loadQrcode(view);

        return view;
    }

    @Override
    public void o() {
        super.o();
        // Releases the view fields after the superclass's o() has run.
        ButterKnife.unbind(this);
    }

    private void loadQrcode(View view) {
        // Display the QR code image bundled in assets
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // The file name is wrapped in the loader's assets URI scheme, so it is read from the APK's
        // assets rather than over the network, and EXACTLY scales it to the view's size.
        String imageUriStr = ImageDownloader.Scheme.ASSETS.wrap("img_qrcode.png");
        ImageLoader.getInstance().displayImage(imageUriStr, ivAboutQrcode, options);
    }
}
