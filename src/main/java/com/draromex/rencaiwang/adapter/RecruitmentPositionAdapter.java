/*
 * Fills one item_recruitmentposition row for each recruitment position: name, salary, a tag line
 * and updatetime, which is shown as received without date conversion.
 */
package com.draromex.rencaiwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.RecruitmentPositionBean;

/**
 * 招聘职位Adapter
 */
public class RecruitmentPositionAdapter extends BaseQuickAdapter<RecruitmentPositionBean.DataDTO, BaseViewHolder> {

    public RecruitmentPositionAdapter() {
        super(R.layout.item_recruitmentposition);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentPositionBean.DataDTO item) {
        helper.setText(R.id.tvPostionName, item.getPosname())
                .setText(R.id.tvXinZi, item.getMoney())
                .setText(R.id.tvPosiontTag, item.getExp() + "·" + item.getWorktype() + "·" + item.getCount())
                .setText(R.id.tvTime, item.getUpdatetime());
    }
}
