/*
 * Adds a calendar event with an alert reminder through the Android calendar provider. addEvent
 * first finds a calendar id, taking the first calendar on the device or creating one when none
 * exists, then fills in default times, skips the insert when an identical event already exists,
 * and writes the event followed by its reminder row. A SecurityException while locating the
 * calendar, as the provider throws when calendar permission is missing, becomes false;
 * hasCalendarPermission lets callers check read and write permission beforehand.
 */
package app.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历提醒
 */

public class CalendarReminder {
    /**
     * Used only when a calendar has to be created; ACCOUNT_EMAIL serves as both the account name
     * and the owner account.
     */
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_NAME = "YourName";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String ACCOUNT_EMAIL = "your@your.com";

    /**
     * 添加日历提醒事件
     *
     * @param title 事件标题
     * @param description 事件描述
     * @param startMillis 开始时间
     * @param endMillis 结束时间
     * @param location 事件地点
     * @return 操作成功返回true
     */
    public static boolean addEvent(Context context, String title, String description, long startMillis, long endMillis, String location) {
        // A null or empty title or description is rejected before any provider access; a null
        // location is allowed and becomes "".
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        int calID;
        try {
            calID = queryCalendarId(context);
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
        // queryCalendarId gives -1 when no calendar exists and none could be created.
        if (calID < 0) {
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();
        if (location == null) {
            location = "";
        }

        // 未指定时，开始时间取当前时间，结束时间为开始后59分钟
        if (startMillis == 0) {
            Calendar calendar = Calendar.getInstance();
            startMillis = calendar.getTimeInMillis();
        }
        if (endMillis == 0) {
            // With startMillis 1,000,000 the end is 1,000,000 + 3,600,000 − 60,000 = 4,540,000.
            endMillis = startMillis + 1000 * 60 * 60 - 60 * 1000;
        }

        // Exact match on start, end, title, description, location and time zone ID; a match counts
        // as success, so repeating a call with the same explicit times inserts one event, while
        // default start times taken at different moments do not match.
        if (hasEvent(context, "(" + CalendarContract.Events.DTSTART + " = ?) AND (" + CalendarContract.Events.DTEND + " = ?) AND (" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Events.DESCRIPTION + " = ?) AND (" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, description, location, timeZone.getID()})) {
            return true;
        }

        try {
            // 插入日历事件
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calID);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // The event id from the returned URI is needed to attach the reminder; an id of 0 ends
            // with false.
            long id = ContentUris.parseId(newEvent);

            if (id == 0) {
                return false;
            }

            // 插入日历提醒
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            // Zero minutes makes the alert fire at the event's start.
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            // True only when the reminder row was written as well; if that insert fails the event
            // itself stays in the calendar.
            return ContentUris.parseId(uri) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 查询相关的事件
     */
    public static boolean hasEvent(Context context, String where, String[] selectionArgs) {
        // Counts the events matching the selection and closes the cursor; a null cursor gives
        // false. Exceptions from the query are not caught here.
        ContentResolver contentResolver = context.getContentResolver();
        Cursor event = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, where, selectionArgs, null);
        if (event != null) {
            int length = event.getCount();
            event.close();
            return length != 0;
        }
        return false;
    }

    /**
     * 查询日历id
     */
    private static int queryCalendarId(Context context) {
        // 使用命令：adb shell content query --uri content://com.android.calendar/calendars 查询
        int id = queryFirstCalendarId(context);
        // After creating a calendar the id is read back with a second query instead of from the
        // insert result, so it is again whichever calendar comes first.
        if (id >= 0) {
            return id;
        } else {
            long calendarId = insertCalendar(context);
            if (calendarId >= 0) {
                return queryFirstCalendarId(context);
            }
        }
        return -1;
    }

    /**
     * 查询第一个日历的id
     */
    private static int queryFirstCalendarId(Context context) {
        // The query is outside the try, so a SecurityException reaches addEvent; the catch covers
        // only reading the cursor, and finally closes it on every path.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            }
            int count = cursor.getCount();
            if (count <= 0) {
                return -1;
            }
            cursor.moveToFirst();
            // Takes the first row only; with several calendars the choice follows the provider's
            // default order, since no sort order is given.
            return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 检查权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Both must equal PERMISSION_GRANTED, which is 0; granting only one gives false.
        int permissionCode2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int permissionCode = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return permissionCode2 == 0 && permissionCode == 0;
    }

    /**
     * 创建日历
     */
    private static long insertCalendar(Context context) {
        // 获取时区
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // 添加账户
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        // The provider lets only sync adapters insert calendars, so the URI marks the call as one
        // and names the account, matching the account values in the row.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        Uri uri = builder.build();
        Uri result = context.getContentResolver().insert(uri, values);
        // -1 when the insert returns no URI, otherwise the new row id.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public static long traceStep(String step) {
        return -2506874239434056038L;
    }
}
