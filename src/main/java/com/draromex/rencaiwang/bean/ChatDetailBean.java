/*
 * Mirrors the chat message reply as nested data holders. The top level carries errcode, errmsg and
 * a list of messages, and each message may carry a qy_date attachment. That attachment holds stock
 * (time and address), jobInfo (position details) and, inside jobInfo, the company. No member
 * computes anything: each getter returns the stored reference, so lists and nested objects are
 * shared with the caller and are null when the reply omits them.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

/**
 * Reply of the message list of one chat room.
 */
public class ChatDetailBean {

    /**
     * An int, so an absent errcode reads 0, the same as a sent 0.
     */
    private int errcode;
    private String errmsg;
    /**
     * Null, not an empty list, when the reply has no data, so a null check must come before
     * iterating.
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
     * One message. type "1" is text, "2" a phone exchange and "3" an interview invitation; the
     * message is the user's own when uid equals userid.
     */
    public static class DataDTO {

        private String id;
        /**
         * The message kind is text, so it is compared with equals on "1", "2" or "3". Any other
         * value matches none of the three kinds and needs its own fallback.
         */
        private String type;
        /**
         * userid and uid are both ints, so the own-message test is a plain int comparison. If both
         * keys are absent they are both 0 and compare equal.
         */
        private int userid;
        private int uid;
        private String content;
        private String sendface;
        /**
         * The field name keeps the reply key's underscore; renaming it breaks binding wherever
         * fields are matched by name. It is null for messages that carry no attachment.
         */
        private QyDateDTO qy_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendface() {
            return sendface;
        }

        public void setSendface(String sendface) {
            this.sendface = sendface;
        }

        public QyDateDTO getQy_date() {
            return qy_date;
        }

        public void setQy_date(QyDateDTO qy_date) {
            this.qy_date = qy_date;
        }

        /**
         * Attachment of an interview invitation.
         */
        public static class QyDateDTO {

            /**
             * excdel and applyInfo are typed Object, so they hold whatever generic structure the
             * parser builds. No typed accessors exist for them here, and callers must cast or
             * inspect them.
             */
            private Object excdel;
            private Object applyInfo;
            private StockDTO stock;
            private JobInfoDTO jobInfo;

            public Object getExcdel() {
                return excdel;
            }

            public void setExcdel(Object excdel) {
                this.excdel = excdel;
            }

            public Object getApplyInfo() {
                return applyInfo;
            }

            public void setApplyInfo(Object applyInfo) {
                this.applyInfo = applyInfo;
            }

            public StockDTO getStock() {
                return stock;
            }

            public void setStock(StockDTO stock) {
                this.stock = stock;
            }

            public JobInfoDTO getJobInfo() {
                return jobInfo;
            }

            public void setJobInfo(JobInfoDTO jobInfo) {
                this.jobInfo = jobInfo;
            }

            public static class StockDTO {

                /**
                 * Both values are stored as raw text, with no parsing or format check here.
                 */
                private String time;
                private String address;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * salary is looked up in the salary table of BasicInformation.
             */
            public static class JobInfoDTO {

                private String posname_name;
                private String ti;
                /**
                 * Kept as text, so a value such as "3" reaches the salary-table lookup unchanged.
                 * Nothing here checks that it falls within that table.
                 */
                private String salary;
                /**
                 * An int that reads 0 when the key is absent.
                 */
                private int count;
                private String exp;
                private String worktype;
                private String isvip;
                private CompanyDTO company;

                public String getPosname_name() {
                    return posname_name;
                }

                public void setPosname_name(String posname_name) {
                    this.posname_name = posname_name;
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

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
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

                public String getIsvip() {
                    return isvip;
                }

                public void setIsvip(String isvip) {
                    this.isvip = isvip;
                }

                public CompanyDTO getCompany() {
                    return company;
                }

                public void setCompany(CompanyDTO company) {
                    this.company = company;
                }

                public static class CompanyDTO {

                    private String logo;
                    private String companyname;
                    /**
                     * Null when absent. The getter returns the stored list itself, so a caller
                     * that edits it changes this object.
                     */
                    private List<String> selectedTags;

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

                    public List<String> getSelectedTags() {
                        return selectedTags;
                    }

                    public void setSelectedTags(List<String> selectedTags) {
                        this.selectedTags = selectedTags;
                    }
                }
            }
        }
    }
}
