/*
 * Robolectric tests of the home page inside MainActivity, with an enterprise token (tok-qiye) and
 * an individual token (tok-geren). launch() rebuilds MainActivity, finds the HomeFragment among
 * its fragments and keeps its view and RecyclerView in fields, which every helper and test then
 * reads. The @After method destroys whatever controller is current. Tests change server.data
 * between steps, then pull, tap tabs or relaunch and check that the list follows. Tabs reorder the
 * list, load more appends pages until an empty one, refresh starts again from the first page, and
 * an unknown token ends the session.
 */
package com.draromex.rencaiwang.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.HotTalentActivity;
import com.draromex.rencaiwang.activity.JinJiZhaoPinActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.activity.ZhuiXinZWActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.fragment.HomeFragment;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "zh")
public class HomeFragmentTest extends ListHarness {
    /**
     * launch() destroys the previous controller before building another, so one test may call
     * openHome twice.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;
    private RecyclerView list;

    /** Signs in, opens the main screen and finds its home page. */
    private void openHome(String token) throws Exception {
        signIn(token);
        launch();
    }

    private void launch() {
        if (controller != null) {
            controller.destroy();
        }
        // setup() drives the activity through create, start, resume and visible, so the fragment's
        // view exists when the loop below looks for it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // If no HomeFragment is attached, home keeps its old value (null on the first launch), and
        // the findViewById below then fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment.getView();
            }
        }
        list = home.findViewById(R.id.mRecyclerView);
    }

    @After
    public void close() {
        // Every test calls openHome or launch first, so controller is set here.
        controller.destroy();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click reads only the start its
     * own tap caused; it returns null if the tap started nothing.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void enterpriseSeesShownTalentsOfEachTabAndOpensAResume() throws Exception {
        openHome("tok-qiye");
        assertEquals("搜索职位/人才", text(R.id.tvSearch));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llQiye).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llGeRen).getVisibility());
        // 最新: newest first, the hidden resume left out
        assertEquals(Arrays.asList("王芳", "李明", "陈静"), rows(list, 3, R.id.tvUserName));
        assertEquals("1-3年 | 宁波", column(list, R.id.tvTAG).get(0));

        // withText walks the indicator's view tree for a TextView with exactly this text.
        withText(home.findViewById(R.id.mMagicIndicator), "推荐").performClick();
        waitFirst(list, R.id.tvUserName, "陈静");
        assertEquals(Arrays.asList("陈静", "王芳", "李明"), column(list, R.id.tvUserName));

        // After the switch the first row is 陈静, whose tap must carry applyid 4.
        list.getChildAt(0).performClick();
        Intent intent = started(main, HomeDetailsActivity.class);
        assertEquals("4", intent.getStringExtra("applyid"));
    }

    @Test
    public void individualSeesJobsOfEachTabAndOpensAJob() throws Exception {
        openHome("tok-geren");
        assertEquals("搜索企业/职位", text(R.id.tvSearch));
        assertEquals(View.GONE, home.findViewById(R.id.llQiye).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llGeRen).getVisibility());
        assertEquals(Arrays.asList("产品经理", "Java开发工程师", "仓库管理员", "兼职客服"), rows(list, 4, R.id.tvUserName));
        assertEquals(Arrays.asList("1人", "2人", "5人", "不限"), column(list, R.id.tvNumber));
        assertEquals("4000+提成", column(list, R.id.tvRoyalty).get(2));

        withText(home.findViewById(R.id.mMagicIndicator), "推荐").performClick();
        waitFirst(list, R.id.tvUserName, "仓库管理员");

        list.getChildAt(0).performClick();
        assertEquals("103", started(main, HomeDetailIndividualActivity.class).getStringExtra("jobid"));
    }

    @Test
    public void aTappedTabEmptiesTheListAtOnce() throws Exception {
        openHome("tok-geren");
        rows(list, 4, R.id.tvUserName);
        // The lock on server.data is released only after the check, so the reply can arrive and
        // waitFirst then sees the new tab's first row.
        synchronized (server.data) { // no reply before the check
            withText(home.findViewById(R.id.mMagicIndicator), "推荐").performClick();
            waitUntil(new java.util.concurrent.Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getChildCount() == 0;
                }
            });
        }
        waitFirst(list, R.id.tvUserName, "仓库管理员");
    }

    @Test
    public void shortcutsOpenTheirPagesByRole() throws Exception {
        openHome("tok-qiye");
        // The enterprise role gets the talent search URL from both search entries; the individual
        // role below gets the enterprise one.
        assertEquals(Configure.SEARCH_TALENT_URL, click(R.id.llSearch).getStringExtra("url"));
        assertEquals(Configure.SEARCH_TALENT_URL, click(R.id.llAllPositions).getStringExtra("url"));
        assertEquals(Configure.VIP_URL, click(R.id.llVip).getStringExtra("url"));
        assertEquals(Configure.DAILY_TOP_URL, click(R.id.llQiyeZD).getStringExtra("url"));
        Intent web = click(R.id.llAllZhiWei);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Configure.POSITION_MANAGEMENT_URL, web.getStringExtra("url"));
        assertEquals(HotTalentActivity.class.getName(), click(R.id.llHotTalent).getComponent().getClassName());

        // openHome destroys the enterprise activity and rebuilds the page for the individual role.
        openHome("tok-geren");
        assertEquals(Configure.SEARCH_ENTERPRISE_URL, click(R.id.llSearch).getStringExtra("url"));
        assertEquals(Configure.SEARCH_ENTERPRISE_URL, click(R.id.llAllPositions).getStringExtra("url"));
        assertEquals(ZhuiXinZWActivity.class.getName(), click(R.id.llZuiXinZW).getComponent().getClassName());
        assertEquals(JinJiZhaoPinActivity.class.getName(), click(R.id.llJinjZP).getComponent().getClassName());
    }

    @Test
    public void scrollTopButtonReturnsToTheTop() throws Exception {
        openHome("tok-geren");
        rows(list, 4, R.id.tvUserName);
        NestedScrollView scroll = home.findViewById(R.id.mNestedScrollView);
        scroll.scrollTo(0, 300);
        // This check shows the scroll actually moved, so the button's effect below is not vacuous.
        assertTrue(scroll.getScrollY() > 0);
        home.findViewById(R.id.imgScrollTop).performClick();
        // Lets any posted or animated scroll finish before the position is read.
        idle();
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void pinMyResumeAsksFirstThenPinsIt() throws Exception {
        openHome("tok-geren");
        home.findViewById(R.id.llJianliTop).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否置顶您的简历?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The pin request goes out only after the dialog's ok button is tapped.
        dialog.findViewById(R.id.ok).performClick();
        waitUntil(toastIs("简历置顶成功"));
        // A toptime above zero on the first talents row shows the pin reached server.data.
        assertTrue(server.data.getJSONArray("talents").getJSONObject(0).getLongValue("toptime") > 0);

        // with no resume the server's message shows
        server.data.getJSONArray("talents").remove(0);
        // With that row gone, the same flow must end in the server's message instead of the
        // success toast.
        home.findViewById(R.id.llJianliTop).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitUntil(toastIs("您还没有简历，请先创建简历"));
    }

    @Test
    public void loadMoreAppendsPagesUntilAnEmptyOneAndRefreshStartsOver() throws Exception {
        // The asserts below rely on these rows coming before the seed resumes. For example i=19
        // gives applyid 6019, name 人才19 and updatetime 1715000019, so it leads page one.
        for (int i = 0; i < 20; i++) {
            addRow("talents", "applyid", "60" + i, "人才" + i, 1715000000L + i);
        }
        openHome("tok-qiye");
        assertEquals("人才19", rows(list, 20, R.id.tvUserName).get(0));
        SmartRefreshLayout layout = home.findViewById(R.id.smartRefresh);
        NestedScrollView scroll = home.findViewById(R.id.mNestedScrollView);
        // Scrolling far past the end leaves the list at its bottom, so the upward drag in pull
        // loads more.
        scroll.scrollTo(0, 100000);
        pull(layout, true);
        // page 2: the four seed resumes, one of them hidden
        assertEquals(Arrays.asList("王芳", "李明", "陈静"), rows(list, 23, R.id.tvUserName).subList(20, 23));
        // withText returns null until the footer shows its no-more text.
        assertNull(withText(layout, "没有更多数据了"));
        scroll.scrollTo(0, 100000);
        pull(layout, true);
        // page 3 is empty: the footer tells there is no more
        assertNotNull(withText(layout, "没有更多数据了"));
        assertEquals(23, column(list, R.id.tvUserName).size());

        // This row is the newest, so refresh must put it first and fall back to one page: 24 rows
        // exist, but only 20 show.
        addRow("talents", "applyid", "7000", "新人才", 1716000000L);
        scroll.scrollTo(0, 0);
        pull(layout, false);
        waitFirst(list, R.id.tvUserName, "新人才");
        assertEquals(20, column(list, R.id.tvUserName).size());
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
        for (int i = 0; i < 20; i++) {
            addRow("talents", "applyid", "60" + i, "人才" + i, 1715000000L + i);
        }
        openHome("tok-qiye");
        rows(list, 20, R.id.tvUserName);
        SmartRefreshLayout layout = home.findViewById(R.id.smartRefresh);
        NestedScrollView scroll = home.findViewById(R.id.mNestedScrollView);
        // Pointing the server setting at port 1 on localhost makes this load more fail. The next
        // pull, with the setting restored, must ask for page 2 again rather than skip it.
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1");
        scroll.scrollTo(0, 100000);
        pull(layout, true);
        System.setProperty(StandInServer.SETTING, server.url(""));
        scroll.scrollTo(0, 100000);
        pull(layout, true);
        assertEquals(Arrays.asList("王芳", "李明", "陈静"), rows(list, 23, R.id.tvUserName).subList(20, 23));
    }

    @Test
    public void expiredSessionShowsTheMessageAndSignsInAgain() throws Exception {
        signIn("tok-qiye");
        // A token the server does not know replaces the valid one, so the first request on launch
        // gets the expired-session reply.
        AppSharePreferenceMgr.put(app, "token", "tok-gone");
        launch();
        waitUntil(toastIs("登录已失效，请重新登录"));
        Intent intent = started(main, MainActivity.class);
        // assertEquals on the whole flags value means CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // The default true makes this fail if the key were removed instead of set to false.
        assertFalse((Boolean) AppSharePreferenceMgr.get(app, "isLogin", true));
        assertEquals(0, list.getChildCount());
    }
}
