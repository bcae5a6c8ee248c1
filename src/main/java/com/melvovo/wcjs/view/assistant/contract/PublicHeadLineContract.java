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
         * Image posts send img_data. Video posts send video_urls, the video size, time, cover time
         * and cover in its place.
         */
        Observable<ResponseBody> addImagePost(String fid, String content, String lbsinfo, String topic, String original_audit,
                                              String img_data, String watermark);

        /**
         * Edits name the thread by tid where new posts name the forum by fid; the other fields are
         * the same.
         */
        Observable<ResponseBody> editImagePost(String tid, String content, String lbsinfo, String topic ,
                                               String original_audit, String img_data, String watermark);

        Observable<ResponseBody> addVideoPost(String fid, String content, String lbsinfo, String topic,
                                              String original_audit, String video_urls, String video_with,
                                              String video_height, String time, String video_cover_time,
                                              String cover, String watermark);

        /**
         * Same fields in the same order as addVideoPost, with tid in place of fid. Keep call sites
         * matched.
         */
        Observable<ResponseBody> editVideoPost(String tid, String content, String lbsinfo, String topic,
                                               String original_audit, String video_urls, String video_with, String video_height,
                                               String time, String video_cover_time, String cover,
                                               String watermark);


    }
}
