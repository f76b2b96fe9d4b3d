/*
 * Robolectric tests cover the resume detail screen that a company user (tok-qiye) opens by
 * applyid. They check rendered fields, contact details that depend on the server-side vip flag,
 * the virtual-number lookup, collecting with its EventBus event, the chat and invite screens with
 * the invite result, the empty-position dialog, sharing, and failure paths. As in the other detail
 * test, each test signs in, starts the activity, waits on view state and reads server.data back to
 * verify writes. One controller per test is destroyed in @After.
 */
package com.draromex.rencaiwang.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.InitApplication;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.activity.HomeDetailsActivity;
import com.draromex.rencaiwang.activity.IndividualWorksActivity;
import com.draromex.rencaiwang.activity.InterviewInvitationActivity;
import com.draromex.rencaiwang.activity.WebActivity;
import com.draromex.rencaiwang.config.Configure;
import com.draromex.rencaiwang.databinding.ActivityHomeDetailsBinding;
import com.draromex.rencaiwang.event.MessageEvent;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeDetailsActivityTest extends AppHarness {

    private ActivityController<HomeDetailsActivity> controller;

    @After
    public void destroy() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private ActivityHomeDetailsBinding start(String applyid) {
        Intent intent = new Intent(app, HomeDetailsActivity.class).putExtra("applyid", applyid);
        controller = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup();
        return controller.get().getBinding();
    }

    private ActivityHomeDetailsBinding open(String token, String applyid) throws Exception {
        signIn(token);
        // Signing in happens before start, because the screen's first request already carries the
        // token.
        return loaded(start(applyid));
    }

    /**
     * This is static and separate from open so tests that sign in their own way can still wait for
     * the first render. It awaits only the root, so parts that arrive later need their own waits.
     */
    private static ActivityHomeDetailsBinding loaded(final ActivityHomeDetailsBinding b) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return b.llRootView.getVisibility() == View.VISIBLE;
            }
        });
        return b;
    }

    private Intent next() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private JSONObject detail() {
        return server.data.getJSONObject("detail");
    }

    @Test
    public void resumeShowsDetailsWorksAndHidesContactsFromUnpaidUser() throws Exception {
        final ActivityHomeDetailsBinding b = open("tok-qiye", "1");
        assertEquals("李明", text(b.tvName));
        // The tag joins gender, education and years with '|'. Applyid 2 drops the missing
        // education part and gives "女|1-3年".
        assertEquals("男|本科|3-5年", text(b.tvTag));
        assertEquals("籍贯：浙江杭州", text(b.tvJiGuan));
        assertEquals("出生年月：1996-03", text(b.tvDateBirth));
        assertEquals("Java开发工程师", text(b.tvExpectedPosition));
        assertEquals("8000-12000", text(b.tvExpectedSalary));
        assertEquals(View.VISIBLE, b.imgRenZheng.getVisibility());
        assertEquals(2, b.rvWorkExperience.getAdapter().getItemCount());
        assertEquals(3, b.rvPersonalLabel.getChildCount());
        assertTrue(shadowOf(b.tvIntroduction).getLastLoadDataWithBaseURL().data.contains("五年后端开发经验"));
        assertEquals("收藏", text(b.tvRight));
        // The works photo count arrives after the root shows, so it is polled.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "(数量3张)".equals(text(b.tvPhtopNumber));
            }
        });
        assertEquals(View.VISIBLE, b.llIndividualWorks.getVisibility());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // hits reaching 13 on the first talent shows that the screen reported this view to
                // the server.
                return server.data.getJSONArray("talents").getJSONObject(0).getIntValue("hits") == 13;
            }
        });
        // unpaid: no phone, QQ or WeChat (hidden when the VIP info answers); the contact text leads to the VIP page
        assertEquals(app.getString(R.string.text_open_vip), text(b.tvContactInformation));
        // The phone icon is hidden at first render, while QQ and WeChat are hidden only once the
        // VIP reply arrives, hence the wait below.
        assertEquals(View.GONE, b.imgPhone.getVisibility());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return b.llQQ.getVisibility() == View.GONE && b.llWx.getVisibility() == View.GONE;
            }
        });
        // For an unpaid user the contact text links to the VIP page instead of showing a number.
        b.tvContactInformation.performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Configure.VIP_URL, web.getStringExtra("url"));

        b.llIndividualWorks.performClick();
        Intent works = next();
        assertEquals(IndividualWorksActivity.class.getName(), works.getComponent().getClassName());
        assertEquals("2001", works.getStringExtra("userid"));
    }

    @Test
    public void paidUserCallsAndCopiesContacts() throws Exception {
        // The vip flag is set on the server user before sign-in, so the screen's VIP check answers
        // paid.
        server.user("tok-qiye").put("vip", true);
        final ActivityHomeDetailsBinding b = open("tok-qiye", "1");
        assertEquals("13800000002", text(b.tvContactInformation));
        // The WeChat id arrives with the VIP reply, after the root is shown.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text(b.tvWx).equals("liming_wx");
            }
        });
        assertEquals(View.VISIBLE, b.llWx.getVisibility());
        assertEquals("123456789", text(b.tvQQ));
        b.imgPhone.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // Tapping the WeChat id copies it to the clipboard and confirms with a toast.
        b.tvWx.performClick();
        assertEquals("已复制剪切版", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("liming_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void hiddenNumberIsFetchedAsVirtualNumberAndEmptyPartsAreHidden() throws Exception {
        server.user("tok-qiye").put("vip", true);
        final ActivityHomeDetailsBinding b = open("tok-qiye", "2");
        assertEquals("女|1-3年", text(b.tvTag));
        // An empty introduction is rendered as "暂无". Work experience and labels are hidden when
        // empty.
        assertEquals("暂无", shadowOf(b.tvIntroduction).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, b.llWorkExperience.getVisibility());
        assertEquals(View.GONE, b.rvPersonalLabel.getVisibility());
        assertEquals(app.getString(R.string.text_xunihao_tip), text(b.tvContactInformation));

        // For a hidden number, tapping the tip requests a virtual number. The server records a
        // binding of company uid 1001 to applyid 2.
        b.tvContactInformation.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text(b.tvContactInformation).equals("17012345678 转 1001");
            }
        });
        JSONObject binding = detail().getJSONObject("virtual").getJSONArray("bindings").getJSONObject(0);
        assertEquals("1001", binding.getString("uid"));
        assertEquals("2", binding.getString("applyid"));
        b.imgPhone.performClick();
        // Only the number before " 转 " goes into the dial URI: "17012345678 转 1001" becomes
        // tel:17012345678.
        assertEquals("tel:17012345678", next().getDataString());
        assertEquals(View.GONE, b.llIndividualWorks.getVisibility());
    }

    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void collectAndUncollectResume() throws Exception {
        final ActivityHomeDetailsBinding b = open("tok-qiye", "1");
        Events events = new Events();
        // Registering after the screen has loaded means only events from the collect tap are
        // recorded.
        EventBus.getDefault().register(events);
        try {
            b.tvRight.performClick();
            waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    return text(b.tvRight).equals("取消收藏");
                }
            });
            assertEquals(View.VISIBLE, b.mLottie.getVisibility());
            // Collecting posts an event of type 900.
            assertTrue(events.types.contains(900));
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared default bus for later tests.
            EventBus.getDefault().unregister(events);
        }
        // The favourite is stored under company user 1001 with type "0", and its jobid holds the
        // applyid "1".
        JSONArray favs = detail().getJSONObject("favourites").getJSONArray("1001");
        assertEquals("0", favs.getJSONObject(0).getString("type"));
        assertEquals("1", favs.getJSONObject(0).getString("jobid"));

        b.tvRight.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text(b.tvRight).equals("收藏");
            }
        });
        // The same array is emptied, so uncollecting removed the entry from the server record in
        // place.
        assertTrue(favs.isEmpty());
    }

    @Test
    public void chatAndInviteOpenTheirScreensAndResultPlaysTick() throws Exception {
        final ActivityHomeDetailsBinding b = open("tok-qiye", "1");
        final Activity activity = controller.get();
        b.btnCommunication.performClick();
        // Chat is started for a result, so it is read from the for-result queue, not with next().
        Intent chat = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("touserid"));
        assertEquals("李明", chat.getStringExtra("name"));
        assertEquals("Java开发工程师", chat.getStringExtra("position"));
        assertEquals("1", chat.getStringExtra("applyId"));

        b.btnInterview.performClick();
        // The invite screen starts only after the company's positions are fetched, so the test
        // polls until it is queued.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivityForResult() != null;
            }
        });
        org.robolectric.shadows.ShadowActivity.IntentForResult invite = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InterviewInvitationActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals(100, invite.requestCode);
        assertEquals("李明", invite.intent.getStringExtra("name"));
        assertEquals("1", invite.intent.getStringExtra("applyid"));
        assertEquals("101", invite.intent.getStringExtra("jobId"));
        assertEquals("11", invite.intent.getStringExtra("posId"));
        assertEquals("Java开发工程师", invite.intent.getStringExtra("posName"));

        assertEquals(View.GONE, b.llTickView.getVisibility());
        // Delivering resultCode 101 for the request-100 invite shows the tick view at once, with
        // no wait needed.
        shadowOf(activity).receiveResult(invite.intent, 101, null);
        assertEquals(View.VISIBLE, b.llTickView.getVisibility());
    }

    @Test
    public void inviteWithNoPositionsOffersPositionManagement() throws Exception {
        // Setting every job's userid to "0" leaves the signed-in company with no positions, which
        // makes the invite path show a dialog instead.
        for (Object job : server.data.getJSONArray("jobs")) {
            ((JSONObject) job).put("userid", "0");
        }
        final ActivityHomeDetailsBinding b = open("tok-qiye", "1");
        b.btnInterview.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("职位列表为空，请添加新的职位", text((TextView) dialog.findViewById(R.id.message)));
        dialog.findViewById(R.id.ok).performClick();
        // idle runs the work queued by the OK tap before the started intent is read.
        idle();
        assertEquals(Configure.POSITION_MANAGEMENT_URL, next().getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareCopiesLinkOrSendsToWeChat() throws Exception {
        // A global WeChat API object is set so the friend-share target has one to send through.
        InitApplication.setGlobalWXAPI(WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true));
        signIn("tok-qiye");
        final ActivityHomeDetailsBinding b = loaded(start("1"));
        for (int target : new int[]{R.id.lianjie, R.id.haoyou}) {
            // getLatestDialog keeps returning the closed dialog from the previous pass. Capturing
            // it lets the wait accept only a newly shown one.
            final Dialog before = ShadowDialog.getLatestDialog();
            b.imgRight.performClick();
            waitUntil(new Callable<Boolean>() {
                public Boolean call() {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    return dialog != null && dialog != before && dialog.isShowing();
                }
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(target).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // After both passes the clipboard still holds the link copied in the first pass, built
        // from applyid 1.
        assertEquals("https://api.jobs.example/mhrapp/#/jobDetails?id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void failuresToastAndUnknownTokenSignsInAgain() throws Exception {
        signIn("tok-qiye");
        // Applyid 9 has no resume, so the server answers with an error toast.
        start("9");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "简历不存在".equals(latestToast());
            }
        });
        // The shimmer placeholder stays up because no resume was rendered.
        assertEquals(View.VISIBLE, controller.get().getBinding().mShimmerframe.shimmerViewContainer.getVisibility());
        // with no resume shown, share does nothing
        controller.get().getBinding().imgRight.performClick();
        idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The first activity is destroyed here because start("1") replaces the controller
        // reference.
        controller.destroy();

        // The stored token is swapped for one the server doesn't accept, so loading the resume
        // sends the user back to the main screen.
        AppSharePreferenceMgr.put(app, "token", "tok-gone");
        start("1");
        assertSignedOutToMain(controller.get());
    }
}
