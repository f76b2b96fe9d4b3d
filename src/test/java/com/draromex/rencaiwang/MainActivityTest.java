/*
 * Drives MainActivity as a signed-in enterprise user. Clicking the bottom menu tabs and calling
 * the public switch methods must change the ViewPager2 page and the selected tab. Posting
 * MessageEvents with code 1002 must show the unread badge for a positive count and hide it at
 * zero.
 */
package com.draromex.rencaiwang;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.draromex.rencaiwang.activity.MainActivity;
import com.draromex.rencaiwang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppHarness {

    @Test
    public void bottomMenuSwitchesPagesAndBadgeFollowsUnreadTotal() throws Exception {
        signIn("tok-qiye");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        // Home is the selected tab right after setup, before any click.
        assertTrue(main.findViewById(R.id.tvHome).isSelected());

        main.findViewById(R.id.rlMessage).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvMessage).isSelected());
        assertFalse(main.findViewById(R.id.tvHome).isSelected());

        main.findViewById(R.id.rlMine).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // The public switch methods change the page directly, whatever page is current.
        main.switchHomeMenu();
        assertEquals(0, pager.getCurrentItem());
        main.switchMessageMenu();
        assertEquals(1, pager.getCurrentItem());

        View badge = main.findViewById(R.id.tvUnreadNum);
        // The badge is checked right after each post with no idle, so the subscriber must update
        // it during the post on this thread.
        EventBus.getDefault().post(new MessageEvent(1002, "3"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", ((android.widget.TextView) badge).getText().toString());
        EventBus.getDefault().post(new MessageEvent(1002, "0"));
        assertEquals(View.GONE, badge.getVisibility());
        controller.destroy();
    }
}
