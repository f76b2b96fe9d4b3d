/*
 * Carries the room list reply as a code, a message and a list of rooms. Each room holds its ids,
 * partner info, last message text and time, an unread count, and an optional apply object with a
 * resume id and a name. There are only getters and setters, with no derived values.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the chat room list: an error code, a message and one row per room with its last message
 * and unread count.
 */
public class CheatListData {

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
     * One chat room. apply is present when the partner applied with a resume; otherwise the company
     * name is shown.
     */
    public static class DataDTO {

        /**
         * A null test on apply is the switch between the applicant's truename and the companyname.
         * getTruename() must not be called before that test.
         */
        private ApplyData apply;
        private String companyname;
        private String roomid;
        /**
         * touserid and roomid are text and are not parsed here, so a non-numeric id passes through
         * unchanged.
         */
        private String touserid;
        private String perpos;
        /**
         * The unread count is 0 both when nothing is unread and when the key is absent.
         */
        private int count;
        private String companyface;
        /**
         * time and content are stored as sent; no format is enforced or converted here.
         */
        private String time;
        private String content;

        public ApplyData getApply() {
            return apply;
        }

        public void setApply(ApplyData apply) {
            this.apply = apply;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getTouserid() {
            return touserid;
        }

        public void setTouserid(String touserid) {
            this.touserid = touserid;
        }

        public String getPerpos() {
            return perpos;
        }

        public void setPerpos(String perpos) {
            this.perpos = perpos;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCompanyface() {
            return companyface;
        }

        public void setCompanyface(String companyface) {
            this.companyface = companyface;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Holds only the resume id and the applicant's name, both as text.
         */
        public static class ApplyData {

            private String applyid;
            private String truename;

            public String getApplyid() {
                return applyid;
            }

            public void setApplyid(String applyid) {
                this.applyid = applyid;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }
        }
    }
}
