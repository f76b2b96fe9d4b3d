package com.draromex.rencaiwang.bean;

/**
 * Reply of a collection; id is the collection record, needed to cancel it.
 */
public class CollectionBean {

    private int errcode;
    private int id;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
