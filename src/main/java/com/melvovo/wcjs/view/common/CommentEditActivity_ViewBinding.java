/*
 * Binds CommentEditActivity's two view fields to the layout's edit text and emoticon keyboard, and
 * nulls them again on unbind.
 */
package com.melvovo.wcjs.view.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.emoticons.SimpleEmoticonsKeyBoard;

import sj.keyboard.widget.EmoticonsEditText;

/**
 * Comment Edit的ViewBinding类
 *
 */
public class CommentEditActivity_ViewBinding implements Unbinder {
    private CommentEditActivity target;

    public CommentEditActivity_ViewBinding(CommentEditActivity target) {
        // This constructor searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CommentEditActivity_ViewBinding(CommentEditActivity target, View source) {
        this.target = target;
        // This fails with the quoted field description when the id is absent or the view has
        // another type.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EmoticonsEditText.class);
        target.mLayoutCommentBar = Utils.findRequiredViewAsType(source, R.id.layout_comment_edit, "field 'mLayoutCommentBar'", SimpleEmoticonsKeyBoard.class);
    }

    @Override
    public void unbind() {
        CommentEditActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.etComment = null;
        target.mLayoutCommentBar = null;
    }
}
