/*
 * Carries only an errcode and errmsg pair with accessors; errcode reads 0 and errmsg null until
 * set.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of applying for a position.
 */
public class PostapplyBean {

    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
