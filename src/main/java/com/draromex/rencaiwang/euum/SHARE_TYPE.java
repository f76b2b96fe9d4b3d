/*
 * Three share targets; their ordinals run 0 to 2, not the commented codes 1 to 3.
 */
package com.draromex.rencaiwang.euum;

public enum SHARE_TYPE {
    //分享类型   性质：1.好友，2.朋友圈，3.收藏

    FRIENDS, CIRCLE_FRIENDS, COLLECTION;
}
