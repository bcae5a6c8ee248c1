/*
 * Collects CommentEntity floors in the order they are added; reset empties the list so it can be
 * refilled for another comment.
 */
package com.melvovo.wcjs.view.misc.floorview;

import com.melvovo.wcjs.entity.CommentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The quoted comments (floors) of a thread comment.
 */
public class FloorCommentList implements Serializable {

    private final List<CommentEntity> comments = new ArrayList<CommentEntity>();

    public void reset() {
        comments.clear();
    }

    public void addComment(CommentEntity comment) {
        comments.add(comment);
    }
}
