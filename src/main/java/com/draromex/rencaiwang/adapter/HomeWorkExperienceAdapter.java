/*
 * Lists work-experience entries for a detail page, binding company, position and time plus a
 * description line.
 */
package com.draromex.rencaiwang.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.HomeDetailsBean;

import java.util.ArrayList;

public class HomeWorkExperienceAdapter extends BaseQuickAdapter<HomeDetailsBean.DataDTO.ExpArrDTO, BaseViewHolder> {
    public HomeWorkExperienceAdapter() {
        super(R.layout.item_work_experience,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDetailsBean.DataDTO.ExpArrDTO item) {
        holder.setText(R.id.tvName,item.getCompany());
        holder.setText(R.id.tvGZ,item.getPosition());
        holder.setText(R.id.tvTime,item.getTime());
        // A null or empty description shows "工作描述：暂无"; otherwise the text follows the same "工作描述："
        // prefix.
        if (TextUtils.isEmpty(item.getDescription())){
            holder.setText(R.id.tvDes,"工作描述：暂无");
        }else {
            holder.setText(R.id.tvDes,"工作描述："+item.getDescription());
        }
    }
}
