/*
 * Holds one visitor list with two status ints and an error message, all plain fields with
 * accessors. Both ints read 0 when absent, so a reply with only one of them leaves the other at 0.
 * Each visitor carries ids, a name, a time and a nested list of position names.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the "viewed me" list on the enterprise side. Success is read from code, the error cases
 * from errcode.
 */
public class SeeMeBean {

    /**
     * Read for success; 0 when absent.
     */
    private int code;
    /**
     * Read only to tell the error cases apart; 0 when absent.
     */
    private int errcode;
    private String errmsg;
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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One visitor. time is in seconds since the epoch, as text.
     */
    public static class DataDTO {

        /**
         * Text id, kept apart from userid; nothing here links the two.
         */
        private String applyid;
        private String userid;
        private String truename;
        /**
         * Parse to long and multiply by 1000 for millisecond APIs: "60" becomes 60000L.
         */
        private String time;
        /**
         * May be null or empty; each element is one PosarrDTO with a single name.
         */
        private List<PosarrDTO> posarr;

        public String getApplyid() {
            return applyid;
        }

        public void setApplyid(String applyid) {
            this.applyid = applyid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<PosarrDTO> getPosarr() {
            return posarr;
        }

        public void setPosarr(List<PosarrDTO> posarr) {
            this.posarr = posarr;
        }

        /**
         * Wraps just one name string.
         */
        public static class PosarrDTO {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
