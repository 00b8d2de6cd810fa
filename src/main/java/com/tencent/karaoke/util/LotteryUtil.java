/*
 * Keeps a daily count of remaining lottery draws in SharedPreferences named by the account's last
 * login time. The count is stored together with the time it was saved, so that it resets to 6 on a
 * new day.
 */
package com.tencent.karaoke.util;

import android.content.SharedPreferences;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Calendar;

public class LotteryUtil {

    public static String defaultText = "";

    public static long getLotteryTimes() {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[226] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54611);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        // When isBlocked() is false no count is kept and -1 is returned.
        if (!AccountFacade.instance.isBlocked()) {
            return -1;
        }
        SharedPreferences sp = PrefsUtil.getPrefs(String.valueOf(AccountFacade.instance.getLastLoginTime()));
        long time = sp.getLong("lottery_times", 0) ;
        long lastSaveTimeStamp = sp.getLong("lottery_timestamp", 0);
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTimeInMillis(lastSaveTimeStamp);
        Calendar currentCalendar  = Calendar.getInstance();
        // A day change is judged by year plus day of year in the default time zone. A never-saved
        // timestamp is 0, the epoch, so the first call also gives 6 and saves it.
        if(oldCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) ||
                (oldCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR))){//不是今天，重置为6次
            time = 6;
            saveLotteryTimes(6);
        }
        return time;
    }

    /**
     * 保存剩余抽奖次数及保存时间
     */
    public static void saveLotteryTimes(long leftTime) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[225] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(leftTime, null, 54604);
            if (result.isSupported) {
                return;
            }
        }
        if (!AccountFacade.instance.isBlocked()) {
            return;
        }
        SharedPreferences.Editor editor = PrefsUtil.getPrefs(String.valueOf(AccountFacade.instance.getLastLoginTime())).edit();
        editor.putLong("lottery_times", leftTime);
        // getLotteryTimes compares this save time, not the time of a draw, against today; apply
        // writes asynchronously.
        editor.putLong("lottery_timestamp", System.currentTimeMillis());
        editor.apply();
    }
}
