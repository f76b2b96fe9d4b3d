package com.draromex.rencaiwang.bean;

/**
 * Reply that hands out the virtual number of a talent: the number and its extension.
 */
public class PhoneForYZMBean {

    private int code;
    private String mobile;
    private String change;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
