/*
 * Implements the ButterKnife binding for ArticleViewHolder. The constructor looks up each
 * annotated view by id in the source view and assigns it to the matching holder field. unbind
 * clears those fields again, so the binder holds its target only between these two calls.
 */
package com.melvovo.wcjs.view.news.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TagTextView;

public class ArticleViewHolder_ViewBinding implements Unbinder {
    private ArticleViewHolder target;

    public ArticleViewHolder_ViewBinding(ArticleViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TagTextView.class);
        target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
        target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
        ArticleViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binder no longer holds the holder
        // once unbind runs.
        this.target = null;

        target.tv_news_title = null;
        target.iv_news_logo = null;
        target.tv_focus = null;
        target.tv_comment = null;
        target.tv_date = null;
    }
}
