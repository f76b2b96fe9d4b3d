/*
 * Opens WebActivity with url and title extras, as the member centre's opennewview does, and checks
 * the title bar, the loaded URL, the share panel and the back button in one pass. It installs
 * HeadFragmentTest's WeChat recorder first and reads that class's static wxSent.
 */
package com.draromex.rencaiwang.web;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends AppHarness {

    @Test
    public void showsTitleLoadsUrlSharesThePageAndCloses() {
        HeadFragmentTest.recordWeChat();
        String url = "https://api.market.example/#/pages/about/about";
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url).putExtra("title", "关于我们");
        // setup runs the activity through creation, start and resume, so the WebView has already
        // been given the url.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.basewebview)).getLastLoadedUrl());

        // The panel is made visible by hand. Sharing to the timeline (quan) sends the page title
        // and url to WeChat and hides the panel again.
        View panel = activity.findViewById(R.id.yczt);
        panel.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.quan).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) HeadFragmentTest.wxSent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("关于我们", req.message.title);
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(View.GONE, panel.getVisibility());

        // The link button copies the page url itself and shows a toast.
        activity.findViewById(R.id.lianjie).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", latestToast());

        // The back image finishes the activity.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
