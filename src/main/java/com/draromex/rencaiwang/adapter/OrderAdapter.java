/*
 * Binds each order row's title, price, creation time and status into item_order. The status text
 * and its color both come from the OrderStatusEnum that getStatusContent returns for the row's
 * status.
 */
package com.draromex.rencaiwang.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.OrderBean;
import com.draromex.rencaiwang.enumdata.OrderStatusEnum;

import java.util.List;

/**
 * 订单列表：标题、价格、下单时间与状态（状态文字按 OrderStatusEnum 着色）。
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    public OrderAdapter(List<OrderBean.DataBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean item) {
        OrderStatusEnum status = OrderStatusEnum.getStatusContent(item.getStatus());
        // create_time holds seconds as a string and is multiplied by 1000 to get the milliseconds
        // TimeUtils expects, e.g. "90" becomes 90000 ms, before it is formatted as yyyy-MM-dd
        // HH:mm. A value that does not parse as a long throws NumberFormatException.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice, "￥" + item.getPrice())
                .setText(R.id.tvTime, TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(item.getCreate_time()) * 1000), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tvStatus, status.statusContent);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // contentColor is a color resource id, resolved against the view's context.
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), status.contentColor));
    }
}
