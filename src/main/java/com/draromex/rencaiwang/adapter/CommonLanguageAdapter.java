/*
 * Shows the strings passed to the constructor one per row, binding each unchanged into the row's
 * text view.
 */
package com.draromex.rencaiwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draromex.rencaiwang.R;

import java.util.List;

public class CommonLanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonLanguageAdapter(List<String> list) {
        super(R.layout.item_common_language, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tvText,s);
    }
}
