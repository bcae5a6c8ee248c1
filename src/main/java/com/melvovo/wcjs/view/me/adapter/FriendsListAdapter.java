/*
 * Lists users as either fans or followed accounts; each row shows avatar, name, an optional
 * location and a follow button whose action depends on the mode. Tapping the button checks login,
 * shows a waiting dialog on the hosting BaseActivity, and sends a follow or unfollow request.
 * MyJsonHttpResponseHandler hides the dialog and hands the parsed reply to executeSucceedStatus,
 * which on success drops the user from the followed list or flips follow_status in the fans list,
 * marks user info as changed and refreshes the list. The context passed in must be a BaseActivity,
 * because the dialogs are shown through it.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.me.FriendsActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsListAdapter extends BaseListAdapter<UsrModel> {
	private SpDataUtils mSpUtil;
	/**
	 * True for the fans list, where the button follows users whose follow_status is not 1 and
	 * unfollows the rest; false for the followed list, where the button always unfollows and
	 * success removes the row.
	 */
	private boolean mIsFansView;
	private boolean mIsNightMode;

	public FriendsListAdapter(Context context, boolean isFansView) {
		super(context);
		mIsFansView = isFansView;
		mSpUtil = SpDataUtils.init();
		mIsNightMode = AppContext.isNightThemeMode();
	}

	/**
	 * The cast assumes the adapter's context is a BaseActivity; any other context throws
	 * ClassCastException on the first button tap.
	 */
	private BaseActivity getBaseActivity() {
		return (BaseActivity) mContext;
	}

	@Override
	public View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.item_friends_list, null);
			holder = new ViewHolder(convertView);
			// Circular rounding is applied once when the row is created; recycled rows keep it.
			holder.ivLogo.getHierarchy().setRoundingParams(RoundingParams.asCircle());
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		setView(holder, position);

		return convertView;
	}

	/**
	 * Rebinds a row that is already on screen, using the holder stored in its tag; a view without
	 * a holder is left untouched.
	 */
	@Override
	public void getMoreView(View view, int position) {
		ViewHolder holder = (ViewHolder) view.getTag();
		if (holder != null) {
			setView(holder, position);
		}
	}

	private void setView(ViewHolder holder, final int position) {
		final UsrModel item = getItem(position);

		holder.tvName.setText(item.user_nicename);
		holder.tvLocate.setText(item.location);
		holder.tvLocate.setVisibility(TextUtils.isEmpty(item.location) ? View.GONE : View.VISIBLE);

		// 自己不能加关注自己
		boolean meOrFocusMe = mSpUtil.isLogin() && mSpUtil.getUserInfo().uid.equals(item.id);
		// The signed-in user's own row, found by comparing the stored uid with item.id, gets no
		// button.
		holder.btnFocus.setVisibility(meOrFocusMe ? View.GONE : View.VISIBLE);

		// Same condition as in doFollowRequest and executeSucceedStatus: in fans mode a status of
		// 0 shows the follow label and 1 shows the cancel label, while followed mode always shows
		// cancel.
		holder.btnFocus.setText((mIsFansView && item.follow_status != 1) ? R.string.text_btn_do_focus : R.string.text_btn_cancel_focus);
		holder.btnFocus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doFollowRequest(item);
			}
		});

		holder.ivLogo.setImageURI(item.avatar);
	}

	static class ViewHolder {
		@BindView(R.id.iv_friends_logo)
		SimpleDraweeView ivLogo;
		@BindView(R.id.tv_friends_name)
		TextView tvName;
		@BindView(R.id.tv_friends_locate)
		TextView tvLocate;
		@BindView(R.id.tv_btn_friends_focus)
		TextView btnFocus;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * 发起关注，取消关注
	 * 
	 */
	private void doFollowRequest(UsrModel item) {
		// A signed-out user is sent to the login screen, and neither a dialog nor a request is
		// started.
		if (!SpDataUtils.init().isLogin()) {
			CommonUtil.startNewActivity(mContext, LoginActivity.class);
			return;
		}

		// Every handler callback ends in one of the two JSONObject variants, which both hide this
		// dialog.
		getBaseActivity().showWaitingDialog("加载中");

		String uid = SpDataUtils.init().getUserInfo().uid;
		// Chooses follow or unfollow from the item's status at tap time; executeSucceedStatus
		// tests the same condition before changing the status, so its toast matches the request
		// that was sent.
		if (mIsFansView && item.follow_status != 1) {
			NewsApiService.doFollowRequest(mContext, uid, item.id, new MyJsonHttpResponseHandler(item));
		} else {
			NewsApiService.cancelFollowRequest(mContext, uid, item.id, new MyJsonHttpResponseHandler(item));
		}
	}

	/**
	 * Keeps the tapped item so the reply updates or removes that exact object.
	 */
	class MyJsonHttpResponseHandler extends JsonHttpResponseHandler {
		private UsrModel _entity;

		MyJsonHttpResponseHandler(UsrModel entity) {
			_entity = entity;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			// 隐藏加载中
			getBaseActivity().hideWaitingDialog();

			LogUtil.i("成功返回", "response == " + response);

			HttpResponseUtil res = new HttpResponseUtil(response);
			executeSucceedStatus(res, _entity);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
			// 隐藏加载中
			getBaseActivity().hideWaitingDialog();

			LogUtil.i("失败", "Throwable" + throwable.toString());
			DialogUtil.showShortToast(mContext, HttpClientHelper.getFailureResponse(statusCode, throwable));
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
			// An array reply is not the expected shape, so it is reported as a failure with a
			// JSONException.
			onFailure(statusCode, headers, new JSONException("Unexpected response type"), (JSONObject) null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
			// The other failure forms forward to the JSONObject variant so the dialog is hidden
			// and one toast is shown.
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
	}

	/**
	 * Called only with a JSONObject reply; isStatusOk decides between the success and failure
	 * toasts.
	 */
	private void executeSucceedStatus(HttpResponseUtil response, UsrModel item) {
		if (response.isStatusOk()) {
			DialogUtil.showShortToast(mContext, (mIsFansView && item.follow_status != 1) ? "关注成功" : "取消关注成功");

			// In the followed list the user is removed. In the fans list follow_status becomes 1 &
			// ~status: 0 becomes 1, 1 becomes 0, and any other value becomes 1 when even and 0
			// when odd.
			if (!mIsFansView) {
				// List.remove uses equals and drops the first match; when the list is then empty,
				// FriendsActivity is told to show its empty state.
				mItems.remove(item);
				if (mContext instanceof FriendsActivity && mItems.isEmpty()) {
					((FriendsActivity) mContext).setEmptyListResult();
				}
			} else {
				// 标志位取反
				item.follow_status = 1 & ~item.follow_status;
			}
			// Sets a shared static flag so other screens can tell the user's follow data changed.
			AppContext.sIsUserInfoStatusChanged = true;
			// Redraws all rows so a removed row disappears or the button label switches.
			notifyDataSetChanged();
		} else {
			DialogUtil.showShortToast(mContext, (mIsFansView && item.follow_status != 1) ? "关注失败" : "取消关注失败");
		}
	}

}
