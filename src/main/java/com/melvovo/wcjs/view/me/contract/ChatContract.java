package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Contract for chat, orders, sales questions, customer service, uploads and suggestions.
 */
public interface ChatContract {

    interface Model {

        /**
         * Every request except uploadFile carries userkey and timestamp. Paging values are passed
         * as strings.
         */
        Observable<ResponseBody> chat_detail(String userkey, String timestamp, String pageNumber, String pagePerRecord);

        Observable<StatusBean> order_post(String userkey, String timestamp, String pageNumber, String pageSize, String id, String name, String style);

        Observable<ReplyMessage> ask_sales(String userkey, String timestamp, String id, String tag, String title, String content);

        Observable<ResponseBody> custom_service(String userkey, String timestamp, String content, String pageSize);

        /**
         * Sends one local file and returns the raw response body.
         */
        Observable<ResponseBody> uploadFile(File file);

        Observable<StatusBean> add_suggest(String userkey, String timestamp, String title, String content);

        Observable<MessageInfo> suggestList(String userkey, String timestamp, String pageNumber, String pageSize);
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
