/*
 * Models a resume reply as a status pair, a data object and a separate res_token object, all plain
 * fields with getters and setters and no logic. Both status values are ints, so an absent one
 * reads as 0; that meets the errcode condition for success but not the code one. DataDTO carries
 * the person, the applied resume under apply_data, work history as a list of ExpArrDTO and two
 * string lists for tags and positions. DataResToken carries only isvip, outside data.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of a talent's resume. Success needs code 200 and errcode 0.
 */
public class HomeDetailsBean {

    /**
     * Reads 0 when absent, which never counts as success.
     */
    private int code;
    /**
     * Reads 0 when absent, so a reply without errcode passes this half of the success test.
     */
    private int errcode;
    private String msg;
    private DataDTO data;
    /**
     * Sits beside data, not inside it, so the VIP flag lives in an object that can be null while
     * data is set.
     */
    private DataResToken res_token;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataResToken getRes_token() {
        return res_token;
    }

    public void setRes_token(DataResToken res_token) {
        this.res_token = res_token;
    }

    public static class DataDTO {

        private String userid;
        /**
         * An int here, unlike the text favlog of HomeDetailIndividualBean, so the two cannot share
         * comparison code.
         */
        private int favlog;
        private String truename;
        /**
         * Status kept as text; its values are not defined in this class.
         */
        private String admin_sta;
        private String headimg;
        private String gender;
        private String xueli;
        private String jingyan;
        private String homecity_name;
        private String lastupdate;
        private String birthday;
        private String hits;
        private String posname;
        private String salary;
        private String areaname;
        private String work_type;
        private String hide_sta;
        private String mobile;
        private String qq;
        private String wechat;
        /**
         * Null when the reply has no apply_data object; ApplyDataDTO holds only a resume string.
         */
        private ApplyDataDTO apply_data;
        /**
         * A list, so the display order is the list order; each element is one ExpArrDTO.
         */
        private List<ExpArrDTO> exp_arr;
        /**
         * The server sends mytag as an object keyed "0" to "10"; HomeDetailsActivity then refills
         * this list from DetailsTwo.
         */
        private List<String> mytag;
        /**
         * A plain string list with no nested type; null when absent.
         */
        private List<String> pos;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getFavlog() {
            return favlog;
        }

        public void setFavlog(int favlog) {
            this.favlog = favlog;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getAdmin_sta() {
            return admin_sta;
        }

        public void setAdmin_sta(String admin_sta) {
            this.admin_sta = admin_sta;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getJingyan() {
            return jingyan;
        }

        public void setJingyan(String jingyan) {
            this.jingyan = jingyan;
        }

        public String getHomecity_name() {
            return homecity_name;
        }

        public void setHomecity_name(String homecity_name) {
            this.homecity_name = homecity_name;
        }

        public String getLastupdate() {
            return lastupdate;
        }

        public void setLastupdate(String lastupdate) {
            this.lastupdate = lastupdate;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getPosname() {
            return posname;
        }

        public void setPosname(String posname) {
            this.posname = posname;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getHide_sta() {
            return hide_sta;
        }

        public void setHide_sta(String hide_sta) {
            this.hide_sta = hide_sta;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public ApplyDataDTO getApply_data() {
            return apply_data;
        }

        public void setApply_data(ApplyDataDTO apply_data) {
            this.apply_data = apply_data;
        }

        public List<ExpArrDTO> getExp_arr() {
            return exp_arr;
        }

        public void setExp_arr(List<ExpArrDTO> exp_arr) {
            this.exp_arr = exp_arr;
        }

        public List<String> getMytag() {
            return mytag;
        }

        /**
         * Stores the reference it receives, so later changes to that list show through getMytag.
         */
        public void setMytag(List<String> mytag) {
            this.mytag = mytag;
        }

        public List<String> getPos() {
            return pos;
        }

        public void setPos(List<String> pos) {
            this.pos = pos;
        }

        public static class ApplyDataDTO {

            private String resume;

            public String getResume() {
                return resume;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }
        }

        /**
         * One past job; time is a single string, so any start and end are not split apart here.
         */
        public static class ExpArrDTO {

            private String company;
            private String position;
            private String time;
            private String description;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }

    /**
     * Holds only isvip, as text rather than boolean.
     */
    public static class DataResToken {

        private String isvip;

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }
    }
}
