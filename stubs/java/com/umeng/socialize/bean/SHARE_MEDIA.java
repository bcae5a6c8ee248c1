/*
 * Plain stand-in for the Umeng social SDK's SHARE_MEDIA (com.umeng.socialize, not served here):
 * the platforms the app signs in with and shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN, WEIXIN_CIRCLE
}
