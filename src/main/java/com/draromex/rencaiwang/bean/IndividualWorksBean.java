/*
 * Holds an errcode and a list of items that each carry one url, with getters and setters only;
 * data stays null when absent, so callers must check it before iterating.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of a talent's photo works.
 */
public class IndividualWorksBean {

    private int errcode;
    private List<DataDTO> data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
