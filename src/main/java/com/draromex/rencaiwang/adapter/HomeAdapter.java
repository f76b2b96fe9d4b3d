/*
 * Binds one home-feed row per HomeBean entry: avatar, name, payment, experience with area, time
 * and position.
 */
package com.draromex.rencaiwang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.HomeBean;
import com.draromex.rencaiwang.util.ImageUtils;

import java.util.ArrayList;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.DataDTO, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home01, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.DataDTO item) {

        ImageUtils.loadImage(mContext,item.getFace(),holder.getView(R.id.imgHead));
        // A Ti of "1" appends "+提成" to the payment, so a payment P reads "P+提成"; any other value
        // leaves it unchanged.
        String ti = "1".equals(item.getTi()) ? "+提成" : "";
        // The certification badge is shown only when Admin_sta is "1" and is gone, not just
        // hidden, otherwise.
        if ("1".equals(item.getAdmin_sta())){
            holder.setGone(R.id.imgRenZheng,true);
        }else {
            holder.setGone(R.id.imgRenZheng,false);
        }
        // tvTAG joins experience and area name as "exp | area".
        holder.setText(R.id.tvUserName, "" + item.getTruename())
                .setText(R.id.tvRoyalty, item.getPayment() + ti)
                .setText(R.id.tvTAG, item.getExp() + " | " + item.getAreaname())
                .setText(R.id.tvTime, "" + item.getTimeline())
                .setText(R.id.tvZaiZhao, "" + item.getPosname());

    }
}
