/*
 * Shows a customer service page with a background image and a button that dials the service phone
 * number. The number is read from the app config when the view is created. Each time the page
 * becomes visible, fetchServiceInfo sends a request whose handler holds this fragment.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.b.d_2;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.NetworkApiImpl;
import com.melvovo.wcjs.utils.IntentUtils;
import com.melvovo.wcjs.view.base.BaseFragment;

/**
 * 供购客服页面
 */
public class ServiceFragment extends BaseFragment {

	@Bind(R.id.iv_service_bg)
	ImageView ivServiceBg;

	String phoneNumber;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_cservice, container, false);
		ButterKnife.bind(this, rootView);

		loadContent();

		return rootView;
	}

	private void loadContent() {
        String image = com.a.a.b.d.b.a.ASSETS.b("img_cservice.png");
        
        d_2.a().a(image, ivServiceBg);

		// The number is read once per view creation, and the call button dials this value.
		phoneNumber = getAppConfig().getServicePhone();
		// Content is shown only for a non-empty number; otherwise the view stays as the base class
		// left it.
		if (!phoneNumber.equals("")) {
			setContentShown(true, null);
		}
	}

	@Override
	public void onFirstUserVisible() {
		fetchServiceInfo();
	}

	@Override
	public void onUserVisible() {
		super.onUserVisible();

		fetchServiceInfo();
	}

	@OnClick(R.id.btn_service_call)
	public void onServiceBtnClick() {
		// Dials the number stored by loadContent.
		IntentUtils.callPhone(c(), phoneNumber);
	}

	@Override
	public void p() {
		super.p();

		ButterKnife.unbind(this);
	}

	public void fetchServiceInfo() {
		NetworkApiImpl.getServiceInfo(new ServiceInfoResponseHandler(this));
	}
}
