/*
 * Presenter for the chat and inquiry screens, running each of its requests through the same model.
 * Every method subscribes on the io scheduler, observes on the main thread and adds the
 * subscription to the composite. Most methods keep the emitted value in a field during onNext and
 * hand it to the view in onCompleted. The upload method instead delivers straight from onNext.
 * onCreate must run before any request and attachView before any result. onStop leaves the
 * composite alone, so requests still running keep going after the screen stops.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.content.Intent;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.me.contract.ChatContract;
import com.melvovo.wcjs.view.me.model.ChatModel;
import com.melvovo.wcjs.view.me.view.IChatView;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatPresenter implements ChatContract.Presenter {

    private Context mContext;
    private IChatView mView;
    private ChatModel manage;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Shared by getSuggestList and chat_detailData. Whichever request last emitted a value decides
     * what the next onCompleted of either one delivers.
     */
    private MessageInfo messageInfo;
    /**
     * Shared by order_post and add_suggest. If one of them completes without emitting, it delivers
     * the status left by the other.
     */
    private StatusBean orderStatus;
    private ReplyMessage askMessageInfo;
    /**
     * Value of the "status" key from the last inquiry response.
     */
    private String inquiryStatus;


    public ChatPresenter(Context context) {
        this.mContext = context;

    }

    @Override
    public void attachView(ChatContract.View view) {
        this.mView = (IChatView) view;
    }

    @Override
    public void onCreate() {
        manage = new ChatModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    // 交流列表数据
    public void getSuggestList(String token, String salesUid, String page, String pageSize) {
        // The token, seller uid and paging values are forwarded unchanged, and the model already
        // maps the response to MessageInfo.
        Subscription subscription = manage.suggestList(token, salesUid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageInfo>() {
                    @Override
                    public void onCompleted() {
                        if (messageInfo != null) {
                            mView.suggestListData(messageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(MessageInfo msg) {
                        messageInfo = msg;
                        // getData() is used without a null check. An exception thrown in onNext is
                        // turned by RxJava's subscriber wrapper into a call to onError, so the
                        // view then sees the failure message instead of data.
                        LogUtil.e(messageInfo.getData().size() + " 聊天数据 ");
                    }
                });
        mCompositeSubscription.add(subscription);
    }


    // 获取商家聊天详情列表数据
    public void chat_detailData(String token, String salesUid, String page, String pageSize) {
        // Unlike getSuggestList, this model call returns the raw body, which is parsed here with
        // Gson.
        Subscription subscription = manage.chat_detail(token, salesUid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (messageInfo != null) {
                            mView.chatDetailData(messageInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody msg) {
                        try {
                            String string = msg.string();
                            // This local variable hides the field, so the qualified name on the
                            // next line is needed to store the result. Without it, onCompleted
                            // would deliver whatever value was left from an earlier call.
                            MessageInfo messageInfo = new Gson().fromJson(string, MessageInfo.class);
                            ChatPresenter.this.messageInfo = messageInfo;
                            LogUtil.e(" 聊天数据 " + string);
                        } catch (IOException e) {
                            // The RuntimeException makes RxJava call onError, so the view gets the
                            // failure message and onCompleted is skipped.
                            throw new RuntimeException(e);
                        }


                    }
                });
        mCompositeSubscription.add(subscription);
    }


    // 求购
    public void ask_sales(String type, String token, String salesUid, String styleId,
                          String msgtype, String content) {
        // The six arguments are forwarded in the same order. askMessageInfo keeps its last value,
        // so a stream that completes without emitting passes the previous reply to the view again.
        Subscription subscription = manage.ask_sales(type, token, salesUid, styleId, msgtype, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyMessage>() {
                    @Override
                    public void onCompleted() {
                        if (askMessageInfo != null) {
                            mView.askData(askMessageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ReplyMessage msg) {
                        askMessageInfo = msg;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    // 提交用户询价（发送私信）
    public void custom_service(String token, String type, String styleId, String salesUid) {
        Subscription subscription = manage.custom_service(token, type, styleId, salesUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (inquiryStatus != null) {
                            mView.custmService(inquiryStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody msg) {
                        try {
                            String string = msg.string();
                            // Text that is not a JSON object throws here too. The broad catch
                            // below covers both this case and the read error.
                            JSONObject jsonObject = new JSONObject(string);
                            // A missing "status" key throws JSONException. The catch below takes
                            // it and passes it on to onError.
                            inquiryStatus = jsonObject.getString("status");
                            LogUtil.e(" inquiry " + inquiryStatus);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }


                    }
                });
        mCompositeSubscription.add(subscription);
    }


    // 订单提交
    public void order_post(String token, String styleId, String orderName, String orderMobile,
                           String inquiryType, String itemId, String city) {
        Subscription subscription = manage.order_post(token, styleId, orderName, orderMobile, inquiryType, itemId, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (orderStatus != null) {
                            mView.oderData(orderStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean msg) {
                        orderStatus = msg;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    // 意见反馈
    public void add_suggest(String token, String msg, String from, String deviceInfo) {
        Subscription subscription = manage.add_suggest(token, msg, from, deviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusBean>() {
                    @Override
                    public void onCompleted() {
                        if (orderStatus != null) {
                            mView.addSuggest(orderStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StatusBean msg) {
                        orderStatus = msg;
                    }
                });
        mCompositeSubscription.add(subscription);
    }


    // 上传图片
    public void uploadFile(File file) {
        // The body goes to the view as soon as it is read in onNext, so onCompleted has nothing
        // left to do and no field is involved.
        Subscription subscription = manage.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ResponseBody msg) {
                        try {
                            String string = msg.string();
                            LogUtil.e(" 图片上传 " + string);
                            // The view gets the raw response text, not a parsed model.
                            mView.uploadImage(string);
                        } catch (IOException e) {
                            // A failed read becomes onError, so the view sees the failure message
                            // and no upload result.
                            throw new RuntimeException(e);
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

}
