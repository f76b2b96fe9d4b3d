/*
 * Holds an errcode, errmsg and a list of positions, each with a name and two ids as text;
 * accessors only, no logic.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the company's own position list.
 */
public class JobListBean {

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

    /**
     * Keeps the list passed in, not a copy.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String posname;
        /**
         * posid and jobid are separate text fields; nothing here relates one to the other.
         */
        private String posid;
        private String jobid;

        public String getPosname() {
            return posname;
        }

        public void setPosname(String posname) {
            this.posname = posname;
        }

        public String getPosid() {
            return posid;
        }

        public void setPosid(String posid) {
            this.posid = posid;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
        }
    }
}
