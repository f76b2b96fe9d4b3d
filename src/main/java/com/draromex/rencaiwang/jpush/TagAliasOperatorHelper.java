/*
 * Turns a user id into a push alias and sends set or delete requests for it through
 * JPushInterface, using one lazily made instance. Callers build a TagAliasBean and pass a sequence
 * number along with it.
 */
package com.draromex.rencaiwang.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.draromex.rencaiwang.util.LogUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名的设置与删除。
 * Callers bump sequence before each call, so every request carries its own number.
 */
public class TagAliasOperatorHelper {

    /** 设置别名 */
    public static final int ACTION_SET = 2;
    /** 删除别名 */
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * synchronized so that two first calls cannot each create an instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * 由 uid 得到别名；为空返回 null
     */
    public String getInPutAlias(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        // Whitespace-only input is not empty here, so "  " trims to "", which handleAction then
        // rejects as an empty alias; " 42 " gives "42".
        return uid.trim();
    }

    /**
     * The sequence parameter, not the static field of the same name, is what reaches JPush.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            LogUtils.println("TagAliasOperatorHelper.handleAction 只处理别名操作");
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                if (TextUtils.isEmpty(tagAliasBean.alias)) {
                    LogUtils.println("TagAliasOperatorHelper.handleAction 别名为空");
                    return;
                }
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Deleting needs no alias, so the bean's alias is ignored here.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                LogUtils.println("TagAliasOperatorHelper.handleAction 未知 action=" + tagAliasBean.action);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public boolean isAliasAction;
        public String alias;
    }
}
