/*
 * Robolectric tests of OrderActivity, whose tabs each hold an order list fragment inside a
 * ViewPager2. The helpers reach a tab's RecyclerView by the tag "f" plus the page index, the tag
 * FragmentStateAdapter gives its fragments, so a tab's list exists only after the pager has
 * created that fragment. pull calls autoLoadMore or autoRefresh instead of dragging, running the
 * main looper for two seconds on each side. One test pages the first tab, refreshes it and
 * switches to the third tab. The other checks that an expired token leaves the list empty, toasts
 * the server's message and keeps the screen open.
 */
package com.draromex.rencaiwang.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.OrderActivity;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class OrderActivityTest extends AppHarness {

    /**
     * Set by each test before any helper reads it.
     */
    private OrderActivity orders;

    private RecyclerView list(int page) {
        return orders.getSupportFragmentManager().findFragmentByTag("f" + page).getView().findViewById(R.id.mRecyclerView);
    }

    private void waitForRows(final int page, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The fragment check comes first because list() would throw for a page the pager
                // has not created.
                return orders.getSupportFragmentManager().findFragmentByTag("f" + page) != null
                        && list(page).getAdapter().getItemCount() == count;
            }
        });
    }

    private String rowText(int page, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // pending layout runs first.
        idle();
        return ((TextView) list(page).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the list down (refresh) or up (load more), letting the animations run. */
    private void pull(SmartRefreshLayout refresh, boolean more) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (more) {
            refresh.autoLoadMore();
        } else {
            refresh.autoRefresh();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tabsListOrdersPageByPageAndRefreshReloadsTheFirst() throws Exception {
        signIn("tok-qiye");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        orders = controller.get();
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("订单已完成", tabs.getTabAt(2).getText());

        // The first page holds 10 orders; one load more brings the count to 12, and the next one
        // finds none.
        waitForRows(0, 10);
        assertEquals("星空数字藏品 #12", rowText(0, 0, R.id.tvTitle));
        assertEquals("￥99.00", rowText(0, 0, R.id.tvPrice));
        assertEquals("订单待付款", rowText(0, 0, R.id.tvStatus));

        final SmartRefreshLayout refresh = orders.findViewById(R.id.mSmartRefreshLayout);
        pull(refresh, true);
        waitForRows(0, 12);
        pull(refresh, true);
        // mFooterNoMoreData is a private SmartRefreshLayout field, read by reflection; it turns
        // true once the layout is told there is no more data.
        final Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return noMore.getBoolean(refresh);
            }
        });
        assertEquals(12, list(0).getAdapter().getItemCount());

        JSONObject order = JSONObject.parseObject("{\"uid\":\"1001\",\"title\":\"新订单\",\"price\":\"1.00\",\"status\":\"1\",\"create_time\":\"1700100000\"}");
        // Index 0 puts the new order first in server.data; refresh must drop back to one page of
        // 10 with it on top.
        server.data.getJSONArray("orders").add(0, order);
        pull(refresh, false);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(0).getAdapter().getItemCount() == 10 && "新订单".equals(rowText(0, 0, R.id.tvTitle));
            }
        });

        ((ViewPager2) orders.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        // The third tab, 订单已完成, must list 7 orders.
        waitForRows(2, 7);
        assertEquals("山海数字藏品 #11", rowText(2, 0, R.id.tvTitle));
        assertEquals("订单已完成", rowText(2, 0, R.id.tvStatus));
        controller.destroy();
    }

    @Test
    public void anErrorCodeToastsTheServerMessage() throws Exception {
        AppSharePreferenceMgr.put(app, "token", "tok-gone");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        orders = controller.get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "登录已失效，请重新登录".equals(latestToast());
            }
        });
        // The error reply leaves the first tab empty.
        assertEquals(0, list(0).getAdapter().getItemCount());
        assertFalse(orders.isFinishing());
        controller.destroy();
    }
}
