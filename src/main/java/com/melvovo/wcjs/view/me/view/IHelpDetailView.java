/*
 * Web view for help details: supplies the detail model and the HTML load input, and receives the
 * loaded HTML text.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.view.IBaseWebView;

/**
 * Class info: 类说明：帮助详情视图
 */
public interface IHelpDetailView extends IBaseWebView {

    NewsDetailModel getDetailModel();

    String onHtmlDataLoading(String... params);

    void onHtmlLoadFinished(String data);

}
