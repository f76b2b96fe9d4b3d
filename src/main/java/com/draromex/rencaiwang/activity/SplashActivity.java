/*
 * Decides at launch whether the user has already accepted the user agreement and privacy policy,
 * using the isAgreeAgreement preference. After acceptance it enables JPush data collection,
 * initializes push, registers the WeChat API globally and passes MainActivity to setIntentClass.
 * Before acceptance it turns collection off and shows a dialog that cannot be closed by tapping
 * outside it. Agreeing stores the flag and runs the same setup, so later launches take the direct
 * path. Refusing closes the splash screen.
 */
package com.draromex.rencaiwang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.BarUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.base.BaseActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.view.SegmentTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_flush;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent for the splash layout.
        BarUtils.transparentStatusBar(this);
    }


    /**
     * Creates a WeChat API object with signature checking enabled and registers the app id with it
     * before returning it. Both callers pass the application context and Configure.WX_APP_ID.
     */
    public IWXAPI initWeiXin(Context context, String APP_ID) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxapi.registerApp(APP_ID);
        return wxapi;
    }

    @Override
    public void initData() {
        // The default is false, so a first launch, or a launch after the preference is cleared,
        // takes the dialog path.
        Boolean isAgreeAgreement = (Boolean) AppSharePreferenceMgr.get(this, "isAgreeAgreement", false);
        if (isAgreeAgreement) {
            // Returning users get push and WeChat set up at once, then MainActivity after a 2000
            // ms delay, unless they left the splash screen meanwhile.
            initJPush();
            InitApplication.setGlobalWXAPI(initWeiXin(InitApplication.mInitApplication, Configure.WX_APP_ID));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    setIntentClass(MainActivity.class);
                    finish();

                }
            }, 2000);
        } else {
            // Collection authorization is set to false before any consent is given. Only initJPush
            // sets it to true.
            JCollectionAuth.setAuth(InitApplication.mInitApplication, false);
            agreementDialog();
        }
    }

    /**
     * Shared by both paths, so push setup is identical on a returning launch and right after
     * agreeing. Authorization is granted before JPushInterface.init is called.
     */
    private static void initJPush() {
        JPushInterface.setDebugMode(false);
        JCollectionAuth.setAuth(InitApplication.mInitApplication, true);
        JPushInterface.init(InitApplication.mInitApplication);
    }

    protected void agreementDialog() {

        // setOutCancel(false) stops an outside tap from closing the dialog, so the user has to
        // pick tvAgree or rvRefuse.
        NiceDialog.init()
                .setLayoutId(R.layout.pupop_agreement)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        SegmentTextView tvContent = holder.getView(R.id.tvContent);

                        // The agreement text gets two clickable segments. Both open
                        // WebInstructionsActivity: type 0 for the user agreement and type 1 for
                        // the privacy policy, which matches how that screen chooses its page.
                        tvContent.setTextOnTextView(getString(R.string.text_agreement),
                                new SegmentTextView.StringEditBean("《用户协议》", ContextCompat.getColor(SplashActivity.this, R.color.change), new ClickableSpan() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(SplashActivity.this, WebInstructionsActivity.class);
                                        intent.putExtra("type", 0);
                                        startActivity(intent);
                                    }

                                }), new SegmentTextView.StringEditBean("《隐私政策》", ContextCompat.getColor(SplashActivity.this, R.color.change), new ClickableSpan() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(SplashActivity.this, WebInstructionsActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                    }

                                }));

                        holder.setOnClickListener(R.id.tvAgree, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Agreeing saves the flag before setup and then goes to
                                // MainActivity at once, without the 2000 ms delay of the returning
                                // path.
                                dialog.dismissAllowingStateLoss();
                                AppSharePreferenceMgr.put(SplashActivity.this, "isAgreeAgreement", true);
                                initJPush();
                                InitApplication.setGlobalWXAPI(initWeiXin(InitApplication.mInitApplication, Configure.WX_APP_ID));

                                setIntentClass(MainActivity.class);
                                finish();
                            }
                        });
                        holder.setOnClickListener(R.id.rvRefuse, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Refusing leaves the flag unset, so the dialog appears again on
                                // the next launch.
                                dialog.dismissAllowingStateLoss();
                                finish();
                            }
                        });
                    }
                })
                .setMargin(getResources().getDimensionPixelSize(R.dimen.dp_10))
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


}
