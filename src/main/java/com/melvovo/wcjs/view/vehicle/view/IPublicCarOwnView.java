/*
 * Callbacks for a car-owner comment form: a CommentStyleModel, area and city data as AreaModel, a
 * DealersModel, and a result string from commitLongComment. Errors arrive only through
 * dataLoadError.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.AreaModel;
import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.DealersModel;
import com.melvovo.wcjs.model.JsonBean;

import java.util.ArrayList;

public interface IPublicCarOwnView {
    void dataLoadError(String msg);

    void getCommentStyleData(CommentStyleModel model);

    void getAreas(AreaModel model);
    void getCitys(AreaModel model);
    void getDealersData(DealersModel model);
    /**
     * Receives three levels of options in one call, with each deeper level adding one list layer:
     * one inner list per item of the level above.
     */
    void provinceData(ArrayList<JsonBean> options1Items,
                      ArrayList<ArrayList<String>> options2Items,
                      ArrayList<ArrayList<ArrayList<String>>> options3Items);
    void commitLongComment(String model);
}
