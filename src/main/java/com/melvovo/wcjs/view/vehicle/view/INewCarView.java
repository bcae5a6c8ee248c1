/*
 * Extends NewsCarContract.View with two callbacks, one taking a NewsCarBean and the other an error
 * message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.view.vehicle.contract.NewsCarContract;

public interface INewCarView extends NewsCarContract.View {
    void getNewsCarData(NewsCarBean newsCarBean);

    void onError(String msg);
}
