/*
 * Keeps, per account, how many first-recharge popups have been shown and when the current counting
 * window started, and answers whether another may be shown. The record is cached in
 * sFirstRechargeData, reloaded from the account's SharedPreferences whenever the account name
 * changes, and written back as JSON on each update. A window lasts TIME_VALID from its start; once
 * that has passed, hasNextFirstRechargeCount resets the per-window index. Every method is static
 * synchronized on the class, so reads and updates of the cache do not interleave.
 */
package com.ralroza.module_partylive_common.recharge;

import android.content.SharedPreferences;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.JsonUtils;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

public class RoomActiveConfig {

    private static final String TAG = "RoomActiveConfig";
    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is two days; the product fits in int before
     * it is widened to long.
     */
    private static final long TIME_VALID = 2 * 24 * 60 * 60 * 1000; //2天

    private static final String ROOM_FIRST_RECHARGE_ACTIVE_CONFIG =
            "ROOM_FIRST_RECHARGE_ACTIVE_CONFIG"; //直播间首充赠送活动sp
    /**
     * Cache for the current account only; getRoomFirstRechargeData replaces it when the uid
     * differs, so it must be read through that method rather than directly.
     */
    private static volatile FirstRechargeData sFirstRechargeData;

    private static synchronized FirstRechargeData getRoomFirstRechargeData() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[275] >> 5) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 31006);
            if (swordProxyResult.isSupported) {
                return (FirstRechargeData) swordProxyResult.result;
            }
        }

        String uid = AccountFacade.instance.getAccountName();
        // A cached record belonging to another account is discarded, so switching accounts does
        // not mix counters.
        if (sFirstRechargeData == null || !StringUtils.contentEquals(sFirstRechargeData.getUid(),
                uid)) {
            SharedPreferences prefs = PrefsUtil.getPrefs(uid);
            String sfData = prefs.getString(ROOM_FIRST_RECHARGE_ACTIVE_CONFIG,
                    null);
            sFirstRechargeData = JsonUtils.parseJson(sfData, FirstRechargeData.class);
            // When nothing usable was parsed, a fresh record for uid starts with all counts and
            // the timestamp at zero.
            if (sFirstRechargeData == null) {
                sFirstRechargeData = new FirstRechargeData(uid);
            }

            LogUtil.d(TAG,
                    "getRoomFirstRechargeData " + uid + " from sp result=" + sfData);
        } else {
            LogUtil.d(TAG,
                    "getRoomFirstRechargeData " + uid + " from mem result=" + JsonUtils.toJsonQuietly(
                            sFirstRechargeData));
        }
        return sFirstRechargeData;
    }

    public static synchronized void updateRoomFirstRechargePlus() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[270] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 30963).isSupported) {
            return;
        }

        String uid = AccountFacade.instance.getAccountName();
        SharedPreferences prefs = PrefsUtil.getPrefs(uid);
        if (prefs != null) {
            FirstRechargeData rechargeData = getRoomFirstRechargeData();
            // The window starts at the first show: the timestamp is set only when index is 0, so
            // later shows in the same window keep the original start.
            if (rechargeData.getIndex() == 0) {
                rechargeData.setLastTimeStamp(System.currentTimeMillis());
            }

            rechargeData.setIndex(rechargeData.getIndex() + 1);
            // totalShow grows on every call and is not reset by resetRoomFirstRechargeIndex,
            // unlike index.
            rechargeData.setTotalShow(rechargeData.getTotalShow() + 1);
            String result = JsonUtils.toJsonQuietly(rechargeData);
            LogUtil.d(TAG,
                    "updateRoomFirstRechargePlus configResult=" + result);
            prefs.edit()
                    .putString(ROOM_FIRST_RECHARGE_ACTIVE_CONFIG, result)
                    .apply();
        }
    }

    public static synchronized boolean hasNextFirstRechargeCount(long maxCount) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[272] >> 1) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Long.valueOf(maxCount), null, 30978);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }

        boolean hasNext = true;
        FirstRechargeData rechargeData = getRoomFirstRechargeData();
        if (isDateStampValid()) {
            LogUtil.d(TAG,
                    "hasNextFirstRechargeCount index=" + rechargeData.getIndex());
            // For example, maxCount 3 with index 3 one day into the window gives false; the same
            // data three days in resets the window and gives true.
            if (rechargeData.getIndex() >= maxCount) {
                hasNext = false;
            }
        } else {
            // An expired window is reset to index 0 with a new start time, and hasNext stays true.
            resetRoomFirstRechargeIndex();
        }
        return hasNext;
    }

    public static synchronized boolean hasRechargeCount(long count) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[272] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Long.valueOf(count), null, 30984);
            if (swordProxyResult.isSupported) {
                return (Boolean) swordProxyResult.result;
            }
        }

        boolean hasNext = true;
        FirstRechargeData rechargeData = getRoomFirstRechargeData();
        // Compares index with count without checking the window's age, unlike
        // hasNextFirstRechargeCount.
        if (rechargeData.getIndex() >= count) {
            hasNext = false;
        }
        return hasNext;
    }

    /**
     * 重置活动，索引和活动有效期的状态
     */
    public static synchronized void resetRoomFirstRechargeIndex() {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[271] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, null, 30972).isSupported) {
            String uid = AccountFacade.instance.getAccountName();
            SharedPreferences prefs = PrefsUtil.getPrefs(uid);
            if (prefs != null) {
                FirstRechargeData rechargeData = getRoomFirstRechargeData();
                // Only index and the start time are reset; totalShow is kept.
                rechargeData.setIndex(0);
                rechargeData.setLastTimeStamp(System.currentTimeMillis());
                String result = JsonUtils.toJsonQuietly(rechargeData);
                LogUtil.d(TAG,
                        "saveRoomFirstRechargeIndex configResult=" + result);
                prefs.edit()
                        .putString(ROOM_FIRST_RECHARGE_ACTIVE_CONFIG, result)
                        .apply();
            }
        }
    }

    public static synchronized boolean isDateStampValid() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[273] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 30991);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        return isDateStampValid(TIME_VALID);
    }

    public static synchronized boolean isDateStampValid(long valid) {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null) {
            int enabled = ((switches[274] >> 5) & 1) > 0 ? 1 : 0;
            if (enabled != 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Long.valueOf(valid), null, 30998);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
        }

        boolean isOk = true;
        // A zero timestamp means no window has started, which counts as valid; otherwise the
        // window is valid while the elapsed time is at most valid ms. For example, 1 day elapsed
        // against 2 days is valid, but 2 days and 1 ms is not.
        if (getRoomFirstRechargeData().getLastTimeStamp() != 0
                && System.currentTimeMillis() - getRoomFirstRechargeData().getLastTimeStamp() > valid) {
            isOk = false;
        }
        return isOk;
    }

    public static synchronized int getRoomShowTotalCount() {
        byte[] switches = SwordSwitches.switches13;
        if (switches != null && ((switches[276] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 31011);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // Total shows across all windows for the current account, read through the cache.
        return getRoomFirstRechargeData().getTotalShow();
    }
}
