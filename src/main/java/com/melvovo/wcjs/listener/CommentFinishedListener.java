/*
 * Callback with one no-argument method, commentFinished, for telling a listener that a comment has
 * finished.
 */
package com.melvovo.wcjs.listener;

public interface CommentFinishedListener {
  public void commentFinished();
}
