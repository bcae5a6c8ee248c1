/*
 * Lets a list be set as a whole and read back one item by position.
 */
package com.melvovo.wcjs.view.news.adapter;

import java.util.List;

public interface IData<T> {
    void setData(List<T> data);
    T getItem(int position);
}
