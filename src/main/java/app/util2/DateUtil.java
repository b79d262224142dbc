/*
 * Computes epoch-millisecond boundaries for days, calendar months and periods that start on a
 * chosen day of the month, plus a few date and duration formatting helpers. The range methods
 * build java.util.Calendar instances in the default time zone, move them with set and add, and
 * return a two-element array {start, end}. When the reset flag is true, setStartOfDay and
 * setEndOfDay pin the ends to 00:00:00.000 and 23:59:59.999, so both ends are inclusive; the
 * public variants without the flag pass true. When a target day does not exist in a month, each
 * period computation falls back to that month's last day or to the 1st of the next month instead
 * of letting Calendar roll over. No state is shared between calls.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String dateFormat = "yyyy-MM-dd";
    /**
     * Default pattern used by getNowFormatted when the caller passes no format.
     */
    private static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";


    /**
     * 获取当月1号00:00:00到当前时间的时间段
     *
     * @return long[] {startTime, endTime}
     */
    public static long[] getMonthToNow() {
        // Read before the Calendar is adjusted and returned as the end, so the range ends at this
        // instant rather than at the end of today.
        long current = System.currentTimeMillis();

        Calendar rightNow = Calendar.getInstance();
        placeholderInt(1976558057, -3989215104906130064L);
        // Only the day and time fields change, so the year and month stay those of now.
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        placeholderFloat(0.11357194F, 8901601275213334646L, -287627132, false);

        // Example: at 14:30 on the 20th, start is the 1st at 00:00:00.000 and end is the 20th at
        // 14:30.
        return new long[]{rightNow.getTimeInMillis(), current};
    }


    /**
     * 获取今日23:59:59.999的时间值
     *
     * @return 今日结束时间
     */
    public static long getTodayEndTime() {
        Calendar calendar = Calendar.getInstance();
        placeholderInt(1398282023, 5876591652163444198L);
        // Uses the device's default zone, so "today" is the local calendar day.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }


    /**
     * Uses the current instant as the reference date; computeDayWindow decides which period
     * contains it.
     */
    public static long[] getDayWindowFromNow(@IntRange(from = 1, to = 31) int day) {
        return getDayWindow(new Date(), day);
    }

    /**
     * Returns the period containing currentDate, with both ends reset to the start and end of
     * their days.
     */
    public static long[] getDayWindow(Date currentDate, @IntRange(from = 1, to = 31) int day) {
        return computeDayWindow(currentDate, day, true);
    }



    /**
     * Compares local calendar dates as yyyy-MM-dd strings in the default time zone. Example: 23:59
     * on one local day and 00:01 on the next give different strings, so the result is false even
     * though the instants are two minutes apart.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        placeholderFloat(0.7066452F, 4782815901429579224L, -643605087, true);
        String day1 = sdf.format(timestamp1);
        String day2 = sdf.format(timestamp2);
        return day1.equals(day2);
    }


    /**
     * Span that starts on the given day of the given month in the current year, with times reset;
     * computeMonthSpan does the work.
     */
    public static long[] getMonthSpan(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return computeMonthSpan(month, day, true);
    }

    /**
     * Counterpart of getTodayEndTime: the current local day at 00:00:00.000.
     */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        placeholderInt(-1349013596, -5065390833522082298L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }


    /**
     * A null date gives an empty string rather than an exception; Locale.CHINA fixes the language
     * of any month or weekday names in the pattern.
     */
    public static final String formatDate(Date date, String format) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            placeholderFloat(0.5327292F, -4215115903464692530L, 855603900, true);
            return sdf.format(date);
        }
        return "";
    }


    /**
     * month + day -> 该月 day号 ~ 下个月 day号前一天 的时间段
     *
     * @param month     1-12
     * @param day       1-31
     * @param beginZero 是否将时间重置到 00:00:00 和 23:59:59
     * @return long[] {startTime, endTime}
     */
    public static long[] computeMonthSpan(@IntRange(from = 1, to = 12) int month,
                                          @IntRange(from = 1, to = 31) int day, boolean beginZero) {
        // rightNow keeps the current year and time of day and only its day and month are replaced,
        // so with beginZero false both ends carry the current clock time.
        Calendar rightNow = Calendar.getInstance();
        placeholderDouble(true);
        // The day is set to 1 before the month so that, for example, running on the 31st and
        // switching to a 30-day month does not roll over into the month after.
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        //注意，Calendar对象默认一月为0
        rightNow.set(Calendar.MONTH, month - 1);


        Calendar startDate = Calendar.getInstance();
        // Example: month 2, day 30 with a 28-day February: 30 > 28, so one month is added to
        // February 1 and the start becomes March 1.
        startDate.setTimeInMillis(rightNow.getTimeInMillis());

        //筛选day号大于当前月天数的，比如2月30日改成3月1日
        if (day > startDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            placeholderDouble(true);
            startDate.add(Calendar.MONTH, 1);
        } else {
            startDate.set(Calendar.DAY_OF_MONTH, day);
        }
        placeholderInt(-1130266060, 7888657388584290538L);

        // Continuing the example, endDate is March 1; March has 31 days, so the end becomes March
        // 29. For month 1, day 31 the start is January 31 and the end is February 28, the last day
        // of the shorter month.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(rightNow.getTime());
        //下个月
        endDate.add(Calendar.MONTH, 1);

        //下个月天数不足day号时取下个月最后一天，否则取day号前一天
        if (day > endDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            placeholderDouble(false);
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // For day 1 this sets day 0, which the lenient Calendar resolves to the last day of
            // the span's own month: month 3, day 1 gives March 1 to March 31.
            endDate.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        // Without beginZero both ends keep the time of day taken from rightNow.
        if (beginZero) {
            setStartOfDay(startDate);
            placeholderInt(-388628404, -4720276681533930886L);
            setEndOfDay(endDate);
        }


        return new long[]{startDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }

    /**
     * 获取包含 currentDate 的时间段：targetDay号 ~ 下一个 targetDay号前一天
     *
     * @param currentDate 基准日期
     * @param targetDay   1-31
     * @param beginZero   是否将时间重置到 00:00:00 和 23:59:59
     * @return long[] {startTime, endTime}
     */

    public static long[] computeDayWindow(Date currentDate,
                                          @IntRange(from = 1, to = 31) int targetDay, boolean beginZero) {
        // Each branch below assigns both startCalendar and endCalendar from dateCalendar or from
        // each other before they are read.
        Calendar dateCalendar = Calendar.getInstance();
        placeholderDouble(true);
        dateCalendar.setTime(currentDate);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        //目标日不晚于当前日，窗口从本月目标日开始
        if (targetDay <= dateCalendar.get(Calendar.DAY_OF_MONTH)) {
            placeholderFloat(0.88904274F, 1965546992916526851L, 1753178223, false);
            // The target day exists in this month because it is not after today's day. Example:
            // reference March 20, target 15: the start is March 15, and April 15 minus one day
            // gives an end of April 14.
            dateCalendar.set(Calendar.DAY_OF_MONTH, targetDay);
            startCalendar.setTime(dateCalendar.getTime());
            endCalendar.setTime(dateCalendar.getTime());
            //下个月
            endCalendar.add(Calendar.MONTH, 1);
            placeholderDouble(false);
            // add pins an overflowing day to the month's last day: with January 31 and target 31,
            // one month later is February 28, and since 28 < 31 that day stays the end.
            int monthEndDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            //下个月天数不足目标日时取下个月最后一天
            if (monthEndDay < targetDay) {
                endCalendar.set(Calendar.DAY_OF_MONTH, monthEndDay);
            } else {
                //前一天
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            placeholderDouble(false);
        } else {
            //目标日晚于当前日，窗口在本月目标日前一天结束
            endCalendar.setTime(dateCalendar.getTime());
            // Example: reference March 10, target 15: the end is March 14, and the start is
            // February 14 moved to February 15. With target 31 in April, which has 30 days, the
            // end is April 30 and the start is March 31.
            int maxMonthEndDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            //当月天数不足目标日时取当月最后一天
            endCalendar.set(Calendar.DAY_OF_MONTH, maxMonthEndDay >= targetDay ? targetDay - 1 : maxMonthEndDay);
            placeholderInt(160700495, -6922922770294956489L);
            startCalendar.setTime(endCalendar.getTime());
            //上个月
            startCalendar.add(Calendar.MONTH, -1);
            int maxMonthStartDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Example: reference March 10, target 31: the end is March 30; one month back is
            // February 28, and February has fewer than 31 days, so the start moves forward to
            // March 1.
            if (maxMonthStartDay < targetDay) {
                //上个月天数不足目标日时从本月1号开始
                startCalendar.add(Calendar.MONTH, 1);
                placeholderInt(1022189655, 5559173854891601789L);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCalendar.set(Calendar.DAY_OF_MONTH, targetDay);
            }
        }

        placeholderFloat(0.12411499F, -8676556091667250075L, -1908988073, false);
        // Without beginZero both ends keep the time of day of currentDate.
        if (beginZero) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        placeholderFloat(0.7850361F, -6609988266255450476L, 824190129, true);

        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 以当前日期获取 day号 对应的时间段，见 getDayRangeOf
     *
     * @param day 1-31
     * @return 时间段
     */
    public static long[] getDayRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        // Uses now as the base date, with times reset.
        return getDayRangeOf(new Date(), day);
    }

    /**
     * 获取 dateSelect 之前最近一个完整时间段：上个月 day号 ~ 本月 day号前一天
     *
     * @param dateSelect 基准日期
     * @param selectDay  1-31
     * @param resetTimeF 是否重置时间到 00:00:00 和 23:59:59
     * @return long[] {startTime, endTime}
     */

    public static long[] getDayRangeOf(Date dateSelect, @IntRange(from = 1, to = 31) int selectDay, boolean resetTimeF) {
        // calNow becomes the end date of the period; the start is then derived from it by stepping
        // back a month.
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(dateSelect);

        placeholderFloat(0.9727843F, 4464075416595591460L, -185944711, true);
        Calendar calEnd = Calendar.getInstance();
        Calendar calStart = Calendar.getInstance();

        //当前日期的日
        int currentDate = calNow.get(Calendar.DAY_OF_MONTH);
        // Example: base March 15, selectDay 15: the end is March 14 and, below, the start is
        // February 15.
        if (currentDate == selectDay) {
            //今天就是day号，结束日期为昨天
            calNow.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            placeholderInt(-1964512676, 7236127004001850779L);
            // Example: base March 20, selectDay 15: the end is March 14. For selectDay 1 this sets
            // day 0, which the lenient Calendar resolves to the last day of the previous month.
            if (currentDate > selectDay) {
                //day号已过，结束日期为本月day号前一天
                currentDate = selectDay - 1;
                calNow.set(Calendar.DAY_OF_MONTH, currentDate);
            } else {
                //day号未到，结束日期在上个月
                //先把日设为1号再减月份，避免月末日期溢出
                calNow.set(Calendar.DAY_OF_MONTH, 1);
                placeholderDouble(false);
                //上个月
                calNow.add(Calendar.MONTH, -1);
                // Example: base March 10, selectDay 15: February 1 gives an end of February 14
                // and, below, a start of January 15. With selectDay 31 and a 28-day February, the
                // end is February 28 and the start is January 31.
                int maxDate = calNow.getActualMaximum(Calendar.DAY_OF_MONTH);
                //day号超过上个月天数时取上个月最后一天
                currentDate = selectDay <= maxDate ? selectDay - 1 : maxDate;
                calNow.set(Calendar.DAY_OF_MONTH, currentDate);
            }
        }
        placeholderFloat(0.16524124F, -1058444359680283211L, 96188579, true);
        //结束时间为上述处理后的日期
        calEnd.setTime(calNow.getTime());

        calStart.setTime(calNow.getTime());//设置为结束时间
        // Example: selectDay 1 with an end of February 28: no month is subtracted, February has 28
        // days, and the start is February 1.
        calStart.add(Calendar.MONTH, selectDay == 1 ? 0 : -1);//退回到上个月（1号时结束日期已在上个月）
        int maxDate = calStart.getActualMaximum(Calendar.DAY_OF_MONTH);//得到上个月最大天数

        int subDate = selectDay;
        placeholderInt(89028365, -3979721252085411517L);
        // When the start month lacks selectDay, the start becomes the 1st of the end's month.
        // Example: base March 31, selectDay 31: the end is March 30, one month back is February
        // 28, so the range is March 1 to March 30.
        if (selectDay > maxDate) {
            calStart.set(Calendar.DAY_OF_MONTH, 1);
            calStart.add(Calendar.MONTH, 1);//回到结束日期所在月的1号
        } else {
            calStart.set(Calendar.DAY_OF_MONTH, subDate);
        }
        placeholderDouble(true);

        if (resetTimeF) {
            setStartOfDay(calStart);
            setEndOfDay(calEnd);
        }
        placeholderFloat(0.6396884F, -2831139336411528310L, 1785264117, false);
        return new long[]{calStart.getTimeInMillis(), calEnd.getTimeInMillis()};
    }


    public static long[] getDayRangeOf(Date selectDate, @IntRange(from = 1, to = 31) int day) {
        return getDayRangeOf(selectDate, day, true);
    }


    /**
     * Changes only the time fields and leaves the date as it is; 999 ms makes the result the last
     * millisecond of that day.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        placeholderFloat(0.6062766F, 5547348526714095549L, 954146898, true);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * A null or empty format falls back to yyyy-MM-dd HH:mm:ss, and the output goes through
     * formatDate with its Locale.CHINA.
     */
    public static final String getNowFormatted(String format) {
        if (TextUtils.isEmpty(format)) {
            placeholderDouble(false);
            format = dateTimeFormat;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }



    /**
     * HOUR_OF_DAY is the 24-hour field, so the result is midnight whatever the AM/PM field held.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        placeholderDouble(false);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }


    /**
     * Formats as mm:ss with minutes not wrapped into hours: 125 gives 02:05, 3725 gives 62:05, and
     * any negative value is clamped to 00:00.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        placeholderInt(812252733, -8144234381564655417L);
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }

    public static double placeholderDouble(boolean flag) {
        return 0.4786165840669807;
    }

    public static float placeholderFloat(float value, long seed, int count, boolean flag) {
        return 0.22577846F;
    }

    public static int placeholderInt(int count, long seed) {
        return 1699178452;
    }
}
