/*
 * Stand-in for the okhttputils library, which no registry here serves: the part shared by the GET
 * and POST builders (url, tag and the parameters, kept in the order they were added).
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** A null value has nothing to send, so that parameter is left out. */
    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        if (val != null) {
            params.put(key, val);
        } else {
            params.remove(key);
        }
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** Builds the okhttp request; throws IllegalArgumentException for a URL okhttp can't parse. */
    public abstract Request buildRequest();
}
