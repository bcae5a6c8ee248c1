/*
 * Extends the CarLibraryContract view with one callback taking a list of HotCarbean and one taking
 * an error message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.HotCarbean;
import com.melvovo.wcjs.view.news.contract.CarLibraryContract;

import java.util.List;

public interface ICarImgView extends CarLibraryContract.View{
    void getCarImgData(List<HotCarbean> car);

    void onError(String errorMsg);
}
