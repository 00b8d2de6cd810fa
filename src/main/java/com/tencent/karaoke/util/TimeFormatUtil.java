/*
 * Turns times into display strings and day boundaries: clock times, dates, "yesterday" and "N
 * minutes/days/weeks/months/years ago" labels, and mm:ss durations. Most formatters take epoch
 * seconds and multiply by 1000, while formatChatTime, formatChatTimeWithCalendar, formatDuration,
 * startOfDay, endOfDay and isSameDay take milliseconds. Day comparisons use Calendar in the
 * default time zone, read by numeric field constants: 1 year, 2 zero-based month, 5 day of month,
 * 11 hour, 12 minute, 13 second, 14 millisecond. Most methods first test a SwordSwitches bit that
 * can hand the call to SwordProxy.
 */
package com.tencent.karaoke.util;

import android.content.Context;
import android.text.TextUtils;

import app.device.LanguageUtil;
import app.device.LocaleMapper;
import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.belrinor.singpal.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {
    /**
     * Indexed by Calendar month (0 = January); each entry ends in a space so a day number can
     * follow directly, e.g. index 2 with day 5 gives "Mar. 5".
     */
    public static final String[] MONTH_ABBREVIATIONS = new String[]{"Jan. ", "Feb. ", "Mar. ", "Apr. ", "May. ", "June. ", "July. ", "Aug. ", "Sept. ", "Oct. ", "Nov. ", "Dec. "};
    /**
     * Shared 24-hour clock pattern; the Indonesian-locale paths use timeDotFormat instead, giving
     * "14.05" rather than "14:05".
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat timeDotFormat = new SimpleDateFormat("HH.mm", Locale.US);

    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.US);
    public static final SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat usDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static final SimpleDateFormat usDateTimeFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);

    public static final SimpleDateFormat dateTimeFormatCn = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dateFormatCn = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat fileTimestampFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.CHINA);
    public static final SimpleDateFormat timeFormatCn = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmm");

    public static String padTwoDigits(int i) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[88] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(i, null, 48709);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Only values below 10 gain a leading zero: 7 gives "07", 12 stays "12".
        if (i < 10) {
            return "0" + String.valueOf(i);
        }
        return String.valueOf(i);
    }

    /**
     * Formats epoch seconds j as a date without a time. In the current year it gives "MM-dd" when
     * z is true, else an abbreviation such as "Mar. 5". In other years it gives "yyyy-MM-dd" when
     * z is true, else "MM/dd/yyyy".
     */
    public static String formatDayOrDate(long j, boolean z) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[91] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(j), Boolean.valueOf(z)}, null, 48736);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        Date date = new Date(1000 * j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Day of month without padding, so the abbreviated form reads "Mar. 5", not "Mar. 05".
        String valueOf = String.valueOf(instance.get(5));
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date());
        // Only the year is compared, so any earlier month of the current year still takes the
        // short form.
        if (instance.get(1) == instance2.get(1)) {
            if (z) {
                return monthDayFormat.format(date);
            }
            return MONTH_ABBREVIATIONS[instance.get(2)] + valueOf;
        } else if (z) {
            return yearMonthDayFormat.format(date);
        } else {
            return usDateFormat.format(date);
        }
    }

    /** formatDayOrDate under the name the gift lists call. */
    public static String getI18nFormat(long seconds, boolean chinese) {
        return formatDayOrDate(seconds, chinese);
    }

    /**
     * Takes epoch seconds as an int and picks a format by size: values above 99999999 go through
     * the relative chat formatting, and smaller ones are shown as a Chinese month-day-time string.
     */
    public static String formatTimestamp(Context context, int i) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[102] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{context, Integer.valueOf(i)}, null, 48822);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (i > 99999999) {
            // Multiplying by 1000L widens to long first; the same product in int arithmetic would
            // overflow for typical second counts such as 1700000000.
            return formatChatTime(context, i * 1000L);
        }
        Date date = new Date(1000 * ((long) i));
        return chineseMonthDayTimeFormat.format(date);
    }

    /**
     * Uses the current moment as the reference, so every label is relative to now.
     */
    public static String formatChatTime(Context context, long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[104] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{context, Long.valueOf(j)}, null, 48833);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        return formatChatTimeWithCalendar(context, j, Calendar.getInstance());
    }

    /**
     * Formats millisecond timestamp j against the reference calendar. The same day gives "HH:mm"
     * and the previous day gives the yesterday string plus "HH:mm". Other days in the same year
     * give "MM-dd HH:mm", and other years give "yyyy-MM-dd  HH:mm" with two spaces.
     */
    public static String formatChatTimeWithCalendar(Context context, long j, Calendar calendar) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[105] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{context, Long.valueOf(j), calendar}, null, 48843);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // start of the reference day
        long startOfToday = calendar.getTimeInMillis() - ((long) (((calendar.get(11) * 60) * 60) * 1000))
                - ((long) ((calendar.get(12) * 60) * 1000)) - ((long) (calendar.get(13) * 1000));
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // timeInMillis2 is how far j lies before the reference moment and is negative for the
        // future; timeInMillis is how far j lies before the start of the reference day.
        long timeInMillis2 = calendar.getTimeInMillis() - j;
        long timeInMillis = startOfToday - j;
        int i = instance.get(11);
        int i2 = instance.get(12);
        // Example with a reference of 10:30: j at 08:05 the same day has timeInMillis2 > 0 and
        // timeInMillis < 0, giving "08:05". j at 22:40 the day before has timeInMillis between 0
        // and 86400000 (one day), giving the yesterday string directly followed by "22:40".
        if (timeInMillis2 >= 0) {
            if (timeInMillis < 0) {
                return padTwoDigits(i) + ":" + padTwoDigits(i2);
            } else if (timeInMillis >= 0 && timeInMillis < 86400000) {
                return context.getString(R.string.yesterday) + padTwoDigits(i) + ":" + padTwoDigits(i2);
            }
        } else if (timeInMillis < 0 && isSameDay(calendar.getTimeInMillis(), j)) {
            return padTwoDigits(i) + ":" + padTwoDigits(i2);
        }

        int i3 = instance.get(1);
        // Calendar months start at 0, so 1 is added for display.
        int i4 = instance.get(2) + 1;
        int i5 = instance.get(5);
        // The year is compared with the reference calendar, not with the current clock.
        if (calendar.get(1) != i3) {
            return i3 + "-" + padTwoDigits(i4) + "-" + padTwoDigits(i5) + "  " + padTwoDigits(i) + ":" + padTwoDigits(i2);
        }
        return padTwoDigits(i4) + "-" + padTwoDigits(i5) + " " + padTwoDigits(i) + ":" + padTwoDigits(i2);
    }

    /**
     * Returns the last millisecond (23:59:59.999) of the default-time-zone day containing
     * millisecond timestamp j; startOfDay is its counterpart.
     */
    public static long endOfDay(long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[122] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(j, null, 48981);
            if (proxyOneArg.isSupported) {
                return ((Long) proxyOneArg.result).longValue();
            }
        }
        Date date = new Date();
        date.setTime(j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 999);
        return instance.getTimeInMillis();
    }

    /**
     * Formats epoch seconds j with relative wording for today, a yesterday label, then dates. When
     * z is true it uses the localized "yesterday at" string and numeric dates; otherwise it uses
     * month abbreviations and US-style dates.
     */
    public static String formatFriendlyTime(long j, boolean z) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[93] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(j), Boolean.valueOf(z)}, null, 48749);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        Date date = new Date(1000 * j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date());
        // The user's locale is read once; it decides the Indonesian clock separator and whether
        // English or Thai dates from other years carry a time.
        Locale userLocale = LanguageUtil.getUserLocale(GlobalRuntime.getContext());
        if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5)) {
            // Elapsed seconds: 150 gives 150 / 60 = 2 minutes; a j later than now is negative,
            // below 60, and so reads as right now.
            long timeInMillis = (instance2.getTimeInMillis() / 1000) - j;
            if (timeInMillis < 60) {
                return GlobalRuntime.getContext().getResources().getString(R.string.right_now);
            } else if (timeInMillis < 3600) {
                // In right-to-left layouts the ago word comes first and the minute word last,
                // instead of the single min_ago suffix.
                if (RtlUtil.isLayoutRtl()) {
                    return GlobalRuntime.getContext().getResources().getString(R.string.ago) + " " + (timeInMillis / 60) + " " + GlobalRuntime.getContext().getResources().getString(R.string.min);
                }
                return (timeInMillis / 60) + " " + GlobalRuntime.getContext().getResources().getString(R.string.min_ago);
            } else if (userLocale.equals(LocaleMapper.INDONESIA)) {
                return timeDotFormat.format(date);
            } else {
                return timeFormat.format(date);
            }
        } else if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5) - 1) {
            return (z ? GlobalRuntime.getContext().getResources().getString(R.string.yesterday_at) : MONTH_ABBREVIATIONS[instance.get(2)] + instance.get(5)) + " " + timeFormat.format(date);
        } else {
            String valueOf = String.valueOf(instance.get(5));
            if (instance.get(1) == instance2.get(1)) {
                if (z) {
                    return monthDayTimeFormat.format(date);
                }
                return MONTH_ABBREVIATIONS[instance.get(2)] + valueOf + " " + timeFormat.format(date);
            } else if (z) {
                return yearMonthDayFormat.format(date);
            } else {
                // Only English and Thai locales add the time to dates from other years.
                if (userLocale.equals(Locale.ENGLISH) || userLocale.equals(LocaleMapper.THAILAND)) {
                    return usDateTimeFormat.format(date);
                }
                return usDateFormat.format(date);
            }
        }
    }

    /**
     * Widens int seconds to long for formatTimeInternal.
     */
    public static String formatTime(boolean z, int i) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[95] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(z), Integer.valueOf(i)}, null, 48766);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        return formatTimeInternal(z, (long) i);
    }

    /**
     * For today, z shows only the clock. Otherwise under 60 s gives right now, under 3600 s gives
     * whole minutes ago (3599 s gives 59), and anything older gives the clock. Any other day, in
     * any year, is "MM/dd/yyyy".
     */
    public static String formatTimeInternal(boolean z, long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[96] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(z), Long.valueOf(j)}, null, 48769);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        Date date = new Date(1000 * j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date());
        if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5)) {
            long timeInMillis = (instance2.getTimeInMillis() / 1000) - j;
            if (z) {
                return LanguageUtil.getUserLocale(GlobalRuntime.getContext()).equals(LocaleMapper.INDONESIA) ? timeDotFormat.format(date) : timeFormat.format(date);
            }
            if (timeInMillis < 60) {
                return GlobalRuntime.getContext().getResources().getString(R.string.right_now);
            } else if (timeInMillis < 3600) {
                return (timeInMillis / 60) + " " + GlobalRuntime.getContext().getResources().getString(R.string.min_ago);
            } else {
                return LanguageUtil.getUserLocale(GlobalRuntime.getContext()).equals(LocaleMapper.INDONESIA) ? timeDotFormat.format(date) : timeFormat.format(date);
            }
        }
        return usDateFormat.format(date);
    }

    /**
     * Widens int epoch seconds to long for formatRelativeTime.
     */
    public static String formatTimeAgo(int i) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[98] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(i, null, 48789);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return formatRelativeTime((long) i);
    }

    /**
     * Describes how long ago epoch-second j was, coarsening from right now and minutes to days,
     * weeks, months and years as more calendar fields differ.
     */
    public static String formatRelativeTime(long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[99] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(j, null, 48796);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        long j2 = j * 1000;
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // A timestamp in the future is clamped to now, so it reads as right now rather than as a
        // negative age.
        if (j2 > instance.getTime().getTime()) {
            j2 = instance.getTime().getTime();
        }
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(new Date(j2));
        Locale userLocale = LanguageUtil.getUserLocale(GlobalRuntime.getContext());
        if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5)) {
            // Here instance is now and instance2 is j, the reverse of the other methods, so after
            // the clamp this difference is never negative.
            long timeInMillis = (instance.getTimeInMillis() - instance2.getTimeInMillis()) / 1000;
            if (timeInMillis < 60) {
                return GlobalRuntime.getContext().getResources().getString(R.string.right_now);
            } else if (timeInMillis < 3600) {
                return (timeInMillis / 60) + " " + GlobalRuntime.getContext().getResources().getString(R.string.min_ago);
            } else {
                if (userLocale.equals(LocaleMapper.INDONESIA)) {
                    return new SimpleDateFormat("HH.mm", Locale.US).format(instance2.getTime());
                }
                return new SimpleDateFormat("HH:mm", Locale.US).format(instance2.getTime());
            }
        } else if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) - instance2.get(5) <= 7) {
            return GlobalRuntime.getLocalizedResources().getString(R.string.time_days_ago, Integer.valueOf(instance.get(5) - instance2.get(5)));
        } else {
            if (instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2)) {
                // Same month with a gap over 7 days gives whole weeks: the 20th minus the 5th is
                // 15, and 15 / 7 = 2 weeks.
                return GlobalRuntime.getLocalizedResources().getString(R.string.time_weeks_ago, Integer.valueOf((instance.get(5) - instance2.get(5)) / 7));
            } else if (instance.get(1) == instance2.get(1)) {
                // i is the month gap within one year; a gap of 1 is refined into days or weeks
                // below.
                int i = instance.get(2) - instance2.get(2);
                if (i < 2) {
                    // getMaximum(5) is the largest day of month any month can have (31), not the
                    // length of j's month. Example: j on the 25th and now the 3rd gives (31 - 25)
                    // + 3 = 9 days, and 9 / 7 = 1 week. j on the 28th and now the 2nd gives 3 + 2
                    // = 5 days. j on the 5th and now the 4th gives 26 + 4 = 30, shown as 1 month.
                    int maximum = instance2.getMaximum(5);
                    int i2 = instance2.get(5);
                    int i3 = instance.get(5);
                    int i4 = (maximum - i2) + i3;
                    int i5 = i4 / 7;
                    if (i4 >= 30 || i5 >= 4) {
                        return GlobalRuntime.getLocalizedResources().getString(R.string.time_months_ago, Integer.valueOf(i));
                    } else if (i5 > 0) {
                        return GlobalRuntime.getLocalizedResources().getString(R.string.time_weeks_ago, Integer.valueOf(i5));
                    } else {
                        return GlobalRuntime.getLocalizedResources().getString(R.string.time_days_ago, Integer.valueOf(i4));
                    }
                } else {
                    // Two or more months apart in the same year gives the plain month difference.
                    return GlobalRuntime.getLocalizedResources().getString(R.string.time_months_ago, Integer.valueOf(i));
                }
            } else {
                // Across a single year boundary, a later month number in j's year counts months. j in
                // November seen in February gives 1 - 10 + 12 = 3 months. Otherwise the whole
                // years are shown: the difference in years, less one while j's month is later.
                int i6 = instance.get(2) - instance2.get(2);
                if (i6 < 0 && instance.get(1) - instance2.get(1) == 1) {
                    return GlobalRuntime.getLocalizedResources().getString(R.string.time_months_ago, Integer.valueOf(i6 + 12));
                }
                return GlobalRuntime.getLocalizedResources().getString(R.string.time_years_ago, Integer.valueOf(instance.get(1) - instance2.get(1) - (i6 < 0 ? 1 : 0)));
            }
        }
    }

    /**
     * Here j is an age in seconds, not a timestamp: now minus j gives the moment that long ago, so
     * 120 yields 2 minutes ago.
     */
    public static String formatElapsedTime(long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[97] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(j, null, 48778);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return formatRelativeTime((System.currentTimeMillis() / 1000) - j);
    }

    /**
     * Formats a millisecond duration as minutes:seconds; minutes are not capped at 59, so 3700000
     * ms is 3700 s and gives "61:40".
     */
    public static String formatDuration(long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[115] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(j, null, 48924);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Negative input is shown as "00:00".
        if (j < 0) {
            j = 0;
        }
        // The sub-second remainder is dropped: 125500 ms is 125 s, giving "02:05".
        long j2 = j / 1000;
        return String.format(Locale.US, "%02d:%02d", Long.valueOf(j2 / 60), Long.valueOf(j2 % 60));
    }

    /**
     * Returns midnight (00:00:00.000) of the default-time-zone day containing millisecond
     * timestamp j.
     */
    public static long startOfDay(long j) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[121] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(j, null, 48972);
            if (proxyOneArg.isSupported) {
                return ((Long) proxyOneArg.result).longValue();
            }
        }
        Date date = new Date();
        date.setTime(j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * DateFormat.format accepts a Number as epoch milliseconds, so the current time is passed
     * boxed rather than as a Date.
     */
    public static String currentDateCompact() {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[82] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 48661);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return compactDateFormat.format(Long.valueOf(System.currentTimeMillis()));
    }

    public static String currentTimeHourMinute() {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[85] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 48686);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return timeFormat.format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Returns {hour, minute + 1} from the current "HH:mm" clock, so "09:59" gives {9, 60}; it
     * returns null if the string is empty or a part fails to parse.
     */
    public static int[] currentHourMinuteParts() {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[86] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 48694);
            if (proxyOneArg.isSupported) {
                return (int[]) proxyOneArg.result;
            }
        }
        String currentTimeHourMinute = currentTimeHourMinute();
        if (TextUtils.isEmpty(currentTimeHourMinute)) {
            return null;
        }
        String[] split = currentTimeHourMinute.split(":");
        if (!TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
            try {
                return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1]) + 1};
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Compares year, month and day of two millisecond timestamps in the default time zone; the
     * time of day is ignored, so 00:00 and 23:59 of one day match.
     */
    public static boolean isSameDay(long j, long j2) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[119] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(j), Long.valueOf(j2)}, null, 48955);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        Date date = new Date();
        date.setTime(j);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Date date2 = new Date();
        date2.setTime(j2);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date2);
        return instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5);
    }
}
