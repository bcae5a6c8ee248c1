/*
 * Holds a growable list of BaseModel subtypes; callers fill it with add2List, and getList returns
 * the live list rather than a copy.
 */
package com.melvovo.wcjs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListBaseModel<T extends BaseModel> implements Serializable {
    private static final long serialVersionUID = -790272329123028809L;
    private List<T> mBaseList = new ArrayList<T>();

    public List<T> getList() {
        return mBaseList;
    }

    public void add2List(T model) {
        mBaseList.add(model);
    }
}
