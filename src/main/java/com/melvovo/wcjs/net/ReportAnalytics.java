/*
 * Sends named analytics events to the server in an RxJava 1 model-view-presenter arrangement. A
 * caller builds a Body from a name and string pairs and gives it to the Presenter. The Presenter's
 * Model serializes the pairs to JSON with Gson and calls RetrofitService.reportAnalytics. The
 * response returns to the attached View together with the original Body. The Presenter needs
 * onCreate before any send and attachView before a response arrives, and onStop cancels pending
 * sends.
 */
package com.melvovo.wcjs.net;

import android.content.Context;
import android.content.Intent;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReportAnalytics {

    public static final String HOME_SLIDE = "home_slide"; // 焦点图
    public static final String OPEN_AD = "open_ad"; // 开屏广告

    public static class Model implements Contract.Model {

        private final RetrofitService service;

        public Model(Context context) {
            service = RetrofitHelper.getInstance(context).getServer();
        }

        @Override
        public Observable<ResponseBody> sendReportAnalytics(ReportAnalytics.Body body) {
            // The event map becomes one JSON object string, e.g. {"id":"3"}, so the service
            // receives the name and the pairs as two plain values.
            String eventJson = new Gson().toJson(body.getEvent());
            return service.reportAnalytics(body.getName(), eventJson);
        }
    }

    public static class Presenter implements Contract.Presenter {
        private final Context context;
        private Model manager;
        private Contract.View mView;
        /**
         * Created in onCreate; it collects every in-flight send so that onStop can cancel them
         * together.
         */
        private CompositeSubscription mCompositeSubscription;

        public Presenter(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            manager = new Model(context);
            mCompositeSubscription = new CompositeSubscription();
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {
            // After unsubscribe the composite stays unsubscribed, and RxJava 1 immediately
            // unsubscribes anything added to it later. Sends after onStop are therefore dropped
            // unless onCreate runs again and creates a fresh composite.
            if (mCompositeSubscription.hasSubscriptions()) {
                mCompositeSubscription.unsubscribe();
            }
        }

        @Override
        public void attachIncomingIntent(Intent intent) {

        }

        @Override
        public void attachView(Contract.View view) {
            mView = view;
        }

        @Override
        public void pause() {

        }

        public void sendReportAnalytics(ReportAnalytics.Body body) {
            mCompositeSubscription.add(manager.sendReportAnalytics(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only printed; the View is not told about them.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            // mView must already be set through attachView, or this line throws
                            // NullPointerException.
                            mView.handleReportAnalytics(body,value);
                        }
                    })
            );
        }
    }


    /**
     * Fluent builder for one event. builder() starts with an empty map, name and putEventItem
     * return the same instance for chaining, and a repeated key overwrites its earlier value.
     */
    public static class Body {
        private String name;
        private Map<String, String> event;

        private Body() {
            event = new HashMap<>();
        }

        public static Body builder() {
            return new Body();
        }

        public Body name(String name) {
            this.name = name;
            return this;
        }

        public Body putEventItem(String k, String v) {
            event.put(k, v);
            return this;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the live map rather than a copy, so a caller's changes alter what Model
         * serializes.
         */
        public Map<String, String> getEvent() {
            return event;
        }
    }

    public interface Contract{
        interface View {
            void handleReportAnalytics(ReportAnalytics.Body body,ResponseBody response);
        }

        interface Presenter {
            void attachIncomingIntent(Intent intent);

            void attachView(View view);

            void onCreate();

            void onStart();

            void onStop();

            void pause();
        }

        interface Model {
            Observable<ResponseBody> sendReportAnalytics(ReportAnalytics.Body body);
        }

    }



}
