/*
 * Binds one chat-list row per conversation: display name, avatar, time of the latest message, its
 * content prefixed with "[新消息]", and an unread badge.
 */
package com.draromex.rencaiwang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.CheatListData;
import com.draromex.rencaiwang.util.ImageUtils;

public class Message01Adapter extends BaseQuickAdapter<CheatListData.DataDTO, BaseViewHolder> {
    public Message01Adapter() {
        super(R.layout.item_message_01);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheatListData.DataDTO item) {
        // 昵称
        CheatListData.DataDTO.ApplyData apply = item.getApply();
        // The name is the applicant's Truename when the conversation carries Apply data and the
        // company name otherwise; the avatar is Companyface in both cases.
        if (apply != null) {
            holder.setText(R.id.tvName,apply.getTruename());
        } else {
            String companyname = item.getCompanyname();
            holder.setText(R.id.tvName,companyname);
        }
        // 头像
        ImageUtils.loadImage(mContext,item.getCompanyface(),holder.getView(R.id.imgHead));
        // 最新消息的时间
        holder.setText(R.id.tvTime, item.getTime());
        // 内容
        holder.setText(R.id.tvContent,"[新消息]" + item.getContent());
        // 未读数
        if (item.getCount() > 0) {
            // The badge appears only for a positive unread count, so 3 shows "3"; zero hides it
            // with setVisible, which keeps its space.
            holder.setVisible(R.id.tvUnreadNum, true).setText(R.id.tvUnreadNum, "" + item.getCount());
        } else {
            holder.setVisible(R.id.tvUnreadNum, false);
        }
    }
}
