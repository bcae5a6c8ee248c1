package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;

import java.util.List;

/**
 * The list form of the drop-down options (CarLibraryActivity keeps fields of it for menus it does
 * not build).
 */
public class ListDropDownAdapter extends GirdDropDownAdapter {

    public ListDropDownAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
