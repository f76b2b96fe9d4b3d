/*
 * Binds a job-listing row in the home feed from a HomeBean entry: image, position, payment, area,
 * poster nickname, post time, headcount, experience, full or part time, a tag cloud and a VIP
 * badge. Code values become Chinese labels here. A Ti of "1" adds "+提成" to the payment. A Worktype
 * of "0" reads 全职 and any other value reads 兼职.
 */
package com.draromex.rencaiwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.util.ImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeIndividualAdapter extends BaseQuickAdapter<HomeBean.DataDTO, BaseViewHolder> {
    public HomeIndividualAdapter() {
        super(R.layout.item_home_individual,new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeBean.DataDTO item) {
        ImageUtils.loadImage(mContext,item.getFace(),holder.getView(R.id.img));

        String ti = "1".equals(item.getTi()) ? "+提成" : "";
        // 岗位
        holder.setText(R.id.tvUserName,""+item.getPosname())
                // 提成 + 薪资
                .setText(R.id.tvRoyalty, item.getPayment() + ti)
                // 区域名称
                .setText(R.id.tvAddress, item.getAreaname())
                // 昵称
                .setText(R.id.tvNickname, ""+item.getNickname());
                // 发布时间
        holder.setText(R.id.tvAddTime,item.getTimeline());

        // 全职 / 兼职
        String workType = "0".equals(item.getWorktype()) ? "全职" : "兼职";

        // 工作人数
        if (item.getCount() > 0) {
            // A count above zero shows as "N人", so 5 gives "5人"; zero or less shows "不限".
            holder.setText(R.id.tvNumber, item.getCount() + "人");
        } else {
            holder.setText(R.id.tvNumber, "不限");
        }

        holder.setText(R.id.tvYears, "" + item.getExp())
                .setText(R.id.tvWarkType,  workType + "");
        List<String> mTags = item.getTags();
        TagFlowLayout rvTag = holder.getView(R.id.rvTag);
        // The tag adapter is replaced on every bind so recycled rows never keep the previous job's
        // tags. Each tag gets its own inflated item_tag01 view, and a null tag keeps the layout's
        // default text.
        rvTag.setAdapter(new TagAdapter<String>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tag01, parent, false);
                TextView tvTagName = inflate.findViewById(R.id.tvTagName);
                if (s != null) {
                    tvTagName.setText(s);
                }
                return inflate;
            }
        });

        // The VIP badge uses setVisible, so when hidden it still holds its space in the row.
        if ("1".equals(item.getIsvip())) {
            holder.setVisible(R.id.imgVip, true);
        } else {
            holder.setVisible(R.id.imgVip, false);
        }
    }
}
