/*
 * Drives the news detail screen by loading the article, its replies page by page and related news,
 * and by handling comment editing, likes on replies and adding or removing the article from the
 * user's collection. It builds on BaseWebPresenter, whose mShareSetting supplies the login state
 * and token, and whose mContext, mAppContext and saveDetailCache are used here. mNewsDetail is the
 * state these methods share: sendRequestData or setCurrentDetail sets it. Until then,
 * doCommentEdit and handleCollect do nothing beyond the login check, and getShareContent returns
 * null. Every network call reports back through an HttpCallback.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.RelativeNewsModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.model.INewsDetailModel;
import com.melvovo.wcjs.view.news.model.Impl.NewsDetailModelImpl;
import com.melvovo.wcjs.view.news.view.INewsDetailView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.dialog.CommentFuncDialog;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailPresenter extends BaseWebPresenter {
	private INewsDetailView mNewsView;
	private INewsDetailModel mNewsModel;
	private NewsDetailModel mNewsDetail;
	private RelativeNewsModel mRelativeModel;
	/**
	 * Holds every reply loaded so far. A first load replaces it, and loading more appends to it.
	 */
	private List<NewsComment> mReplyData;

	public NewsDetailPresenter(Context context, INewsDetailView view) {
		super(context, view);
		mNewsView = view;
		mNewsModel = new NewsDetailModelImpl(context);
		// Starts empty so that loading more before any first load still has a list to append to.
		mReplyData = new ArrayList<NewsComment>();
	}

	public void setCurrentDetail(NewsDetailModel model) {
		mNewsDetail = model;
	}

	@Override
	public void sendRequestData() {
		// The token comes from the stored settings and the article id from the view.
		mNewsModel.newsDetailRequest(mShareSetting.getToken(), mNewsView.getArticleId(), new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				mNewsDetail = response.modelFrom(NewsDetailModel.class, "article");
				// With no article, the comment state is set to "0" before the error is shown. The
				// field stays null, so doCommentEdit and handleCollect do nothing and
				// getShareContent returns null.
				if (mNewsDetail == null) {
					mNewsView.setCommentState(true, "0");
					mNewsView.dataLoadError("暂无内容");
					return;
				}
				mNewsView.detailDataLoaded(mNewsDetail);
			}

			@Override
			public void onFailure(String error) {
				mNewsView.dataLoadError(error);
			}
		});
	}

	public void getReplies() {
		mNewsModel.replyDataRequest(mNewsView.getArticleId(), mNewsView.getReplyPageIndex(), new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				executeRepliesResult(response);
			}

			@Override
			public void onFailure(String error) {
				// Failure sends an empty list with false, while an empty first page sends true, so
				// the view can tell the two cases apart.
				mNewsView.replyDataError(new ArrayList<NewsComment>(), false);
			}
		});
	}

	/**
	 * Handles three cases. When loading more, the page is appended into mReplyData and the boolean
	 * returned by the parse decides whether more can load. When neither loading more nor on the
	 * first load, the reply is ignored. On the first load, the list is replaced and an empty or
	 * null result is reported through replyDataError.
	 */
	protected void executeRepliesResult(HttpResponseUtil response) {
		if (mNewsView.isLoadingMore()) {
			boolean canLoadMore = response.modelListFromJson(NewsComment.class, "replies", mReplyData);
			mNewsView.repliesDataMoreLoaded(mReplyData, canLoadMore);
			return;
		}
		if (!mNewsView.isFirstReplyLoad()) {
			return;
		}
		mReplyData = response.modelListFromJson(NewsComment.class, "replies");
		if (mReplyData == null || mReplyData.isEmpty()) {
			mNewsView.replyDataError(new ArrayList<NewsComment>(), true);
			return;
		}
		int size = mReplyData.size();
		// A first page of 20 or more replies allows loading more. For example, 25 gives true and
		// 19 gives false.
		boolean canLoadMore = size >= 20;
		// The "total" value is passed to the view as the string found in the reply.
		mNewsView.repliesDataLoaded(mReplyData, canLoadMore, response.getStringFrom("total"));
	}

	public void doCommentEdit() {
		// Opens the login screen and stops when no user is logged in, so the article check below
		// runs only for logged-in users.
		if (!mShareSetting.isLogin()) {
			CommonUtil.startNewActivity(mContext, LoginActivity.class);
			return;
		}
		if (mNewsDetail == null) {
			return;
		}
		NewsComment commentEntity = new NewsComment();
		// Marks the comment as one on the article itself and not a reply. It is passed to
		// CommentEditActivity under "Key_Activity_id".
		commentEntity.post_id = mNewsDetail.id;
		commentEntity.isNewsComment = true;
		commentEntity.is2Replier = false;
		CommonUtil.startNewActivity(mContext, CommentEditActivity.class,
				"Key_Activity_id", commentEntity,
				12);
	}

	public void doReplyLike(final CommentEvent event) {
		NewsComment replyComment = (NewsComment) event.getComment();
		mNewsModel.doLikeRequest(replyComment.id, new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				// A reply that is not OK shows msg_post_liked as a toast instead of updating the
				// view.
				if (response.isStatusOk()) {
					mNewsView.replyLikeFinished(event);
				} else {
					DialogUtil.showShortToast(mAppContext, R.string.msg_post_liked);
				}
			}

			@Override
			public void onFailure(String error) {
				DialogUtil.showShortToast(mAppContext, error);
			}
		});
	}

	public void handleCollect() {
		if (!mShareSetting.isLogin()) {
			CommonUtil.startNewActivity(mContext, LoginActivity.class);
			return;
		}
		if (mNewsDetail == null) {
			return;
		}
		// A value of "1" leads to cancelling the collection, and any other value leads to
		// collecting.
		if (mNewsDetail.is_favorite.equals("1")) {
			cancelCollect();
		} else {
			doCollect();
		}
	}

	private void doCollect() {
		CollectRequestModel model = new CollectRequestModel();
		// Builds the request from the loaded article, so mNewsDetail must be set, which
		// handleCollect checks before calling here.
		model.tid = mNewsDetail.id;
		model.content = mNewsDetail.post_content;
		model.thumb = mNewsDetail.getPhotos().thumb;
		model.type = "portal";
		model.title = mNewsDetail.post_title;
		model.token = mShareSetting.getToken();
		mNewsModel.collectRequest(model, new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				if (response.isStatusOk()) {
					DialogUtil.showShortToast(mAppContext, "收藏成功");
					// The local flag is updated and cached so that the next handleCollect call
					// chooses the opposite action.
					mNewsDetail.is_favorite = "1";
					saveDetailCache(mNewsDetail);
					mNewsView.doCollectFinished(true);
				}
			}

			@Override
			public void onFailure(String error) {
				DialogUtil.showShortToast(mAppContext, error);
			}
		});
	}

	private void cancelCollect() {
		// Uses the view's article id rather than mNewsDetail.id.
		mNewsModel.cancelCollectRequest(mShareSetting.getToken(), mNewsView.getArticleId(), new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				// As in doCollect, this checks the status, and a reply that is not OK changes
				// nothing and shows nothing.
				if (response.isStatusOk()) {
					DialogUtil.showShortToast(mAppContext, "已取消收藏");
					mNewsDetail.is_favorite = "0";
					saveDetailCache(mNewsDetail);
					mNewsView.doCollectFinished(false);
				}
			}

			@Override
			public void onFailure(String error) {
				DialogUtil.showShortToast(mAppContext, error);
			}
		});
	}

	public void getRelativeNews() {
		mNewsModel.relativeNewsRequest(mNewsView.getArticleId(), new HttpCallback() {
			@Override
			public void onSuccess(HttpResponseUtil response) {
				// modelFrom without a key maps the whole reply. On failure the view gets null
				// instead, so relativeNewsLoaded must accept null.
				mRelativeModel = response.modelFrom(RelativeNewsModel.class);
				mNewsView.relativeNewsLoaded(mRelativeModel);
			}

			@Override
			public void onFailure(String error) {
				mNewsView.relativeNewsLoaded(null);
			}
		});
	}

	public RelativeNewsModel getRelativeModel() {
		return mRelativeModel;
	}

	@Override
	public ShareModel getShareContent() {
		if (mNewsDetail == null) {
			return null;
		}
		ShareModel model = new ShareModel();
		model.title = mNewsDetail.post_title;
		model.content = mNewsDetail.post_excerpt;
		model.url = mNewsDetail.sourceUrl;
		model.url = mNewsDetail.sourceUrl;
		model.imgUrl = mNewsDetail.getPhotos().thumb;
		return model;
	}

	public void showCommentDialog(final CommentEvent event) {
		final NewsComment entity = (NewsComment) event.getComment();
		// Replies whose id is null or -1 get no dialog.
		if (entity.id == null || entity.id == -1) {
			return;
		}
		new CommentFuncDialog(mContext, new CommentFuncDialog.MyOnClickListener() {
			@Override
			public void doReply() {
				// Changes the flags on the same comment object that the event holds, turning the
				// edit into a reply to this reply.
				entity.isNewsComment = false;
				entity.is2Replier = true;
				CommonUtil.startNewActivity(mContext, CommentEditActivity.class,
						"Key_Activity_id", entity,
						12);
			}

			@Override
			public void doLike() {
				// Likes go through doReplyLike with the original event, so the view gets that
				// event back in replyLikeFinished.
				doReplyLike(event);
			}
		}).show();
	}

}
