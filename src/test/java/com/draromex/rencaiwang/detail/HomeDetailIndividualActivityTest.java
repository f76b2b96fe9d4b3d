/*
 * Robolectric tests drive the job detail screen that an individual user sees, against the harness
 * server, with no real network. Each test signs in with a token, builds the activity with a jobid
 * extra and waits on view state rather than on fixed delays. It then checks the rendered fields,
 * started intents, toasts, dialogs and clipboard, and reads server.data back to confirm what the
 * screen sent. The controller field holds each test's activity so the @After hook can destroy it.
 * The job id and token chosen decide which case the server answers with.
 */
package com.draromex.rencaiwang.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ChatDetailsActivity;
import com.draromex.rencaiwang.activity.HomeDetailIndividualActivity;
import com.draromex.rencaiwang.databinding.ActivityHomeDetailsIndividualBinding;
import com.draromex.rencaiwang.util.AppSharePreferenceMgr;
import com.draromex.rencaiwang.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeDetailIndividualActivityTest extends AppHarness {

    private ActivityController<HomeDetailIndividualActivity> controller;

    @After
    public void destroy() {
        // A test that fails before start leaves this null. goneJob destroys its first activity
        // itself because this hook only sees the last one.
        if (controller != null) {
            controller.destroy();
        }
    }

    private ActivityHomeDetailsIndividualBinding start(String jobid) {
        // setup() runs create through resume, so the screen's requests are already issued when
        // this returns. No reply has been waited for yet.
        controller = Robolectric.buildActivity(HomeDetailIndividualActivity.class,
                new Intent(app, HomeDetailIndividualActivity.class).putExtra("jobid", jobid)).setup();
        return controller.get().getBinding();
    }

    private ActivityHomeDetailsIndividualBinding open(String jobid) throws Exception {
        // A screen opened without signing in ends in the sign-out path checked by goneJob.
        signIn("tok-geren");
        final ActivityHomeDetailsIndividualBinding b = start(jobid);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both conditions are needed because the job detail and the company's position
                // list render separately. Root visibility alone can pass before the positions
                // arrive.
                return b.llRootView.getVisibility() == View.VISIBLE && b.rvEcruitmentPosition.getAdapter().getItemCount() > 0;
            }
        });
        return b;
    }

    private Intent next() {
        // Each call consumes one started intent, so it is called right after the click that should
        // start it.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static int icon(android.widget.ImageView view) {
        // Drawables are compared by the resource id they were built from, because each load
        // creates a new drawable instance.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private JSONObject detail() {
        // Holds what the server recorded, so tests can check writes such as applies and
        // favourites.
        return server.data.getJSONObject("detail");
    }

    @Test
    public void jobShowsMappedFieldsCompanyCountersAndOpenPositions() throws Exception {
        final ActivityHomeDetailsIndividualBinding b = open("101");
        assertEquals("职位详情", text(b.tvTitle));
        assertEquals("Java开发工程师", text(b.tvZhiWeiName));
        assertEquals("西湖区.杭州", text(b.tvArea));
        assertEquals("3-5年", text(b.tvYears));
        assertEquals("全职", text(b.tvWarkType));
        assertEquals("2人", text(b.tvNumberRecruits));
        assertEquals("不限", text(b.tvGender));
        assertEquals("本科", text(b.tvAcademic));
        assertEquals("提供", text(b.tvAccommodation));
        assertEquals("报销", text(b.tvReimbursementTravel));
        assertEquals("8000-12000", text(b.tvSalaryTreatment));
        assertTrue(shadowOf(b.tvJobDescription).getLastLoadDataWithBaseURL().data.contains("负责后端服务开发"));
        assertEquals(R.mipmap.ic_un_shoucang, icon(b.imgCollection));

        assertEquals("星河科技", text(b.tvCompanyName));
        // The city and district are joined by '.', and the later parts by '·'. Compare job 103,
        // where one part is absent and the string shrinks to two segments.
        assertEquals("杭州.西湖区·50人·300m", text(b.tvCompanyArea));
        assertEquals("0571-88880000", text(b.tvContactInformation));
        assertEquals("800012345", text(b.tvQQ));
        // Three tag chips are shown, one per company tag from the server.
        assertEquals(3, b.rvEnterpriseLabel.getChildCount());
        assertEquals("地址：杭州市西湖区文三路1号", text(b.tvCompanyAddress));
        // The suffix 2 is the count of open positions, the same list that open() waited on.
        assertEquals("在招职位·2", text(b.tvPositionNum));
        // The counters and the server-side view count change after the first render. The view
        // count reaching 129 shows that the screen reported this visit, so the test waits instead
        // of asserting at once.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text(b.tvCommunicate).equals("1") && detail().getJSONObject("companies")
                        .getJSONObject("1001").getIntValue("views") == 129;
            }
        });
        assertEquals("0", text(b.tvInterested));
        assertEquals("2", text(b.tvInterviewInvitation));
    }

    @Test
    public void withNoStoredTablesTheJobShowsItsCodes() throws Exception {
        signIn("tok-geren");
        // With the stored basic-information JSON replaced by an empty string, the code-to-label
        // lookups have no table to read.
        SharePreferenceUtil.getInstance(app).setBasicInformationJson("");
        final ActivityHomeDetailsIndividualBinding b = start("101");
        // Only the root is awaited here, because this case checks the mapped fields, not the
        // position list.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return b.llRootView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, b.mShimmerframe.shimmerViewContainer.getVisibility());
        assertEquals("Java开发工程师", text(b.tvZhiWeiName));
        // Raw codes show through: work type "0" instead of its label, and "2" without the unit
        // that open() shows as "2人". The name and salary are plain text and stay the same.
        assertEquals("0", text(b.tvWarkType));
        assertEquals("2", text(b.tvNumberRecruits));
        assertEquals("8000-12000", text(b.tvSalaryTreatment));
    }

    @Test
    public void vipJobGetsVipFlagAndEmptyQqOrTagsAreHidden() throws Exception {
        ActivityHomeDetailsIndividualBinding b = open("103");
        // The CharSequence is kept before text() turns it into a String, so its spans can still be
        // inspected.
        CharSequence name = b.tvCompanyName.getText();
        assertTrue(text(b.tvCompanyName).startsWith("顺达物流"));
        // Exactly one ImageSpan on the company name is the VIP flag for job 103.
        assertEquals(1, ((Spanned) name).getSpans(0, name.length(), ImageSpan.class).length);
        assertEquals("4000+提成", text(b.tvSalaryTreatment));
        assertEquals(View.GONE, b.llQQ.getVisibility());
        assertEquals(View.GONE, b.rvEnterpriseLabel.getVisibility());
        // With no staff size, this area has one '·' segment where job 101 has two.
        assertEquals("苏州.姑苏区·800m", text(b.tvCompanyArea));
        assertEquals("在招职位·2", text(b.tvPositionNum));
    }

    @Test
    public void goneJobClosesAndUnknownTokenSignsInAgain() throws Exception {
        signIn("tok-geren");
        start("999");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return controller.get().isFinishing();
            }
        });
        assertEquals("该职位已下架", latestToast());
        // The first activity is destroyed before start reassigns controller, which would otherwise
        // lose the only reference to it.
        controller.destroy();

        // The stored token is swapped for one the server doesn't accept, so the detail request
        // fails authentication and the screen signs out.
        AppSharePreferenceMgr.put(app, "token", "tok-gone");
        start("101");
        assertSignedOutToMain(controller.get());
    }

    @Test
    public void applyOnceThenServerRefuses() throws Exception {
        final ActivityHomeDetailsIndividualBinding b = open("101");
        b.btnFillPosition.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return b.llTickView.getVisibility() == View.VISIBLE;
            }
        });
        // The new apply sits at index 1 behind an existing entry. uid 2001 is the tok-geren user
        // and touserid 1001 is the job's company.
        JSONObject apply = detail().getJSONArray("applies").getJSONObject(1);
        assertEquals("2001", apply.getString("uid"));
        assertEquals("101", apply.getString("jobid"));
        assertEquals("1001", apply.getString("touserid"));

        // The refusal arrives asynchronously as a toast, so the test polls for it instead of
        // reading latestToast at once.
        b.btnFillPosition.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "您已申请过该职位".equals(latestToast());
            }
        });
    }

    @Test
    public void chatCallCopyAndOtherPositionOpenTheirTargets() throws Exception {
        ActivityHomeDetailsIndividualBinding b = open("101");
        b.btnCommunicate.performClick();
        Intent chat = next();
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("touserid"));
        assertEquals("星河科技", chat.getStringExtra("name"));
        assertEquals("101", chat.getStringExtra("jobId"));

        b.imgPhone.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880000", dial.getDataString());

        // Tapping the QQ text copies it to the clipboard and confirms with a toast. No intent is
        // started.
        b.tvQQ.performClick();
        assertEquals("已复制剪切版", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // RecyclerView binds no view holders until it is measured and laid out. Without these
        // calls findViewHolderForAdapterPosition returns null.
        b.rvEcruitmentPosition.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        b.rvEcruitmentPosition.layout(0, 0, 1080, 2000);
        // Adapter position 1 is the second open job, 102, and it reopens this same activity for
        // that job.
        b.rvEcruitmentPosition.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent other = next();
        assertEquals(HomeDetailIndividualActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("102", other.getStringExtra("jobid"));
    }

    @Test
    public void collectThenConfirmUncollect() throws Exception {
        final ActivityHomeDetailsIndividualBinding b = open("101");
        b.imgCollection.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return icon(b.imgCollection) == R.mipmap.ic_yi_shoucang;
            }
        });
        // The user 2001 list grows from one entry to two, with the new jobid 101 appended at index
        // 1.
        JSONArray favs = detail().getJSONObject("favourites").getJSONArray("2001");
        assertEquals(2, favs.size());
        assertEquals("101", favs.getJSONObject(1).getString("jobid"));

        b.imgCollection.performClick();
        // Uncollecting asks for confirmation first. Only the positive button sends the removal.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要取消收藏吗?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return icon(b.imgCollection) == R.mipmap.ic_un_shoucang;
            }
        });
        // The same favs array now has size 1, so the server changed its record in place.
        assertEquals(1, favs.size());
    }

    @Test
    public void shareWaitsForCompanyThenCopiesLink() throws Exception {
        signIn("tok-geren");
        final ActivityHomeDetailsIndividualBinding b;
        // The tap lands while server.data is locked, before any reply has arrived.
        synchronized (server.data) { // no reply before the tap
            b = start("101");
            b.imgRight.performClick();
        }
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return b.rvEcruitmentPosition.getAdapter().getItemCount() > 0;
            }
        });
        // The sleep and idle give any queued work from the early tap time to show a dialog.
        // assertNull then proves that tap was dropped rather than deferred.
        Thread.sleep(300);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Now that the company is known, the tap opens the share dialog.
        b.imgRight.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lianjie).performClick();
        assertEquals("已复制到粘贴板", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link carries the job id and the company user id: id=101 and userid=1001.
        assertEquals("https://api.jobs.example/mhrapp/#/user_position?id=101&userid=1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
