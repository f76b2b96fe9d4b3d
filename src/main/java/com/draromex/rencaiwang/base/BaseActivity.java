/*
 * Base class for activities that supply a layout id. onCreate adds the instance to a static list,
 * sets a light status bar and builds the loading dialog. It then calls initLayout, initView and
 * initData in that order, so subclasses find their views after the content is set. showLoading and
 * hideLoading drive the dialog, which is also hidden on pause. onDestroy drops the instance from
 * the list, and exit finishes every instance still in it.
 */
package com.draromex.rencaiwang.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.draromex.rencaiwang.R;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建一个Base类，具有一些通用的操作
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String INTENTTAG = "intentTag";
    protected final String TAG = getClass().getSimpleName();
    /**
     * Shared by all subclasses; entries are added in onCreate and removed in onDestroy, so the
     * list holds the instances not yet destroyed.
     */
    private static List<BaseActivity> activitys = new LinkedList();
    public Context mContext;
    private AlertDialog mDialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activitys.add(this);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // Must follow the mContext assignment, because the dialog builder is created from
        // mContext.
        initLoading();
        // The content is set before initView so that subclasses can look up views there.
        setContentView(initLayout());
        initView();
        initData();
    }

    /**
     * 初始化布局资源文件
     */
    public abstract int initLayout();

    /**
     * 初始化View控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause stops the dialog from staying open while another screen is in front.
        hideLoading();
    }

    //加载弹窗
    private void initLoading() {
        mDialogLoading = new AlertDialog.Builder(mContext).create();
        mDialogLoading.setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        // The isShowing check turns repeated calls into no-ops while the dialog is open.
        if (mDialogLoading != null && !mDialogLoading.isShowing()) {
            mDialogLoading.show();
            // The progress layout replaces the dialog content only after show() has created the
            // window, and this repeats on every show.
            View progressBar = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress, null);
            mDialogLoading.setContentView(progressBar);
            mDialogLoading.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background and zero padding leave only the progress view visible.
            mDialogLoading.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            mDialogLoading.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    public void hideLoading() {
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }

    /**
     * 通过类名启动Activity
     *
     * @param pClass
     */
    public void setIntentClass(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        startActivity(intent);
    }

    /**
     * 通过类名启动Activity，并且携带序列化数据
     *
     * @param pClass
     * @param bundle
     */
    public void setIntentClass(Class<?> pClass, Object bundle) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        // The cast throws ClassCastException if the object is not Serializable; the target reads
        // it back under INTENTTAG.
        intent.putExtra(INTENTTAG, (Serializable) bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activitys.remove(this);
    }

    /**
     * 短时间显示Toast
     *
     * @param info 显示的内容
     */
    public void showToast(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 退出App
     */
    public static void exit() {
        // finish() does not call onDestroy synchronously, so removals from the list happen after
        // this loop has ended.
        for (BaseActivity activity : activitys) {
            activity.finish();
        }
    }
}
