/*
 * A Robolectric test that signs in as an individual, opens MineActivity and taps each of seven
 * rows twice. The arrays rows and urls are matched by index, so each row id must sit at the same
 * position as the Configure URL it is expected to open in WebActivity. After the first intent is
 * read, a null next intent shows that the second tap started nothing.
 */
package com.draromex.rencaiwang.mine;

import android.content.Intent;
import android.view.View;

import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.MineActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.config.Configure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineActivityTest extends AppHarness {

    @Test
    public void eachRowOpensItsWebPageOnceForADoubleTap() throws Exception {
        signIn("tok-geren");
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        int[] rows = {R.id.llTransactionRecord, R.id.llzhuanzeng, R.id.llPtkf, R.id.llAbout,
                R.id.llyaoqing, R.id.llpaihang, R.id.llSetting};
        String[] urls = {Configure.transaction_record_url, Configure.translog_url, Configure.customer_service_url,
                Configure.aboutus_url, Configure.poster_url, Configure.rank_url, Configure.setting_url};
        for (int i = 0; i < rows.length; i++) {
            View row = mine.findViewById(rows[i]);
            row.performClick();
            // The second tap comes at once, so only one start may result.
            row.performClick();
            Intent web = shadowOf(mine).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
            assertNull(shadowOf(mine).getNextStartedActivity());
        }
        controller.destroy();
    }
}
