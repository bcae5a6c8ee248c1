/*
 * Implements the chat contract's model over a RetrofitService obtained once in the constructor.
 * Most methods pass their arguments unchanged and in order to the matching service call, and
 * return its Observable without subscribing. uploadFile is the exception: it first wraps the file
 * as a multipart form part. The service reference is the only state held.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.ChatContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class ChatModel implements ChatContract.Model{
    private RetrofitService retrofitService;

    public ChatModel(Context context){
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }


    @Override
    public Observable<MessageInfo> suggestList(String token, String salesUid, String page, String pageSize) {
        return retrofitService.suggestList(token, salesUid, page, pageSize);
    }

    @Override
    public Observable<ResponseBody> chat_detail(String token, String salesUid, String page, String pageSize) {
        return retrofitService.chat_detail(token, salesUid, page, pageSize);
    }

    @Override
    public Observable<ResponseBody> custom_service(String token, String type, String styleId, String salesUid) {
        return retrofitService.custom_service(token, type, styleId, salesUid);
    }

    /**
     * None of the seven values is checked here, so empty strings reach the service exactly as
     * given.
     */
    @Override
    public Observable<StatusBean> order_post(String token, String styleId, String orderName, String orderMobile, String inquiryType, String itemId, String city) {
        return retrofitService.order_post(token, styleId, orderName, orderMobile, inquiryType, itemId, city);
    }

    /**
     * The argument order differs from the neighbouring calls: type comes before token, and the
     * service receives them in that same order.
     */
    @Override
    public Observable<ReplyMessage> ask_sales(String type, String token, String salesUid, String styleId, String msgtype, String content) {
        return retrofitService.ask_sales(type, token, salesUid, styleId, msgtype,content);
    }

    @Override
    public Observable<StatusBean> add_suggest(String token, String msg, String from, String deviceInfo) {
        return retrofitService.add_suggest(token, msg, from, deviceInfo);
    }

    /**
     * Builds the upload in two steps: a binary body for the file, then a form part that wraps it.
     */
    @Override
    public Observable<ResponseBody> uploadFile(File file) {
        // The body is labelled as generic binary, not as an image type. OkHttp reads the file when
        // the request is written, not at this line.
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is always named "image" and the part keeps the file's own name. For
        // example, photo.jpg is sent as field image with filename photo.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image",file.getName(),requestBody);
        return retrofitService.uploadFile(body);
    }

}
