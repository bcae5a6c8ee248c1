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

/**
 * All calls go through the RetrofitService fetched once in the constructor, and each returns the
 * service's Observable unchanged, with no threading or error handling added here.
 */
public class ChatModel implements ChatContract.Model{
    private RetrofitService retrofitService;

    public ChatModel(Context context){
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }


    @Override
    public Observable<MessageInfo> suggestList(String userId, String token, String page, String pageSize) {
        return retrofitService.suggestList(userId, token, page, pageSize);
    }

    @Override
    public Observable<ResponseBody> chat_detail(String userId, String token, String complaint_id, String page) {
        return retrofitService.chat_detail(userId, token, complaint_id, page);
    }

    @Override
    public Observable<ResponseBody> custom_service(String userId, String token, String complaint_id, String page) {
        return retrofitService.custom_service(userId, token, complaint_id, page);
    }

    @Override
    public Observable<StatusBean> order_post(String userId, String token, String order_sn, String recipients, String phone, String region, String address) {
        return retrofitService.order_post(userId, token, order_sn, recipients, phone, region, address);
    }

    @Override
    public Observable<ReplyMessage> ask_sales(String userId, String token, String content, String suggest_token, String category_token, String group_id) {
        // The arguments pass through in the same order, so their order must match
        // RetrofitService.ask_sales.
        return retrofitService.ask_sales(userId, token, content, suggest_token, category_token,group_id);
    }

    @Override
    public Observable<StatusBean> add_suggest(String userId, String token, String content, String suggest_token) {
        return retrofitService.add_suggest(userId, token, content, suggest_token);
    }

    @Override
    public Observable<ResponseBody> uploadFile(File file) {
        // The content is sent as raw octet-stream whatever the file type. OkHttp reads the file
        // only when the request body is written, not at this point.
        RequestBody requestBody =  RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is always named "image", and the part's filename is the file's own name
        // without its directory.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image",file.getName(),requestBody);
        return retrofitService.uploadFile(body);
    }

}
