/*
 * Binds the fragment's three views and the write-post button click by view id from the inflated
 * layout, and unbind clears them. The click passes through a debouncing listener to the fragment's
 * onClick. unbind works once; a second call throws IllegalStateException.
 */
package com.melvovo.wcjs.view.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;

public class CommunityHotFragment_ViewBinding implements Unbinder {
    private CommunityHotFragment target;
    private View viewWritePost;

    public CommunityHotFragment_ViewBinding(final CommunityHotFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or the view has another type, naming the quoted
        // field in the message.
        target.mSlideLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_vp_layout, "field 'mSlideLayout'", InfiniteSlideLayout.class);
        target.rv_forum_tag = Utils.findRequiredViewAsType(source, R.id.rv_forum_tag, "field 'rv_forum_tag'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_writePost, "method 'onClick'");
        viewWritePost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CommunityHotFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind reach the exception above.
        this.target = null;

        target.mSlideLayout = null;
        target.rv_forum_tag = null;
        target.recyclerView = null;

        viewWritePost.setOnClickListener(null);
        viewWritePost = null;
    }
}
