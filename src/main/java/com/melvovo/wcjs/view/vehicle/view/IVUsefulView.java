/*
 * Callbacks receiving a CarStyleModel, a HotTagModel and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.HotTagModel;

public interface IVUsefulView {
    void getUsefulStyleCarData(CarStyleModel usefulModel);

    void getHotTagsData(HotTagModel hotTags);

    void dataLoadError(String msg);
}
