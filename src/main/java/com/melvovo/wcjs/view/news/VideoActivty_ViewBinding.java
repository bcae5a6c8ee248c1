/*
 * Binds the video detail screen's views and click handlers by id. One constructor uses the
 * window's decor view as the search root and delegates to the other. That constructor stores the
 * player, comment list, collect icon and reply count on the activity, and sends taps on three
 * views to onBtnCLick. unbind reverses this once and throws if it is called again.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class VideoActivty_ViewBinding implements Unbinder {
    private VideoActivty target;

    /**
     * Kept so unbind can remove the listeners. Only ivBtnCollect is also exposed as an activity
     * field.
     */
    private View ivBtnCollect;
    private View tvDetailComment;
    private View rlBtnDetailReply;

    public VideoActivty_ViewBinding(VideoActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoActivty_ViewBinding(final VideoActivty target, View source) {
        this.target = target;

        target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideoPlayerStandard'", JZVideoPlayerStandard.class);

        target.ry_comment = Utils.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", SuperRecyclerView.class);
        // This view is both a field and a click target, so it is found as a plain View first, then
        // cast for the field and given the listener. The error text names both uses.
        ivBtnCollect = Utils.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnCLick'");
        target.ivBtnCollect = Utils.castView(ivBtnCollect, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'", ImageView.class);
        ivBtnCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });
        target.tv_btn_detail_reply = Utils.findRequiredViewAsType(source,
                R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);

        // The comment-entry view is bound only for clicks, and no field holds it.
        tvDetailComment = Utils.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
        tvDetailComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });

        rlBtnDetailReply = Utils.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
        rlBtnDetailReply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCLick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        VideoActivty target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jzVideoPlayerStandard = null;
        target.ry_comment = null;
        target.ivBtnCollect = null;
        target.tv_btn_detail_reply = null;

        // Detaching listeners lets the views drop their references to the activity.
        ivBtnCollect.setOnClickListener(null);
        ivBtnCollect = null;
        tvDetailComment.setOnClickListener(null);
        tvDetailComment = null;
        rlBtnDetailReply.setOnClickListener(null);
        rlBtnDetailReply = null;
    }
}
