/*
 * Nothing here is scoped, so each provision builds a new OkHttpClient with the cookie interceptor
 * and 10 s connect / 20 s read timeouts, which HttpAPi.getInstance then wraps.
 */
package com.renlania.swine52.aizhubao.model;

import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Provides the shared HttpAPi over one OkHttpClient. The server's session cookie is kept under
 * "cookie" (the presenters clear it on logout, WebViewActivity hands it to the WebView) and sent
 * back with every request.
 */
@Module
public class BookApiModule {

    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String cookie = SharedPreferencesUtil.getInstance().getString("cookie");
                        Request request = chain.request();
                        // An empty stored cookie means there is no session yet, so the request
                        // goes out unchanged.
                        if (cookie.length() != 0) {
                            request = request.newBuilder().header("Cookie", cookie).build();
                        }
                        Response response = chain.proceed(request);
                        // Only one Set-Cookie value is read, and only its name=value part before
                        // the first ';' is kept. For example, "sid=abc; Path=/; HttpOnly" stores
                        // "sid=abc".
                        String set = response.header("Set-Cookie");
                        if (set != null) {
                            // Overwrites the stored value, so each new Set-Cookie replaces the
                            // session sent with later requests.
                            SharedPreferencesUtil.getInstance().putString("cookie", set.split(";")[0]);
                        }
                        return response;
                    }
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    public HttpAPi provideBookService(OkHttpClient okHttpClient) {
        return HttpAPi.getInstance(okHttpClient);
    }
}
