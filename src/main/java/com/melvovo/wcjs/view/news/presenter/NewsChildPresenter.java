/*
 * Loads news lists and full article data for a news child page through NewsChildModel, with the
 * requests on the IO scheduler and the callbacks on the main thread. getArticalData and
 * getArticleData parse the "posts" list and hand it to the view when the stream completes. The
 * getArticleFullData overloads parse the whole reply with Gson into ArticleFullData and pass it to
 * Prof100Activity.setListUI. Each subscription goes into one CompositeSubscription, which onCreate
 * builds and onStop clears. Unlike unsubscribe, clear leaves the composite usable for later
 * requests. attachView needs an INewsChildView, and the full data path also needs that view to be
 * a Prof100Activity.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.model.ArticleFullData;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.news.Prof100Activity;
import com.melvovo.wcjs.view.news.contract.NewsChildContract;
import com.melvovo.wcjs.view.news.model.NewsChildModel;
import com.melvovo.wcjs.view.news.view.INewsChildView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsChildPresenter implements NewsChildContract.Presenter {
	private Context mContext;
	private NewsChildModel manage;
	private CompositeSubscription mCompositeSubscription;
	private INewsChildView mView;
	/**
	 * Shared by every getArticalData call, so a later reply overwrites an earlier one before
	 * onCompleted reads it.
	 */
	private List<NewsDetailModel> list;
	/**
	 * Written by handleProf100Data's onNext and read in its onCompleted.
	 */
	private ArticleFullData articleFullData;

	public NewsChildPresenter(Context context) {
		mContext = context;
	}

	@Override
	public void attachIncomingIntent(Intent intent) {

	}

	public void onCreate() {
		manage = new NewsChildModel(mContext);
		mCompositeSubscription = new CompositeSubscription();

	}

	@Override
	public void onStart() {

	}

	/**
	 * Drops the requests still running, so no reply reaches a destroyed view.
	 */
	@Override
	public void onStop() {
		mCompositeSubscription.clear();
	}

	@Override
	public void pause() {

	}

	@Override
	public void attachView(NewsChildContract.View view) {
		// Throws ClassCastException unless the view also implements INewsChildView.
		mView = (INewsChildView) view;
	}


	public void getArticalData(String page, String page_size, String category,
			final String token,final String from) {
		mCompositeSubscription
				.add(manage.getArticalData(page, page_size, category, token,from)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ResponseBody>() {

							@Override
							public void onCompleted() {
								// list is set only in onNext. If reading the body fails, the list
								// is cleared and nothing is sent.
								if (list != null)
								mView.getArticalData(list);

							}

							@Override
							public void onError(Throwable e) {
								e.printStackTrace();
								mView.onError("请求失败");
							}

							@Override
							public void onNext(ResponseBody responseBody) {
								String result = null;
								try {
									result=	responseBody.string();
									HttpResponseUtil httpResponseUtil = new HttpResponseUtil(
											result);
									// Maps each element of the "posts" array in the reply to a
									// NewsDetailModel.
									list = httpResponseUtil
											.modelListFromJson(NewsDetailModel.class, "posts");

								} catch (IOException e) {
									e.printStackTrace();
									list = null;
									mView.onError("请求失败");
								}

							}

						}));
	}

	// 获取新闻数据
	public void getArticleData(String page, String page_size, final String category) {
		
		// Reuses getArticalData with an empty token and "mina_portal" as from.
		getArticalData(page, page_size, category, "", "mina_portal");

	}

	
	/**
	 * Uses the same model call as getArticalData but sends the reply through the Gson path, so the
	 * view gets an ArticleFullData instead of a post list.
	 */
	public void getArticleFullData(String page, String page_size,
			String category, String token, String from) {
		Observable<ResponseBody> observable = manage.getArticalData(page,
				page_size, category, token, from);
		handleProf100Data(observable);
		
	}
	
	/**
	 * With the extra model argument, the request goes through manage.getArticleData, and the reply
	 * is handled the same way.
	 */
	public void getArticleFullData(String page,
			String page_size, String category, String token, String from,
			String model) {
		Observable<ResponseBody> observable = manage.getArticleData(page,
				page_size, category, token, from, model);
		handleProf100Data(observable);
	}
	
	/**
	 * Subscribes the given request and keeps the subscription in the composite, so onStop also
	 * drops it.
	 */
	private void handleProf100Data(Observable<ResponseBody> observable) {
		
		mCompositeSubscription.add(observable
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {

					@Override
					public void onCompleted() {
						// The cast throws ClassCastException when the attached view is not a
						// Prof100Activity.
						if (articleFullData != null){
							((Prof100Activity)mView).setListUI(articleFullData);

					}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						mView.onError("请求失败");
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						try {
							String result = responseBody.string();
							Gson gson = new Gson();
							// Maps the whole reply body, not one key, onto ArticleFullData.
							articleFullData = gson.fromJson(result, ArticleFullData.class);
							
						} catch (IOException e) {
							e.printStackTrace();
							// Cleared so that onCompleted sends nothing after the body could not
							// be read.
							articleFullData = null;
							mView.onError("请求失败");
						}

					}

				}));
	}
}
