/*
 * Exercises the chat screen against the test server as the enterprise user (uid 1001) or the
 * applicant (uid 2001), reading and changing the server's messages through server.data. Each test
 * opens the chat through launch, which waits until the list holds the expected row count. The test
 * then clicks the screen's controls and checks both the rows shown and the server data. Own
 * messages show in tvContentRight and the other side's in tvContent. Reopening destroys the
 * previous activity first, and the After method destroys the last one.
 */
package com.draromex.rencaiwang.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.InterviewInvitationActivity;
import com.draromex.rencaiwang.activity.JubaoActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends ChatHarness {

    /**
     * Holds the one chat activity a test has open; launch replaces it and close destroys it.
     */
    private ActivityController<ChatDetailsActivity> controller;
    private ChatDetailsActivity chat;
    private RecyclerView list;

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Opens the chat as the conversation list does (enterprise) or as the job detail does (individual). */
    private void open(String token, int rows) throws Exception {
        signIn(token);
        launch(token, rows);
    }

    private void launch(String token, int rows) throws Exception {
        Intent intent = new Intent(app, ChatDetailsActivity.class);
        // The enterprise enters an existing room with an apply id and a position. The applicant
        // enters from a job with only the company's uid and the job id, and no room id, so the
        // screen has to obtain the room itself.
        if ("tok-qiye".equals(token)) {
            intent.putExtra("roomId", "1").putExtra("touserid", "2001").putExtra("name", "李明")
                    .putExtra("position", "Java开发工程师").putExtra("applyId", "1");
        } else {
            intent.putExtra("touserid", "1001").putExtra("name", "星河科技").putExtra("jobId", "101");
        }
        // Destroying the previous chat first keeps a single instance alive when a test reopens as
        // another user.
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup();
        chat = controller.get();
        list = chat.getBinding().mRecyclerView;
        // Blocks until the adapter holds exactly rows items, so a wrong count fails by timeout
        // rather than by showing a wrong row.
        row(list, 0, rows);
    }

    /**
     * The live array in the server data; adding to it changes what the next load returns.
     */
    private JSONArray messages() {
        return server.data.getJSONObject("chat").getJSONArray("messages");
    }

    private JSONObject lastMessage() {
        return messages().getJSONObject(messages().size() - 1);
    }

    /**
     * Messages appear oldest first, and row 3 is an interview invitation with its job details.
     * Loading marks the other side's two messages (indices 1 and 2) as read on the server.
     */
    @Test
    public void enterpriseSeesBothSidesOldestFirstAndReadsThem() throws Exception {
        open("tok-qiye", 4);
        assertEquals("李明", chat.getBinding().tvTitle.getText().toString());
        assertEquals("Java开发工程师", chat.getBinding().tvTitleSub.getText().toString());
        assertEquals(View.VISIBLE, chat.getBinding().tvTitleSub.getVisibility());
        assertEquals(View.VISIBLE, chat.getBinding().llEnterpriseTop.getVisibility());
        assertEquals("您好，看了您的简历，方便聊一聊吗？", text(row(list, 0, 4), R.id.tvContentRight));
        assertEquals("您好，可以的", text(row(list, 1, 4), R.id.tvContent));
        assertEquals("请问面试在哪里？", text(row(list, 2, 4), R.id.tvContent));
        View invite = row(list, 3, 4);
        assertEquals("邀请您参加面试：Java开发工程师", text(invite, R.id.tvContent));
        assertEquals("8000-12000", text(invite, R.id.tvSalary));
        assertEquals("2人", text(invite, R.id.tvNumber));
        assertEquals("2026-12-22 10:00", text(invite, R.id.tvInterviewTiem));
        assertTrue(messages().getJSONObject(1).getBooleanValue("read") && messages().getJSONObject(2).getBooleanValue("read"));
    }

    /**
     * With the stored basic information cleared, the invitation row still shows its salary for
     * both the enterprise and the applicant, so the job it shows cannot depend on that stored
     * profile.
     */
    @Test
    public void interviewShowsItsJobOnBothSidesWithNoStoredBasicInformation() throws Exception {
        for (String token : new String[]{"tok-qiye", "tok-geren"}) {
            signIn(token);
            SharePreferenceUtil.getInstance(app).setBasicInformationJson("");
            launch(token, 4);
            assertEquals("8000-12000", text(row(list, 3, 4), R.id.tvSalary));
        }
    }

    /**
     * The applicant gets no enterprise bar, no subtitle and five quick phrases. The star button
     * toggles a favourite of job 101 under user 2001 on the server, and its icon follows each
     * toggle. The second toggle must leave the favourites array at one entry.
     */
    @Test
    public void individualFromAJobGetsTheRoomAndFavouritesTheJob() throws Exception {
        open("tok-geren", 4);
        assertEquals(View.GONE, chat.getBinding().llEnterpriseTop.getVisibility());
        assertEquals(View.GONE, chat.getBinding().tvTitleSub.getVisibility());
        assertEquals("Java开发工程师", text(row(list, 3, 4), R.id.tvZhiWeiName));
        assertEquals("星河科技", text(row(list, 3, 4), R.id.tvCompanyname));
        assertEquals(5, chat.getBinding().rvCommonLanguage.getAdapter().getItemCount());

        chat.getBinding().imgRight.performClick();
        waitForToast("收藏成功了");
        assertEquals(R.mipmap.ic_yi_shoucang, shadowOf(chat.getBinding().imgRight.getDrawable()).getCreatedFromResId());
        final JSONArray favs = server.data.getJSONObject("detail").getJSONObject("favourites").getJSONArray("2001");
        assertEquals("101", favs.getJSONObject(favs.size() - 1).getString("jobid"));
        chat.getBinding().imgRight.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(chat.getBinding().imgRight.getDrawable()).getCreatedFromResId() == R.mipmap.ic_un_shoucang;
            }
        });
        assertEquals(1, favs.size());
    }

    /**
     * Tapping accept on the invitation row sets that invitation's stock state to "1" on the
     * server.
     */
    @Test
    public void individualAcceptsTheInvitation() throws Exception {
        open("tok-geren", 4);
        row(list, 3, 4).findViewById(R.id.tvInvitedInterview).performClick();
        waitForToast("应邀面试成功，请准时参加面试哦!");
        assertEquals("1", messages().getJSONObject(3).getJSONObject("qy_date").getJSONObject("stock").getString("state"));
    }

    /**
     * The empty-text and banned-word checks answer at once with toasts and send nothing, which
     * leaves four messages. A valid text clears the box, appears on the right as row 4 of five and
     * is stored as sent from 1001 to 2001.
     */
    @Test
    public void sendChecksTheTextThenSendsAndReloads() throws Exception {
        open("tok-qiye", 4);
        chat.getBinding().tvSend.performClick();
        assertEquals("内容不能为空", latestToast());
        chat.getBinding().edContent.setText("这里有赌博");
        chat.getBinding().tvSend.performClick();
        assertEquals("不合法的文字内容！", latestToast());
        assertEquals(4, messages().size());

        chat.getBinding().edContent.setText("明天上午十点方便吗？");
        chat.getBinding().tvSend.performClick();
        assertEquals("明天上午十点方便吗？", text(row(list, 4, 5), R.id.tvContentRight));
        assertEquals("", chat.getBinding().edContent.getText().toString());
        assertEquals(Arrays.asList("1001", "2001", "明天上午十点方便吗？"),
                Arrays.asList(lastMessage().getString("uid"), lastMessage().getString("touid"), lastMessage().getString("content")));
    }

    /**
     * The phrase button toggles the list between visible and gone. Clicking phrase row 1 (of four
     * for the enterprise) puts that phrase in the input box.
     */
    @Test
    public void quickPhrasesToggleAndFillTheBox() throws Exception {
        open("tok-qiye", 4);
        RecyclerView phrases = chat.getBinding().rvCommonLanguage;
        chat.getBinding().tvCommonLanguage.performClick();
        assertEquals(View.VISIBLE, phrases.getVisibility());
        row(phrases, 1, 4).performClick();
        assertEquals("您好，请问您还在找工作吗？", chat.getBinding().edContent.getText().toString());
        chat.getBinding().tvCommonLanguage.performClick();
        assertEquals(View.GONE, phrases.getVisibility());
    }

    /**
     * The enterprise's phone request becomes row 4, and reopened as the applicant it shows agree
     * and reject buttons. Agreeing adds the applicant's own phone message and the enterprise's
     * phone message, giving seven rows. Rejecting the already answered request afterwards only
     * gets a toast that nothing is pending.
     */
    @Test
    public void companyAsksForPhonesAndTheApplicantAgrees() throws Exception {
        open("tok-qiye", 4);
        chat.getBinding().llChangePhone.performClick();
        assertEquals("我想和您交换电话，您是否同意？", text(row(list, 4, 5), R.id.tvContentRight));

        open("tok-geren", 5);
        View request = row(list, 4, 5);
        request.findViewById(R.id.tvAgree).performClick();
        assertEquals("我同意交换电话，我的电话：13800000002", text(row(list, 5, 7), R.id.tvContentRight));
        assertEquals("我的电话：13800000001", text(row(list, 6, 7), R.id.tvContent));
        row(list, 4, 7).findViewById(R.id.tvReject).performClick();
        waitForToast("没有待回复的交换电话请求");
    }

    /**
     * Marking as hired writes dimension "1" on the server, and the second open checks that the
     * dialog shows the stored status instead of 暂无.
     */
    @Test
    public void companyMarksTheApplicantHiredAndSeesItNextTime() throws Exception {
        open("tok-qiye", 4);
        chat.getBinding().llCallout.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前状态：暂无", text(dialog.getWindow().getDecorView(), R.id.tvStatus));
        dialog.findViewById(R.id.tvEmployment).performClick();
        waitForToast("已录用成功");
        assertEquals("1", server.data.getJSONObject("chat").getJSONArray("dimensions").getJSONObject(0).getString("dimension"));

        open("tok-qiye", 4);
        // the status comes with a request of its own beside the message list
        waitForRequests();
        chat.getBinding().llCallout.performClick();
        idle();
        assertEquals("当前状态：已录用", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvStatus));
    }

    /**
     * Long-clicking an own message asks for confirmation. Confirming removes message 1 on the
     * server, so the list drops to three rows starting with the other side's reply.
     */
    @Test
    public void ownMessageIsRecalledAfterConfirming() throws Exception {
        open("tok-qiye", 4);
        row(list, 0, 4).findViewById(R.id.tvContentRight).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要撤回此条消息吗?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("消息撤回成功");
        assertEquals("您好，可以的", text(row(list, 0, 3), R.id.tvContent));
        assertEquals("2", messages().getJSONObject(0).getString("id"));
    }

    /**
     * Resume and report start their screens with the apply id and the other user's id. The
     * invitation is started for a result with request code 102, and a result with code 101 reloads
     * the list to show a message added on the server in the meantime.
     */
    @Test
    public void chatOpensResumeReportAndInvitationWhoseResultReloads() throws Exception {
        open("tok-qiye", 4);
        chat.getBinding().llLookResume.performClick();
        assertEquals("1", started(chat, HomeDetailsActivity.class).getStringExtra("applyid"));
        chat.getBinding().imgjubao.performClick();
        assertEquals("2001", started(chat, JubaoActivity.class).getStringExtra("touserid"));

        chat.getBinding().llAboutInterview.performClick();
        ShadowActivity.IntentForResult invite = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(InterviewInvitationActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals(102, invite.requestCode);
        assertEquals(Arrays.asList("李明", "1", "1"), Arrays.asList(invite.intent.getStringExtra("name"),
                invite.intent.getStringExtra("applyid"), invite.intent.getStringExtra("roomid")));

        messages().add(JSONObject.parseObject("{id:'9',roomid:'1',uid:'2001',touid:'1001',type:'1',content:'收到',time:1765800000}"));
        shadowOf(chat).receiveResult(invite.intent, 101, new Intent().putExtra("roomid", "1"));
        assertEquals("收到", text(row(list, 4, 5), R.id.tvContent));
    }

    /**
     * Changing the seed user's token on the server makes the stored tok-qiye unknown, so opening
     * the chat must show the expired-login toast and start MainActivity.
     */
    @Test
    public void unknownTokenSignsOut() throws Exception {
        signIn("tok-qiye");
        server.user("tok-qiye").put("token", "tok-gone");
        controller = Robolectric.buildActivity(ChatDetailsActivity.class,
                new Intent(app, ChatDetailsActivity.class).putExtra("roomId", "1").putExtra("touserid", "2001")).setup();
        waitForToast("登录已失效，请重新登录");
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
