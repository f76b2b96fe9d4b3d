/*
 * Wraps one chat detail record with an itemType number; getItemType hands that number to the
 * multi-type list adapter, which uses it to pick each row's layout.
 */
package com.draromex.rencaiwang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatDetailMultiItem implements MultiItemEntity {
    public int itemType;
    public ChatDetailBean.DataDTO mDataDTO;

    public ChatDetailMultiItem(int itemType, ChatDetailBean.DataDTO dataDTO) {
        this.itemType = itemType;
        mDataDTO = dataDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
