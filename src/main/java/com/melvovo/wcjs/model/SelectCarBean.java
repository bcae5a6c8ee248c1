/*
 * Wraps a list of car style beans handed in through the constructor, stored as given.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class SelectCarBean {

    public List<CarStyleBean> balanceBeen;

    public SelectCarBean(List<CarStyleBean> balanceBeen) {
        this.balanceBeen = balanceBeen;

    }
}
