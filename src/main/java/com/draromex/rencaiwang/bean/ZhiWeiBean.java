/*
 * Holds one position-list reply: errcode and errmsg carry the status and data the rows, each a
 * DataDTO whose fields are all kept as text.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of a position list.
 */
public class ZhiWeiBean {

    /**
     * A primitive, so it reads 0 until set.
     */
    private int errcode;
    private String errmsg;
    /**
     * Stays null until set; getData hands out this same list, not a copy, so changes made through
     * it show in the bean.
     */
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
     * updatetime is in seconds since the epoch, as text.
     */
    public static class DataDTO {

        private String posname;
        private String money;
        private String exp;
        private String worktype;
        private String count;
        /**
         * To build a java.util.Date, parse this text and multiply by 1000, since Date takes
         * milliseconds: "1000" gives 1000000. An empty or non-numeric value makes Long.parseLong
         * throw NumberFormatException.
         */
        private String updatetime;

        public String getPosname() {
            return posname;
        }

        public void setPosname(String posname) {
            this.posname = posname;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
