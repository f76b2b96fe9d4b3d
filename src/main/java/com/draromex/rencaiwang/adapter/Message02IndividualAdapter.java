/*
 * Binds a company row for the individual user's "viewed me" list: avatar, nickname, time and a tag
 * cloud. Unlike Message02Adapter, the time is shown as received with no date formatting.
 */
package com.draromex.rencaiwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.CompanylistBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.util.ImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 看过我个人版
 */
public class Message02IndividualAdapter extends BaseQuickAdapter<CompanylistBean.DataDTO, BaseViewHolder> {
    public Message02IndividualAdapter() {
        super(R.layout.item_message_02_individual);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanylistBean.DataDTO item) {
        // The avatar address is built by plain concatenation, so Configure.AVATAR_URL must end
        // where a user id can be appended directly.
        ImageUtils.loadImage(mContext, Configure.AVATAR_URL + item.getUserid(), holder.getView(R.id.imgHead));
        // 昵称
        holder.setText(R.id.tvName,item.getNickname());
        // 时间
        holder.setText(R.id.tvTime, item.getTimeline());
        // 标签
        List<String> mTags = item.getTags();
        TagFlowLayout rvTag = holder.getView(R.id.rvTag);
        // A fresh TagAdapter on each bind keeps recycled rows from showing the previous item's
        // tags. Each tag inflates item_tag01 with attachToRoot false so the flow layout adds the
        // view itself. A null tag keeps the layout's default text.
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

    }
}
