/*
 * Robolectric tests of the list screens reached from the home page: newest jobs, urgent jobs, hot
 * talents and position management. The tall 1200dp screen lets every row of a page be laid out,
 * which column() needs because it reads only child views. open() builds a screen and keeps its
 * controller, RecyclerView and SmartRefreshLayout in fields for the ListHarness helpers, and
 * @After destroys the last controller. Tests seed or edit server.data, then check rows, paging,
 * empty views, expired sessions and each row's detail screen. detail() builds that screen from the
 * started intent so row and detail texts can be compared.
 */
package com.draromex.rencaiwang.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.HotTalentActivity;
import com.draromex.rencaiwang.activity.JinJiZhaoPinActivity;
import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.activity.ZhiWeiActivity;
import com.draromex.rencaiwang.activity.ZhuiXinZWActivity;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "zh-h1200dp")
public class JobTalentListsTest extends ListHarness {
    /**
     * Wildcard because tests open different activity classes into the same field.
     */
    private ActivityController<?> controller;
    private RecyclerView list;
    private SmartRefreshLayout layout;

    /**
     * Each screen opened here must use the ids mRecyclerView and mSmartRefreshLayout; otherwise
     * the fields are null.
     */
    private <T extends android.app.Activity> T open(Class<T> cls) {
        ActivityController<T> opened = Robolectric.buildActivity(cls).setup();
        controller = opened;
        list = opened.get().findViewById(R.id.mRecyclerView);
        layout = opened.get().findViewById(R.id.mSmartRefreshLayout);
        return opened.get();
    }

    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void newestJobsPageAndOpenAJob() throws Exception {
        signIn("tok-geren");
        ZhuiXinZWActivity screen = open(ZhuiXinZWActivity.class);
        assertEquals(Arrays.asList("产品经理", "Java开发工程师", "仓库管理员", "兼职客服"), rows(list, 4, R.id.tvUserName));
        // Load more adds nothing here: the count stays four and the footer shows its no-more text.
        pull(layout, true);
        assertNotNull(withText(layout, "没有更多数据了"));
        assertEquals(4, column(list, R.id.tvUserName).size());

        // Index 1 is the second job, which must carry jobid 101 and userId 1001.
        list.getChildAt(1).performClick();
        Intent intent = started(screen, HomeDetailIndividualActivity.class);
        assertEquals("101", intent.getStringExtra("jobid"));
        assertEquals("1001", intent.getStringExtra("userId"));
    }

    /** The detail screen a row's tap started, once its first view shows text. */
    private static android.app.Activity detail(Intent intent, final int firstId) throws Exception {
        @SuppressWarnings("unchecked")
        Class<android.app.Activity> cls = (Class<android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        final android.app.Activity detail = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty first field shows the detail's reply has been bound.
                return text(detail.getWindow().getDecorView(), firstId).length() > 0;
            }
        });
        return detail;
    }

    @Test
    public void everyJobAndTalentRowOpensADetailThatShowsIt() throws Exception {
        signIn("tok-geren");
        ZhuiXinZWActivity jobs = open(ZhuiXinZWActivity.class);
        rows(list, 4, R.id.tvUserName);
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            Thread.sleep(1001); // past the list's guard against a second tap within a second
            row.performClick();
            View detail = detail(started(jobs, HomeDetailIndividualActivity.class), R.id.tvZhiWeiName).getWindow().getDecorView();
            // The row shows the address as two dot-separated parts, and the detail shows them
            // swapped: a row's "A.B" must match a detail area of "B.A".
            String[] city = text(row, R.id.tvAddress).split("\\.");
            assertEquals(Arrays.asList(text(row, R.id.tvUserName), text(row, R.id.tvRoyalty), city[1] + "." + city[0]),
                    Arrays.asList(text(detail, R.id.tvZhiWeiName), text(detail, R.id.tvSalaryTreatment), text(detail, R.id.tvArea)));
        }
        controller.destroy();

        signIn("tok-qiye");
        HotTalentActivity talents = open(HotTalentActivity.class);
        rows(list, 3, R.id.tvUserName);
        // A row shows its user's picture, not the placeholder, once it has loaded.
        final ImageView face = list.getChildAt(0).findViewById(R.id.imgHead);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getCreatedFromResId is the resource the drawable was made from, so any image
                // other than ic_placeholder counts as loaded.
                return shadowOf(face.getDrawable()).getCreatedFromResId() != R.mipmap.ic_placeholder;
            }
        });
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            Thread.sleep(1001);
            row.performClick();
            View detail = detail(started(talents, HomeDetailsActivity.class), R.id.tvName).getWindow().getDecorView();
            // Only the last |-separated part of the detail tag is used, joined to the areas with "
            // | ": tag "x|y" and areas "z" give "y | z", which must equal the row's tvTAG.
            String[] tag = text(detail, R.id.tvTag).split("\\|");
            assertEquals(Arrays.asList(text(row, R.id.tvUserName), text(row, R.id.tvZaiZhao), text(row, R.id.tvRoyalty), text(row, R.id.tvTAG)),
                    Arrays.asList(text(detail, R.id.tvName), text(detail, R.id.tvExpectedPosition), text(detail, R.id.tvExpectedSalary),
                            tag[tag.length - 1] + " | " + text(detail, R.id.tvExpectedAreas)));
        }
    }

    @Test
    public void newestJobsWithAnExpiredSessionSignInAgain() throws Exception {
        signIn("tok-geren");
        AppSharePreferenceMgr.put(app, "token", "tok-gone");
        ZhuiXinZWActivity screen = open(ZhuiXinZWActivity.class);
        waitUntil(toastIs("登录已失效，请重新登录"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(screen, MainActivity.class).getFlags());
    }

    @Test
    public void urgentJobsNeedNoSessionEndOnEmptyDataAndOpenAJob() throws Exception {
        // No signIn here: the urgent list must load without a session.
        JinJiZhaoPinActivity screen = open(JinJiZhaoPinActivity.class);
        assertEquals(Arrays.asList("Java开发工程师", "仓库管理员"), rows(list, 2, R.id.tvUserName));
        // Before any load more, the footer has no no-more text.
        assertNull(withText(layout, "没有更多数据了"));
        pull(layout, true);
        assertNotNull(withText(layout, "没有更多数据了"));
        assertEquals(2, column(list, R.id.tvUserName).size());

        list.getChildAt(1).performClick();
        Intent intent = started(screen, HomeDetailIndividualActivity.class);
        assertEquals("103", intent.getStringExtra("jobid"));
        assertEquals("1002", intent.getStringExtra("userId"));
    }

    @Test
    public void aFailedLoadMoreOfJobsAsksForThatPageAgain() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Each added job is marked urgent, so both lists get the same 20 extra rows on their
            // first page.
            addRow("jobs", "jobid", "60" + i, "职位" + i, 1716000000L + i).put("urgent", "1");
        }
        signIn("tok-geren");
        // open only replaces the field, so each pass destroys the previous screen itself.
        for (Class<? extends android.app.Activity> cls : Arrays.asList(ZhuiXinZWActivity.class, JinJiZhaoPinActivity.class)) {
            if (controller != null) {
                controller.destroy();
            }
            open(cls);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter().getItemCount() == 20;
                }
            });
            // A refused address makes this load more fail; restoring the setting before the second
            // pull checks that page 2 is asked for again.
            System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1");
            // Scrolling to the last of the 20 rows puts the list at its end, so the upward drag
            // loads more.
            list.scrollToPosition(19);
            pull(layout, true);
            System.setProperty(StandInServer.SETTING, server.url(""));
            pull(layout, true);
            // page 2: the seed's jobs of this list (4 newest, 2 urgent)
            final int total = cls == ZhuiXinZWActivity.class ? 24 : 22;
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter().getItemCount() == total;
                }
            });
        }
    }

    @Test
    public void noUrgentJobsShowTheEmptyView() throws Exception {
        // With every job marked not urgent, the urgent list gets no rows and must show its empty
        // view.
        for (int i = 0; i < server.data.getJSONArray("jobs").size(); i++) {
            server.data.getJSONArray("jobs").getJSONObject(i).put("urgent", "0");
        }
        open(JinJiZhaoPinActivity.class);
        waitUntil(toastIs("empty data"));
        assertNotNull(withText(list, "暂无数据"));
    }

    @Test
    public void hotTalentListsShownResumesRefreshesAndOpensOne() throws Exception {
        signIn("tok-qiye");
        HotTalentActivity screen = open(HotTalentActivity.class);
        assertEquals(Arrays.asList("陈静", "王芳", "李明"), rows(list, 3, R.id.tvUserName));
        // Changing toptime on the first talents row reorders the list: after refresh 李明 comes
        // first and the count stays three.
        server.data.getJSONArray("talents").getJSONObject(0).put("toptime", 1716000000L);
        pull(layout, false);
        waitFirst(list, R.id.tvUserName, "李明");
        assertEquals(3, column(list, R.id.tvUserName).size());

        list.getChildAt(0).performClick();
        // The first row after the refresh carries applyid 1.
        assertEquals("1", started(screen, HomeDetailsActivity.class).getStringExtra("applyid"));
    }

    @Test
    public void positionManagementShowsOwnJobsAndReloadsOnReturn() throws Exception {
        signIn("tok-qiye");
        open(ZhiWeiActivity.class);
        assertEquals(Arrays.asList("产品经理", "Java开发工程师"), rows(list, 2, R.id.tvPostionName));
        assertEquals(Arrays.asList("6000-9000", "8000-12000"), column(list, R.id.tvXinZi));
        // Tags here are joined with | and no spaces.
        assertEquals(Arrays.asList("1-3年|全职|1", "3-5年|全职|2"), column(list, R.id.tvPosiontTag));
        assertEquals(Arrays.asList("2024-05-02", "2024-05-01"), column(list, R.id.tvTime));
        pull(layout, true);
        assertNotNull(withText(layout, "没有更多数据了"));

        addRow("jobs", "jobid", "3005", "测试工程师", 1716000000L);
        // pause().resume() drives onResume again, which must reload the list so the newly added
        // job shows on top.
        controller.pause().resume();
        waitFirst(list, R.id.tvPostionName, "测试工程师");
        assertEquals(3, column(list, R.id.tvPostionName).size());
    }

    @Test
    public void positionManagementWithNoJobsShowsTheEmptyView() throws Exception {
        signIn("tok-geren");
        // The individual account owns no jobs here, so the list must fall back to its empty view.
        open(ZhiWeiActivity.class);
        waitUntil(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return withText(list, "暂无数据") != null;
            }
        });
    }
}
