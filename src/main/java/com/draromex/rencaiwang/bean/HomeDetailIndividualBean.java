/*
 * Carries one position and the company that posts it as two sibling objects, data and company,
 * next to a top-level code and errmsg. Every member is a plain field with a getter and setter,
 * with no checks or derived values. DataDTO and CompanyDTO each declare their own AreaNameDTO, so
 * the two area types are distinct classes even though both hold area and area_si. Unset int fields
 * read as 0 and unset references as null, so callers must test data and company before reading
 * through them.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of a position's details with the company that posts it. The option values (exp, worktype,
 * count, gender, education, tigongshisu, salary) are looked up in BasicInformation.
 */
public class HomeDetailIndividualBean {

    /**
     * Reads 0 when never set; no success value is fixed by this class.
     */
    private int code;
    private String errmsg;
    /**
     * Null until set; it holds the position's own fields, with the company kept apart.
     */
    private DataDTO data;
    /**
     * A sibling of data, not nested in it, so the company can be present or null on its own.
     */
    private CompanyDTO company;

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

    public CompanyDTO getCompany() {
        return company;
    }

    public void setCompany(CompanyDTO company) {
        this.company = company;
    }

    /**
     * favlog is the collection record, "0" when not collected.
     */
    public static class DataDTO {

        /**
         * Kept as text, so a check against the not-collected value must compare strings, not ints.
         */
        private String favlog;
        private String userid;
        private String posname_name;
        /**
         * Typed as the AreaNameDTO nested in DataDTO, not the one in CompanyDTO.
         */
        private AreaNameDTO area_name;
        private String exp;
        private String worktype;
        /**
         * Stored as text like the other option values, so any arithmetic on it needs parsing
         * first.
         */
        private String count;
        private String gender;
        private String education;
        private String tigongshisu;
        private String baoxiaolufei;
        private String ti;
        private String salary;
        private String intro;
        /**
         * Text, not boolean; any test of it must compare its string form.
         */
        private String isvip;

        public String getFavlog() {
            return favlog;
        }

        public void setFavlog(String favlog) {
            this.favlog = favlog;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPosname_name() {
            return posname_name;
        }

        public void setPosname_name(String posname_name) {
            this.posname_name = posname_name;
        }

        public AreaNameDTO getArea_name() {
            return area_name;
        }

        public void setArea_name(AreaNameDTO area_name) {
            this.area_name = area_name;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getTigongshisu() {
            return tigongshisu;
        }

        public void setTigongshisu(String tigongshisu) {
            this.tigongshisu = tigongshisu;
        }

        public String getBaoxiaolufei() {
            return baoxiaolufei;
        }

        public void setBaoxiaolufei(String baoxiaolufei) {
            this.baoxiaolufei = baoxiaolufei;
        }

        public String getTi() {
            return ti;
        }

        public void setTi(String ti) {
            this.ti = ti;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        /**
         * Separate from CompanyDTO.AreaNameDTO; the two share field names but cannot be assigned
         * to each other.
         */
        public static class AreaNameDTO {

            private String area_si;
            private String area;

            public String getArea_si() {
                return area_si;
            }

            public void setArea_si(String area_si) {
                this.area_si = area_si;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }
    }

    /**
     * Holds its own userid field; nothing in this class ties it to the userid in DataDTO.
     */
    public static class CompanyDTO {

        private String userid;
        private String logo;
        private String companyname;
        private String introduce;
        private AreaNameDTO area_name;
        private String employnum;
        private String acreage;
        private String telphone;
        private String qq;
        private String linkman;
        /**
         * The only list in this reply; null until set, and the setter keeps the caller's list
         * reference rather than copying it.
         */
        private List<String> selectedTags;
        private String address;
        /**
         * Kept as text, as are employnum and acreage, so numeric display or sorting needs parsing.
         */
        private String views;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public AreaNameDTO getArea_name() {
            return area_name;
        }

        public void setArea_name(AreaNameDTO area_name) {
            this.area_name = area_name;
        }

        public String getEmploynum() {
            return employnum;
        }

        public void setEmploynum(String employnum) {
            this.employnum = employnum;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public List<String> getSelectedTags() {
            return selectedTags;
        }

        public void setSelectedTags(List<String> selectedTags) {
            this.selectedTags = selectedTags;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        /**
         * Repeats the field pair of DataDTO.AreaNameDTO under its own type, so a change to one
         * type does not reach the other.
         */
        public static class AreaNameDTO {

            private String area;
            private String area_si;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getArea_si() {
                return area_si;
            }

            public void setArea_si(String area_si) {
                this.area_si = area_si;
            }
        }
    }
}
