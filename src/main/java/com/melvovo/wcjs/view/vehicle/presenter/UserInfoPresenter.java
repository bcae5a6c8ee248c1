/*
 * Sends user-info and like requests through UserInfoModelImpl and relays the results to the view.
 * Every failed request reaches the view through dataLoadError with the callback's message.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.UserInfoModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IUserInfoModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.UserInfoModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IUserInfoView;

import org.json.JSONException;

public class UserInfoPresenter extends BasePresenter {

	private IUserInfoView mView;
	private IUserInfoModel mModel;

	public UserInfoPresenter(Context context, IUserInfoView view) {
		super(context);
		mView = view;
		mModel = new UserInfoModelImpl(context);
	}

	/**
	 * type is final so the callback can hand it back with the result, which lets the one view
	 * method tell responses for different types apart.
	 */
	public void getHotTagsRequest(final String type, String uid, String tid) {
		mModel.userinfoRequest(
				type, uid, tid, new HttpCallback() {

					@Override
					public void onSuccess(HttpResponseUtil response) {
						// The whole response is mapped to UserInfoModel and passed on as returned.
						UserInfoModel UserInfoModel = response.modelFrom(UserInfoModel.class);
						mView.getUserInfoDatat(type, UserInfoModel);
					}

					@Override
					public void onFailure(String result) {
						mView.dataLoadError(result);
					}
				});
	}

	/**
	 * type and id are forwarded unchanged; only the response's status field is used here.
	 */
	public void vechicleLike(int type, String id) {
		mModel.vechicleLikeRequest(
				type, id, new HttpCallback() {

					@Override
					public void onSuccess(HttpResponseUtil response) {
						try {
							// Reads "status" as an int and passes it to the view. If it is missing
							// or not numeric, the JSONException is logged and the view gets
							// dataLoadError.
							int status = response.getJson().getInt("status");
							mView.vechicleLike(status);
						} catch (JSONException e) {
							e.printStackTrace();
							mView.dataLoadError(e.getMessage());
						}
					}

					@Override
					public void onFailure(String result) {
						mView.dataLoadError(result);
					}
				});
	}
}
