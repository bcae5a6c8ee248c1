package com.melvovo.wcjs.view.assistant.contract;

import android.content.Intent;

import okhttp3.ResponseBody;

import rx.Observable;

public interface PublicHeadLineContract {


    interface View {

        /**
         * Receives the raw, unparsed upload configuration response.
         */
        void uploadConfig(ResponseBody body);

        void addPostResult(String result);

        void editPostResult(String result);

        void onError(String msg);
    }

    interface Presenter {

        void attachView(PublicHeadLineContract.View view);

        void attachIncomingIntent(Intent intent);

        void pause();

        void onCreate();

        void onStop();

        void onStart();
    }

    interface Model {

        Observable<ResponseBody> upload_config();

        /**
         * Image posts send one width and height. Video posts send separate image and video
         * dimensions.
         */
        Observable<ResponseBody> addImagePost(String subject, String content, String image, String oriPic, String width,
                                              String height, String timestamp);

        /**
         * Edits take famid and umid in addition to the post content.
         */
        Observable<ResponseBody> editImagePost(String subject, String content, String famid, String umid ,
                                               String images, String oriPic, String timestamp);

        Observable<ResponseBody> addVideoPost(String subject, String content, String image, String oriPic,
                                              String imageWidth, String imageHeight, String videoSize,
                                              String videoWidth, String videoHeight, String videoPlaySeconds,
                                              String videoClient, String time);

        /**
         * The parameter order differs from addVideoPost: time comes before the sizes, and there is
         * no videoPlaySeconds or videoClient. Keep call sites matched.
         */
        Observable<ResponseBody> editVideoPost(String subject, String content, String famid, String umid,
                                               String video, String videoPic, String time, String imageWidth,
                                               String imageHeight, String videoSize, String videoWidth,
                                               String videoHeight);


    }
}
