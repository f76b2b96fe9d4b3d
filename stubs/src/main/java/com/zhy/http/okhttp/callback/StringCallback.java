/*
 * Stand-in for the okhttputils library, which no registry here serves: receives a request's
 * outcome on the main thread, the body text or the failure.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
