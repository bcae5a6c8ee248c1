/*
 * Serializable wrapper around a list of entities of one BaseEntity subtype.
 */
package com.melvovo.wcjs.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListBaseEntity<T extends BaseEntity> implements Serializable {
    private static final long serialVersionUID = -790272329123028809L;
    private List<T> mBaseList = new ArrayList<T>();

    /**
     * Returns the internal list itself, so callers' changes show up here, and add2List appends to
     * the same list.
     */
    public List<T> getList() {
        return mBaseList;
    }

    public void add2List(T entity) {
        mBaseList.add(entity);
    }
}
