/*
 * Callbacks the splash presenter uses to report token failure or a loaded ad.
 */
package com.melvovo.wcjs.view.guide.view;

import com.melvovo.wcjs.model.AdvertiseBean;

public interface ISplashView {
    void getTokenFailure();
    void getTokenAndAds(AdvertiseBean advertiseBean);
}
