/*
 * Tests the address list screen for uid 1001 against the harness server's shop.addresses data.
 * open signs in, builds the activity and waits until the RecyclerView holds one child per stored
 * address. The row helpers reach views through view holders by adapter position. mark reads back
 * which mipmap resource an item's check image was created from, and click idles so UI changes land
 * before the asserts. The tests cover default-first ordering, single selection in edit mode,
 * delete, and the add dialog's validation and save, checking both the rows and the stored JSON.
 */
package com.draromex.rencaiwang.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.other.AddressSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddressSelectActivityTest extends AppHarness {
    private ActivityController<AddressSelectActivity> controller;
    private AddressSelectActivity activity;
    /**
     * Set in open, and read by the row helpers and the wait condition.
     */
    private RecyclerView list;

    @After
    public void destroy() {
        // Tears down in lifecycle order and relies on open having built the controller.
        controller.pause().stop().destroy();
    }

    private void open(String token) throws Exception {
        signIn(token);
        controller = Robolectric.buildActivity(AddressSelectActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.mRecyclerView);
        // With two stored addresses this waits for two laid-out rows, so no test reads a row
        // before the list has loaded.
        waitForRows(addresses().size());
    }

    private void waitForRows(final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == count;
            }
        });
    }

    private JSONArray addresses() {
        // The array is keyed by uid, and every test signs in as tok-qiye, whose uid is 1001.
        return server.data.getJSONObject("shop").getJSONObject("addresses").getJSONArray("1001");
    }

    private View row(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder,
        // so only laid-out rows can be read.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private int mark(int position) {
        // The shadow drawable reports the resource id it was loaded from, which tells ic_gouxuan
        // apart from ic_bugouxuan.
        return shadowOf(((ImageView) row(position, R.id.imagSingalSelect)).getDrawable()).getCreatedFromResId();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private View dialogView() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first dialog fragment that has a view, or null when no dialog is
            // showing.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void listShowsTheUsersAddressesWithTheDefaultFirst() throws Exception {
        open("tok-qiye");
        // Row 0 is the default address even though the stored array lists id "1" first, as the
        // delete test shows.
        assertEquals("上海市浦东新区世纪大道100号", rowText(0, R.id.tvAddress));
        assertEquals("王芳", rowText(0, R.id.tvName));
        assertEquals("13800000011", rowText(0, R.id.tvPhone));
        assertEquals(View.VISIBLE, row(0, R.id.rbDefault).getVisibility());
        assertEquals(View.GONE, row(1, R.id.rbDefault).getVisibility());
        // Outside edit mode the selection marks stay hidden.
        assertEquals(View.GONE, row(0, R.id.imagSingalSelect).getVisibility());
    }

    @Test
    public void editModeShowsTheMarksAndATappedRowIsTheOneSelection() throws Exception {
        open("tok-qiye");
        // imgRight switches the screen into edit mode.
        click(activity.findViewById(R.id.imgRight));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottomSelect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvCancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rslAddress).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.imagSingalSelect).getVisibility());

        click(row(1, R.id.imagSingalSelect));
        assertEquals(R.mipmap.ic_gouxuan, mark(1));
        // Selection is single: tapping row 0 clears row 1's mark.
        click(row(0, R.id.imagSingalSelect));
        assertEquals(R.mipmap.ic_gouxuan, mark(0));
        assertEquals(R.mipmap.ic_bugouxuan, mark(1));

        // Cancel leaves edit mode, hides the marks and brings back the add button.
        click(activity.findViewById(R.id.tvCancel));
        assertEquals(View.GONE, activity.findViewById(R.id.llBottomSelect).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rslAddress).getVisibility());
        assertEquals(View.GONE, row(0, R.id.imagSingalSelect).getVisibility());
    }

    @Test
    public void deleteNeedsASelectionThenTheRowLeavesTheListAndAnotherIsTheDefault() throws Exception {
        open("tok-qiye");
        click(activity.findViewById(R.id.imgRight));
        click(activity.findViewById(R.id.rslDelete));
        // Deleting with nothing selected only shows a toast and sends nothing.
        assertEquals("请选择要删除的地址", latestToast());

        click(row(0, R.id.imagSingalSelect));
        click(activity.findViewById(R.id.rslDelete));
        waitForRows(1);
        assertEquals("北京市朝阳区建国路88号", rowText(0, R.id.tvAddress));
        assertEquals(1, addresses().size());
        // The entry left is id "1", and it is now shown as the default, so deleting the default
        // promotes the other address.
        assertEquals("1", addresses().getJSONObject(0).getString("id"));
        assertEquals(View.VISIBLE, row(0, R.id.rbDefault).getVisibility());
        assertEquals("默认", rowText(0, R.id.rbDefault));
        // A completed delete also leaves edit mode.
        assertEquals(View.GONE, activity.findViewById(R.id.llBottomSelect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvCancel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void addChecksTheFormInOrderThenSavesWhatItHolds() throws Exception {
        open("tok-qiye");
        click(activity.findViewById(R.id.rslAddress));
        View form = dialogView();
        // Each step holds the name, phone, address and expected toast. The fields fill one at a
        // time, so each click fails on the next check in order: name, phone present, phone format
        // ("12345"), then address.
        String[][] steps = {
                {"", "", "", "姓名不能为空"},
                {"赵磊", "", "", "手机号不能为空"},
                {"赵磊", "12345", "", "手机号格式不正确"},
                {"赵磊", "13900000003", "", "地址不能为空"},
        };
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2]);
            click(form.findViewById(R.id.tvOk));
            // The same form is reused across steps, so the dialog stays open after each refusal.
            assertEquals(step[3], latestToast());
        }
        fill(form, "赵磊", "13900000003", "深圳市南山区科技园1号");
        click(form.findViewById(R.id.tvOk));
        // The new address is appended as stored index 2 and shown as the third row.
        waitForRows(3);
        assertEquals("保存成功", latestToast());
        JSONObject saved = addresses().getJSONObject(2);
        assertEquals("赵磊", saved.getString("name"));
        assertEquals("13900000003", saved.getString("tel"));
        assertEquals("深圳市南山区科技园1号", saved.getString("address"));
        // Without the set-default toggle the address is saved with is_default "0".
        assertEquals("0", saved.getString("is_default"));
        assertEquals("深圳市南山区科技园1号", rowText(2, R.id.tvAddress));
    }

    @Test
    public void addWithSetAsDefaultMakesTheNewAddressTheDefault() throws Exception {
        open("tok-qiye");
        click(activity.findViewById(R.id.rslAddress));
        View form = dialogView();
        fill(form, "赵磊", "13900000003", "深圳市南山区科技园1号");
        click(form.findViewById(R.id.rbSetDefaultAddress));
        click(form.findViewById(R.id.tvOk));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed because the list re-sorts, placing the new default in
                // row 0.
                return list.getChildCount() == 3 && "深圳市南山区科技园1号".equals(rowText(0, R.id.tvAddress));
            }
        });
        // Only one address stays default: the new one at index 2 is "1" and the previous default
        // at index 1 becomes "0".
        assertEquals("1", addresses().getJSONObject(2).getString("is_default"));
        assertEquals("0", addresses().getJSONObject(1).getString("is_default"));
        assertEquals(View.GONE, row(1, R.id.rbDefault).getVisibility());
    }

    /**
     * Inside the dialog the phone and address inputs use the ids tvPhone and tvAddress. They are
     * looked up in form, so they don't clash with the row TextViews that share those ids.
     */
    private static void fill(View form, String name, String phone, String address) {
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.tvPhone)).setText(phone);
        ((EditText) form.findViewById(R.id.tvAddress)).setText(address);
    }
}
