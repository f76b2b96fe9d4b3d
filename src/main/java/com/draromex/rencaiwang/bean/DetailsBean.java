/*
 * Describes one sale item's reply. It has top-level status and per-user values (errcode, errmsg,
 * djs, yuyue_sta, buy_num) and a data object. That object holds the item's media, chain record,
 * price, sale and prize fields, plus artist and producer names. All members only store and return
 * values; none computes or checks anything.
 */
package com.draromex.rencaiwang.bean;

/**
 * Reply of an item's details. djs is the number of seconds until the sale starts, yuyue_sta whether
 * a reminder is booked and buy_num the most one may buy.
 */
public class DetailsBean {

    private int errcode;
    private String errmsg;
    /**
     * Seconds as an int. A countdown can split it as djs / 3600 hours, djs % 3600 / 60 minutes and
     * djs % 60 seconds, so 3725 gives 1, 2 and 5. An absent key reads 0.
     */
    private int djs;
    /**
     * A boolean, so an absent key reads false, the same as not booked.
     */
    private boolean yuyue_sta;
    /**
     * Reads 0 when absent, so anything bounding a quantity by it must decide what 0 means.
     */
    private int buy_num;
    /**
     * Null when the reply has no data object, and every item field is reached through it.
     */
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

    public int getDjs() {
        return djs;
    }

    public void setDjs(int djs) {
        this.djs = djs;
    }

    public boolean isYuyue_sta() {
        return yuyue_sta;
    }

    public void setYuyue_sta(boolean yuyue_sta) {
        this.yuyue_sta = yuyue_sta;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * format "1" is an image, "2" an image from asset_url, "3" a video and "4" a 3D model.
     */
    public static class DataBean {

        private String id;
        private String title;
        /**
         * Text, so branching uses equals on "1" to "4". Any other value matches none of the listed
         * kinds.
         */
        private String format;
        private String cover;
        private String asset_url;
        private String pay_img;
        private String share_img;
        private String black_bg;
        private String ex_link;
        private String ex_data;
        /**
         * total_num, price and sold_out are text. Compare them only after parsing, because as text
         * "10".compareTo("9") is negative.
         */
        private String total_num;
        private String tag_a;
        private String create_addr;
        /**
         * create_addr and tx_hash are stored text, and nothing here validates their form.
         */
        private String tx_hash;
        private String content;
        private String content_src;
        private String bq_img;
        private String price;
        private String sold_out;
        /**
         * sale_date is raw text independent of djs, and nothing here keeps the two consistent.
         */
        private String sale_date;
        /**
         * prize_sta and roll_sta are text while winner_sta is a boolean. Absent keys therefore
         * give null for the first two and false for the third.
         */
        private String prize_sta;
        private String roll_sta;
        private boolean winner_sta;
        /**
         * artist and producer are separate nested objects with the same single name field. Either
         * is null when absent, so getArtist().getName() needs a null check first.
         */
        private ArtistBean artist;
        private ProducerBean producer;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAsset_url() {
            return asset_url;
        }

        public void setAsset_url(String asset_url) {
            this.asset_url = asset_url;
        }

        public String getPay_img() {
            return pay_img;
        }

        public void setPay_img(String pay_img) {
            this.pay_img = pay_img;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getBlack_bg() {
            return black_bg;
        }

        public void setBlack_bg(String black_bg) {
            this.black_bg = black_bg;
        }

        public String getEx_link() {
            return ex_link;
        }

        public void setEx_link(String ex_link) {
            this.ex_link = ex_link;
        }

        public String getEx_data() {
            return ex_data;
        }

        public void setEx_data(String ex_data) {
            this.ex_data = ex_data;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTag_a() {
            return tag_a;
        }

        public void setTag_a(String tag_a) {
            this.tag_a = tag_a;
        }

        public String getCreate_addr() {
            return create_addr;
        }

        public void setCreate_addr(String create_addr) {
            this.create_addr = create_addr;
        }

        public String getTx_hash() {
            return tx_hash;
        }

        public void setTx_hash(String tx_hash) {
            this.tx_hash = tx_hash;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_src() {
            return content_src;
        }

        public void setContent_src(String content_src) {
            this.content_src = content_src;
        }

        public String getBq_img() {
            return bq_img;
        }

        public void setBq_img(String bq_img) {
            this.bq_img = bq_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSold_out() {
            return sold_out;
        }

        public void setSold_out(String sold_out) {
            this.sold_out = sold_out;
        }

        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        public String getPrize_sta() {
            return prize_sta;
        }

        public void setPrize_sta(String prize_sta) {
            this.prize_sta = prize_sta;
        }

        public String getRoll_sta() {
            return roll_sta;
        }

        public void setRoll_sta(String roll_sta) {
            this.roll_sta = roll_sta;
        }

        public boolean isWinner_sta() {
            return winner_sta;
        }

        public void setWinner_sta(boolean winner_sta) {
            this.winner_sta = winner_sta;
        }

        public ArtistBean getArtist() {
            return artist;
        }

        public void setArtist(ArtistBean artist) {
            this.artist = artist;
        }

        public ProducerBean getProducer() {
            return producer;
        }

        public void setProducer(ProducerBean producer) {
            this.producer = producer;
        }

        public static class ArtistBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ProducerBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
