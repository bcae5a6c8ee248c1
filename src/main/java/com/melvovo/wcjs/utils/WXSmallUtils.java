/*
 * Builds requests for the WeChat client through its OpenSDK. One method launches a released mini
 * program at a given page, and three methods share a mini program card into a WeChat chat. Each
 * method creates its own IWXAPI for the fixed app id, fills a request and hands it to sendReq, and
 * no state is kept between calls. The share methods build the same card: a web URL made of the
 * fixed head plus an id, the fixed mini program user name, a page path carrying the id, a title
 * and a 200x200 thumbnail encoded to bytes, tagged with a string from buildTransaction. They
 * differ only in page path, title source and where the thumbnail comes from (the caller's bitmap
 * or the launcher icon).
 */
package com.melvovo.wcjs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvovo.wcjs.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开发平台 相关
 */
public class WXSmallUtils {
    /**
     * Thread page prefix; the id is appended as is, so thread id 42 gives this prefix followed by
     * 42.
     */
    private static final String MINI_PROGRAM_THREAD_PATH = "package/post/updateContent/index?tid=";
    /**
     * Prefix that each share method passes to buildTransaction, so every transaction tag starts
     * with it.
     */
    private static final String TRANSACTION_MINI_PROGRAM = "miniProgram";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ID";
    /**
     * Head of every card's webpageUrl; the id is concatenated with no encoding.
     */
    private static final String WEB_URL_HEAD = "http://m.trade-site.example/trade/trade/detail?id=";

    /**
     * 微信小程序跳转
     */
    public static void sendToSmall(Context context, String rawId, String path) {
        // rawId goes into userName, so it names the mini program to open, and path picks its page;
        // the release type targets the published build.
        System.out.printf("WXSmallUtils.sendToSmall:userName:%s, path:%s\n", rawId, path);
        IWXAPI smallApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = rawId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        smallApi.sendReq(req);
    }

    /**
     * 微信小程序卡片分享
     */
    public static void sendWeb(Context context, String tid, String title, String content, Bitmap bitmap) {
        System.out.printf("WXSmallUtils.sendWeb:carId:%s, title:%s, content:%s, bmp is null:%b\n", tid, title, content, bitmap == null);
        IWXAPI smallApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);

        // The same tid feeds both the web URL and the detail page path below.
        String webUrl = WEB_URL_HEAD + tid;
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webUrl;
        miniProgramObj.userName = MINI_PROGRAM_USER_NAME;
        miniProgramObj.path = "pages/detail/detail?id=" + tid;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = content;
        // 没有图片时使用程序图标作为缩略图
        if (bitmap == null) {
            // The decoded icon serves only as input to scaling, so it is recycled once the 200x200
            // copy exists.
            Bitmap iconBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(iconBmp, 200, 200, true);
            iconBmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        } else {
            // createScaledBitmap can return the input itself when it is already 200x200, hence the
            // identity check; otherwise the caller's bitmap is recycled, so callers must not use
            // it after this call.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
            if (thumbBmp != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the type plus the current milliseconds, giving each request a time-based
        // identity.
        req.transaction = buildTransaction(TRANSACTION_MINI_PROGRAM);
        req.message = msg;
        // WXSceneSession sends the card to a chat chosen in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        smallApi.sendReq(req);
    }

    /**
     * 微信分享
     */
    public static void sendWebSmallLine(Context context, String thread_id, String line, String content, Bitmap bitmap) {
        // Uses the thread page path, and the card title comes from content while line only reaches
        // the log. There is no icon fallback here, so bitmap must be non-null, and it is recycled
        // under the same rule as in sendWeb.
        System.out.printf("WXSmallUtils.sendWebSmallLine:thread_id:%s, title:%s, content:%s\n", thread_id, line, content);
        IWXAPI smallApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        String webUrl = WEB_URL_HEAD + thread_id;
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webUrl;
        miniProgramObj.userName = MINI_PROGRAM_USER_NAME;
        miniProgramObj.path = MINI_PROGRAM_THREAD_PATH + thread_id;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = content;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(TRANSACTION_MINI_PROGRAM);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        smallApi.sendReq(req);
    }

    /**
     * 微信分享
     * 使用程序图标作为缩略图
     */
    public static void sendWebSmallLineContent(Context context, String thread_id, String line, String content) {
        // Same card as sendWebSmallLine, but the thumbnail always comes from the launcher icon, so
        // the caller supplies no bitmap.
        System.out.printf("WXSmallUtils.sendWebSmallLineContent:thread_id:%s, title:%s, content:%s\n", thread_id, line, content);
        IWXAPI smallApi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        String webUrl = WEB_URL_HEAD + thread_id;
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webUrl;
        miniProgramObj.userName = MINI_PROGRAM_USER_NAME;
        miniProgramObj.path = MINI_PROGRAM_THREAD_PATH + thread_id;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = content;
        Bitmap iconBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(iconBmp, 200, 200, true);
        iconBmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(TRANSACTION_MINI_PROGRAM);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        smallApi.sendReq(req);
    }

    /**
     * A null type yields only the milliseconds; otherwise the type is prefixed, e.g. "miniProgram"
     * at 1000 ms gives "miniProgram1000". Two calls with the same type in the same millisecond
     * produce equal strings.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
