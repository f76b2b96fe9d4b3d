/*
 * Tests the points-shop item screen against the harness server's shop data. open launches the
 * activity with an id extra, records its controller and waits until both the item title and the
 * default address show. The tests change the stored JSON directly and then resume or reopen to see
 * the screen follow it. Redeem tests check the toast, whether the screen finishes, and the points,
 * stock and redemption records afterward.
 */
package com.draromex.rencaiwang.shop;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.other.AddressSelectActivity;
import com.draromex.rencaiwang.activity.other.JifenShopDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JifenShopDetailActivityTest extends AppHarness {
    /**
     * Every opened controller is kept, so a test that opens twice has both screens torn down.
     */
    private final List<ActivityController<JifenShopDetailActivity>> controllers = new ArrayList<>();
    private ActivityController<JifenShopDetailActivity> controller;
    private JifenShopDetailActivity activity;

    @After
    public void destroy() {
        for (ActivityController<JifenShopDetailActivity> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    /** Opens the good as a caller would and waits for it and the default address. */
    private void open(String id) throws Exception {
        controller = Robolectric.buildActivity(JifenShopDetailActivity.class,
                new Intent(app, JifenShopDetailActivity.class).putExtra("id", id)).setup();
        controllers.add(controller);
        activity = controller.get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Title and address are waited on together, so no assert runs while either is
                // still empty.
                return text(R.id.tvTitle2).length() > 0 && text(R.id.tvAddress2).length() > 0;
            }
        });
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitForToast(final String expected) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(latestToast());
            }
        });
    }

    private JSONObject shop() {
        return server.data.getJSONObject("shop");
    }

    @Test
    public void pointsItemShowsTheGoodAndOnEveryResumeTheDefaultAddress() throws Exception {
        signIn("tok-qiye");
        open("1");
        assertEquals("星河帆布袋", text(R.id.tvTitle2));
        // The good costs 200 points and has a limit of 50.
        assertEquals("200", text(R.id.tvJifen));
        assertEquals("50", text(R.id.tvLimitedNumber));
        assertEquals("上海市浦东新区世纪大道100号", text(R.id.tvAddress2));
        assertTrue(activity.findViewById(R.id.tvRedeem).isEnabled());

        // Moves the default flag in the stored data to index 0, the other address.
        shop().getJSONObject("addresses").getJSONArray("1001").getJSONObject(0).put("is_default", "1");
        shop().getJSONObject("addresses").getJSONArray("1001").getJSONObject(1).put("is_default", "0");
        // Pausing and resuming without recreating the screen must reload the default address.
        controller.pause().resume();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "北京市朝阳区建国路88号".equals(text(R.id.tvAddress2));
            }
        });

        // Good "2" shows the exhausted label and a disabled redeem button.
        open("2");
        assertEquals("已兑完", text(R.id.tvRedeem));
        assertFalse(activity.findViewById(R.id.tvRedeem).isEnabled());
    }

    @Test
    public void descriptionWithHashAndPercentGoesToThePageWhole() throws Exception {
        // '#' and '%' carry meaning in URLs, so the test checks that the whole HTML reaches
        // loadDataWithBaseURL unchanged as text/html.
        String html = "<p style=\"color:#e64340\">100%纯棉帆布</p>";
        shop().getJSONArray("goods").getJSONObject(0).put("content", html);
        signIn("tok-qiye");
        open("1");
        WebView page = activity.findViewById(R.id.webDetail);
        assertEquals(html, shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(page).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void redeemSpendsThePointsShipsToTheDefaultAddressAndCloses() throws Exception {
        signIn("tok-qiye");
        open("1");
        activity.findViewById(R.id.tvRedeem).performClick();
        waitForToast("兑换成功");
        assertTrue(activity.isFinishing());
        // One redemption leaves uid 1001 at 800 points and the good's stock at 19.
        assertEquals(800, shop().getJSONObject("points").getIntValue("1001"));
        assertEquals(19, shop().getJSONArray("goods").getJSONObject(0).getIntValue("num"));
        JSONObject redemption = shop().getJSONArray("redemptions").getJSONObject(0);
        // The order ships to id "2", the address that was default when the screen opened.
        assertEquals("2", redemption.getJSONObject("address").getString("id"));
    }

    @Test
    public void redeemRefusedShowsTheServerMessageAndStays() throws Exception {
        // tok-geren is uid 2001, whose balance of 100 is below the 200-point price.
        signIn("tok-geren");
        open("1");
        activity.findViewById(R.id.tvRedeem).performClick();
        waitForToast("积分不足");
        assertFalse(activity.isFinishing());
        assertEquals(100, shop().getJSONObject("points").getIntValue("2001"));
        assertTrue(shop().getJSONArray("redemptions").isEmpty());
    }

    @Test
    public void addressRowOpensTheAddressListWithTheSharedElement() throws Exception {
        signIn("tok-qiye");
        open("1");
        activity.findViewById(R.id.llAddress).performClick();
        // The address list is started for a result, and the non-null options bundle carries the
        // transition.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressSelectActivity.class.getName(), next.intent.getComponent().getClassName());
        assertNotNull(next.options);
    }
}
