/*
 * Fills one row of item_message_03 for each company job listing. Each bind loads the face image,
 * then sets position, pay, area, nickname, publish date, headcount, experience and work type,
 * gives the tag list to a TagFlowLayout, and sets the VIP badge. BaseQuickAdapter calls convert
 * again for recycled rows, so every view is given a value on each bind.
 */
package com.draromex.rencaiwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.CompanylistBean;
import com.draromex.rencaiwang.util.ImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 列表
 */
public class Message03Adapter extends BaseQuickAdapter<CompanylistBean.DataDTO, BaseViewHolder> {
    public Message03Adapter() {
        super(R.layout.item_message_03);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanylistBean.DataDTO item) {
        ImageUtils.loadImage(mContext, item.getFace(), helper.getView(R.id.img));
        String ti = "";
        // Only the string "1" appends the commission suffix; any other value, including null,
        // leaves the pay text unchanged.
        if ("1".equals(item.getTi())) {
            ti = "+提成";
        }
        helper.setText(R.id.tvUserName, item.getPosname() + "")
                .setText(R.id.tvRoyalty, item.getPayment() + ti)
                .setText(R.id.tvAddress, item.getAreaname())
                .setText(R.id.tvNickname, item.getNickname() + "");
        // The time field holds seconds as a decimal string, and multiplying by 1000 gives the
        // milliseconds millis2Date expects, e.g. "90" becomes 90000. A null or non-numeric value
        // throws from Long.parseLong.
        helper.setText(R.id.tvAddTime, "发布:" + TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(item.getTime()) * 1000), "yyyy-MM-dd"));

        String workType = "全职";
        // String.valueOf makes the comparison work whether worktype is a number or a string; "0"
        // means full-time and anything else part-time.
        if ("0".equals(String.valueOf(item.getWorktype()))) {
            workType = "全职";
        } else {
            workType = "兼职";
        }
        // A count of 0 or below shows unlimited; 3 shows "3人".
        helper.setText(R.id.tvNumber, (item.getCount() > 0 ? item.getCount() + "" : "不限") + "人")
                .setText(R.id.tvYears, item.getExp() + "")
                .setText(R.id.tvWarkType, workType);

        //标签
        List<String> tag = item.getTags();
        // getTags must return a non-null list, or size() throws here.
        System.out.println("HomeIndividualAdapter.convert size==" + tag.size());
        TagFlowLayout flowLayout = helper.getView(R.id.rvTag);
        // A new TagAdapter is built on every bind, and each tag is inflated from item_tag01; a
        // null tag keeps the layout's default text.
        flowLayout.setAdapter(new TagAdapter<String>(tag) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tag01, parent, false);
                TextView tvTagName = inflate.findViewById(R.id.tvTagName);
                if (item != null) {
                    tvTagName.setText(item);
                }
                return inflate;
            }
        });
        // Both branches set visibility, so a recycled row never keeps the badge state of the
        // listing it showed before.
        if ("0".equals(item.getIsvip())) {//普通会员
            helper.setVisible(R.id.imgVip, false);
        } else {
            helper.setVisible(R.id.imgVip, true);
        }
    }
}
