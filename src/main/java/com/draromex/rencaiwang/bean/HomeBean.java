/*
 * Holds the home list reply with two separate status ints (code and errcode), errmsg, a uid text
 * and a list of rows. Each row has both talent fields (applyid, truename, hide, admin_sta) and
 * position fields (jobid, posname, payment, nickname), so one row type serves both lists. Fields
 * the reply omits stay null, or 0 for count. Nothing is computed, and getters return stored
 * references.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the home lists: talents on the enterprise side, positions on the individual side. The
 * enterprise lists check code, the individual ones errcode.
 */
public class HomeBean {

    /**
     * code and errcode are separate fields. A reply that sends only one leaves the other at 0, so
     * checking the wrong one reads 0 whatever the outcome.
     */
    private int code;
    private int errcode;
    private String errmsg;
    /**
     * Stored as text and not parsed or checked here.
     */
    private String uid;
    /**
     * Null when data is absent, because no empty list is substituted; check it before iterating.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One talent or position row; hide "0" keeps a talent in the list.
     */
    public static class DataDTO {

        private String applyid;
        private String jobid;
        /**
         * Text, so the keep test is "0".equals(hide). Written that way, a null hide is filtered
         * out instead of throwing.
         */
        private String hide;
        private String userid;
        private String face;
        private String ti;
        /**
         * Stored text whose value is not checked here.
         */
        private String admin_sta;
        private String truename;
        private String payment;
        private String exp;
        private String areaname;
        /**
         * Raw text, not converted here.
         */
        private String timeline;
        private String posname;
        private String nickname;
        private String worktype;
        /**
         * An int that reads 0 when the key is absent.
         */
        private int count;
        /**
         * Null when absent. The getter returns the stored list, so a caller adding or removing
         * tags changes this row.
         */
        private List<String> tags;
        /**
         * A text flag, tested with equals on the sent value, and null when absent.
         */
        private String isvip;

        public String getApplyid() {
            return applyid;
        }

        public void setApplyid(String applyid) {
            this.applyid = applyid;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
        }

        public String getHide() {
            return hide;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getTi() {
            return ti;
        }

        public void setTi(String ti) {
            this.ti = ti;
        }

        public String getAdmin_sta() {
            return admin_sta;
        }

        public void setAdmin_sta(String admin_sta) {
            this.admin_sta = admin_sta;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public String getPosname() {
            return posname;
        }

        public void setPosname(String posname) {
            this.posname = posname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }
    }
}
