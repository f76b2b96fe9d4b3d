/*
 * Holds a reply made of an int code, a text msg and one nested object whose only value is the text
 * dimension. Nothing is computed, so getExcdel() must be checked for null before getDimension() is
 * called.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of the hired / eliminated mark between two users; excdel is absent while nothing is marked.
 */
public class BianZhuBean {

    private int code;
    private String msg;
    /**
     * Null whenever the reply carries no excdel object.
     */
    private ExcdelDTO excdel;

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

    public ExcdelDTO getExcdel() {
        return excdel;
    }

    public void setExcdel(ExcdelDTO excdel) {
        this.excdel = excdel;
    }

    public static class ExcdelDTO {

        private String dimension;

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }
    }
}
