/*
 * Covers the splash screen's consent flow. On first launch a dialog that outside touches cannot
 * dismiss asks for agreement. Agreeing stores the consent, sets up push and the WeChat API and
 * opens MainActivity, while refusing finishes with nothing stored. A stored consent skips the
 * dialog and opens MainActivity after two seconds, and the two links in the dialog text open
 * WebInstructionsActivity.
 */
package com.draromex.rencaiwang;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.SplashActivity;
import com.draromex.rencaiwang.activity.WebInstructionsActivity;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppHarness {

    /**
     * Reads a flag from the push preferences file named here. A flag never written reads false, so
     * before consent both auth and init are false.
     */
    private boolean pushPref(String key) {
        return app.getSharedPreferences("jpush_standin", 0).getBoolean(key, false);
    }

    /**
     * With no stored consent the dialog shows on launch, and push stays unauthorised until the
     * agree button is clicked.
     */
    @Test
    public void firstLaunchAgreeStoresConsentStartsPushAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(pushPref("auth"));
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        dialog.findViewById(R.id.tvAgree).performClick();
        idle();
        assertTrue((Boolean) AppSharePreferenceMgr.get(app, "isAgreeAgreement", false));
        assertTrue(pushPref("auth") && pushPref("init"));
        assertTrue(InitApplication.getGlobalWXAPI() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Refusing must finish the splash without starting any activity and without writing the
     * consent or the push init flag.
     */
    @Test
    public void refuseClosesAndStoresNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rvRefuse).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse((Boolean) AppSharePreferenceMgr.get(app, "isAgreeAgreement", false));
        assertFalse(pushPref("init"));
    }

    /**
     * The 1900 ms idle shows that nothing starts early, and the further 200 ms (2100 ms in all)
     * crosses the two-second delay. A preset consent also means no dialog is ever created.
     */
    @Test
    public void returningUserReachesMainAfterTwoSeconds() {
        AppSharePreferenceMgr.put(app, "isAgreeAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The test expects span 0 to cover the user agreement and open the page with type 0, and span
     * 1 the privacy policy with type 1. Each getNextStartedActivity call consumes one intent, so
     * every pass sees the start caused by its own click.
     */
    @Test
    public void agreementLinksOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (int type = 0; type < 2; type++) {
            ClickableSpan span = spans[type];
            assertEquals(type == 0 ? "《用户协议》" : "《隐私政策》",
                    text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebInstructionsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }
}
