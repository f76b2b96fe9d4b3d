/*
 * Holds a response made of an integer errcode, an errmsg text and one nested NftinfoBean record,
 * which in turn nests one NftInfoBean record. Each class is a mutable holder. Fields start as
 * null, except errcode, which starts at 0. Setters overwrite without checks, and getters return
 * the stored reference unchanged, so callers share whatever object they read. Nearly every value
 * is kept as a String, including ones whose names suggest numbers, flags or times, so callers must
 * parse them and handle null or malformed text themselves. Fields typed Object accept any value
 * and need a type check before use.
 */
package com.draromex.rencaiwang.bean;

public class CollectionDetailsBean {

    /**
     * errcode is a primitive int, so a fresh object reads 0 before any setter runs. That default
     * cannot be told apart from an explicit 0, unlike the boxed Integer errcode in ComingSoonBean,
     * which can stay null.
     */
    private int errcode;
    private String errmsg;
    /**
     * nftinfo is null until setNftinfo runs, so a chain such as
     * getNftinfo().getNft_info().getTitle() throws NullPointerException if either level was never
     * set; check each level in order.
     */
    private NftinfoBean nftinfo;

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Replaces errmsg with whatever is passed, including null. Nothing here derives errmsg from
     * errcode or the reverse, so the two values can disagree.
     */
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    /**
     * Returns the stored object itself, not a copy, so setters called on the result change the
     * record this bean holds.
     */
    public NftinfoBean getNftinfo() {
        return nftinfo;
    }

    public void setNftinfo(NftinfoBean nftinfo) {
        this.nftinfo = nftinfo;
    }

    /**
     * NftinfoBean groups one record's identifiers, counters, timestamps and flags. All of them are
     * String except box_id, which is Object, and nft_info, which is a nested NftInfoBean. It has
     * only the implicit no-argument constructor, so every field starts null and is filled only
     * through setters.
     */
    public static class NftinfoBean {

        private String id;
        /**
         * chain_sta, onsale, is_deleted, is_kongtou and is_used hold codes as text. Compare them
         * with equals, because == tests reference identity and can be false for two equal strings.
         * Put the constant first so that a null field yields false instead of throwing.
         */
        private String chain_sta;
        /**
         * no and max_no are text, so compareTo orders them by characters: "10".compareTo("9") is
         * negative because '1' sorts before '9'. Parse with Integer.parseInt first for numeric
         * order; an empty or null value makes parseInt throw NumberFormatException.
         */
        private String no;
        private String max_no;
        /**
         * box_id is typed Object, so it holds whatever was assigned, which may be a String, a
         * number or null. Use instanceof before casting, since casting a Double to String throws
         * ClassCastException.
         */
        private Object box_id;
        private String nft_main_id;
        private String nft_id;
        private String name;
        private String class_id;
        private String userid;
        private String owner;
        private String uri;
        private String uri_hash;
        private String tx_hash;
        private String operation_id;
        /**
         * create_time, update_time, delete_time and kongtou_time are plain text with no format
         * enforced here. Any date parsing must handle null and whatever layout the stored value
         * has.
         */
        private String create_time;
        private String update_time;
        private String onsale;
        private String is_deleted;
        private String delete_time;
        private String is_kongtou;
        private String kongtou_time;
        private String box_main_id;
        private String task_id;
        private String order_id;
        /**
         * trans_times is text, so arithmetic needs parsing: "3" + 1 evaluates to "31" by string
         * concatenation, while Integer.parseInt("3") + 1 gives 4.
         */
        private String trans_times;
        private String is_used;
        /**
         * nft_info is a separate nested object. Fields it shares by name with this class, such as
         * id, class_id, operation_id, task_id, tx_hash, onsale and is_deleted, are independent
         * copies, and setting one level never updates the other.
         */
        private NftInfoBean nft_info;

        /**
         * id is a String, so an identifier like "007" keeps its leading zeros. Converting it to a
         * number would turn it into 7 and break equality with the text form.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChain_sta() {
            return chain_sta;
        }

        public void setChain_sta(String chain_sta) {
            this.chain_sta = chain_sta;
        }

        public String getNo() {
            return no;
        }

        /**
         * Stores the reference as given with no null, empty or format check, so passing null
         * clears the value.
         */
        public void setNo(String no) {
            this.no = no;
        }

        public String getMax_no() {
            return max_no;
        }

        public void setMax_no(String max_no) {
            this.max_no = max_no;
        }

        public Object getBox_id() {
            return box_id;
        }

        public void setBox_id(Object box_id) {
            this.box_id = box_id;
        }

        public String getNft_main_id() {
            return nft_main_id;
        }

        public void setNft_main_id(String nft_main_id) {
            this.nft_main_id = nft_main_id;
        }

        public String getNft_id() {
            return nft_id;
        }

        public void setNft_id(String nft_id) {
            this.nft_id = nft_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getUri_hash() {
            return uri_hash;
        }

        public void setUri_hash(String uri_hash) {
            this.uri_hash = uri_hash;
        }

        public String getTx_hash() {
            return tx_hash;
        }

        public void setTx_hash(String tx_hash) {
            this.tx_hash = tx_hash;
        }

        public String getOperation_id() {
            return operation_id;
        }

        public void setOperation_id(String operation_id) {
            this.operation_id = operation_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getOnsale() {
            return onsale;
        }

        public void setOnsale(String onsale) {
            this.onsale = onsale;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getIs_kongtou() {
            return is_kongtou;
        }

        public void setIs_kongtou(String is_kongtou) {
            this.is_kongtou = is_kongtou;
        }

        public String getKongtou_time() {
            return kongtou_time;
        }

        public void setKongtou_time(String kongtou_time) {
            this.kongtou_time = kongtou_time;
        }

        public String getBox_main_id() {
            return box_main_id;
        }

        public void setBox_main_id(String box_main_id) {
            this.box_main_id = box_main_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getTrans_times() {
            return trans_times;
        }

        public void setTrans_times(String trans_times) {
            this.trans_times = trans_times;
        }

        public String getIs_used() {
            return is_used;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        /**
         * Returns the nested object or null. Nothing here creates one on demand, so a caller that
         * gets null and wants to fill it must build a NftInfoBean and pass it to setNft_info.
         */
        public NftInfoBean getNft_info() {
            return nft_info;
        }

        public void setNft_info(NftInfoBean nft_info) {
            this.nft_info = nft_info;
        }

        /**
         * NftInfoBean is a distinct type from NftinfoBean even though the names differ only in
         * letter case; Java treats them as unrelated classes. It holds descriptive, pricing, count
         * and status fields, nearly all String, while symbol, hash and asset_id are Object.
         * ComingSoonBean.DataDTO declares the same fields except share_img, pay_img, model_scale,
         * ex_link and ex_data. The two share no supertype, so moving data between them means
         * copying field by field.
         */
        public static class NftInfoBean {

            private String id;
            private String nft_type;
            private String cate;
            private String title;
            /**
             * symbol, hash and asset_id are typed Object and may hold any value or null. Check
             * with instanceof before casting rather than assuming String.
             */
            private Object symbol;
            private String desc;
            private String cover;
            private String share_img;
            private String format;
            private String asset_url;
            /**
             * price, sxf and copy_fee are text. new BigDecimal("19.90") keeps that value exact,
             * whereas Double.parseDouble yields the nearest binary double, and either call throws
             * NumberFormatException on empty text.
             */
            private String price;
            private String max_buy;
            /**
             * max_buy, total_num, num, sold and prize_num are text, so arithmetic needs parsing
             * first. For example, with total_num "100" and sold "37", Integer.parseInt(total_num)
             * - Integer.parseInt(sold) gives 63.
             */
            private String total_num;
            private String num;
            /**
             * add_time, sale_time, winner_buy_time and white_buy_time are unvalidated text.
             * Comparing two of them as strings matches time order only if both use one fixed-width
             * layout.
             */
            private String add_time;
            private String sale_time;
            private String content;
            private String long_desc;
            private String content_src;
            private Object hash;
            private String create_addr;
            /**
             * status, sold_out, pub_sta, prize_sta, white_list_sta, market_sale_sta, roll_sta,
             * black_bg and with_border hold codes as text. Test them with equals, constant first,
             * so a null field gives false rather than NullPointerException.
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
             * block_height is text. Values above 2147483647 make Integer.parseInt throw, while
             * Long.parseLong accepts them.
             */
            private String block_height;
            private String roll_sta;
            /**
             * mp4_height and model_scale are text. Float.parseFloat("1.5") gives 1.5, but an empty
             * or null value throws, so guard before numeric use.
             */
            private String mp4_height;
            private String black_bg;
            private String with_border;
            private String pay_img;
            private String model_scale;
            /**
             * ex_link and ex_data exist here but not in ComingSoonBean.DataDTO. Their accessors
             * come first in the class, but declaration order has no effect on behavior.
             */
            private String ex_link;
            private String ex_data;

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

            /**
             * This id is independent of NftinfoBean's id; the two may hold different values, and
             * neither accessor reads the other.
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

            /**
             * Setters here store the passed reference directly. Because String is immutable, a
             * caller cannot later alter the stored value; only a new set call changes it.
             */
            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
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

            public String getWith_border() {
                return with_border;
            }

            public void setWith_border(String with_border) {
                this.with_border = with_border;
            }

            public String getPay_img() {
                return pay_img;
            }

            public void setPay_img(String pay_img) {
                this.pay_img = pay_img;
            }

            public String getModel_scale() {
                return model_scale;
            }

            public void setModel_scale(String model_scale) {
                this.model_scale = model_scale;
            }
        }
    }
}
