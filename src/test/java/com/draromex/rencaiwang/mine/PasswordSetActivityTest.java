/*
 * Exercises the security-password screen against the harness server. Each test signs a user in,
 * builds the activity, types into its fields and clicks, then checks a toast or the server's
 * stored data. open must run before any helper that touches screen, and close destroys the
 * controller that open created, so every test calls open. confirmAndWaitFor clicks confirm and
 * waits until the named toast is the latest one, so later asserts see the server state that the
 * request has already changed. One test signs in through the mine page's web bridge rather than
 * signIn.
 */
package com.draromex.rencaiwang.mine;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.PasswordSetActivity;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PasswordSetActivityTest extends AppHarness {

    /**
     * Kept in a field so close can destroy whichever activity the test opened.
     */
    private ActivityController<PasswordSetActivity> controller;
    private PasswordSetActivity screen;

    private void open() {
        // setup() takes the activity through create, start and resume, so its views exist when
        // screen is read.
        controller = Robolectric.buildActivity(PasswordSetActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void close() {
        // Runs after every test and relies on open having set controller.
        controller.destroy();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void confirmAndWaitFor(final String toast) throws Exception {
        screen.findViewById(R.id.tvOk).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calling equals on the expected text keeps this false rather than throwing while
                // latestToast has nothing yet.
                return toast.equals(latestToast());
            }
        });
    }

    /** Signs in as the web member centre does: login_success on the mine page's `qyapp` bridge. */
    private void logInOnTheMinePage(String json) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlMine).performClick();
        // Lets the tab switch finish, so the fragment tagged "f2" and its web view exist before
        // the lookup below.
        idle();
        WebView web = main.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.mywebview);
        // Login is complete once the isLogin preference turns true, which is what the wait below
        // checks.
        callQyapp(web, "login_success", json);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (Boolean) AppSharePreferenceMgr.get(app, "isLogin", false);
            }
        });
    }

    private String passwordOf(String uid) {
        // Entries are keyed by uid, and fastjson's getString gives null for an absent key, which
        // the assertNull checks depend on.
        return server.data.getJSONObject("securityPasswords").getString(uid);
    }

    @Test
    public void theCodeSentToTheSignedInUsersMobileSetsThePassword() throws Exception {
        // The JSON carries uid 1001, the key later used to read the stored password.
        logInOnTheMinePage("{\"hr_token\":\"tok-qiye\",\"uid\":\"1001\",\"hrtype\":2}");
        open();
        TextView getCode = screen.findViewById(R.id.tvGetYzm);
        getCode.performClick();
        // The button is disabled at once on click, before any server reply.
        assertFalse(getCode.isEnabled());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码已发送".equals(latestToast());
            }
        });
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        JSONArray codes = server.data.getJSONArray("smsCodes");
        // The first recorded code went to the mobile of the signed-in user.
        assertEquals("13800000001", codes.getJSONObject(0).getString("mobile"));

        type(R.id.edPassWord, "135790");
        type(R.id.edOkPassWord, "135790");
        // Typing the code the server actually recorded is what lets the confirm succeed.
        type(R.id.etYzm, codes.getJSONObject(0).getString("code"));
        confirmAndWaitFor("安全密码设置成功");
        // A successful set closes the screen.
        assertTrue(screen.isFinishing());
        assertEquals("135790", passwordOf("1001"));
    }

    @Test
    public void thePasswordGoesInTheRequestBodyNotInTheAddress() throws Exception {
        // Recording starts before sign-in; the test treats the first recorded request as the
        // confirm call.
        final List<Request> sent = recordRequests();
        signIn("tok-qiye");
        open();
        type(R.id.edPassWord, "135790");
        type(R.id.edOkPassWord, "135790");
        type(R.id.etYzm, "123456");
        // 123456 was never issued, so the server rejects it; the toast only marks that the request
        // went out.
        confirmAndWaitFor("验证码错误");
        assertEquals("POST", sent.get(0).method());
        // A null query means nothing follows "?" in the URL, so the password can travel only in
        // the body.
        assertNull(sent.get(0).url().query());
    }

    @Test
    public void entriesAreCheckedInOrderBeforeAnythingIsSent() throws Exception {
        signIn("tok-qiye");
        open();
        // Each click, with one more field filled, reaches the next check: empty password, empty
        // confirmation, mismatch, then no code requested.
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals("密码不能为空", latestToast());
        type(R.id.edPassWord, "135790");
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals("确认密码不能为空", latestToast());
        type(R.id.edOkPassWord, "135799");
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals("密码不一致", latestToast());
        type(R.id.edOkPassWord, "135790");
        screen.findViewById(R.id.tvOk).performClick();
        // The get-code button was never pressed, so the screen stops before sending anything.
        assertEquals("请先获取验证码", latestToast());
        assertNull(passwordOf("1001"));
    }

    @Test
    public void aUserWithoutAMobileGetsNoCodeAndTheServerRefuses() throws Exception {
        // Blanks the mobile of the user behind tok-qiye before signing in.
        server.user("tok-qiye").put("mobile", "");
        signIn("tok-qiye");
        open();
        screen.findViewById(R.id.tvGetYzm).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The client refuses the empty number as badly formatted and sends no code.
                return "手机号格式不正确".equals(latestToast());
            }
        });
        type(R.id.edPassWord, "135790");
        type(R.id.edOkPassWord, "135790");
        type(R.id.etYzm, "123456");
        // The server refuses as well, and the screen stays open.
        confirmAndWaitFor("验证码错误");
        assertFalse(screen.isFinishing());
        assertNull(passwordOf("1001"));
    }
}
