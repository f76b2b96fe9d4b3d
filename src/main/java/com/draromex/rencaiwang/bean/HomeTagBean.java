package com.draromex.rencaiwang.bean;

/**
 * Reply of the tag list of the company.
 */
public class HomeTagBean {

    private int code;
    private Object mytag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMytag() {
        return mytag;
    }

    public void setMytag(Object mytag) {
        this.mytag = mytag;
    }
}
