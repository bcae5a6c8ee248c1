/*
 * Fetches slide data, the user's followed cars and articles about them for an assistant screen.
 * Each request runs on the io scheduler, and its results reach the attached view on the Android
 * main thread. onCreate must run before any fetch, because it builds the model that issues
 * requests and the CompositeSubscription that collects them. attachView must also come first,
 * since every callback calls the view. Slide and followed-car results are stored in fields by
 * onNext and handed on in onCompleted, articles are handed on directly in onNext, and onStop
 * cancels every pending request.
 */
package com.melvovo.wcjs.view.assistant.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.assistant.contract.AssistantContract;
import com.melvovo.wcjs.view.assistant.model.AssistantModel;
import com.melvovo.wcjs.view.assistant.view.AssitstantView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter实现
 */
public class AssistantPresenter implements AssistantContract.Presenter {

	private Context mContext;
	private CompositeSubscription mCompositeSubscription;

	private AssitstantView mView;
	private AssistantModel manager;

	/**
	 * Written by the slide request's onNext and read in its onCompleted; it stays set between
	 * calls, so it always holds the last list parsed.
	 */
	private List<AdsModel> mAdsData ;

	/**
	 * Same pattern as mAdsData for the followed-car request: onNext stores the response and
	 * onCompleted passes it to the view when it is not null.
	 */
	private AssistantBean assistantBean;

	public AssistantPresenter(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void attachIncomingIntent(Intent intent) {

	}

	@Override
	public void onCreate() {
		manager = new AssistantModel(mContext);
		mCompositeSubscription = new CompositeSubscription();
	}

	@Override
	public void onStart() {

	}
	
	@Override
	public void pause() {

	}

	@Override
	public void onStop() {
		if (mCompositeSubscription.hasSubscriptions()){
			// In RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added
			// to it later, so requests started after onStop are cancelled at once unless onCreate
			// has built a new composite.
			mCompositeSubscription.unsubscribe();
		}
	}

	@Override
	public void attachView(AssistantContract.View view) {
		// The cast throws ClassCastException for any contract view that is not an AssitstantView.
		mView = (AssitstantView) view;
	}

	/**
	 * 获取幻灯片数据
	 * @param type
	 */
	public void getAdsData(String type) {
		Subscription subscription = manager.getSlides(type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {
						// If reading the body threw IOException, mAdsData was cleared and the
						// error was already passed to the view.
						if (mAdsData!=null){
							mView.getSildersData(mAdsData);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						String response = null;
						try {
							response = responseBody.string();
							HttpResponseUtil util=new HttpResponseUtil(response);
							// Only the list under the "slides" key of the response JSON is kept;
							// onCompleted forwards it only when it is not null.
							mAdsData = util.modelListFromJson(AdsModel.class,"slides");
						} catch (IOException e) {
							e.printStackTrace();
							mAdsData = null;
							mView.onError("请求失败");
						}
					}
				});

		mCompositeSubscription.add(subscription);
	}

	/**
	 * 获取我的关注车数据
	 */
	public void getMyFollowCar(String token, String city_name) {

		Subscription subscription = manager.getMyFollowCar(token,city_name)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AssistantBean>() {
					@Override
					public void onCompleted() {
						if (assistantBean!=null){
							mView.getMyFollowCarData(assistantBean);
						}

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(AssistantBean assistantBean) {
						AssistantPresenter.this.assistantBean =assistantBean;
					}
				});

		mCompositeSubscription.add(subscription);
	}


	/**
	 * 获取我的关注车的文章
	 */
	public void getMyFollowArticles(String token, String page, String page_size, String city_name, String model_id) {

		Subscription subscription = manager.getFollowCarArticles(token, page,page_size,city_name,model_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<FollersArticelsModel>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(FollersArticelsModel follersArticelsModel) {
						// Each answer is handed on with its own data, so two requests on their
						// way at once can't both hand on the one that came last.
						if (follersArticelsModel!=null){
							mView.getFollowArticles(follersArticelsModel);
						}
					}
				});

		mCompositeSubscription.add(subscription);
	}

}
