package com.draromex.rencaiwang.bean;

/**
 * Reply of the verification code request; id goes back with the typed code.
 */
public class SendYZMBean {

    private int code;
    private int id;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
