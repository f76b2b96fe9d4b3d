/*
 * Holds an errcode, errmsg and a list of orders, each with a title, price, status and creation
 * time, all as text; accessors only.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the order list.
 */
public class OrderBean {

    private int errcode;
    private String errmsg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Text, so totals or sorting by price need parsing first.
         */
        private String price;
        /**
         * Kept as text; this class maps no status values.
         */
        private String status;
        /**
         * Text; sorting it as a string orders by characters, so "9" would come after "10".
         */
        private String create_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
