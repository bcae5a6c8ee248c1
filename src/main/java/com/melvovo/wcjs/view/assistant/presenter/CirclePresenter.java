/*
 * Backs a circle feed screen: it loads a page of posts, likes or unlikes a post and deletes a
 * post. Each call goes through the CircleModel on the io scheduler, with results delivered on the
 * main thread to the attached CircleView. Like and delete share the statusBean field: onNext
 * stores the response and onCompleted hands it to the view, so the field holds the latest status
 * from either request. The model and the CompositeSubscription used for requests both come from
 * onCreate, which must run before any request, and onStop cancels whatever is pending.
 * showEditTextBody is the only method that checks for a detached view.
 */
package com.melvovo.wcjs.view.assistant.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.CommentModel;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.assistant.contract.CircleContract;
import com.melvovo.wcjs.view.assistant.model.CircleModel;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.google.gson.Gson;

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
public class CirclePresenter implements CircleContract.Presenter {

	private Context mContext;
	private CompositeSubscription mCompositeSubscription;

	private CircleView mView;
	private CircleModel manager;

	private CommentModel commentData ;

	/**
	 * Set by getList's onNext from the parsed body and passed to the view in onCompleted, together
	 * with the caller's loadType.
	 */
	private DynamicListModel dynamicListModel;

	private StatusBean statusBean;

	private BaseBean<List<PostTagBean>> postTagBaseBean;

	public CirclePresenter(Context mContext) {
		this.mContext = mContext;
		// onCreate replaces this composite with a new one, so subscriptions added before onCreate
		// are not cancelled by onStop.
		mCompositeSubscription = new CompositeSubscription();
	}

	@Override
	public void attachIncomingIntent(Intent intent) {

	}

	@Override
	public void onCreate() {
		manager = new CircleModel(mContext);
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
			mCompositeSubscription.unsubscribe();
		}
	}

	@Override
	public void attachView(CircleView view) {
		mView = view;
	}


	public void recycle() {
		// Only showEditTextBody checks for a null view; the request observers call mView directly,
		// so they depend on onStop having cancelled pending requests before this runs.
		mView = null;
	}

	public void loadData(int direction) {

	}

	public void addFavort(int position) {

	}

	public void deleteFavort(int circlePosition, String favortId) {

	}

	public void addComment(String content, final CommentConfig config) {

	}

	public void deleteComment(int circlePosition, String commentId) {

	}

	public void deleteCircle(String circleId) {

	}

	public void showEditTextBody(CommentConfig commentConfig) {
		if(mView != null){
			mView.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
		}
	}

	/**
	 * 取消或赞操作
	 * @param thread_id
	 * @param token
	 */
	public void threadLike(String thread_id, String token,final int position) {
		LogUtil.e("--------1----");
		// position is final so the observer can capture it, and it is returned unchanged with the
		// status through getThreadLike.
		Subscription subscription = manager.thread_like(thread_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<StatusBean>() {
					@Override
					public void onCompleted() {
						if (statusBean !=null){
							mView.getThreadLike(statusBean,position);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(StatusBean statusBean) {
						CirclePresenter.this.statusBean =statusBean;
					}
				});

		mCompositeSubscription.add(subscription);
	}


	/**
	 * 获取小动态列表数据
	 * @param combination
	 * @param sort
	 * @param page
	 * @param fid
	 * @param topic
	 */
	public void getList(String combination, String sort, String page, final String fid, String topic,String page_size,String token,final int loadType) {
		// loadType is not sent with the request; it goes back to the view unchanged with the
		// parsed list.
		Subscription subscription = manager.thread_list(combination, sort,page,fid,topic,page_size,token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {
						if (dynamicListModel != null) {
							mView.getListData(loadType,dynamicListModel);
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
						// Gson parse errors are not IOExceptions and are not caught here; RxJava
						// routes an exception thrown from onNext to onError, so the view then gets
						// onError instead.
						try {
							response = responseBody.string();
							// The whole body is parsed with Gson. If reading the body throws
							// IOException, dynamicListModel is cleared and an error is reported.
							dynamicListModel =new Gson().fromJson(response,DynamicListModel.class);
							LogUtil.e(" 小头条详情 " + response);
						} catch (IOException e) {
							e.printStackTrace();
							dynamicListModel = null;
							mView.onError("请求失败");
						}
					}
				});

		mCompositeSubscription.add(subscription);

	}


	/**
	 * 删除帖子
	 */
	public void thread_delete(final String tid, final String token) {
		LogUtil.e("--------1----");
		// The model takes the token before the thread id, the reverse of this method's parameter
		// order.
		Subscription subscription = manager.thread_delete(token, tid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<StatusBean>() {
					@Override
					public void onCompleted() {
						if (statusBean !=null){
							mView.delete(statusBean);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(StatusBean statusBean) {
						// Overwrites the same field threadLike uses, so the status forwarded in
						// onCompleted is the last one stored by either request.
						CirclePresenter.this.statusBean =statusBean;
					}
				});

		mCompositeSubscription.add(subscription);
	}


	public void comment(final String content, String thread_id, String reply_id, String reply_pos,final int position) {

	}

	public void interact( String uid, String commentid, String type,final int commentpos) {

	}




}
