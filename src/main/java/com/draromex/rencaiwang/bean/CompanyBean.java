/*
 * Holds one position's counters (received applications, collections and interviews) next to an int
 * code. The three counts are text, not numbers, so arithmetic needs parsing that handles null or
 * non-numeric values.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of a company's counters for one position.
 */
public class CompanyBean {

    private int code;
    private String receiveApply;
    private String collect;
    private String interview;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReceiveApply() {
        return receiveApply;
    }

    public void setReceiveApply(String receiveApply) {
        this.receiveApply = receiveApply;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getInterview() {
        return interview;
    }

    public void setInterview(String interview) {
        this.interview = interview;
    }
}
