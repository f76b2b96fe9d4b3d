/*
 * Tests the interview invitation screen and the report screen by driving them under Robolectric,
 * then checks both the views and the data the server stored. Each invitation test starts with
 * invitation(), which signs in as the company user and waits for the contact data to arrive.
 * pickPositionAndTime() then follows the screen's check order: position first, then time, then the
 * text fields. The server user's vip flag decides whether a valid send ends in the membership
 * dialog or finishes the screen with a result. Each test stores its controller in one field, so
 * close() destroys whichever activity that test built.
 */
package com.draromex.rencaiwang.chat;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.InterviewInvitationActivity;
import com.draromex.rencaiwang.activity.JubaoActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.config.Configure;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvitationAndReportTest extends ChatHarness {

    /**
     * Wildcard type because the tests build two different activity classes into this one field.
     */
    private ActivityController<?> controller;

    @After
    public void close() {
        // Still null when a test fails before it builds any activity.
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * The invitation screen as the chat (with its room) or the resume detail (without one) opens
     * it, once the company's contact data is in.
     */
    private InterviewInvitationActivity invitation(String roomid) throws Exception {
        signIn("tok-qiye");
        Intent intent = new Intent(app, InterviewInvitationActivity.class)
                .putExtra("name", "李明").putExtra("applyid", "1").putExtra("roomid", roomid);
        // Robolectric's setup() takes the activity through create, start and resume, so the
        // screen's first requests begin here.
        controller = Robolectric.buildActivity(InterviewInvitationActivity.class, intent).setup();
        final InterviewInvitationActivity screen = (InterviewInvitationActivity) controller.get();
        // The contact name comes from a server reply, not from the intent. The first test reads
        // the address and phone fields right after this wait, with no further waiting.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王经理".equals(screen.getBinding().tvLXR.getText().toString());
            }
        });
        return screen;
    }

    /** Opens the position picker (once the list is in) and takes its first entry, then picks a time. */
    private void pickPositionAndTime(final InterviewInvitationActivity screen) throws Exception {
        // The click is repeated on every poll because the picker only opens once the position list
        // has arrived. A click made before then shows no dialog, and the wait tries again.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                screen.getBinding().tvZhiWei.performClick();
                Dialog picker = ShadowDialog.getLatestDialog();
                return picker != null && picker.isShowing();
            }
        });
        // Confirming without scrolling takes the first entry of the seeded position list.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("产品经理", screen.getBinding().tvZhiWei.getText().toString());
        // A position is set but no time yet, which shows that the time check comes right after the
        // position check.
        screen.getBinding().tvSend.performClick();
        assertEquals("请选择面试时间", latestToast());
        screen.getBinding().tvTime.performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Only the yyyy-MM-dd HH:mm shape is checked here, not a particular value.
        assertTrue(screen.getBinding().tvTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /**
     * Blanks one field, sends, and expects that field's own toast. The field is set to a single
     * space rather than left empty, so text with only whitespace must count as missing.
     */
    private static void expectMissing(InterviewInvitationActivity screen, EditText field, String toast) {
        String text = field.getText().toString();
        field.setText(" ");
        screen.getBinding().tvSend.performClick();
        assertEquals(toast, latestToast());
        // Restoring the text matters because the checks run in order. A field left blank would
        // keep producing its own toast and hide the next field's check.
        field.setText(text);
    }

    @Test
    public void unpaidCompanyPassesTheChecksAndIsOfferedMembership() throws Exception {
        // Room "1" matches the way the chat screen opens this screen.
        InterviewInvitationActivity screen = invitation("1");
        assertEquals("李明", screen.getBinding().tvName.getText().toString());
        assertEquals("杭州市西湖区文三路100号", screen.getBinding().tvAddress.getText().toString());
        assertEquals("0571-88880000", screen.getBinding().tvPhone.getText().toString());
        screen.getBinding().tvSend.performClick();
        // Nothing has been picked yet, so the position check is the first to fail.
        assertEquals("请选择面试职位", latestToast());
        pickPositionAndTime(screen);
        expectMissing(screen, screen.getBinding().tvAddress, "请填写面试地址");
        expectMissing(screen, screen.getBinding().tvLXR, "请填写联系人");
        expectMissing(screen, screen.getBinding().tvPhone, "请填写联系电话");

        // Every field is valid now, so this send reaches the server. For a company without
        // membership, the reply leads to the membership dialog.
        screen.getBinding().tvSend.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The wait asks for a dialog that has an ok button, so the picker dialogs that are
                // already open don't satisfy it.
                return dialog.isShowing() && dialog.findViewById(R.id.ok) != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("开通会员后才能发送面试邀请", text(dialog.getWindow().getDecorView(), R.id.message));
        assertTrue(clickText(dialog.getWindow().getDecorView(), "立即开通"));
        assertEquals(Configure.MENCENTER_URL, started(screen, WebActivity.class).getStringExtra("url"));
        // Still four messages: the paid test shows the new invitation at index 4, so a refused
        // send stores nothing.
        assertEquals(4, server.data.getJSONObject("chat").getJSONArray("messages").size());
    }

    @Test
    public void paidCompanySendsTheInvitationIntoTheRoom() throws Exception {
        server.user("tok-qiye").put("vip", true);
        // Opened with no room id, the way the resume detail opens it; the result below still
        // carries room "1".
        final InterviewInvitationActivity screen = invitation(null);
        pickPositionAndTime(screen);
        screen.getBinding().tvSend.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("roomid"));
        // Index 4 is the first message after the four seeded ones, which is the invitation just
        // sent.
        JSONObject sent = server.data.getJSONObject("chat").getJSONArray("messages").getJSONObject(4);
        assertEquals("3", sent.getString("type"));
        JSONObject qy = sent.getJSONObject("qy_date");
        // The stored time is exactly the text the picker wrote into the time field.
        assertEquals(screen.getBinding().tvTime.getText().toString(), qy.getJSONObject("stock").getString("time"));
        assertEquals("杭州市西湖区文三路100号", qy.getJSONObject("stock").getString("address"));
        JSONObject job = qy.getJSONObject("jobInfo");
        // The job data comes from the first position, which was picked earlier; all four values
        // are compared as strings in one list.
        assertEquals(Arrays.asList("产品经理", "6000-9000", "0", "0"),
                Arrays.asList(job.getString("posname_name"), job.getString("salary"), job.getString("ti"), job.getString("isvip")));
    }

    @Test
    public void noPositionsOffersThePositionManagementPage() throws Exception {
        // Moving every job to user "0" leaves the signed-in company with no positions of its own.
        for (Object job : server.data.getJSONArray("jobs")) {
            ((JSONObject) job).put("userid", "0");
        }
        InterviewInvitationActivity screen = invitation("1");
        // The empty-list dialog opens by itself, without any tap.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("职位列表为空，请添加新的职位", text(dialog.getWindow().getDecorView(), R.id.message));
        assertTrue(clickText(dialog.getWindow().getDecorView(), "立即添加"));
        assertEquals(Configure.POSITION_MANAGEMENT_URL, started(screen, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void reportNeedsTextThenIsStoredAndCloses() throws Exception {
        signIn("tok-qiye");
        controller = Robolectric.buildActivity(JubaoActivity.class,
                new Intent(app, JubaoActivity.class).putExtra("touserid", "2001")).setup();
        final JubaoActivity screen = (JubaoActivity) controller.get();
        assertEquals("举报", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        // With no text entered, the screen refuses the report before any request is made.
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals("举报内容不能为空", latestToast());
        ((EditText) screen.findViewById(R.id.edContent)).setText("发布虚假职位");
        screen.findViewById(R.id.tvOk).performClick();
        // The success toast only comes after the server replies, so the test waits for it instead
        // of reading it right away.
        waitForToast("举报成功,我们会尽快处理您的举报内容!");
        assertTrue(screen.isFinishing());
        JSONObject report = server.data.getJSONObject("chat").getJSONArray("reports").getJSONObject(0);
        // The reporter id is the signed-in company user, the reportid is the touserid extra, and
        // the content is the typed text. Joining them with slashes lets one assert compare all
        // three.
        assertEquals("1001/2001/发布虚假职位", report.getString("erid") + "/" + report.getString("reportid") + "/" + report.getString("content"));
    }

    @Test
    public void reportWhoseReplyIsEmptyKeepsTheScreen() throws Exception {
        signIn("tok-qiye");
        // Replaces the report route so that its reply body is an empty string.
        server.route("/mapi/chat/report", new StandInServer.Route() {
            @Override
            public Object handle(StandInServer.Request request) {
                return "";
            }
        });
        controller = Robolectric.buildActivity(JubaoActivity.class,
                new Intent(app, JubaoActivity.class).putExtra("touserid", "2001")).setup();
        JubaoActivity screen = (JubaoActivity) controller.get();
        ((EditText) screen.findViewById(R.id.edContent)).setText("发布虚假职位");
        screen.findViewById(R.id.tvOk).performClick();
        // Waits until the request has finished, so the asserts see the handled reply and not a
        // pending request.
        waitForRequests();
        assertFalse(screen.isFinishing());
        // The typed text is still in the field, so nothing was cleared.
        assertEquals("发布虚假职位", ((EditText) screen.findViewById(R.id.edContent)).getText().toString());
    }
}
