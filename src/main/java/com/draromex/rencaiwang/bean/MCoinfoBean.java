/*
 * Holds a code, errmsg and a data object of three contact strings, with accessors and no checks.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of the company contact details that prefill the interview invitation.
 */
public class MCoinfoBean {

    private int code;
    private String errmsg;
    /**
     * Null until set, so prefilling must check it before reading address, linkman or telphone.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String address;
        private String linkman;
        /**
         * Kept as text, so leading zeros survive where an int would drop them.
         */
        private String telphone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}
