/*
 * Base class for activities built on ViewBinding. onCreate inflates the binding from the generic
 * VB type and sets it as content, registers with EventBus, reads the saved token and adds the
 * instance to a static list. It then calls initView, initListener and initData in that order.
 * onDestroy undoes this: it removes the instance, unregisters from EventBus and cancels OkHttp
 * requests tagged with the class name. Helpers open screens or a web page, check text, force
 * re-login and open the dialer.
 */
package com.draromex.rencaiwang.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SensitiveFilterUtil;
import com.draromex.rencaiwang.util.SharePreferenceUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate; getBinding returns null if called before then.
     */
    private VB binding;
    public String TAG;
    private static List<BaseBindingActivity> activitys = new LinkedList();
    public Activity mActivity;
    public SharePreferenceUtil mSharePreferenceUtil;
    public String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定layout布局
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        // TAG is this screen's own class name; onDestroy cancels the OkHttp requests tagged with it.
        TAG = getClass().getSimpleName();
        // The check prevents a second registration, which EventBus rejects; the empty messageEvent
        // subscriber gives every subclass at least one @Subscribe method, which register requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The token is read once per creation, so a login that happens later is not seen until the
        // activity is recreated.
        token = (String) AppSharePreferenceMgr.get(this, "token", "");
        mActivity = this;
        activitys.add(this);
        mSharePreferenceUtil = SharePreferenceUtil.getInstance(this);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // Views are set up before listeners, and both before data loading, so initData can rely on
        // both.
        initView();
        initListener();
        initData();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 设置View的Listener
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 关闭所有Activity
     */
    public void exit() {
        // The default back handling finishes this activity first; the loop then finishes every
        // activity in the list.
        super.onBackPressed();
        for (BaseBindingActivity activity : activitys) {
            activity.finish();
        }
    }

    /**
     * 判断是否含有不合法的文字
     *
     * @param str
     */
    public Boolean isContainsSensitive(String str) {
        // Returns true after showing a toast when the text matches the sensitive filter, so
        // callers should stop on true.
        if (SensitiveFilterUtil.contains(str)) {
            ToastUtils.showLong("不合法的文字内容！");
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msgEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activitys.remove(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Tags are class simple names, so two live instances of the same class share a tag, and
        // destroying one cancels the other's requests too.
        OkHttpUtils.getInstance().cancelTag(TAG);
    }

    /**
     * 打开页面
     *
     * @param cls
     */
    public void openActivity(Class<? extends AppCompatActivity> cls) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, cls);
        startActivity(mIntent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 跳转webview
     *
     * @param url
     * @param title
     */
    public void jumpWebView(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        intent.putExtra("ghid", "YOUR_MINIPROGRAM_GHID");
        intent.putExtra("path", "/pages/index/index");

        startActivity(intent);
    }

    //重新登录
    public void reLogin() {
        // Marks the user as logged out before returning to MainActivity; CLEAR_TOP finishes any
        // activities stacked above an existing MainActivity.
        AppSharePreferenceMgr.put(this, "isLogin", false);
        Intent intent = new Intent(this, MainActivity.class);
        //清理栈顶
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //拨打电话
    public void callPhone(String tel) {

        // Everything up to and including the first "+86" is dropped, e.g. "+86123" dials "123";
        // without the prefix the number is used as is. A null tel throws.
        int index = tel.indexOf("+86");
        String tell = "";
        if (index != -1) {
            index += 3;
            tell = tel.substring(index, tel.length());
        } else {
            tell = tel;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + tell));
        startActivity(dialIntent);
    }
}
