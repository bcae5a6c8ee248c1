/*
 * Plain stand-in for the Umeng social SDK's SocializeListeners: SnsPostListener hears how a share
 * went (eCode 200 = shared, 40000 = cancelled, anything else = failed).
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public final class SocializeListeners {
    private SocializeListeners() {
    }

    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}
