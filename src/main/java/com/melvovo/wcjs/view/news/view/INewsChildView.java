/*
 * Extends the NewsChildContract view with one callback taking a list of NewsDetailModel and one
 * taking an error message.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.news.contract.NewsChildContract;

import java.util.List;

public interface INewsChildView extends NewsChildContract.View {

    void getArticalData(List<NewsDetailModel> detailData);

    void onError(String msg);
}
