/*
 * Carries a code and a msg with getters and setters only; code reads 0 and msg null until set.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of accepting an interview invitation.
 */
public class InviteChatBean {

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
