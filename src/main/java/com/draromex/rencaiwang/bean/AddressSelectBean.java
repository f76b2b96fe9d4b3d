/*
 * Holds the parsed shipping-address reply: errcode and errmsg give the outcome, and data lists the
 * addresses, each with an id, name, tel, address and a default flag.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the shipping address list.
 */
public class AddressSelectBean {

    /**
     * A primitive int, so it stays 0 when the reply has no such key.
     */
    private int errcode;
    private String errmsg;
    /**
     * Null when the reply has no data key.
     */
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

    /**
     * is_default "1" marks the default address. edit and select are screen state only: the server
     * sends neither.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String tel;
        private String address;
        /**
         * Kept as a string, so callers compare it with "1" as text rather than as a number.
         */
        private String is_default;
        /**
         * Primitive booleans start out false, so a freshly parsed address is neither in edit mode
         * nor selected.
         */
        private boolean edit;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
