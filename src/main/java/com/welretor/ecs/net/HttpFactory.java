/*
 * Builds one shared ApiService on the first request and returns that instance afterwards.
 * synchronized stops two threads from each building a client.
 */
package com.welretor.ecs.net;

import com.welretor.ecs.APPConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Title: HttpFactory.java
 * Descrip: 创建 Retrofit 接口实例（OkHttp + Gson + RxJava2）
 */
public class HttpFactory {

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // Connecting gives up after 15 seconds and each read after 30. A timeout reaches
            // DefaultObserver.onFail.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit requires BASE_URL to end with a slash, and each relative path such as login
            // is resolved against it.
            apiService = new Retrofit.Builder()
                    .baseUrl(APPConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
