package com.melvovo.wcjs.model;

/**
 * The review tab data ICommentScoreView.getCommentTabData receives.
 */
public class CommentTabModel {
}
