package com.draromex.rencaiwang;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stand-in server on a loopback port, the setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stores the session the web page's login leaves behind, for the seed user of this token: with
     * the server's /mapi/coresume/basic reply, as HeadFragment's login_success stores it.
     */
    protected void signIn(String token) throws Exception {
        com.alibaba.fastjson.JSONObject user = server.user(token);
        String basic = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url("/mapi/coresume/basic?token=" + token)).build()).execute().body().string();
        com.alibaba.fastjson.JSONObject reply = JSON.parseObject(basic);
        AppSharePreferenceMgr.put(app, "token", token);
        AppSharePreferenceMgr.put(app, "isLogin", true);
        AppSharePreferenceMgr.put(app, "mobile", reply.getString("mobile"));
        AppSharePreferenceMgr.put(app, "nickName", reply.getString("nickname"));
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(app);
        prefs.setUserId(user.getString("uid"));
        prefs.setUserType(user.getIntValue("hrtype") == 1 ? 1 : 2);
        prefs.setBasicInformationJson(basic);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not reached");
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the TextView with this id under the view. */
    protected static String text(View root, int id) {
        return text((TextView) root.findViewById(id));
    }

    /** The text of the latest toast, also when it was shown through utilcode's ToastUtils. */
    protected static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view != null ? view.getText().toString() : findText(toast.getView());
        }
        return text;
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Waits until the activity starts another; checks that it is the main screen and the user is signed out. */
    protected void assertSignedOutToMain(final Activity activity) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, AppSharePreferenceMgr.get(app, "isLogin", true));
    }

    /** Calls a function of the `qyapp` bridge that the page's WebView holds, as the web page does. */
    protected static void callQyapp(WebView web, String name, String arg) throws Exception {
        Object qyapp = shadowOf(web).getJavascriptInterface("qyapp");
        Method method = qyapp.getClass().getMethod(name, String.class);
        method.setAccessible(true);
        method.invoke(qyapp, arg);
        idle();
    }

    /** Records every request the app sends from now on, through its own HTTP client. */
    protected static List<Request> recordRequests() {
        final List<Request> sent = new CopyOnWriteArrayList<>();
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                sent.add(chain.request());
                return chain.proceed(chain.request());
            }
        }).build());
        return sent;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
