package com.draromex.rencaiwang.bean;

/**
 * Login result that the web page hands over (read with Gson, so the field names are the keys).
 */
public class SignInBean {

    private String hr_token;
    private String uid;
    private int hrtype;

    public String getHr_token() {
        return hr_token;
    }

    public void setHr_token(String hr_token) {
        this.hr_token = hr_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getHrtype() {
        return hrtype;
    }

    public void setHrtype(int hrtype) {
        this.hrtype = hrtype;
    }
}
