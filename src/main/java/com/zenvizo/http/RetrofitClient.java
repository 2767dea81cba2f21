/*
 * Builds one shared Retrofit instance, created lazily on the first getInstance call. Its OkHttp
 * client adds an Authorization header to each request from the token saved in SpfManager2. Its
 * Gson sends every BeanResponseBase subtype through ObjectDeserializer, and its callbacks run on
 * the main thread.
 */
package com.zenvizo.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenvizo.data2.BeanResponseBase;
import com.zenvizo.data2.HttpUrl2;
import com.zenvizo.data2.SpfManager2;
import com.zenvizo.utils.gson.ObjectDeserializer;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 两个接口(InterfaceRetrofit/InterfaceRetrofit2)共用的Retrofit;
 * 服务器地址默认是HttpUrl2.baseUrl,可以用系统属性"teayitea.baseUrl"指向别的服务器(测试用)
 */
public class RetrofitClient {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RetrofitClient retrofitClient;
    /**
     * Built once in the constructor and never replaced, so every caller shares the same client and
     * converters.
     */
    private Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //每次请求都重新读取token,登录/退出后马上生效
                        Request request = chain.request();
                        // Read on each request instead of once, so a token saved or cleared
                        // between calls takes effect on the next request.
                        String token = SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN);
                        // TextUtils.isEmpty covers both null and "", so requests without a token
                        // go out with no Authorization header.
                        if (!TextUtils.isEmpty(token)) {
                            // For example, token "abc" with an empty type gives "Bearer abc", and
                            // type "bearer" gives "bearer abc"; header() replaces any
                            // Authorization header the request already had.
                            String tokenType = SpfManager2.getInstance().getStringValue(SpfManager2.TAG_TOKEN_TYPE);
                            request = request.newBuilder()
                                    .header("Authorization", (TextUtils.isEmpty(tokenType) ? "Bearer" : tokenType) + " " + token)
                                    .build();
                        }
                        // Always proceeds, whether or not the header was added.
                        return chain.proceed(request);
                    }
                })
                .build();

        // Registered for the type hierarchy, so this adapter also handles every subclass of
        // BeanResponseBase, not just the base class.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeHierarchyAdapter(BeanResponseBase.class, new ObjectDeserializer());//code!=200时返回BeanResponseBase

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("teayitea.baseUrl", HttpUrl2.baseUrl))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)//presenter在回调里更新界面,回调要在主线程
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build();
    }

    /**
     * The first check skips locking once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from building two clients.
     */
    public static RetrofitClient getInstance() {
        if (retrofitClient == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitClient();
                }
            }
        }
        return retrofitClient;
    }

    /**
     * Callers create their service interfaces from this one instance.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
