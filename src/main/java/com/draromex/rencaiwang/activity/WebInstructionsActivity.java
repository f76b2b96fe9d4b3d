/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the int type extra, with
 * a matching title. Title bar action 1 closes the screen.
 */
package com.draromex.rencaiwang.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WebInstructionsActivity extends BaseActivity {

    CommonTitleBar titlebar;
    WebView webView;
    // 0: user agreement, otherwise privacy policy
    private int type = 0;
    private String strUrl = "";


    @Override
    public int initLayout() {
        return R.layout.activity_web_instructions;
    }

    @Override
    public void initView() {
        titlebar = findViewById(R.id.titlebar);
        webView = findViewById(R.id.webview);

        // A missing extra defaults to 0, so the user agreement is shown.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            titlebar.getCenterTextView().setText("用户协议");
            strUrl = "http://passport.jobsite.example/sync/agreement?type=app";
        } else {
            titlebar.getCenterTextView().setText("隐私政策");
            strUrl = "http://passport.jobsite.example/sync/privacy?type=app";
        }

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 1 is handled; every other title bar action is ignored.
                if (action == 1) {
                    finish();
                }
            }
        });

        webView.loadUrl(strUrl);

        // Loading the url in the same view and returning true keeps followed links inside this
        // WebView instead of passing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }


}
