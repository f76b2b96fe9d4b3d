/*
 * Holds a response of an errmsg text, a boxed Integer errcode and a list of DataDTO records, each
 * a mutable holder of mostly-String fields. Nothing is validated or derived. Each setter stores
 * the passed reference and each getter returns it, so a list obtained from getData is the same
 * list the bean keeps. Callers must handle a null errcode, a null or empty data list, and null
 * fields inside each record before use.
 */
package com.draromex.rencaiwang.bean;

import java.util.List;

public class ComingSoonBean {

    private String errmsg;
    /**
     * errcode is a boxed Integer, so it can be null. An expression such as getErrcode() == 0
     * unboxes it and throws NullPointerException when null, while
     * Integer.valueOf(0).equals(getErrcode()) returns false instead.
     */
    private Integer errcode;
    /**
     * data is null until setData runs and may also be set to an empty list. A loop over getData()
     * needs a null check, and an empty list simply yields no records.
     */
    private List<DataDTO> data;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public Integer getErrcode() {
        return errcode;
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    /**
     * Returns the stored list itself, so adding, removing or sorting through the result changes
     * what this bean holds and what any other holder of the same list sees.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * DataDTO carries the same fields, with identical types, as
     * CollectionDetailsBean.NftinfoBean.NftInfoBean, minus share_img, pay_img, model_scale,
     * ex_link and ex_data. The classes are unrelated, so code written for one cannot accept the
     * other without copying field by field.
     */
    public static class DataDTO {

        private String id;
        private String nft_type;
        private String cate;
        private String title;
        /**
         * symbol, hash and asset_id are Object and may hold any value or null. Check with
         * instanceof before a cast, since casting a Double to String throws ClassCastException.
         */
        private Object symbol;
        private String desc;
        private String cover;
        private String format;
        private String asset_url;
        /**
         * price, sxf and copy_fee are text. new BigDecimal keeps a value such as "0.10" exact,
         * whereas Double.parseDouble rounds to the nearest binary value, and both throw
         * NumberFormatException on empty text.
         */
        private String price;
        private String max_buy;
        /**
         * total_num, num, sold, max_buy and prize_num are text, so "5" + "2" concatenates to "52".
         * Parse with Integer.parseInt before arithmetic to get 7, and guard null and empty values,
         * which make parseInt throw.
         */
        private String total_num;
        private String num;
        private String add_time;
        /**
         * add_time, sale_time, winner_buy_time and white_buy_time are unchecked text. String
         * comparison orders them correctly only when both values share one fixed-width layout;
         * otherwise "9" sorts after "10".
         */
        private String sale_time;
        private String content;
        private String long_desc;
        private String content_src;
        private Object hash;
        private String create_addr;
        /**
         * status, sold_out, onsale, is_deleted, pub_sta and the other fields ending in _sta are
         * codes held as text. Compare them with equals, putting the constant first so a null field
         * gives false instead of NullPointerException.
         */
        private String status;
        private String author_name;
        private String author_desc;
        private String author_face;
        private String company;
        private String sold_out;
        private String sold;
        private String tag_a;
        private String tag_b;
        private Object asset_id;
        /**
         * sort is text, so ordering records by it with String comparison puts "10" before "2";
         * parse each value as an integer to sort numerically.
         */
        private String sort;
        private String is_deleted;
        private String view;
        private String onsale;
        private String pub_sta;
        private String sxf;
        private String copy_fee;
        private String artist_id;
        private String producer_id;
        private String prize_sta;
        private String prize_num;
        private String winner_buy_time;
        private String white_list_sta;
        private String white_buy_time;
        private String market_sale_sta;
        private String class_id;
        private String operation_id;
        private String task_id;
        private String tx_hash;
        /**
         * block_height is text. Integer.parseInt throws for values above 2147483647, while
         * Long.parseLong accepts values up to 9223372036854775807.
         */
        private String block_height;
        private String roll_sta;
        /**
         * mp4_height is text. Integer.parseInt("720") gives 720, but a decimal such as "720.5"
         * makes it throw, so the parse must match the stored form.
         */
        private String mp4_height;
        private String black_bg;
        private String with_border;

        /**
         * id is kept as text, so "007" and "7" are different values. Comparing ids with equals
         * rather than by numeric value keeps leading zeros significant.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNft_type() {
            return nft_type;
        }

        public void setNft_type(String nft_type) {
            this.nft_type = nft_type;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getSymbol() {
            return symbol;
        }

        public void setSymbol(Object symbol) {
            this.symbol = symbol;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getAsset_url() {
            return asset_url;
        }

        public void setAsset_url(String asset_url) {
            this.asset_url = asset_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMax_buy() {
            return max_buy;
        }

        public void setMax_buy(String max_buy) {
            this.max_buy = max_buy;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSale_time() {
            return sale_time;
        }

        public void setSale_time(String sale_time) {
            this.sale_time = sale_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLong_desc() {
            return long_desc;
        }

        public void setLong_desc(String long_desc) {
            this.long_desc = long_desc;
        }

        public String getContent_src() {
            return content_src;
        }

        public void setContent_src(String content_src) {
            this.content_src = content_src;
        }

        public Object getHash() {
            return hash;
        }

        public void setHash(Object hash) {
            this.hash = hash;
        }

        public String getCreate_addr() {
            return create_addr;
        }

        public void setCreate_addr(String create_addr) {
            this.create_addr = create_addr;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_desc() {
            return author_desc;
        }

        public void setAuthor_desc(String author_desc) {
            this.author_desc = author_desc;
        }

        public String getAuthor_face() {
            return author_face;
        }

        public void setAuthor_face(String author_face) {
            this.author_face = author_face;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getSold_out() {
            return sold_out;
        }

        public void setSold_out(String sold_out) {
            this.sold_out = sold_out;
        }

        public String getSold() {
            return sold;
        }

        public void setSold(String sold) {
            this.sold = sold;
        }

        public String getTag_a() {
            return tag_a;
        }

        public void setTag_a(String tag_a) {
            this.tag_a = tag_a;
        }

        public String getTag_b() {
            return tag_b;
        }

        public void setTag_b(String tag_b) {
            this.tag_b = tag_b;
        }

        public Object getAsset_id() {
            return asset_id;
        }

        public void setAsset_id(Object asset_id) {
            this.asset_id = asset_id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getOnsale() {
            return onsale;
        }

        public void setOnsale(String onsale) {
            this.onsale = onsale;
        }

        public String getPub_sta() {
            return pub_sta;
        }

        public void setPub_sta(String pub_sta) {
            this.pub_sta = pub_sta;
        }

        public String getSxf() {
            return sxf;
        }

        public void setSxf(String sxf) {
            this.sxf = sxf;
        }

        public String getCopy_fee() {
            return copy_fee;
        }

        public void setCopy_fee(String copy_fee) {
            this.copy_fee = copy_fee;
        }

        public String getArtist_id() {
            return artist_id;
        }

        public void setArtist_id(String artist_id) {
            this.artist_id = artist_id;
        }

        public String getProducer_id() {
            return producer_id;
        }

        public void setProducer_id(String producer_id) {
            this.producer_id = producer_id;
        }

        public String getPrize_sta() {
            return prize_sta;
        }

        public void setPrize_sta(String prize_sta) {
            this.prize_sta = prize_sta;
        }

        public String getPrize_num() {
            return prize_num;
        }

        public void setPrize_num(String prize_num) {
            this.prize_num = prize_num;
        }

        public String getWinner_buy_time() {
            return winner_buy_time;
        }

        public void setWinner_buy_time(String winner_buy_time) {
            this.winner_buy_time = winner_buy_time;
        }

        public String getWhite_list_sta() {
            return white_list_sta;
        }

        public void setWhite_list_sta(String white_list_sta) {
            this.white_list_sta = white_list_sta;
        }

        public String getWhite_buy_time() {
            return white_buy_time;
        }

        public void setWhite_buy_time(String white_buy_time) {
            this.white_buy_time = white_buy_time;
        }

        public String getMarket_sale_sta() {
            return market_sale_sta;
        }

        public void setMarket_sale_sta(String market_sale_sta) {
            this.market_sale_sta = market_sale_sta;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getOperation_id() {
            return operation_id;
        }

        public void setOperation_id(String operation_id) {
            this.operation_id = operation_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTx_hash() {
            return tx_hash;
        }

        public void setTx_hash(String tx_hash) {
            this.tx_hash = tx_hash;
        }

        public String getBlock_height() {
            return block_height;
        }

        public void setBlock_height(String block_height) {
            this.block_height = block_height;
        }

        public String getRoll_sta() {
            return roll_sta;
        }

        public void setRoll_sta(String roll_sta) {
            this.roll_sta = roll_sta;
        }

        public String getMp4_height() {
            return mp4_height;
        }

        public void setMp4_height(String mp4_height) {
            this.mp4_height = mp4_height;
        }

        public String getBlack_bg() {
            return black_bg;
        }

        public void setBlack_bg(String black_bg) {
            this.black_bg = black_bg;
        }

        /**
         * black_bg and with_border are codes held as text like the other flags. No default
         * applies, so a record that never had them set returns null here.
         */
        public String getWith_border() {
            return with_border;
        }

        public void setWith_border(String with_border) {
            this.with_border = with_border;
        }
    }
}
