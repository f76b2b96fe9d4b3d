/*
 * Static helpers that each show the message as a long toast through ToastUtils.
 */
package com.draromex.rencaiwang.jpush;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * A private constructor keeps the class from being instantiated.
     */
    private ToastHelper() {

    }

    public static void showOk(Context context, String message) {
        ToastUtils.showLong(message);
    }

    public static void showOther(Context context,  String message) {
        ToastUtils.showLong(message);
    }


}
