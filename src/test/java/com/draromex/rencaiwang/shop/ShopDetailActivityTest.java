/*
 * Tests the collectible detail screen against the harness server's shop data. open grants the
 * calendar permissions, launches with an id and a title extra, and waits for the name; launch
 * alone leaves the permission request unanswered. Every controller is kept so the @After method
 * tears down each screen a test opened, while activity always points at the latest one. Helpers
 * read text and visibility, click and idle, wait for a text or for the next started activity, and
 * find the dialog now showing. A nested ContentProvider serves as the device calendar in tests
 * that register it.
 */
package com.draromex.rencaiwang.shop;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ImagePreviewActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.activity.other.ShopDetailActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.interfac.ImageScriptInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopDetailActivityTest extends AppHarness {
    /**
     * Both calendar permissions, granted by open and echoed back in the simulated permission
     * results.
     */
    private static final String[] CALENDAR = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
    private final List<ActivityController<ShopDetailActivity>> controllers = new ArrayList<>();
    private ShopDetailActivity activity;

    @After
    public void destroy() {
        for (ActivityController<ShopDetailActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the item as its callers do, with the calendar permission held, and waits for it. */
    private ShopDetailActivity open(String id) throws Exception {
        // Granting before launch lets the screen go straight to loading; the permission test uses
        // launch on its own to see the request.
        shadowOf(app).grantPermissions(CALENDAR);
        launch(id);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.tvName).length() > 0;
            }
        });
        return activity;
    }

    private void launch(String id) {
        // The title extra fills tvTitle, which the detail test checks.
        Intent intent = new Intent(app, ShopDetailActivity.class).putExtra("id", id).putExtra("title", "藏品详情");
        ActivityController<ShopDetailActivity> controller = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup();
        controllers.add(controller);
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void waitForText(final int id, final String expected) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(id));
            }
        });
    }

    private Intent waitForNextActivity() throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so the intent is kept in a
                // one-slot array that the anonymous class can write to, rather than being fetched
                // a second time.
                next[0] = shadow.getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    private JSONObject shop() {
        return server.data.getJSONObject("shop");
    }

    private JSONObject item(String id) {
        // Ids are 1-based while the array is 0-based: item("4") reads index 3, assuming items are
        // stored in id order.
        return shop().getJSONArray("items").getJSONObject(Integer.parseInt(id) - 1);
    }

    /** The view of the dialog fragment the screen shows now. */
    private View dialogView() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void detailShowsTheItemAndItsMediaByFormat() throws Exception {
        signIn("tok-geren");
        open("1");
        assertEquals("藏品详情", text(R.id.tvTitle));
        assertEquals("林青", text(R.id.tvCreator));
        assertEquals("星河数藏", text(R.id.tvIssuer));
        assertEquals("1000", text(R.id.tvLimitedNumber));
        assertEquals("限量发行", text(R.id.tvTag));
        // Item 1 shows its tag, text content and cover image.
        assertEquals("0x7a3b9c1d2e4f5a6b7c8d9e0f1a2b3c4d5e6f7a8b", text(R.id.tvBlockchainAddress));
        assertEquals("9.90", text(R.id.tvPrice));
        assertEquals("立即抢购", text(R.id.btnBuy));
        assertEquals("抢购中", text(R.id.tvOnSaleTime));
        assertEquals(View.VISIBLE, visibility(R.id.tvTag01));
        assertEquals(View.VISIBLE, visibility(R.id.llContent));
        assertEquals(View.VISIBLE, visibility(R.id.imgCover));

        // Item 2 is sold out, with tag and content hidden and the big image shown.
        open("2");
        assertEquals("已售罄", text(R.id.btnBuy));
        assertEquals(View.GONE, visibility(R.id.tvTag));
        assertEquals(View.GONE, visibility(R.id.llContent));
        assertEquals(View.VISIBLE, visibility(R.id.imgBig));
        // Tapping buy on a sold-out item does not open the quantity panel.
        click(R.id.llBuy);
        assertEquals(View.GONE, visibility(R.id.llNumber));

        open("3");
        // Item 3 is a video, so the video view replaces the cover.
        assertEquals(View.VISIBLE, visibility(R.id.mVideoView));
        assertEquals(View.GONE, visibility(R.id.imgCover));

        open("4");
        assertEquals(View.GONE, visibility(R.id.flCover));
        WebView top = activity.findViewById(R.id.mTopWebView);
        assertEquals(View.VISIBLE, top.getVisibility());
        // The model file's URL goes into the top page's address as the image parameter.
        assertTrue(shadowOf(top).getLastLoadedUrl().endsWith("&image=" + server.url("/files/shop/4.glb")));
        // Item 4 is not on sale yet, so it offers a reminder, shows a sale time and a countdown.
        assertEquals("预约提醒", text(R.id.btnBuy));
        assertTrue(text(R.id.tvOnSaleTime).endsWith(" 开售"));
        assertEquals(View.VISIBLE, visibility(R.id.llLastTime));
    }

    @Test
    public void countdownEndAndPullToRefreshReloadTheDetail() throws Exception {
        signIn("tok-geren");
        // sale_time is in epoch seconds: now / 1000 + 5 puts the sale five seconds ahead.
        item("4").put("sale_time", System.currentTimeMillis() / 1000 + 5);
        open("4");
        assertEquals("预约提醒", text(R.id.btnBuy));
        // Moves the stored time into the past, so the reload after the countdown sees the item on
        // sale; the screen still shows the old state until then.
        item("4").put("sale_time", 1700000000);
        // Advancing the main looper by six seconds runs the countdown past its five-second end.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitForText(R.id.btnBuy, "立即抢购");

        item("4").put("title", "玉兔·改");
        ((SmartRefreshLayout) activity.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForText(R.id.tvName, "玉兔·改");
    }

    @Test
    public void calendarPermissionIsAskedFirstAndRefusingClosesTheScreen() throws Exception {
        signIn("tok-geren");
        launch("1");
        // Without the grant the screen asks with request code 10 before loading anything.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(CALENDAR)));
        // An empty name shows that no detail loads before the permission answer.
        assertEquals("", text(R.id.tvName));
        // Denial is fed straight into the callback; it shows a toast and closes the screen.
        activity.onRequestPermissionsResult(10, CALENDAR, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请开起读写日历权限，才可以正常使用提醒功能！", latestToast());
        assertTrue(activity.isFinishing());

        launch("1");
        // A fresh screen receiving a grant goes on to load the detail.
        activity.onRequestPermissionsResult(10, CALENDAR, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForText(R.id.tvName, "星河初见");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buyCapsTheQuantityOrdersAndOpensThePayPage() throws Exception {
        signIn("tok-geren");
        open("1");
        // The first tap on buy opens the quantity panel in place of the price rather than
        // ordering.
        click(R.id.llBuy);
        assertEquals(View.VISIBLE, visibility(R.id.llNumber));
        assertEquals(View.GONE, visibility(R.id.llPrice));
        // Starting from 1, two taps reach 3 and the third is refused with the limit toast.
        for (int i = 0; i < 3; i++) {
            click(R.id.tvAdd);
        }
        assertEquals("3", text(R.id.tvBuyNumber));
        assertEquals("最多只能购买3个", latestToast());
        // Back to 2, and the second tap on buy places the order.
        click(R.id.tvReduce);
        click(R.id.llBuy);

        Intent pay = waitForNextActivity();
        JSONObject order = server.data.getJSONArray("orders").getJSONObject(0);
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL is Configure.payUrl with the new order's id appended.
        assertEquals(Configure.payUrl + order.getIntValue("id"), pay.getStringExtra("url"));
        assertEquals(activity.getString(R.string.text_zfzx), pay.getStringExtra("title"));
        assertTrue(activity.isFinishing());
        assertEquals("2001", order.getString("uid"));
        // Two units at the listed 9.90 give the stored price 19.80.
        assertEquals(2, order.getIntValue("buy_num"));
        // The order list shows it as unpaid.
        assertEquals(Arrays.asList("星河初见", "19.80", "1"), Arrays.asList(order.getString("title"), order.getString("price"), order.getString("status")));
        assertEquals(998, item("1").getIntValue("remain"));
    }

    @Test
    public void buyWithALimitOfOneOrdersAtOnceAndARefusalShowsTheMessage() throws Exception {
        signIn("tok-qiye");
        // Item 3 allows one unit, so a single tap orders at once with buy_num 1.
        open("3");
        click(R.id.llBuy);
        assertEquals(WebActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
        JSONArray orders = server.data.getJSONArray("orders");
        assertEquals(1, orders.getJSONObject(0).getIntValue("buy_num"));

        open("3");
        // Stock is emptied after the screen loaded, so only the server refuses the order.
        item("3").put("remain", 0);
        click(R.id.llBuy);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已售罄".equals(latestToast());
            }
        });
        assertFalse(activity.isFinishing());
        // The refused tap stores no further order.
        assertEquals(16, orders.size());
    }

    @Test
    public void saleReminderWritesTheCalendarAndReservesOnTheServer() throws Exception {
        // Registers the provider under the calendar authority so the screen's calendar writes
        // reach it; events is static, so it is cleared first.
        Robolectric.buildContentProvider(Calendar.class).create(CalendarContract.AUTHORITY);
        Calendar.events.clear();
        signIn("tok-geren");
        open("4");
        click(R.id.llBuy);
        waitForText(R.id.btnBuy, "已预约提醒");
        assertEquals("预约提醒成功", latestToast());
        ContentValues event = Calendar.events.get(0);
        assertEquals("版藏预约", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("记得购买版藏“玉兔”商品哦!", event.getAsString(CalendarContract.Events.DESCRIPTION));
        // The event starts after now, at the future sale time.
        assertTrue(event.getAsLong(CalendarContract.Events.DTSTART) > System.currentTimeMillis());
        JSONObject reservation = shop().getJSONArray("reservations").getJSONObject(0);
        assertEquals("4", reservation.getString("id"));
        assertEquals("2001", reservation.getString("uid"));

        // Reopening shows the reservation already recorded on the server.
        open("4");
        assertEquals("已预约提醒", text(R.id.btnBuy));
    }

    @Test
    public void saleReminderWithoutACalendarReservesNothing() throws Exception {
        // No calendar provider is registered here, so the calendar write fails.
        signIn("tok-geren");
        open("4");
        click(R.id.llBuy);
        assertTrue(latestToast().startsWith("预约提醒失败："));
        assertEquals("预约提醒", text(R.id.btnBuy));
        // A failed calendar write leaves the server with no reservation.
        assertTrue(shop().getJSONArray("reservations").isEmpty());
    }

    @Test
    public void lotteryEntryAndItsStates() throws Exception {
        signIn("tok-geren");
        open("4");
        final TextView sortition = activity.findViewById(R.id.tvSortition);
        assertEquals(View.VISIBLE, sortition.getVisibility());
        click(R.id.tvSortition);
        // Joining succeeds and disables the lottery button.
        waitForText(R.id.tvSortition, "已参与抽签");
        assertFalse(sortition.isEnabled());
        assertEquals("参与抽签成功", latestToast());
        JSONObject entry = shop().getJSONArray("lottery").getJSONObject(0);
        assertEquals("2001", entry.getString("uid"));

        open("4");
        // A second screen is refused by the server with the already-joined toast.
        click(R.id.tvSortition);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您已参与抽签".equals(latestToast());
            }
        });

        // entry is the stored JSON object itself, so marking it a winner changes what the next
        // load returns.
        entry.put("winner", true);
        open("4");
        assertEquals("您已中签", text(R.id.tvSortition));
        assertFalse(activity.findViewById(R.id.tvSortition).isEnabled());
    }

    @Test
    public void shareCardShowsCoverNameAndQrCodeAndSavesToTheGallery() throws Exception {
        signIn("tok-geren");
        open("1");
        click(R.id.imageShare);
        View card = dialogView();
        assertEquals("星河初见", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) card.findViewById(R.id.imageShareShop)).getDrawable();
        // The QR code bitmap is 400 pixels wide.
        assertEquals(400, qr.getBitmap().getWidth());

        card.findViewById(R.id.tvSave).performClick();
        idle();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // Saving inserts the card into the external images collection, as recorded by the shadow
        // resolver, and then closes the dialog.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertNull(dialogView());
    }

    @Test
    public void shareBeforeTheItemHasLoadedShowsNoCard() throws Exception {
        signIn("tok-geren");
        // Without the permission grant no detail loads, so sharing has no data to show.
        launch("1");
        click(R.id.imageShare);
        assertEquals("获取数据错误", latestToast());
        assertNull(dialogView());
    }

    @Test
    public void copyChainDataAndOpenTheExtrasAndImages() throws Exception {
        signIn("tok-geren");
        open("1");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(R.id.llHash);
        assertEquals("已复制剪切版", latestToast());
        // Tapping the hash row copies the stored tx_hash.
        assertEquals(item("1").getString("tx_hash"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.tvTag01);
        // tvTag01 opens the item's ex_link as a page; tvTag02 shows its HTML in a dialog.
        assertEquals(item("1").getString("ex_link"), shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(R.id.tvTag02);
        WebView extra = dialogView().findViewById(R.id.mWebView);
        assertEquals("<p>持有者可兑换线下展览门票一张</p>", shadowOf(extra).getLastLoadDataWithBaseURL().data);

        WebView content = activity.findViewById(R.id.contentWewView);
        String image = server.url("/files/shop/1-b.png");
        ((ImageScriptInterface) shadowOf(content).getJavascriptInterface("imagelistener")).openImage(image);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getStringArrayListExtra("imageList").size());
        assertEquals(1, preview.getIntExtra("position", -1));

        // The banner opens a fixed page with the qy_jjpt title.
        click(R.id.imgQy);
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://digital.market.example", banner.getStringExtra("url"));
        assertEquals(activity.getString(R.string.qy_jjpt), banner.getStringExtra("title"));

        open("2");
        click(R.id.imgBig);
        preview = shadowOf(activity).getNextStartedActivity();
        // Item 2's big image opens the long image alone, at position 0.
        assertEquals(Arrays.asList(server.url("/files/shop/2-long.png")), preview.getStringArrayListExtra("imageList"));
        assertEquals(0, preview.getIntExtra("position", -1));
    }

    /** The device calendar: one calendar, and the events and reminders written to it. */
    public static class Calendar extends ContentProvider {
        /**
         * Static so the test can read what the provider instance received; it outlives each test,
         * hence the clear before use.
         */
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers every query with one calendar row whose _ID is 1, so the screen always finds
            // a calendar to write to.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only event inserts are stored; inserts to other tables, such as reminders, are
            // accepted but dropped.
            if (uri.equals(CalendarContract.Events.CONTENT_URI)) {
                events.add(values);
            }
            // The returned id is the count of stored events: the first event gets 1, and a later
            // insert to another table reuses that count.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
