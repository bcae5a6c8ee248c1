/*
 * Implements the headline-posting Model by forwarding config, image-post and video-post requests
 * to a RetrofitService from RetrofitHelper. The two add methods first build a signature through
 * createSign, which formats the saved token and the current time and encrypts the text with
 * AESUtil. The edit methods and upload_config send their requests without that step. Each method
 * returns the service's Observable unchanged.
 */
package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.utils.AESUtil;
import com.melvovo.wcjs.view.assistant.contract.PublicHeadLineContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class PublicHeadLineModel implements PublicHeadLineContract.Model {

    private RetrofitService retrofitService;

    public PublicHeadLineModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> upload_config() {
        return retrofitService.upload_config();
    }

    @Override
    public Observable<ResponseBody> addImagePost(String fid, String content, String lbsinfo,
                                                 String topic, String original_audit, String img_data,
                                                 String watermark) {
        // Newlines are stripped from the encrypted text; if encryption failed, createSign returns
        // null and this call throws NullPointerException, so no request Observable is returned.
        createSign().replace("\n", "");
        return retrofitService.addImagePost(fid, content, lbsinfo, topic, original_audit, img_data, watermark);
    }

    @Override
    public Observable<ResponseBody> editImagePost(String tid, String content, String lbsinfo,
                                                  String topic, String original_audit, String img_data,
                                                  String watermark) {
        return retrofitService.editImagePost(tid, content, lbsinfo, topic, original_audit, img_data, watermark);
    }

    @Override
    public Observable<ResponseBody> addVideoPost(String fid, String content, String lbsinfo,
                                                 String topic, String original_audit, String video_urls,
                                                 String video_with, String video_height, String time,
                                                 String video_cover_time, String cover, String watermark) {
        // Same signing step as addImagePost, with the same null case when encryption fails.
        createSign().replace("\n", "");
        return retrofitService.addVideoPost(fid, content, lbsinfo, topic, original_audit, video_urls, video_with, video_height, time, video_cover_time, cover, watermark);
    }

    @Override
    public Observable<ResponseBody> editVideoPost(String tid, String content, String lbsinfo,
                                                  String topic, String original_audit, String video_urls,
                                                  String video_with, String video_height, String time,
                                                  String video_cover_time, String cover, String watermark) {
        // Twelve arguments in the interface's order; only tid differs in role from addVideoPost's
        // fid.
        return retrofitService.editVideoPost(tid, content, lbsinfo, topic, original_audit, video_urls, video_with, video_height, time, video_cover_time, cover, watermark);
    }

    // AES-encrypted signature built from the user token and current time; null if encryption fails
    private String createSign(){
        // The token comes from SpDataUtils and the timestamp is System.currentTimeMillis as text,
        // so two calls a millisecond apart encrypt different strings.
        String signStr = String.format("key=YOUR_SIGN_KEY&token=%s&timestamp=%s",
                SpDataUtils.init().getToken(), System.currentTimeMillis() + "");
        String encrypt = null;
        try {
            encrypt = AESUtil.encrypt(signStr);

        } catch (Exception e) {
            // The exception is printed and swallowed, leaving encrypt null for the return below.
            e.printStackTrace();
        }
        return encrypt;
    }
}
