/*
 * Minimal fragment base class. onCreateView inflates initLayout() without attaching it to the
 * container, passes the root to initView, then calls initData, and returns the root; the class
 * keeps no state of its own. It also offers a toast helper and a helper that opens WebActivity
 * with a url and title.
 */
package com.draromex.rencaiwang.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draromex.rencaiwang.activity.WebActivity;

public abstract class BaseFragment extends Fragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        // The root is passed in because getView() stays null until onCreateView returns.
        initView(view);
        initData();
        return view;
    }

    /**
     * 初始化布局资源文件
     */
    public abstract int initLayout();


    /**
     * 初始化View控件
     */
    public abstract void initView(View view);

    /**
     * 初始化数据
     */
    public abstract void initData();

    public void showToast(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转webview
     * @param url
     * @param title
     */

    public void jumpWebView(String url, String title) {
        // WebActivity receives the url and title plus fixed ghid and path extras, like the other
        // base classes send.
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        intent.putExtra("ghid", "YOUR_MINIPROGRAM_GHID");
        intent.putExtra("path", "/pages/index/index");

        startActivity(intent);
    }
}
