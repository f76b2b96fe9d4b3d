/*
 * Carries a list reply used for two lists: a code, a message and position rows. Each row mixes
 * company fields (nickname, face, userid), position fields (posname, payment, exp, worktype, ti)
 * and ids (infoid, jobid, touserid). Every field is a plain stored value; nothing is derived, and
 * each getter returns its stored reference.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the company lists on the message page: who viewed me (individual side) and the collected
 * positions.
 */
public class CompanylistBean {

    private int errcode;
    private String errmsg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One position row. time is in seconds since the epoch, as text; tags must not be null for the
     * collected list.
     */
    public static class DataDTO {

        private String infoid;
        private String userid;
        private String nickname;
        /**
         * timeline is a separate text field from time, and nothing here links or converts one to
         * the other.
         */
        private String timeline;
        /**
         * The getter returns the stored list itself, or null if the key is absent. The non-null
         * rule for the collected list is not enforced here, so the caller must check.
         */
        private List<String> tags;
        private String jobid;
        private String touserid;
        private String face;
        private String ti;
        private String posname;
        private String payment;
        private String areaname;
        /**
         * Seconds as text: convert with Long.parseLong and multiply by 1000 for a millisecond
         * clock, so "90" becomes 90000 ms. A null or non-numeric value makes parseLong throw.
         */
        private String time;
        private String worktype;
        /**
         * The only int in the row; it reads 0 when absent.
         */
        private int count;
        private String exp;
        /**
         * A text flag, so it is tested with equals on the sent value. It is null when absent.
         */
        private String isvip;

        public String getInfoid() {
            return infoid;
        }

        public void setInfoid(String infoid) {
            this.infoid = infoid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
        }

        public String getTouserid() {
            return touserid;
        }

        public void setTouserid(String touserid) {
            this.touserid = touserid;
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

        public String getPosname() {
            return posname;
        }

        public void setPosname(String posname) {
            this.posname = posname;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }
    }
}
