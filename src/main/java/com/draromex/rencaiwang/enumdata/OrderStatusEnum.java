/*
 * Pairs each order status code string with a display label and a color resource, so a status read
 * as text can be shown with matching wording and color.
 */
package com.draromex.rencaiwang.enumdata;

import com.draromex.rencaiwang.R;

public enum OrderStatusEnum {
    PENDING_PAYMENT("1", "订单待付款", R.color.red),    //订单状态：1.待付款，2.已完成，3.已取消
    COMPLETED("2", "订单已完成", R.color.green),
    CANCELLED("3", "未付款已取消", R.color.yellow),
    /**
     * The empty code only serves as a fallback; the lookup below never matches it directly.
     */
    UN_KNOWN("", "未知状态", R.color.red);

    public String status;
    public String statusContent;
    public int contentColor;            //状态颜色

    OrderStatusEnum(String status, String statusContent, int contentColor) {
        this.status = status;
        this.statusContent = statusContent;
        this.contentColor = contentColor;
    }

    /**
     * A switch on a String throws NullPointerException for null; any other unmatched code, such as
     * "4" or "", returns UN_KNOWN.
     */
    public static OrderStatusEnum getStatusContent(String status) {
        switch (status) {
            case "1":
                return PENDING_PAYMENT;
            case "2":
                return COMPLETED;
            case "3":
                return CANCELLED;
            default:
                return UN_KNOWN;
        }
    }
}
