/*
 * Presents the follow screens: each public method starts one request on FollowModel, runs it on
 * the RxJava io scheduler and handles the result on the Android main thread. onNext stores typed
 * results (thread list, follow list) in fields, and onCompleted hands them to the attached view.
 * Raw ResponseBody results are parsed with JsonUtil inside onNext and passed on only when the list
 * is non-empty. Follow and unfollow outcomes go out through the default EventBus, not the view.
 * onCreate must run before any request, and every subscription goes into one container that onStop
 * cancels.
 */
package com.melvovo.wcjs.view.community.presenter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.event.FollowPeopleEvent;
import com.melvovo.wcjs.model.event.UnFollowPeopleEvent;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.community.contract.FollowContract;
import com.melvovo.wcjs.view.community.model.FollowModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FollowPresenter implements FollowContract.Presenter {
	private Context mContext;
	private FollowContract.View mView;
	private FollowModel manager;
	/**
	 * Holds every request's subscription so onStop can cancel them together. Once it has been
	 * unsubscribed, RxJava unsubscribes any subscription added later at once, so requests made
	 * after onStop deliver nothing.
	 */
	private CompositeSubscription mCompositeSubscription;
	/**
	 * Last thread list emitted by any getThreadList request; it is only ever assigned in onNext,
	 * so it keeps the previous value until a new one arrives.
	 */
	private DynamicListModel dynamicListModel;
	/**
	 * Last follow list emitted, written by onNext and read by onCompleted in getFollowList.
	 */
	private FollowListModel followListModel;

	public FollowPresenter(Context context) {
		mContext = context;
	}

	@Override
	public void onCreate() {
		// Every request method dereferences both of these, so a request made before onCreate fails
		// with a NullPointerException.
		manager = new FollowModel(mContext);
		mCompositeSubscription = new CompositeSubscription();
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {
		// Cancels pending requests so their callbacks never reach the view; skipped when no
		// request was added, which leaves the container open for later requests.
		if (mCompositeSubscription.hasSubscriptions()) {
			mCompositeSubscription.unsubscribe();
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void attachView(FollowContract.View v) {
		this.mView = v;
	}

	@Override
	public void attachIncomingIntent(Intent intent) {

	}

	public void getThreadList(Map<String, String> params) {
		// The emitted model goes into the shared field and reaches the view only on completion; an
		// error is only printed, so the view gets no callback for a failed request.
		mCompositeSubscription.add(manager.getThreadList(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DynamicListModel>() {
					@Override
					public void onCompleted() {
						if (dynamicListModel != null) {
							mView.getThreadList(dynamicListModel);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(DynamicListModel tResponse) {
						dynamicListModel = tResponse;
					}
				}));
	}

	public void getFollowList(String page) {
		// "thread" and "1000" are fixed arguments; only the page varies between calls.
		mCompositeSubscription.add(manager.getFollowList("thread", page, "1000")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<FollowListModel>() {
					@Override
					public void onCompleted() {
						if (followListModel != null) {
							mView.getFollowList(followListModel);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(FollowListModel tResponse) {
						followListModel = tResponse;
					}
				}));
	}

	public void follow(final String _uid) {
		mCompositeSubscription.add(manager.follow(_uid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<StatusBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						// A failure becomes a StatusBean with status 0 and the exception message,
						// so listeners get a FollowPeopleEvent for the same uid whether the
						// request failed or succeeded.
						StatusBean statusBean = new StatusBean();
						statusBean.setStatus(0);
						statusBean.msg=e.getMessage();
						EventBus.getDefault().post(new FollowPeopleEvent(_uid, statusBean));
					}

					@Override
					public void onNext(StatusBean tResponse) {
						// A null response posts nothing, so listeners receive no event in that
						// case.
						if (tResponse != null){
							EventBus.getDefault().post(new FollowPeopleEvent(_uid, tResponse));
						}
					}
				}));
	}

	public void unfollow(final String _uid) {
		mCompositeSubscription.add(manager.unfollow(_uid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<StatusBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						// As in follow, a failure becomes a status-0 StatusBean posted as an
						// UnFollowPeopleEvent for the same uid.
						StatusBean statusBean = new StatusBean();
						statusBean.setStatus(0);
						statusBean.msg=e.getMessage();
						EventBus.getDefault().post(new UnFollowPeopleEvent(_uid,statusBean));
					}

					@Override
					public void onNext(StatusBean tResponse) {
						if (tResponse != null){
							EventBus.getDefault().post(new UnFollowPeopleEvent(_uid,tResponse));
						}
					}
				}));
	}

	public void getHomePageFollowThreadList(String uid, String page, String pageSize) {
		mCompositeSubscription.add(manager.getHomePageFollowThreadList(uid, page, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(ResponseBody tResponse) {
						try {
							// Parsing runs here on the main thread, because observeOn moved onNext
							// there. The view is called only for a non-empty list, so an empty
							// page leaves it unchanged, and parse errors are only printed.
							List<MultiItemEntity> list = JsonUtil.parseHomePageFollowThreadList(tResponse);
							if (CollectionUtils.isNotEmpty(list)){
								mView.getHomePageFollowThreadList(list);
							}
						} catch (IOException | JSONException e) {
							e.printStackTrace();
						}
					}
				}));
	}

	public void getHomePageFollow(String current_page) {
		mCompositeSubscription.add(manager.getHomePageFollow(current_page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(ResponseBody tResponse) {
						try {
							// As with the thread list above, a null or empty result is not
							// delivered and parse errors are only printed.
							List<FollowBean> data = JsonUtil.parseHomePageFollow(tResponse);
							if (CollectionUtils.isNotEmpty(data)){
								mView.getHomePageFollow(data);
							}
						} catch (IOException | JSONException e) {
							e.printStackTrace();
						}
					}
				}));
	}

	public void getBigShotList(Map<String, String> params) {
		mCompositeSubscription.add(manager.getBigShotList(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onNext(ResponseBody tResponse) {
						try {
							// Only a non-empty parsed list reaches the view; failures of any kind
							// are only printed.
							List<BigShotBean> list = JsonUtil.parseBigShotList(tResponse);
							if (CollectionUtils.isNotEmpty(list)){
								mView.getBigShotList(list);
							}
						} catch (IOException | JSONException e) {
							e.printStackTrace();
						}
					}
				}));
	}
}
