/*
 * Reads only the data.mytag part of a reply into eleven text fields through Gson, one field per
 * key. Each field's @SerializedName gives its key, so Gson fills it by that key whatever the Java
 * name. Keys outside "0" to "10" are ignored by Gson, and a key absent from the reply leaves its
 * field null.
 */
package com.draromex.rencaiwang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The resume reply read once more with Gson, for the tag object data.mytag whose keys are "0" to
 * "10".
 */
public class DetailsTwo {

    /**
     * Null when data is absent, so getData().getMytag() needs a null check at each step.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Null if mytag is absent. If mytag arrives as a JSON array instead of an object, Gson
         * throws during parsing, because this field expects an object.
         */
        private MytagDTO mytag;

        public MytagDTO getMytag() {
            return mytag;
        }

        public void setMytag(MytagDTO mytag) {
            this.mytag = mytag;
        }

        public static class MytagDTO {

            /**
             * A Java identifier cannot start with a digit, so the field carries another name. The
             * annotation supplies the real key "0".
             */
            @SerializedName("0")
            private String _$0;
            @SerializedName("1")
            private String _$1;
            @SerializedName("2")
            private String _$2;
            @SerializedName("3")
            private String _$3;
            @SerializedName("4")
            private String _$4;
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
             * "10" is the last key read; a tag sent under "11" or higher is dropped.
             */
            @SerializedName("10")
            private String _$10;

            /**
             * Tag n is read through get_$n(). There is no indexed access, so collecting all tags
             * means calling the eleven getters by name and skipping nulls.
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

            public String get_$4() {
                return _$4;
            }

            public void set_$4(String _$4) {
                this._$4 = _$4;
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

            public String get_$10() {
                return _$10;
            }

            public void set_$10(String _$10) {
                this._$10 = _$10;
            }
        }
    }
}
