/*
 * Two callbacks, one receiving a HotCarModel and the other an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.HotCarModel;

public interface ISearchView {
    void hotCarDataLoaded(HotCarModel hotCarModel);

    void dataLoadError(String msg);

}
