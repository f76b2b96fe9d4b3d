/*
 * Wraps one item in an errcode, errmsg and data triple; every member is a plain field with
 * accessors and no checks.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of a points-shop item's details; num is the stock left, score the points it costs.
 */
public class JifenDetailsBean {

    /**
     * Reads 0 when absent, as the int default.
     */
    private int errcode;
    private String errmsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Stored as given; no URL form is checked.
         */
        private String cover;
        /**
         * Text, so comparing the cost with a points balance needs parsing first.
         */
        private String score;
        /**
         * Also text; parse before testing whether any stock is left.
         */
        private String num;
        /**
         * Kept beside num; the class does not check num against total_num.
         */
        private String total_num;
        /**
         * Free text; no format is set by this class.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
