/*
 * Builds Retrofit proxies of ApiInterface over one shared OkHttp client, converting JSON with Gson
 * and returning RxJava 2 types. Each request first passes the header interceptor, which stamps the
 * app build, then the status interceptor, which fails fast when offline and reacts to 401 and 403
 * responses. getInstance reuses a static builder but rebuilds it from Urls.BASE_REST when the
 * built base URL does not equal that value. The status handling depends on Constant.topActivity
 * and Constant.context being set before requests run.
 */
package com.wellatia.main.shared.util.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.wellatia.main.BuildConfig;
import com.wellatia.main.R;
import com.wellatia.main.constant.Constant;
import com.wellatia.main.constant.Urls;
import com.wellatia.main.event.EventManager;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.LocalStorageUtil;
import com.wellatia.main.shared.util.LogoutUtil;
import com.wellatia.main.shared.util.RestUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {
    /**
     * Shared by every proxy; both timeouts are 60 seconds, and interceptors run in the order
     * added, so the status interceptor proceeds with the request that already carries the build
     * headers.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new RequestHeaderInterceptor())
            .addInterceptor(new RequestTimeoutInterceptor())
            .build();


    /**
     * Static and reassigned in getInstance, so every caller shares whichever builder was built
     * last.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(Urls.BASE_REST)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    public static ApiInterface getInstance() {
        Retrofit retrofit = builder
                .client(httpClient)
                .build();

        // A base URL that no longer matches Urls.BASE_REST is picked up here by starting a fresh
        // builder instead of reusing the stale one.
        if (!retrofit.baseUrl().equals(Urls.BASE_REST)) {
            builder = new Retrofit.Builder()
                    .baseUrl(Urls.BASE_REST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            retrofit = builder
                    .client(httpClient)
                    .build();
        }

        // Each call creates a new proxy; they all share httpClient and its interceptors.
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; a null body yields "" and an
     * IOException yields a fixed marker string instead of propagating.
     */
    private static String requestBodyToString(RequestBody request){
        try{
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e){
            return "did not work";
        }
    }

    private static class RequestTimeoutInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            // Checked before the network call; the thrown IOException reaches the caller as a
            // normal request failure. The toast is posted to the UI thread because interceptors
            // run off it, and it is skipped when an instance id is stored and that instance is in
            // offline mode.
            if (!RestUtil.isConnected()) {
                Constant.topActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (LocalStorageUtil.getStringVariable("instanceid").isEmpty()
                            || !GeneralUtil.isOfflineMode(LocalStorageUtil.getStringVariable("instanceid"))) {
                            GeneralUtil.toastLong(R.string.error_message_internet);
                        }
                    }
                });
                throw new IOException("No network connection");
            }

            Response response = chain.proceed(chain.request());


            switch(response.code()){
                case 403:
                    // A 403 on any path containing "mp/event" is passed through untouched; any
                    // other 403 silently exits the stored event instance and stops the
                    // EventManager, with failures only printed.
                    if(!chain.request().url().url().getPath().contains("mp/event")){
                        try {
                            LogoutUtil.exitEventWithoutDialog(Constant.topActivity, LocalStorageUtil.getStringVariable("instanceid"), true);
                            EventManager.getInstance(Constant.topActivity).stop();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                case 401:
                    // A 401 forces logout unless the full URL contains "validateLoginPassword" or
                    // "stats". In every case the original response is still returned to the
                    // caller.
                    String url = chain.request().url().url().toString();
                    if (!url.contains("validateLoginPassword")
                            && !url.contains("stats"))
                        LogoutUtil.logOutV7(Constant.context, Constant.topActivity);
                    break;
            }
            return response;
        }
    }

    private static class RequestHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            // addHeader appends, so a header already present on the request is kept alongside
            // these values.
            requestBuilder.addHeader("x-mpandroid-build", String.valueOf(BuildConfig.VERSION_CODE));
            requestBuilder.addHeader("x-mpandroid-version", BuildConfig.VERSION_NAME);


            return chain.proceed(requestBuilder.build());
        }
    }
}
