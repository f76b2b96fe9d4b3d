package com.draromex.rencaiwang;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Only the HTTP client is set up here. Push and WeChat wait for the user agreement, so
 * SplashActivity starts them and hands the WeChat api in through setGlobalWXAPI.
 */
public class InitApplication extends Application {

    /**
     * System property that points every request at another server, e.g. http://127.0.0.1:8080.
     * Scheme, host and port are replaced; path and query stay.
     */
    public static final String API_PROPERTY = "rencaiwang.api";

    public static InitApplication mInitApplication;

    private static IWXAPI mGlobalWXAPI;

    private static final MemoryCookieJar mCookieJar = new MemoryCookieJar();

    static {
        // Every pull-to-refresh list gets the classic header and footer, without which it can't
        // be pulled.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInitApplication = this;
        initOkHttp();
    }

    private void initOkHttp() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(mCookieJar)
                .addInterceptor(new ApiHostInterceptor())
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        // Pictures go through the same client, so they follow the setting too.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    public static void setGlobalWXAPI(IWXAPI wxapi) {
        mGlobalWXAPI = wxapi;
    }

    public static IWXAPI getGlobalWXAPI() {
        return mGlobalWXAPI;
    }

    /**
     * 退出登录时清除 okhttp 的 cookie
     */
    public static void clearCookieJar() {
        mCookieJar.clear();
    }

    /**
     * The property is read on every request, so it may be set after the application started.
     */
    private static class ApiHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String api = System.getProperty(API_PROPERTY);
            if (!TextUtils.isEmpty(api)) {
                HttpUrl base = HttpUrl.parse(api);
                if (base != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme())
                            .host(base.host())
                            .port(base.port())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * Keeps the cookies of this process in memory; expired ones are dropped when read.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        synchronized void clear() {
            cookies.clear();
        }
    }
}
