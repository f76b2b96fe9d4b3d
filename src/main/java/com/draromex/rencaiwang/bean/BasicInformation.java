/*
 * Data holder for the user's basic-data reply. Every accessor only stores or returns a field and
 * makes no checks, so a key missing from the JSON leaves its field null, or 0 for code. EduArrDTO
 * carries the education names, which arrive under numeric JSON keys rather than as a list.
 */
package com.draromex.rencaiwang.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the basic data of the signed-in user, stored as JSON after login. Besides code and
 * errmsg it holds the user's mobile and nickname and the lookup tables that map the option values
 * of a position to their texts.
 */
public class BasicInformation {

    /**
     * Result code of the reply; it stays 0 when the key is missing.
     */
    private int code;
    private String errmsg;
    private String mobile;
    private String nickname;
    /**
     * The getters return the stored lists themselves, so a caller that changes a returned list
     * also changes this object's state.
     */
    private List<String> expArr;
    private List<String> worktype;
    private List<String> count;
    private List<String> genderArr;
    /**
     * The education names arrive as a JSON object with numeric keys rather than as an array, which
     * is why they sit in a nested class instead of a List<String>.
     */
    private EduArrDTO eduArr;
    private List<String> tigongshisuArr;
    private List<String> salaryArr;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getExpArr() {
        return expArr;
    }

    public void setExpArr(List<String> expArr) {
        this.expArr = expArr;
    }

    public List<String> getWorktype() {
        return worktype;
    }

    public void setWorktype(List<String> worktype) {
        this.worktype = worktype;
    }

    public List<String> getCount() {
        return count;
    }

    public void setCount(List<String> count) {
        this.count = count;
    }

    public List<String> getGenderArr() {
        return genderArr;
    }

    public void setGenderArr(List<String> genderArr) {
        this.genderArr = genderArr;
    }

    public EduArrDTO getEduArr() {
        return eduArr;
    }

    public void setEduArr(EduArrDTO eduArr) {
        this.eduArr = eduArr;
    }

    public List<String> getTigongshisuArr() {
        return tigongshisuArr;
    }

    public void setTigongshisuArr(List<String> tigongshisuArr) {
        this.tigongshisuArr = tigongshisuArr;
    }

    public List<String> getSalaryArr() {
        return salaryArr;
    }

    public void setSalaryArr(List<String> salaryArr) {
        this.salaryArr = salaryArr;
    }

    /**
     * Education names keyed by their number.
     */
    public static class EduArrDTO {

        @SerializedName("0")
        private String _$0;
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;
        /**
         * No field is bound to key "4", so Gson skips that key if a reply carries it, and this
         * class has no accessor for it.
         */
        @SerializedName("5")
        private String _$5;
        @SerializedName("6")
        private String _$6;
        @SerializedName("7")
        private String _$7;
        @SerializedName("8")
        private String _$8;
        @SerializedName("9")
        private String _$9;

        /**
         * Each of these getters returns null when its key was missing from the JSON.
         */
        public String get_$0() {
            return _$0;
        }

        public void set_$0(String _$0) {
            this._$0 = _$0;
        }

        public String get_$1() {
            return _$1;
        }

        public void set_$1(String _$1) {
            this._$1 = _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public void set_$2(String _$2) {
            this._$2 = _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public void set_$3(String _$3) {
            this._$3 = _$3;
        }

        public String get_$5() {
            return _$5;
        }

        public void set_$5(String _$5) {
            this._$5 = _$5;
        }

        public String get_$6() {
            return _$6;
        }

        public void set_$6(String _$6) {
            this._$6 = _$6;
        }

        public String get_$7() {
            return _$7;
        }

        public void set_$7(String _$7) {
            this._$7 = _$7;
        }

        public String get_$8() {
            return _$8;
        }

        public void set_$8(String _$8) {
            this._$8 = _$8;
        }

        public String get_$9() {
            return _$9;
        }

        public void set_$9(String _$9) {
            this._$9 = _$9;
        }
    }
}
