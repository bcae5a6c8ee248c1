/*
 * Fetches the items of a new car topic as a typed NewBean_car through NewCarModel, on the IO
 * scheduler, with callbacks on the main thread. onNext stores the reply and onCompleted hands it
 * to the view, so the view is updated only after the stream ends without error. onCreate must come
 * before getTopicItem, and attachView must be given a view that is an INewCarView.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.NewBean_car;
import com.melvovo.wcjs.view.news.contract.NewCarContract;
import com.melvovo.wcjs.view.news.model.NewCarModel;
import com.melvovo.wcjs.view.news.view.INewCarView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewCarPresenter implements NewCarContract.Presenter {
	private Context mContext;
	private NewCarModel manage;
	private INewCarView mView;
	/**
	 * Holds the last reply across calls. A later request that fails leaves the earlier item in
	 * this field.
	 */
	private NewBean_car newBean_car;
	private CompositeSubscription mCompositeSubscription;

	public NewCarPresenter(Context context) {
		mContext = context;
	}

	public void onCreate() {
		manage = new NewCarModel(mContext);
		mCompositeSubscription = new CompositeSubscription();
	}

	public void onStop() {
		if (mCompositeSubscription.hasSubscriptions()) {
			mCompositeSubscription.unsubscribe();
		}
	}

	@Override
	public void attachView(NewCarContract.View view) {
		// Throws ClassCastException unless the view also implements INewCarView.
		mView = (INewCarView) view;

	}

	public void getTopicItem(String topic_id, String page, String page_size,
			String token) {

		mCompositeSubscription
				.add(manage.topic_item(topic_id, page, page_size, token)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<NewBean_car>() {
							@Override
							public void onCompleted() {
								if (newBean_car != null)
									mView.getTopiTem(newBean_car);
							}

							@Override
							public void onError(Throwable e) {
								e.printStackTrace();
								mView.onError("请求失败");
							}

							@Override
							public void onNext(NewBean_car responseBody) {
								// Only stored here. Delivery waits for onCompleted.
								newBean_car = responseBody;
							}

						}));
	}

	@Override
	public void onStart() {

	}

	@Override
	public void attachIncomingIntent(Intent intent) {

	}

	@Override
	public void pause() {

	}
}
