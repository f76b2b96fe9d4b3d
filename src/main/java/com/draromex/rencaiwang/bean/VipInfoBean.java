/*
 * Holds the company membership reply: status code, member flag and term text; until set, code is
 * 0, is_vip false and vip_term null.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of the membership of the signed-in company.
 */
public class VipInfoBean {

    private int code;
    private boolean is_vip;
    private String vip_term;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The is_ prefix of the field stays in both accessor names.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_term() {
        return vip_term;
    }

    public void setVip_term(String vip_term) {
        this.vip_term = vip_term;
    }
}
