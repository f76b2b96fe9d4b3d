/*
 * Holds the cancel reply's int code and its text errmsg only. An absent code reads 0, the same as
 * a sent 0.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of cancelling a collection.
 */
public class CollectionCancelBean {

    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
