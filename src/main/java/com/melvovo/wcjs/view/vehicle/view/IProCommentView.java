/*
 * Callbacks taking a ProModel, a List<String> through stylesYearData, and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.ProModel;

import java.util.List;

public interface IProCommentView {
    void dataLoadError(String msg);

    void proListData(ProModel commentDetail);

    void stylesYearData(List<String> commentDetail);
}
