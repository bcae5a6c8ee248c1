/*
 * Receives click and long-click events for a list item, identified by its position.
 */
package com.melvovo.wcjs.view.assistant.listener;

public interface RecycleViewItemListener {

    void onItemClick(int position);
    boolean onItemLongClick(int position);
}
