/*
 * Stand-in for the okhttputils library, which no registry here serves: runs one built request on
 * the shared okhttp client and hands the outcome to the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpRequestBuilder builder;
    private final int id = 0;

    public RequestCall(OkHttpRequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the request asynchronously. A reply with a 2xx code goes to onResponse with the body
     * text; any other code or an I/O failure goes to onError. Calls cancelled by tag report nothing.
     */
    public void execute(final StringCallback callback) {
        Request request;
        try {
            request = builder.buildRequest();
        } catch (final RuntimeException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(null, e, id);
                    }
                }
            });
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(call, new IOException("request failed, response code: " + response.code()), callback);
                        return;
                    }
                    final String body = response.body() == null ? "" : response.body().string();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && !call.isCanceled()) {
                                callback.onResponse(body, id);
                            }
                        }
                    });
                } catch (IOException e) {
                    deliverError(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Call call, final Exception e, final StringCallback callback) {
        if (call.isCanceled()) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(call, e, id);
                }
            }
        });
    }
}
