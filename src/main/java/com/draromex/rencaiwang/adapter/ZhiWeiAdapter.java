/*
 * Fills one item_zhiwei row for each position: name, salary, a "|"-joined tag line of experience,
 * work type and headcount, and updatetime formatted as yyyy-MM-dd. It also stores an
 * OnSelectListener that callers supply.
 */
package com.draromex.rencaiwang.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.ZhiWeiBean;

/**
 * 职位列表
 */
public class ZhiWeiAdapter extends BaseQuickAdapter<ZhiWeiBean.DataDTO, BaseViewHolder> {
    /**
     * 监听事件
     */
    public interface OnSelectListener {
        void selectListener(String imgFlag, int position);
    }

    /**
     * The field is public, so callers can assign it directly or through setOnSelectListener; both
     * write the same reference.
     */
    public OnSelectListener mOnSelectListener;

    public ZhiWeiAdapter() {
        super(R.layout.item_zhiwei);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhiWeiBean.DataDTO item) {
        // updatetime is seconds as a string and is scaled by 1000 to milliseconds before
        // formatting; a null or non-numeric value throws.
        String timeStr = TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(item.getUpdatetime()) * 1000), "yyyy-MM-dd");
        helper.setText(R.id.tvPostionName, item.getPosname())
                .setText(R.id.tvXinZi, item.getMoney())
                .setText(R.id.tvPosiontTag, item.getExp() + "|" + item.getWorktype() + "|" + item.getCount())
                .setText(R.id.tvTime, timeStr);
    }

    /**
     * 外部调用
     *
     * @param mOnSelectListener
     */
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
