/*
 * Helpers for follow and unfollow on community screens. requestChangeFollow sends a follow or
 * unfollow request for a tapped thread's author through the presenter, and opens the login screen
 * if the user is logged out. When the reply arrives, refreshFollowThreadListUI shows the server
 * message and, on status 1, updates every thread row by that author. refreshFollowUI restyles one
 * follow button to match a follow state.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DynamicListModel.DataBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.community.adapter.CommunityRecyclerViewAdapter;
import com.melvovo.wcjs.view.community.presenter.FollowPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.xw.repo.VectorCompatTextView;

import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;

/**
 * 社区工具类
 */
public class CommunityUtil {

    /**
     * 刷新关注布局样式
     *
     * @param context   上下文
     * @param is_follow 关注状态
     * @param tv_follow 关注控件
     */
    public static void refreshFollowUI(Context context, boolean is_follow, VectorCompatTextView tv_follow) {
        // Returns without touching the view when there is no context, because the colours and the
        // dp conversion below need its resources.
        if (context == null) {
            return;
        }
        // The defaults describe the not-followed look: blue outline, add icon and follow label.
        // The followed branch switches to gray and the followed label, and sets drawable to 0,
        // which leaves no left icon.
        int strokeColor = ContextCompat.getColor(context, R.color.app_blue);
        int drawable = R.drawable.svg_ic_tianjia;
        int textStringId = R.string.label_follow;
        if (is_follow) {
            strokeColor = ContextCompat.getColor(context, R.color.app_gray4);
            textStringId = R.string.label_followed;
            drawable = 0;
        }
        // One dp converted to pixels and rounded, so a display density of 3.0 gives a 3 px
        // outline.
        int strokeWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        Drawable background = new DrawableBuilder()
                .rectangle()
                .strokeWidth(strokeWidth)
                .strokeColor(strokeColor)
                .cornerRadius(DensityUtils.dp2px(context, 1))
                .build();
        tv_follow.setBackground(background);
        // The text uses the same colour as the outline, so the border and label always match.
        tv_follow.setTextColor(strokeColor);
        tv_follow.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        tv_follow.toggle();
        tv_follow.setText(textStringId);
    }

    /**
     * Shows the server's message as a short toast and does nothing without a context. statusBean
     * must not be null.
     */
    public static void toastFollowResult(Context context, StatusBean statusBean) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, statusBean.msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 发起关注 请求 更改 关注状态
     *
     * @param context      上下文
     * @param isLogin      登录状态
     * @param view         点击的控件
     * @param item         控件对应的 model
     * @param mPresenter   presenter 实例
     */
    public static void requestChangeFollow(Context context, boolean isLogin, View view,
                                           MultiItemEntity item, FollowPresenter mPresenter) {
        // A logged-out user is sent to the login screen and no request is made.
        if (!isLogin) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // Only taps on the follow button for a ThreadsBean item act. The item's current is_follow
        // flag picks the opposite call, keyed by the author's uid.
        if (view.getId() == R.id.tv_follow) {
            if (item instanceof DataBean.ThreadsBean) {
                DataBean.ThreadsBean model = (DataBean.ThreadsBean) item;
                if (model.isIs_follow()) {
                    mPresenter.unfollow(model.getAuthoruid());
                } else {
                    mPresenter.follow(model.getAuthoruid());
                }
            }
        }
    }

    /**
     * 关注或取消关注成功后，刷新列表中所有对应 数据
     *
     * @param context      上下文
     * @param isFollow     关注状态
     * @param uid          作者ID
     * @param statusBean   返回的状态信息
     * @param list         列表数据
     */
    public static void refreshFollowThreadListUI(Context context, boolean isFollow, String uid,
                                                 StatusBean statusBean,
                                                 List<MultiItemEntity> list,CommunityRecyclerViewAdapter adapter) {
        // The toast shows for every reply, including failures, but the list changes only when the
        // status is 1.
        toastFollowResult(context, statusBean);
        if (statusBean.getStatus() != 1) {
            return;
        }

        // Walks the whole list because one author can own several threads. If the rows at
        // positions 2 and 5 share the uid, both are updated and both get notifyItemChanged.
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof DataBean.ThreadsBean) {
                DataBean.ThreadsBean threadsBean = (DataBean.ThreadsBean) item;
                // TextUtils.equals also treats two null uids as a match.
                if (TextUtils.equals(uid, threadsBean.getAuthoruid())) {
                    threadsBean.setIs_follow(isFollow);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
