/*
 * Tests the collection item detail screen as the individual user. It covers the fields loaded from
 * the server and which sale actions show for an item that is on or off sale. It also covers the
 * resale dialog's checks and request, take-down, saving the picture, copying a chain value, the
 * two extra tags, and an item the user cannot open. open() builds the screen with an id extra and
 * waits until the title has text, because the detail only arrives with the server's reply. item()
 * reads the server's stored entry so tests can check what resale and take-down changed there.
 */
package com.draromex.rencaiwang.collection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.IndividualWorksActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.activity.other.collection.MyCollectionDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCollectionDetailsActivityTest extends AppHarness {

    private ActivityController<MyCollectionDetailsActivity> controller;
    private MyCollectionDetailsActivity detail;

    /** Opens the item as the individual seed user and waits for its detail. */
    private void open(String id) throws Exception {
        signIn("tok-geren");
        controller = Robolectric.buildActivity(MyCollectionDetailsActivity.class,
                new Intent(app, MyCollectionDetailsActivity.class).putExtra("id", id)).setup();
        detail = controller.get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty title is taken to mean the whole detail has been applied; the tests
                // read the other fields with no further waiting.
                return text(R.id.tvTitle3).length() > 0;
            }
        });
    }

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return detail.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns null when no stored entry has that id.
     */
    private JSONObject item(String id) {
        for (Object o : server.data.getJSONArray("collectionItems")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private void waitForToast(final String toast) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Needs an exact text match with the latest toast, so an earlier toast cannot
                // satisfy the wait.
                return toast.equals(latestToast());
            }
        });
    }

    /** Fills the resale dialog and taps its confirm button. */
    private void resell(String price, String password) {
        detail.findViewById(R.id.tvResale).performClick();
        idle();
        // The resale dialog is expected to be the most recent dialog after the tap and the idle().
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edSellPrice)).setText(price);
        ((EditText) dialog.findViewById(R.id.etPas)).setText(password);
        // The income line is only checked when a price was typed; every call with a price uses
        // "100", which shows 95.00.
        if (price.length() > 0) {
            assertEquals("预计收入：95.00", ((TextView) dialog.findViewById(R.id.tvIncome)).getText().toString());
        }
        dialog.findViewById(R.id.tvOk).performClick();
        // Lets the confirm click's handlers run before the caller looks at toasts.
        idle();
    }

    @Test
    public void detailShowsTheItemAndTheActionsOfItsSaleState() throws Exception {
        open("5001");
        // The number field joins two values with " - ".
        assertEquals("18 - 1000", text(R.id.tvNumber));
        assertEquals("李明", text(R.id.tvCollectionHolder));
        assertEquals("addr-geren-2001", text(R.id.tvBlockchainAddress));
        assertEquals("class-5001", text(R.id.tvBlockchainOwnership));
        assertEquals("nft-5001-18", text(R.id.tvCollectionAddress));
        assertEquals("A1B2C3D4E5F60718293A4B5C6D7E8F90", text(R.id.tvHash));
        // Formats the update time in the default time zone, so the expected text matches in any
        // zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1700000000000L)), text(R.id.tvUpdateTime));
        // Item 5001 is off sale, so resale and increase are shown and take-down is hidden.
        assertTrue(shown(R.id.tvResale) && shown(R.id.tvIncrease) && !shown(R.id.tvTakeDown));
        assertTrue(shown(R.id.tvTag01) && shown(R.id.tvTag02));
    }

    @Test
    public void resaleNeedsPriceAndTheSecurityPassword() throws Exception {
        open("5001");
        // Empty price first, then empty password, then a wrong password. The first two fail in the
        // dialog itself; the third is refused by the server.
        resell("", "246810");
        assertEquals("售卖价格不能为空", latestToast());
        resell("100", "");
        assertEquals("输入的密码不能为空", latestToast());
        resell("100", "111111");
        waitForToast("安全密码错误");
        // The wrong password left the stored item off sale.
        assertEquals("0", item("5001").getString("onsale"));

        resell("100", "246810");
        waitForToast("转售成功");
        assertEquals("1", item("5001").getString("onsale"));
        assertEquals("100", item("5001").getString("price"));
        // The buttons swap only after the detail reloads, so the test waits for them.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(R.id.tvTakeDown) && !shown(R.id.tvResale) && !shown(R.id.tvIncrease);
            }
        });
    }

    @Test
    public void resaleSendsPriceAndPasswordInTheBodyNotInTheAddress() throws Exception {
        // Every request the app makes from here on is added to this list.
        final List<Request> sent = recordRequests();
        open("5001");
        resell("100", "246810");
        waitForToast("转售成功");
        Request sell = null;
        for (Request request : sent) {
            // Keeps the last request to the sell path; sell stays null if none was made.
            sell = request.url().encodedPath().equals("/userapi/sell") ? request : sell;
        }
        assertEquals("POST", sell.method());
        // With no query string at all, the price and password cannot appear in the address.
        assertNull(sell.url().query());
    }

    @Test
    public void takeDownAfterConfirmReloadsTheItemOffSale() throws Exception {
        open("5002");
        assertEquals("暂无", text(R.id.tvUpdateTime));
        // Item 5002 is on sale, so only take-down is shown, and both extra tags are hidden.
        assertTrue(shown(R.id.tvTakeDown) && !shown(R.id.tvResale) && !shown(R.id.tvTag01) && !shown(R.id.tvTag02));
        detail.findViewById(R.id.tvTakeDown).performClick();
        // Confirms the take-down through the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("下架成功");
        assertEquals("0", item("5002").getString("onsale"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(R.id.tvResale) && !shown(R.id.tvTakeDown);
            }
        });
    }

    @Test
    public void increaseOpensTheWorksScreenWithTheItem() throws Exception {
        open("5001");
        detail.findViewById(R.id.tvIncrease).performClick();
        Intent works = shadowOf(detail).getNextStartedActivity();
        assertEquals(IndividualWorksActivity.class.getName(), works.getComponent().getClassName());
        // The item id 5001 travels in the "userid" extra.
        assertEquals("5001", works.getStringExtra("userid"));
    }

    @Test
    public void savePictureAfterConfirmWritesItToTheGallery() throws Exception {
        open("5001");
        detail.findViewById(R.id.tvSavePic).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定保存图片到本地吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The picture is written to the gallery once, through one insert into the content
                // resolver.
                return shadowOf(detail.getContentResolver()).getInsertStatements().size() == 1;
            }
        });
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(detail.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void chainRowCopiesItsValue() throws Exception {
        open("5001");
        detail.findViewById(R.id.llHash).performClick();
        assertEquals("已复制剪切版", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the row puts the hash text on the clipboard, exactly as it is shown.
        assertEquals("A1B2C3D4E5F60718293A4B5C6D7E8F90", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void extraTagsOpenTheLinkAndTheHtml() throws Exception {
        open("5001");
        detail.findViewById(R.id.tvTag01).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://api.collection.example/#/pages/ex/5001", web.getStringExtra("url"));

        detail.findViewById(R.id.tvTag02).performClick();
        idle();
        // The second tag opens a dialog with a WebView, not a new screen.
        WebView html = ShadowDialog.getLatestDialog().findViewById(R.id.mWebView);
        assertEquals("<p>持有者可兑换一张星空主题明信片</p>", shadowOf(html).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anotherUsersItemShowsTheServerMessage() throws Exception {
        signIn("tok-geren");
        controller = Robolectric.buildActivity(MyCollectionDetailsActivity.class,
                new Intent(app, MyCollectionDetailsActivity.class).putExtra("id", "5101")).setup();
        detail = controller.get();
        waitForToast("藏品不存在");
        // The server refuses item 5101 with its message, and the screen fills no fields, so the
        // title stays empty.
        assertEquals("", text(R.id.tvTitle3));
    }
}
