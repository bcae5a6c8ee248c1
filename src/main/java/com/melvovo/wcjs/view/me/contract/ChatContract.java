/*
 * Declares the chat screen's model, view and presenter roles. The model methods return RxJava
 * Observables. Some yield a raw ResponseBody for the caller to parse and others yield typed beans
 * such as StatusBean, ReplyMessage and MessageInfo. The presenter follows the host's lifecycle
 * callbacks and receives the starting Intent.
 */
package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;

public interface ChatContract {

    interface Model {

        /**
         * Every request except uploadFile carries the token. Paging values are passed
         * as strings.
         */
        Observable<ResponseBody> chat_detail(String token, String salesUid, String page, String pageSize);

        Observable<StatusBean> order_post(String token, String styleId, String orderName, String orderMobile, String inquiryType, String itemId, String city);

        /**
         * Unlike the other calls, this one takes type before the token, so arguments must be
         * passed in this order.
         */
        Observable<ReplyMessage> ask_sales(String type, String token, String salesUid, String styleId, String msgtype, String content);

        Observable<ResponseBody> custom_service(String token, String type, String styleId, String salesUid);

        Observable<ResponseBody> uploadFile(File file);

        /**
         * deviceInfo and from are plain strings; the interface sets no format for them.
         */
        Observable<StatusBean> add_suggest(String token, String msg, String from, String deviceInfo);

        Observable<MessageInfo> suggestList(String token, String salesUid, String page, String pageSize);
    }

    interface View {

    }

    interface Presenter {

        void attachView(ChatContract.View view);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

        void attachIncomingIntent(Intent intent);
    }
}
