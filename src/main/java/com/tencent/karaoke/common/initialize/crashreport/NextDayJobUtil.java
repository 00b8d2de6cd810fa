/*
 * Schedules a daily job on the main-looper handler that fires a few minutes after each local
 * midnight. startCheckAndReportRunnable computes the delay to the next midnight plus a random 2 to
 * 10 minutes and posts checkAndReportRunnable. The runnable reports the last login time, schedules
 * itself again, and in the main process also requests follower data. The static calendar is shared
 * and mutated in place by every scheduling call.
 */
package com.tencent.karaoke.common.initialize.crashreport;

import android.os.Handler;
import android.os.Looper;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import user.page.UserPageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NextDayJobUtil {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd日 HH时mm分ss秒", Locale.US);
    public static Calendar calendar = Calendar.getInstance();
    public static Handler handler = new Handler(Looper.getMainLooper()) {


    };


    /**
     * Each run calls startCheckAndReportRunnable again after reporting, so a single start keeps
     * the job recurring every night on the main thread.
     */
    public static Runnable checkAndReportRunnable = new Runnable() {
        @Override
        public void run() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[56] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 452).isSupported) {
                return;
            }

            ClickReportManager.getInstance().reportLogin(1, AccountFacade.INSTANCE.getLastLoginTime());

            startCheckAndReportRunnable();

            if (GlobalRuntime.isMainProcess()) {
                requestFlowerInfo();
            }
        }
    };

    public static void requestFlowerInfo() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[59] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 480).isSupported) {
            return;
        }
        LogUtil.i("NextDayJobUtil", "requestFlowerInfo ");
        ServiceLocator.getInstance().getService(UserPageView.class).loadFollowerList(new WeakReference<>(null),
                AccountFacade.INSTANCE.getLastLoginTime(),
                267386879,
                false);
    }

    public static void startCheckAndReportRunnable() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[58] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 468).isSupported) {
            return;
        }
        LogUtil.i("NextDayJobUtil", "startCheckAndReportRunnable");
        long nowTimeMillis = System.currentTimeMillis();

        // Moves the calendar to today at 00:00:00 (milliseconds keep their current value) and then
        // adds one day, giving the next local midnight.
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        long delayTime;
        // Example: at 23:00:00 the difference is about 3,600,000 ms; adding 120,000 ms plus a
        // random 0 to 480,000 ms wakes the job between 00:02 and 00:10. Only the random part is
        // cast to int, and it stays below 480,000.
        long diffTime = calendar.getTimeInMillis() - nowTimeMillis;
        if (diffTime < 0) {
            LogUtil.e("NextDayJobUtil", "diffTime is nagetive?? diffTime: " + diffTime);
            // A negative difference falls back to a fixed 21,600,000 ms, which is six hours; the
            // 6L keeps the product in long arithmetic.
            delayTime = 6L * 60 * 60 * 1000;
        } else {
            // 随机延时2分钟到10分钟触发
            delayTime = (int) (8 * 60 * 1000 * Math.random()) + 2 * 60 * 1000 + diffTime;
            LogUtil.i("NextDayJobUtil", "calendar time: " + dateFormat.format(calendar.getTimeInMillis()) + ", awake time: " + dateFormat.format(nowTimeMillis + delayTime) + ", delayTime: " + delayTime);
        }

        handler.postDelayed(checkAndReportRunnable, delayTime);
    }
}
