/*
 * Shows NiceDialog popups from a FragmentActivity: a centered confirm dialog whose views the
 * caller's listener fills, and a loading dialog kept in a static field. showLoadingDialog and
 * dismissNiceDialog share that field, so only the latest loading dialog is tracked. Confirm
 * dialogs are never stored, and dismissNiceDialog does not close them.
 */
package com.draromex.rencaiwang.util;

import androidx.fragment.app.FragmentActivity;

import com.draromex.rencaiwang.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

/**
 * 常用 NiceDialog：确认框（dialog_confirm_layout：message、ok、cancel）与加载框（loading_layout）
 */
public class NiceDialogUtils {

    /**
     * The loading dialog that is showing, so that dismissNiceDialog can close it from a callback.
     */
    private static BaseNiceDialog mLoadingDialog;

    /**
     * 居中确认框，内容与按钮由 listener 设置
     *
     * @param outCancel 点击外部是否关闭
     */
    public static void showNiceDialog(FragmentActivity activity, boolean outCancel, ViewConvertListener listener) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_confirm_layout)
                .setConvertListener(listener)
                .setMargin(activity.getResources().getDimensionPixelSize(R.dimen.dp_15))
                .setOutCancel(outCancel)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 加载框，请求结束后调用 dismissNiceDialog 关闭
     */
    public static void showLoadingDialog(FragmentActivity activity) {
        // Closing any earlier loading dialog first keeps at most one open, since the field can
        // remember only one.
        dismissNiceDialog();
        NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.loading_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                    }
                });
        // Tapping outside cannot close the loading dialog; only dismissNiceDialog does.
        dialog.setOutCancel(false)
                .show(activity.getSupportFragmentManager());
        mLoadingDialog = dialog;
    }

    public static void dismissNiceDialog() {
        if (mLoadingDialog != null) {
            // Allowing state loss lets this run from a callback after the activity has saved its
            // state, where a plain dismiss would throw; clearing the field makes a repeated call
            // do nothing.
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        }
    }
}
