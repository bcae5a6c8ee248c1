/*
 * Lists a dealer's salesmen, each as a uid, name and avatar read through getters; the list is null
 * when not set.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/sale_list: a dealer's salesmen.
 */
public class SaleListData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String name;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
