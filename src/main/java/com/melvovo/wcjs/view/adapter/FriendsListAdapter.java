/*
 * Shows a list of users, each with a follow button, and sends a follow or unfollow request when
 * the button is tapped. getView reuses rows through ViewHolder. bindView fills each row and
 * attaches a click listener for its entity. toggleFollow sends the request with a
 * FollowResponseHandler, whose callbacks close the loading dialog and pass the parsed reply to
 * handleFollowResult. focusMode picks the behavior: when true, a successful call flips
 * follow_status and the row stays; when false, a successful call removes the row. The context must
 * be a BaseActivity, since the loading dialog is shown and hidden through it.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.DatabaseHelper;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.activities.FriendsActivity;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nineoldandroids.b.a_2;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class FriendsListAdapter extends BaseListAdapter<UsrEntity> {
    /**
     * Read when binding rows for the login state and the current user's uid.
     */
    private DatabaseHelper userStore;
    private boolean focusMode;
    private boolean nightMode;//夜间模式

    public FriendsListAdapter(Context context, boolean focusMode) {
        super(context);
        this.focusMode = focusMode;
        userStore = DatabaseHelper.getInstance(context);
        // Read once here, so every row uses the value from construction time for this adapter's
        // whole life.
        nightMode = AppContext.d();
    }

    private BaseActivity getActivity() {
        // The cast is unchecked, so the adapter must be built with a BaseActivity as context or
        // showLoading and hideLoading throw ClassCastException.
        return (BaseActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged only when nothing is recycled; otherwise the tagged
        // holder is reused and bindView overwrites every field.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_friends_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(ViewHolder holder, int position) {
        UsrEntity entity = getItem(position);

        holder.tvName.setText(entity.user_nicename);
        holder.tvLocate.setText(entity.location);
        // A null or empty location hides the line instead of leaving a blank gap.
        holder.tvLocate.setVisibility(TextUtils.isEmpty(entity.location) ? View.GONE : View.VISIBLE);

        // True only on the signed-in user's own row, for example uid "42" and entity.id "42", and
        // there the button is hidden; isLoggedIn is checked first, so getCurrentUser is not
        // reached when signed out.
        boolean eq =
                userStore.isLoggedIn() && userStore.getCurrentUser().uid.equals(entity.id);
        holder.btnFocus.setVisibility(eq ? View.GONE : View.VISIBLE);
        // Same test as in toggleFollow and handleFollowResult. In focusMode with follow_status
        // other than 1, the label offers to follow; in every other case, including any row when
        // focusMode is false, it offers to cancel.
        holder.btnFocus.setText((focusMode && entity.follow_status != 1) ? R.string.text_btn_do_focus : R.string.text_btn_cancel_focus);

        // A new listener on each bind ties the click to this row's entity, replacing the listener
        // left by the entity the recycled view showed before.
        holder.btnFocus.setOnClickListener(new FocusClickListener(this, entity));

        // Passes 0.5 in night mode and 1 otherwise, on every bind.
        a_2.a(holder.ivLogo, nightMode ? 0.5f : 1f);
        ImageLoader.load(entity.avatar, holder.ivLogo, 8);
    }

    private void toggleFollow(UsrEntity entity) {
        // A signed-out user is sent to LoginActivity, and neither a request nor the loading dialog
        // is started.
        if (!DatabaseHelper.getInstance(context).isLoggedIn())
            ActivityNavigator.open(context, LoginActivity.class);
        else {
            // The dialog opened here is closed by hideLoading in either FollowResponseHandler
            // callback.
            getActivity().showLoading("加载中", true);
            String uid = DatabaseHelper.getInstance(context).getCurrentUser().uid;
            // Uses the same condition that chose the button label, so the request matches the text
            // the user tapped.
            if (focusMode && entity.follow_status!=1) {
                ApiClient.follow(context, uid, entity.id,
                        new FollowResponseHandler(entity));
            }
            else {
                ApiClient.unfollow(context, uid, entity.id,
                        new FollowResponseHandler(entity));
            }
        }
    }

    /**
     * 处理关注、取消关注请求的返回结果
     */
    private void handleFollowResult(ApiResponse response, UsrEntity entity) {
        if (response.isSuccess()) {
            // The message is chosen before follow_status changes below, so it describes the
            // request just made.
            ToastUtil.show(context, (focusMode && entity.follow_status != 1 ? "关注成功" : "取消关注成功"));
            if (!focusMode) {
                // Outside focusMode a successful call drops the row, and FriendsActivity then
                // shows its empty view once the last row is gone.
                items.remove(entity);
                if (context instanceof FriendsActivity) {
                    if (items.isEmpty())
                        ((FriendsActivity) context).showEmptyView();
                }
            }
            else {
                // Flips the low bit: 1 becomes 0, 0 becomes 1, and 2 also becomes 1, so the next
                // label and request switch over.
                entity.follow_status = ~entity.follow_status & 1;
            }
            // 当前用户的关注列表发生了更新
            AppContext.b = true;

            // Runs after either branch, so the removed row or the changed label appears at once.
            notifyDataSetChanged();
        }
        else {
            ToastUtil.show(context, (focusMode && entity.follow_status != 1 ? "关注失败" : "取消关注失败"));
        }
    }

    static class ViewHolder {
        @Bind(R.id.iv_friends_logo) ImageView ivLogo;
        @Bind(R.id.tv_friends_name) TextView tvName;
        @Bind(R.id.tv_friends_locate) TextView tvLocate;
        @Bind(R.id.tv_btn_friends_focus) TextView btnFocus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the entity the request was sent for, so the reply updates that item even if the row's
     * view has since been reused for another user.
     */
    class FollowResponseHandler extends JsonHttpResponseHandler {
        private UsrEntity entity;

        FollowResponseHandler(UsrEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // Closes the loading dialog before the reply is handled, on success and on failure
            // alike.
            getActivity().hideLoading();
            Logger.log("成功返回", "response == " + response);
            ApiResponse ar = new ApiResponse(response);
            handleFollowResult(ar, entity);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            getActivity().hideLoading();
            Logger.log("失败", "Throwable" + throwable.toString());
            // HTTP and network failures only show a message, and the entity and list stay
            // unchanged.
            ToastUtil.show(context, ErrorMessages.describe(statusCode, throwable));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            // Sends failures with a text body down the same path; the cast picks the JSONObject
            // overload over the JSONArray one.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }
    }
}
