package com.draromex.rencaiwang.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.draromex.rencaiwang.AppHarness;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the list tests share: reading a list's rows, pulling it, and the screen a tap started. */
abstract class ListHarness extends AppHarness {

    /** The texts of this view in the rows the list shows, top to bottom. */
    static List<String> column(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Waits until the list shows this many rows, then returns their texts of this view. */
    static List<String> rows(final RecyclerView list, final int count, final int textId) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return column(list, textId).size() == count;
            }
        });
        return column(list, textId);
    }

    /** Waits until the first row's text of this view is the given one. */
    static void waitFirst(final RecyclerView list, final int textId, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = column(list, textId);
                return !texts.isEmpty() && text.equals(texts.get(0));
            }
        });
    }

    /** Holds once the latest toast shows this text. */
    static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(latestToast());
            }
        };
    }

    /**
     * Once the last pull has settled, drags a finger over the layout, down (refresh) or up (load
     * more), and waits until the reply has ended the loading.
     */
    static void pull(final SmartRefreshLayout layout, boolean more) throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float dy = more ? -400 : 400;
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                return !layout.isLoading() && !layout.isRefreshing();
            }
        });
    }

    /** The view under root that shows this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity this one started last, checked to be of this class. */
    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A row added to the server's list under this key, copied from the row at index 0. */
    JSONObject addRow(String key, String idField, String id, String name, long updatetime) {
        JSONObject row = (JSONObject) server.data.getJSONArray(key).getJSONObject(0).clone();
        row.put(idField, id);
        row.put("talents".equals(key) ? "truename" : "posname", name);
        row.put("updatetime", updatetime);
        row.remove("toptime");
        server.data.getJSONArray(key).add(row);
        return row;
    }
}
