package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.utils.AESUtil;
import com.melvovo.wcjs.view.assistant.contract.PublicHeadLineContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Forwards post create and edit requests to RetrofitService. Only the two add methods call
 * createSign; edits and upload_config do not.
 */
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
    public Observable<ResponseBody> addImagePost(String subject, String content, String image,
                                                 String oriPic, String width, String height,
                                                 String timestamp) {
        createSign().replace("\n", "");
        return retrofitService.addImagePost(subject, content, image, oriPic, width, height, timestamp);
    }

    /**
     * No signature is built here, unlike addImagePost.
     */
    @Override
    public Observable<ResponseBody> editImagePost(String subject, String content, String famid,
                                                  String umid, String images, String oriPic,
                                                  String timestamp) {
        return retrofitService.editImagePost(subject, content, famid, umid, images, oriPic, timestamp);
    }

    @Override
    public Observable<ResponseBody> addVideoPost(String subject, String content, String image,
                                                 String oriPic, String imageWidth, String imageHeight,
                                                 String videoSize, String videoWidth, String videoHeight,
                                                 String videoPlaySeconds, String videoClient, String time) {
        createSign().replace("\n", "");
        return retrofitService.addVideoPost(subject, content, image, oriPic, imageWidth, imageHeight, videoSize, videoWidth, videoHeight, videoPlaySeconds, videoClient, time);
    }

    @Override
    public Observable<ResponseBody> editVideoPost(String subject, String content, String famid,
                                                  String umid, String video, String videoPic,
                                                  String time, String imageWidth, String imageHeight,
                                                  String videoSize, String videoWidth, String videoHeight) {
        return retrofitService.editVideoPost(subject, content, famid, umid, video, videoPic, time, imageWidth, imageHeight, videoSize, videoWidth, videoHeight);
    }

    // AES-encrypted signature built from the user token and current time; null if encryption fails
    private String createSign(){
        // The token is read at call time, and a null token formats as the text "null". The
        // millisecond timestamp is turned into a String by concatenation, e.g. 1700000000000
        // becomes "1700000000000".
        String signStr = String.format("key=YOUR_SIGN_KEY&token=%s&timestamp=%s",
                SpDataUtils.init().getToken(), System.currentTimeMillis() + "");
        String encrypt = null;
        try {
            encrypt = AESUtil.encrypt(signStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }
}
