/*
 * Binds address rows with name, phone and address text, a default badge, and a check image that
 * works as a single-choice selector. The selection state lives on each DataBean. Tapping the check
 * clears the flag on every item in the adapter's list, sets it on the tapped item and redraws all
 * rows. convert then picks the checked or unchecked image from that flag.
 */
package com.draromex.rencaiwang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.bean.AddressSelectBean;

public class AddressSelectAdapter extends BaseQuickAdapter<AddressSelectBean.DataBean, BaseViewHolder> {
    public AddressSelectAdapter() {
        super(R.layout.item_address_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressSelectBean.DataBean item) {
        holder.setText(R.id.tvName,item.getName()).setText(R.id.tvPhone,item.getTel())
                .setText(R.id.tvAddress,item.getAddress());
        RadioButton rbDefault = holder.getView(R.id.rbDefault);
        // The default badge shows only when Is_default parses to 1; Integer.parseInt throws
        // NumberFormatException on a null or non-numeric value.
        if (Integer.parseInt(item.getIs_default())==1){
            rbDefault.setVisibility(View.VISIBLE);
        }else {
            rbDefault.setVisibility(View.GONE);
        }
        // setGone's flag means "visible", so the check image is shown in edit mode and hidden
        // otherwise.
        if (item.isEdit()){
            holder.setGone(R.id.imagSingalSelect, true);
        }else {
            holder.setGone(R.id.imagSingalSelect, false);
        }

        ImageView imagSingalSelect = holder.getView(R.id.imagSingalSelect);
        if (!item.isSelect()){
            imagSingalSelect.setImageResource(R.mipmap.ic_bugouxuan);
        }else {
            imagSingalSelect.setImageResource(R.mipmap.ic_gouxuan);
        }
        imagSingalSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (AddressSelectBean.DataBean data : getData()) {
                    data.setSelect(false);
                }
                item.setSelect(true);
                // A full refresh is needed because the row that was checked before must also
                // rebind to show the unchecked image.
                notifyDataSetChanged();
            }
        });
    }
}
