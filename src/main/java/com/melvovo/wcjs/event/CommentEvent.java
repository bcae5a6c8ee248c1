/*
 * Carries a comment together with the like-count TextView and the like ImageView that display it,
 * so a receiver can update those views. The list position is set separately and reads 0 until
 * setPosition is called.
 */
package com.melvovo.wcjs.event;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvovo.wcjs.model.BaseComment;

public class CommentEvent {

    private TextView tvLike;
    private ImageView ivLike;
    private BaseComment comment;
    /**
     * Not set by the constructor, so it stays 0 until setPosition is called.
     */
    private int position;

    public CommentEvent(TextView tvLike, ImageView ivLike, BaseComment comment){
        this.tvLike = tvLike;
        this.ivLike=ivLike;
        this.comment = comment;

    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BaseComment getComment() {
        return comment;
    }

    public void setComment(BaseComment comment) {
        this.comment = comment;
    }

    public TextView getLikeView(){
        return tvLike;
    }
    public ImageView getivLikeView(){
        return ivLike;
    }

    public void setLikeView(TextView view){
        this.tvLike = view;
    }
    public void setivLikeView(ImageView view){
        this.ivLike = view;
    }

}
