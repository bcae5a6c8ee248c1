/*
 * A caller pulls a Context and an Intent from the view, and pushes it a list of image strings with
 * an int position.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface ImageBrowseView {
    //上下文对象
    Context getMyContext();

    //设置数据加载
    void setImageBrowse(List<String> category, int position);

    Intent getDataIntent();
}
