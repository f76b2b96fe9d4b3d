/*
 * Shows each string of the adapter's list as one tag row; the list starts empty and is filled
 * later through the adapter's data methods.
 */
package com.draromex.rencaiwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;

import java.util.ArrayList;

public class HomeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeTagAdapter() {
        super(R.layout.item_tag,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tvTagName,""+s);
    }
}
