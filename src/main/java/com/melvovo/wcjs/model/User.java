package com.melvovo.wcjs.model;

/**
 * The user a community comment replies to (CommentConfig.replyUser).
 */
public class User {
}
