/*
 * Declares the model, view and presenter roles of the user's own publications. The model pages
 * through messages, reviews, replies and questions. messages come back as a raw body and the
 * others as typed models.
 */
package com.melvovo.wcjs.view.me.contract;

import android.content.Intent;

import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;

import okhttp3.ResponseBody;

import rx.Observable;

public interface PublishContract {

    interface Model {

        Observable<ResponseBody> myMessages(String token, String page, String pageSize, String type);

        /**
         * my_koubei and my_rely take the token, the page number and the page size.
         */
        Observable<KoubeiPublish> my_koubei(String token, String page, String pageSize);

        Observable<PublishReplyModel> my_rely(String token, String page, String pageSize);

        /**
         * The type sits between page and pageSize here, while myMessages takes it last.
         */
        Observable<QuAModel> qa_list(String token, String page,String type,String pageSize);
    }

    interface View {

    }

    interface Presenter {

        void attachView(PublishContract.View view);

        void onCreate();

        void onStart();

        void onStop();

        void pause();

        void attachIncomingIntent(Intent intent);
    }
}
