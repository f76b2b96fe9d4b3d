package com.draromex.rencaiwang.bean;

/**
 * Reply of marking a candidate as hired or eliminated.
 */
public class CalloutBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
