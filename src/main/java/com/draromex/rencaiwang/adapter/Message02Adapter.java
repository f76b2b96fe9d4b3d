/*
 * Binds a "viewed me" row with the avatar, name, view date, and the positions that were viewed
 * joined into one line. The avatar is loaded from Configure.AVATAR_URL with the viewer's user id
 * appended.
 */
package com.draromex.rencaiwang.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.SeeMeBean;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.util.ImageUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 消息页面中 看过我
 */
public class Message02Adapter extends BaseQuickAdapter<SeeMeBean.DataDTO, BaseViewHolder> {
    public Message02Adapter() {
        super(R.layout.item_message_02);
    }


    @Override
    protected void convert(BaseViewHolder holder, SeeMeBean.DataDTO item) {
        // 头像
        ImageUtils.loadImage(mContext, Configure.AVATAR_URL + item.getUserid(),holder.getView(R.id.imgHead));
        // 昵称
        holder.setText(R.id.tvName,item.getTruename());
        // 时间
        String data2String = TimeUtils.date2String(TimeUtils.millis2Date(Long.parseLong(item.getTime()) * 1000), "yyyy-MM-dd");
        // The date comes from Time read as epoch seconds in a string. Multiplying by 1000 gives
        // milliseconds for the yyyy-MM-dd format, and parseLong throws on a non-numeric value.
        holder.setText(R.id.tvTime,data2String);
        // 职位
        List<SeeMeBean.DataDTO.PosarrDTO> posarr = item.getPosarr();
        String str = "";
        // Position names are joined with "、": names A and B build "A、B、", and the trailing
        // separator is cut off to give "A、B". A null or empty list leaves the text empty.
        if (posarr != null) {
            for (SeeMeBean.DataDTO.PosarrDTO dto : posarr) {
                str = str + dto.getName() + "、";
            }
            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }
        }
        holder.setText(R.id.tvPosition, "" + str);
    }
}
