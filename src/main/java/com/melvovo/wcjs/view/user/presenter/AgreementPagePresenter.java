/*
 * Loads a page by id through AgreementPageModel and gives the view an HTML document built from the
 * page's JSON. onCreate must run first, because it creates the model and the CompositeSubscription
 * that getPageData and onStop use. attachView must also run before any result arrives. getPageData
 * fetches on the IO scheduler and builds the HTML in onNext on the main thread, keeping it in
 * htmlData. onCompleted then delivers it, and onStop unsubscribes every request still held.
 */
package com.melvovo.wcjs.view.user.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melvovo.wcjs.view.user.contract.AgreementPageContract;
import com.melvovo.wcjs.view.user.model.AgreementPageModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AgreementPagePresenter implements AgreementPageContract.Presenter {
    private Context mContext;
    private AgreementPageContract.View mView;
    private AgreementPageModel manager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Holds the last HTML built by onNext. It is kept between requests, so onCompleted delivers
     * whatever was built most recently.
     */
    private String htmlData;

    public AgreementPagePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new AgreementPageModel(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(AgreementPageContract.View view) {
        mView = view;
    }

    public void getPageData(String pageId) {
        Subscription subscription = manager.getPageData(pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // A null or empty htmlData means no response has parsed yet, so the view
                        // is left untouched.
                        if (!TextUtils.isEmpty(htmlData)) {
                            mView.getPageData(htmlData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed. onCompleted does not follow an error, so the
                        // view gets nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject allObject = new JSONObject(string);
                            String post_title = allObject.getString("post_title");
                            String post_content = allObject.getString("post_content");
                            // Example: {"post_title":"Terms","post_content":"<p>Hi</p>"} becomes
                            // <html><head><title>Terms</title></head><body><p>Hi</p></body></html>.
                            // A missing key throws JSONException and leaves htmlData as it was.
                            htmlData = "<html>" +
                                    "<head><title>" + post_title + "</title></head>" +
                                    "<body>" + post_content + "</body>" +
                                    "</html>";
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Held here so that onStop can cancel it.
        mCompositeSubscription.add(subscription);
    }
}
