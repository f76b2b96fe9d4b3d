/*
 * Opens the instructions screen with type 1 and checks that it is titled as the privacy policy,
 * loads a URL containing privacy into its WebView and finishes when the title bar's back text is
 * clicked.
 */
package com.draromex.rencaiwang;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.draromex.rencaiwang.activity.WebInstructionsActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebInstructionsActivityTest extends AppHarness {

    @Test
    public void privacyPolicyShowsItsTitleAndPageAndBackCloses() {
        // Type 1 is the same value the splash dialog's privacy link sends.
        Intent intent = new Intent(app, WebInstructionsActivity.class).putExtra("type", 1);
        WebInstructionsActivity activity = Robolectric.buildActivity(WebInstructionsActivity.class, intent).setup().get();
        CommonTitleBar titleBar = activity.findViewById(R.id.titlebar);
        assertEquals("隐私政策", titleBar.getCenterTextView().getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("privacy"));

        // Only the title bar's direct children are scanned for a TextView reading 返回, and every
        // match is clicked.
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            View child = titleBar.getChildAt(i);
            if (child instanceof TextView && "返回".contentEquals(((TextView) child).getText())) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
