/*
 * Titles by position plus their count, read by pager adapters.
 */
package com.melvovo.wcjs.view.main.view;

public interface TextProvider {

    String getTextForPosition(int position);
    int getCount();

}
