package com.draromex.rencaiwang.config;

/**
 * 全局配置：网页地址、接口前缀与第三方平台的 appid。
 * The hosts are placeholders. The H5 member centre lives under the same /mhrapp/#/ path that the
 * share links use, and the digital shop pages under the market host's #/pages/ path.
 */
public class Configure {

    private static final String WEB_URL = "https://api.jobs.example/mhrapp/#/";
    private static final String SHOP_WEB_URL = "https://api.market.example/#/pages/";

    /** 微信开放平台 appid，与 SplashActivity 注册时用的占位值相同 */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    //会员中心
    public static final String MENCENTER_URL = WEB_URL + "member_center";
    //职位管理
    public static final String POSITION_MANAGEMENT_URL = WEB_URL + "position_management";
    //开通会员
    public static final String VIP_URL = WEB_URL + "vip";
    //搜索人才
    public static final String SEARCH_TALENT_URL = WEB_URL + "search_talent";
    //搜索企业(职位)
    public static final String SEARCH_ENTERPRISE_URL = WEB_URL + "search_enterprise";
    //企业置顶
    public static final String DAILY_TOP_URL = WEB_URL + "daily_top";
    //头像地址，后面拼接 userid
    public static final String AVATAR_URL = "https://api.jobs.example/mapi/photo/avatar?userid=";

    //支付页，后面拼接 order_id
    public static final String payUrl = SHOP_WEB_URL + "pay/pay?order_id=";
    //交易记录
    public static final String transaction_record_url = SHOP_WEB_URL + "transaction/record";
    //转赠记录
    public static final String translog_url = SHOP_WEB_URL + "translog/translog";
    //平台客服
    public static final String customer_service_url = SHOP_WEB_URL + "service/service";
    //关于我们
    public static final String aboutus_url = SHOP_WEB_URL + "about/about";
    //邀请海报
    public static final String poster_url = SHOP_WEB_URL + "poster/poster";
    //排行榜
    public static final String rank_url = SHOP_WEB_URL + "rank/rank";
    //设置
    public static final String setting_url = SHOP_WEB_URL + "setting/setting";

    /** H5 goback 的处理方式：1 刷新，2 跳转到 JUMPURL */
    public static int webFlag = 0;
    /** H5 goback 传来的跳转地址 */
    public static String JUMPURL = "";
}
