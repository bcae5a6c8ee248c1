/*
 * Receives IndexBarPresenter results: a parsed TabBarBean or an error message.
 */
package com.melvovo.wcjs.view.main.view;

import com.melvovo.wcjs.view.main.entity.TabBarBean;

public interface IndexBarView {

    void getBarData(TabBarBean tabBarBean);
    void dataLoadError(String msg);
}
