package com.melvovo.wcjs.service;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.net.HttpConstants;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app: RetrofitService over Gson and RxJava, against
 * HttpConstants.getBaseUrl(), the host the loopj services use too. The stored token is added to
 * every request that does not carry one, as the server knows the session by it.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private RetrofitService mServer;

    private RetrofitHelper() {
    }

    /** The context is not kept; every caller shares one instance. */
    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public synchronized RetrofitService getServer() {
        if (mServer == null) {
            String baseUrl = HttpConstants.getBaseUrl();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = SpDataUtils.init().getToken();
                        if (TextUtils.isEmpty(token) || request.url().queryParameter("token") != null) {
                            return chain.proceed(request);
                        }
                        HttpUrl url = request.url().newBuilder().addQueryParameter("token", token).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
            mServer = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return mServer;
    }

    /**
     * Drops the client, so that the next getServer() builds one for the host chosen now (after
     * Constants.isInternalDebug was switched). Services fetched before keep the old host.
     */
    public synchronized void resetApp() {
        mServer = null;
    }
}
