/*
 * Callbacks a favorites screen implements to get raw JSON plus a tag string, or an error text.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.view.me.contract.CollectContract;

public interface  CollectView extends CollectContract.View{
    void getFavoritData(String json,String tag);

    void onError(String error);
}
