/*
 * Adds a timed event with an alert reminder to the system calendar through ContentResolver
 * inserts, and reports the outcome to a listener. addCalendarEventRemind first gets a calendar id,
 * then inserts the event, and then inserts a reminder tied to the new event's id. Each step that
 * fails returns at once with its own Status, so later steps do not run.
 */
package com.draromex.rencaiwang.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 往系统日历写入带提醒的事件（调用方已取得 READ/WRITE_CALENDAR 权限）。
 * The first calendar on the device is used; when there is none, a local one is created.
 */
public class CalendarUtils {

    /**
     * These names label the local calendar that addCalendarAccount creates; they play no part in
     * finding an existing one.
     */
    private static final String CALENDARS_NAME = "rencaiwang";
    private static final String CALENDARS_ACCOUNT_NAME = "rencaiwang";
    private static final String CALENDARS_DISPLAY_NAME = "人才网";

    public interface onCalendarRemindListener {

        enum Status {
            CALENDAR_ERROR,
            EVENT_ERROR,
            REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    /**
     * @param previousMinutes 提前多少分钟提醒
     */
    public static void addCalendarEventRemind(Context context, String title, String description,
                                              long reminderTime, long endTime, int previousMinutes,
                                              onCalendarRemindListener listener) {
        // listener is called on every path without a null check, so callers must pass one.
        try {
            long calendarId = checkAndAddCalendarAccount(context);
            // -1 from the helpers marks failure; any valid id is zero or more.
            if (calendarId < 0) {
                listener.onFailed(onCalendarRemindListener.Status.CALENDAR_ERROR);
                return;
            }

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // Both times are epoch milliseconds, the unit CalendarContract uses for DTSTART and
            // DTEND.
            event.put(CalendarContract.Events.DTSTART, reminderTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            // HAS_ALARM marks the event as having reminders; the reminder row itself is added
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (newEvent == null) {
                listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
                return;
            }

            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // Minutes before DTSTART at which the alert fires: with 15, an event at 10:00 alerts
            // at 9:45.
            values.put(CalendarContract.Reminders.MINUTES, previousMinutes);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            if (uri == null) {
                listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
                return;
            }
            listener.onSuccess();
        } catch (Exception e) {
            // e.g. a SecurityException when the permission was revoked meanwhile
            e.printStackTrace();
            // Any exception, whichever step raised it, is reported as EVENT_ERROR.
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    /**
     * 返回日历账户 id，没有则新建，失败返回 -1
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long id = checkCalendarAccount(context);
        // Zero is a valid id, so the check is >= 0 rather than > 0.
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // No selection is given, so any calendar counts, including ones from other accounts.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return -1;
        } finally {
            // Closing in finally releases the cursor on both return paths.
            cursor.close();
        }
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);

        // A calendar can only be created by its sync adapter.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // parseId reads the new calendar's id from the end of the returned URI.
        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
