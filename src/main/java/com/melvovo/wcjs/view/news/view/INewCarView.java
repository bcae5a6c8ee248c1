/*
 * Extends the NewCarContract view with a NewBean_car result callback and an error callback that
 * carries a message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.NewBean_car;
import com.melvovo.wcjs.view.news.contract.NewCarContract;

public interface INewCarView extends NewCarContract.View {

    void getTopiTem(NewBean_car listTopic);

    void onError(String msg);
}
