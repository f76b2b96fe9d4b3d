/*
 * Tests the message page of the main screen: the tabs each account type gets, what each list row
 * shows and opens, paging, the unread badge, and an expired session. openMessages() builds
 * MainActivity, taps the message menu and finds the MessageFragment. tab() taps a title, checks
 * the pager index, and returns the RecyclerView of the matching child fragment once that
 * fragment's view exists. Load-more is triggered by calling SmartRefreshLayout's private listener
 * through reflection, and the layout's private no-more-data flag is read the same way. Some tests
 * add extra rooms, messages or list entries to the server's data before opening, so that a list
 * runs past its first page.
 */
package com.draromex.rencaiwang.chat;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.base.BaseBindingFragment;
import com.draromex.rencaiwang.fragment.MessageChild01Fragment;
import com.draromex.rencaiwang.fragment.MessageChild02Fragment;
import com.draromex.rencaiwang.fragment.MessageChild02IndividualFragment;
import com.draromex.rencaiwang.fragment.MessageChild03Fragment;
import com.draromex.rencaiwang.fragment.MessageFragment;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessagePageTest extends ChatHarness {

    private ActivityController<MainActivity> controller;
    /**
     * Set by openMessages() and read by tab() and the tests; it is replaced on each call.
     */
    private MainActivity main;
    private MessageFragment page;

    @After
    public void close() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Signs in, opens the main screen and taps the message menu. */
    private void openMessages(String token) throws Exception {
        signIn(token);
        // The same path is used by tests that sign in on their own beforehand.
        openMessages();
    }

    private void openMessages() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The MessageFragment only exists after this tap and the idle() that follows it.
        main.findViewById(R.id.rlMessage).performClick();
        idle();
        // If several fragments match, the last one wins. If none match, page keeps its earlier
        // value.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                page = (MessageFragment) f;
            }
        }
    }

    /** Taps the title, checks the pager moved, and returns the list of the page now shown. */
    private RecyclerView tab(String title, int index, final Class<? extends Fragment> type) throws Exception {
        View titles = page.getBinding().mMagicIndicator;
        clickText(titles, title);
        idle();
        assertEquals(index, page.getBinding().viewPager2.getCurrentItem());
        // A one-element array, because the anonymous Callable cannot assign to a local variable.
        final BaseBindingFragment<?>[] found = new BaseBindingFragment<?>[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    // A fragment only counts once its view exists, because the list is looked up
                    // inside that view.
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = (BaseBindingFragment<?>) f;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0].getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void enterpriseChatListShowsUnreadOnTheBadgeAndOpensTheRoom() throws Exception {
        openMessages("tok-qiye");
        assertEquals(Arrays.asList("聊天", "谁看过我"), texts(page.getBinding().mMagicIndicator));
        // Row 0 of a chat list that is expected to hold one room.
        View row = row(tab("聊天", 0, MessageChild01Fragment.class), 0, 1);
        assertEquals("李明", text(row, R.id.tvName));
        assertEquals("[新消息]邀请您参加面试：Java开发工程师", text(row, R.id.tvContent));
        // Formats the time with the same pattern in the default time zone, so the expected text
        // matches in any zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(1765761000000L), text(row, R.id.tvTime));
        assertEquals("2", text(row, R.id.tvUnreadNum));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvUnreadNum).getVisibility());
        // The main screen's badge shows the same unread count as the only room, 2.
        assertEquals(View.VISIBLE, main.getBinding().tvUnreadNum.getVisibility());
        assertEquals("2", main.getBinding().tvUnreadNum.getText().toString());

        row.performClick();
        Intent chat = started(main, ChatDetailsActivity.class);
        assertEquals("1", chat.getStringExtra("roomId"));
        assertEquals("2001", chat.getStringExtra("touserid"));
        assertEquals("李明", chat.getStringExtra("name"));
        assertEquals("Java开发工程师", chat.getStringExtra("position"));
        assertEquals("1", chat.getStringExtra("applyId"));
    }

    @Test
    public void roomBegunFromAResumeReopensFromTheListWithThatResume() throws Exception {
        signIn("tok-qiye");
        // Opening the chat with a touserid but no room id starts a new room. The wait ends when
        // the server holds two rooms: the seeded one plus the new one.
        ActivityController<ChatDetailsActivity> begun = Robolectric.buildActivity(ChatDetailsActivity.class,
                new Intent(app, ChatDetailsActivity.class).putExtra("touserid", "2002").putExtra("name", "王芳")).setup();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.data.getJSONObject("chat").getJSONArray("rooms").size() == 2;
            }
        });
        // The chat screen is destroyed before the main screen is built.
        begun.destroy();
        openMessages();
        // The new room is row 1 of two rows.
        View row = row(tab("聊天", 0, MessageChild01Fragment.class), 1, 2);
        assertEquals("王芳", text(row, R.id.tvName));
        row.performClick();
        Intent intent = started(main, ChatDetailsActivity.class);
        assertEquals("会计", intent.getStringExtra("position"));
        // Reopens the chat with exactly the intent the list row built, so the resume link uses
        // data that came from the list.
        ActivityController<ChatDetailsActivity> reopened = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup();
        reopened.get().getBinding().llLookResume.performClick();
        assertEquals("2", started(reopened.get(), HomeDetailsActivity.class).getStringExtra("applyid"));
        reopened.destroy();
    }

    @Test
    public void enterpriseSeesWhoViewedAndOpensTheResume() throws Exception {
        openMessages("tok-qiye");
        // The viewer list is expected to hold two rows here.
        View row = row(tab("谁看过我", 1, MessageChild02Fragment.class), 0, 2);
        assertEquals("李明", text(row, R.id.tvName));
        assertEquals("2025-12-14", text(row, R.id.tvTime));
        assertEquals("Java开发工程师", text(row, R.id.tvPosition));
        row.performClick();
        assertEquals("1", started(main, HomeDetailsActivity.class).getStringExtra("applyid"));
    }

    @Test
    public void individualSeesCompaniesThatViewedAndOpensTheJob() throws Exception {
        openMessages("tok-geren");
        // An individual account gets a third tab that a company does not get.
        assertEquals(Arrays.asList("聊天", "谁看过我", "我浏览过"), texts(page.getBinding().mMagicIndicator));
        View row = row(tab("谁看过我", 1, MessageChild02IndividualFragment.class), 0, 1);
        assertEquals("星河科技", text(row, R.id.tvName));
        assertEquals("2026-12-14", text(row, R.id.tvTime));
        // The tags are the texts of the nested tag list inside the row.
        assertEquals(Arrays.asList("五险一金", "双休"), texts(row.findViewById(R.id.rvTag)));
        row.performClick();
        Intent job = started(main, HomeDetailIndividualActivity.class);
        assertEquals("101", job.getStringExtra("jobid"));
        assertEquals("1001", job.getStringExtra("userId"));
    }

    @Test
    public void individualSeesBrowsedJobsAndOpensOne() throws Exception {
        openMessages("tok-geren");
        View row = row(tab("我浏览过", 2, MessageChild03Fragment.class), 0, 1);
        assertEquals("Java开发工程师", text(row, R.id.tvUserName));
        assertEquals("8000-12000", text(row, R.id.tvRoyalty));
        assertEquals("杭州.西湖区", text(row, R.id.tvAddress));
        assertEquals("星河科技", text(row, R.id.tvNickname));
        assertEquals("发布:2025-12-12", text(row, R.id.tvAddTime));
        assertEquals("2人", text(row, R.id.tvNumber));
        assertEquals("3-5年", text(row, R.id.tvYears));
        assertEquals("全职", text(row, R.id.tvWarkType));
        assertEquals(Arrays.asList("五险一金", "双休"), texts(row.findViewById(R.id.rvTag)));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.imgVip).getVisibility());
        row.performClick();
        Intent job = started(main, HomeDetailIndividualActivity.class);
        assertEquals("101", job.getStringExtra("jobid"));
        assertEquals("1001", job.getStringExtra("userId"));
    }

    /** What pulling up past the last row does: the layout calls its load-more listener. */
    private static void pullUp(SmartRefreshLayout refresh) throws Exception {
        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
    }

    /**
     * Reads the layout's private flag, which is set once the layout has been told that no more
     * data is coming.
     */
    private static boolean noMoreData(SmartRefreshLayout refresh) throws Exception {
        return (Boolean) field(refresh, "mFooterNoMoreData");
    }

    /**
     * Reaches private fields by their names in SmartRefreshLayout, so a change to those names in
     * the library breaks these helpers.
     */
    private static Object field(SmartRefreshLayout refresh, String name) throws Exception {
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(refresh);
    }

    @Test
    public void loadMorePagesUntilTheServerAnswers45200() throws Exception {
        // Adding 20 clones of entry 1 to the seeded viewers gives 22 entries. The final count
        // shows that page 1 holds 20 and page 2 holds the other 2.
        JSONArray seen = server.data.getJSONObject("chat").getJSONObject("seeme").getJSONArray("1001");
        for (int i = 0; i < 20; i++) {
            seen.add(seen.getJSONObject(1).clone());
        }
        openMessages("tok-qiye");
        final RecyclerView list = tab("谁看过我", 1, MessageChild02Fragment.class);
        row(list, 0, 20);
        final SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The first pull-up loads page 2, which brings the list to rows 21 and 22.
        pullUp(refresh);
        row(list, 21, 22);
        // The flag is still clear after page 2; only the server's answer to page 3 sets it.
        assertFalse(noMoreData(refresh));
        pullUp(refresh);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return noMoreData(refresh);
            }
        });
        // The empty third page adds no rows, so the count stays at 22.
        assertEquals(22, list.getAdapter().getItemCount());
    }

    @Test
    public void badgeCountsTheUnreadOfEveryLoadedPage() throws Exception {
        com.alibaba.fastjson.JSONObject chat = server.data.getJSONObject("chat");
        // Adds rooms 2 to 21, each with one unread message. Together with the seeded room, that
        // makes 21 rooms, one more than page 1 holds.
        for (int i = 2; i <= 21; i++) {
            chat.getJSONArray("rooms").add(com.alibaba.fastjson.JSON.parseObject("{roomid:'" + i + "',entuid:'1001',thatuid:'2001',applyid:'1'}"));
            chat.getJSONArray("messages").add(com.alibaba.fastjson.JSON.parseObject("{id:'" + (i + 10) + "',roomid:'" + i
                    + "',uid:'2001',touid:'1001',type:'1',content:'您好',time:1765800000,read:false}"));
        }
        openMessages("tok-qiye");
        RecyclerView list = tab("聊天", 0, MessageChild01Fragment.class);
        row(list, 19, 20);
        // Page 1 shows 20 rooms with 20 unread. The seeded room, which has 2 unread, is left for
        // page 2, so after the pull-up the badge must read 20 + 2 = 22.
        assertEquals("20", main.getBinding().tvUnreadNum.getText().toString());
        // The page opens with two requests for page 1 (create and resume): both answer first.
        waitForRequests();
        // On the chat tab the refresh layout is the list's grandparent; on the viewer tabs it is
        // the list's direct parent.
        pullUp((SmartRefreshLayout) list.getParent().getParent());
        row(list, 20, 21);
        assertEquals("22", main.getBinding().tvUnreadNum.getText().toString());
    }

    /** Page 2 fails (the server errs); the next pull-up asks for page 2 again and shows its row. */
    private void failedLoadMoreIsAskedAgain(RecyclerView list, SmartRefreshLayout refresh) throws Exception {
        row(list, 19, 20);
        waitForRequests();
        // Without "users" the server errors on the next page request, so page 2 fails.
        Object users = server.data.remove("users");
        pullUp(refresh);
        // The failing reply must finish before "users" is put back; otherwise the first pull-up
        // could still succeed.
        waitForRequests();
        server.data.put("users", users);
        pullUp(refresh);
        // Row 20 of 21 shows that page 2 was asked for again after the failure and was added only
        // once.
        row(list, 20, 21);
    }

    @Test
    public void enterprisesFailedLoadMoreIsAskedAgain() throws Exception {
        com.alibaba.fastjson.JSONObject chat = server.data.getJSONObject("chat");
        // With 21 rooms, and 2 seeded viewers plus 19 clones giving 21, each list has exactly one
        // row on page 2.
        for (int i = 2; i <= 21; i++) {
            chat.getJSONArray("rooms").add(com.alibaba.fastjson.JSON.parseObject("{roomid:'" + i + "',entuid:'1001',thatuid:'2001',applyid:'1'}"));
        }
        JSONArray seen = chat.getJSONObject("seeme").getJSONArray("1001");
        for (int i = 0; i < 19; i++) {
            seen.add(seen.getJSONObject(1).clone());
        }
        openMessages("tok-qiye");
        RecyclerView list = tab("聊天", 0, MessageChild01Fragment.class);
        failedLoadMoreIsAskedAgain(list, (SmartRefreshLayout) list.getParent().getParent());
        list = tab("谁看过我", 1, MessageChild02Fragment.class);
        failedLoadMoreIsAskedAgain(list, (SmartRefreshLayout) list.getParent());
    }

    @Test
    public void individualsFailedLoadMoreIsAskedAgain() throws Exception {
        // Cloning the first entry of lists "4" and "5" twenty times gives 21 entries in each, one
        // more than a page.
        com.alibaba.fastjson.JSONObject lists = server.data.getJSONObject("chat").getJSONObject("companylist").getJSONObject("2001");
        for (int i = 0; i < 20; i++) {
            lists.getJSONArray("4").add(lists.getJSONArray("4").getJSONObject(0).clone());
            lists.getJSONArray("5").add(lists.getJSONArray("5").getJSONObject(0).clone());
        }
        openMessages("tok-geren");
        RecyclerView list = tab("谁看过我", 1, MessageChild02IndividualFragment.class);
        failedLoadMoreIsAskedAgain(list, (SmartRefreshLayout) list.getParent());
        list = tab("我浏览过", 2, MessageChild03Fragment.class);
        failedLoadMoreIsAskedAgain(list, (SmartRefreshLayout) list.getParent());
    }

    @Test
    public void noViewersShowsTheEmptyView() throws Exception {
        // Removing the company's key leaves no viewers at all.
        server.data.getJSONObject("chat").getJSONObject("seeme").remove("1001");
        openMessages("tok-qiye");
        final RecyclerView list = tab("谁看过我", 1, MessageChild02Fragment.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The empty view's text appears among the texts inside the list.
                return texts(list).contains("暂无数据");
            }
        });
    }

    @Test
    public void unknownTokenSignsOutAndGoesBackToMain() throws Exception {
        signIn("tok-geren");
        // Changing the stored token makes the token the app signed in with unknown to the server.
        server.user("tok-geren").put("token", "tok-gone");
        openMessages();
        waitForToast("登录已失效，请重新登录");
        Intent back = started(main, MainActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The default value is true, so a missing isLogin key also fails this assert.
        assertFalse((Boolean) AppSharePreferenceMgr.get(app, "isLogin", true));
    }
}
