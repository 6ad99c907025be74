package com.renlania.swine52.aizhubao.model;

import com.renlania.swine52.api.HttpAPi;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * Provides the shared HttpAPi over one OkHttpClient.
 */
@Module
public class BookApiModule {

    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    public HttpAPi provideBookService(OkHttpClient okHttpClient) {
        return HttpAPi.getInstance(okHttpClient);
    }
}
