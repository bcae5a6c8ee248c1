/*
 * Two callbacks, one receiving a NewArticleModel through getArticleData and the other an error
 * message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.NewArticleModel;

public interface IVehiclArticleView {
    void getArticleData(NewArticleModel model);

    void dataLoadError(String msg);
}
