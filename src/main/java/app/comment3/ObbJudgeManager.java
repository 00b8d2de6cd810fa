/*
 * Tracks which mids the user already sang and which ones were set aside for judging, and decides
 * whether a judge dialog may be shown. Both mid lists are static and newest first, and the add
 * methods keep them free of duplicates. Changes to them and walks over them happen under the
 * ObbJudgeManager.class lock, because the serialize methods walk them on an IO pool thread. The
 * lists are stored as comma-joined strings in the current account's preferences, next to an ignore
 * counter and the last passive judge time, which canShowJudgeDialog reads. Most methods first
 * check a SwordSwitches bit, and when SwordProxy reports the call as supported they return its
 * result instead.
 */
package app.comment3;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Iterator;
import java.util.LinkedList;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import taskpool.TaskExecutor;

public class ObbJudgeManager {
    /**
     * The most recently added mid comes first, because additions go to the head and trimming
     * removes from the tail.
     */
    public static LinkedList<String> alreadySignedMids = new LinkedList<>();
    /**
     * Once canShowJudgeDialog sets this to false, later calls skip the preference check and keep
     * returning false until something sets it to true again.
     */
    public static boolean canJudge = true;
    public static LinkedList<String> ignoreJudgeMids = new LinkedList<>();

    /**
     * A mid that is already in the list keeps its current position and is not moved to the front.
     * The contains check makes each add a linear scan.
     */
    public static void addAlreadySingedMid(String mid) {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[222] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(mid, null, 52179).isSupported)) {
            return;
        }
        LogUtil.i("JudgeObbConst", "addAlreadySingedMid, mid: " + mid);
        synchronized (ObbJudgeManager.class) {
            if (!alreadySignedMids.contains(mid)) {
                alreadySignedMids.addFirst(mid);
            }
        }
    }

    public static void serializeAlreadySingedList() {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[222] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 52183).isSupported)) {
            return;
        }
        // With an empty list nothing is written, so a string stored earlier stays in the
        // preferences unchanged.
        if (alreadySignedMids != null && !alreadySignedMids.isEmpty()) {
            KaraokeProvider.getIoThreadPool().submit(new TaskExecutor.Task2<Object>() {
                @Override
                public Object run(TaskExecutor.Token token) {
                    if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[220] >> 5) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 52166);
                        if (result.isSupported) {
                            return result.result;
                        }
                    }
                    synchronized (ObbJudgeManager.class) {
                        StringBuilder stringBuilder = new StringBuilder();
                        Iterator<String> iterator = ObbJudgeManager.alreadySignedMids.iterator();
                        while (iterator.hasNext()) {
                            // Every mid gets a trailing comma, so the list [a, b] is stored as
                            // "a,b,".
                            stringBuilder.append(iterator.next()).append(",");
                        }
                        // The write happens before the trim below, so the stored string holds the
                        // full list and only the in-memory list is cut back.
                        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putString("TAG_ALREADY_SINGED", stringBuilder.toString()).apply();
                        // Trim the oldest entries once the cache grows too large
                        if (ObbJudgeManager.alreadySignedMids.size() > 60) {
                            // Example: with 61 entries, all 61 are stored, then the 30 oldest are
                            // removed, leaving 31 in memory.
                            for (int i = 0; i < 30; i++) {
                                ObbJudgeManager.alreadySignedMids.removeLast();
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Same head-first, no-duplicate rule as addAlreadySingedMid, applied to ignoreJudgeMids, which
     * canShowJudgeDialog checks.
     */
    public static void addIgnoreJudgeMid(String mid) {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[223] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(mid, null, 52186).isSupported)) {
            return;
        }
        LogUtil.i("JudgeObbConst", "addIgnoreJudgeMid, mid: " + mid);
        synchronized (ObbJudgeManager.class) {
            if (!ignoreJudgeMids.contains(mid)) {
                ignoreJudgeMids.addFirst(mid);
            }
        }
    }

    public static void serializeJudgeList() {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[224] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 52196).isSupported)) {
            return;
        }
        LogUtil.i("JudgeObbConst", "serilizeJudgeList");
        // As with the other list, an empty ignoreJudgeMids writes nothing and leaves the stored
        // string as it was.
        if (ignoreJudgeMids != null && !ignoreJudgeMids.isEmpty()) {
            KaraokeProvider.getIoThreadPool().submit(new TaskExecutor.Task2<Object>() {
                @Override
                public Object run(TaskExecutor.Token token) {
                    if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[220] >> 7) & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 52168);
                        if (result.isSupported) {
                            return result.result;
                        }
                    }
                    synchronized (ObbJudgeManager.class) {
                        StringBuilder stringBuilder = new StringBuilder();
                        Iterator<String> iterator = ObbJudgeManager.ignoreJudgeMids.iterator();
                        while (iterator.hasNext()) {
                            stringBuilder.append(iterator.next()).append(",");
                        }
                        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putString("TAG_INGORE_JUDGE_MID_LIST", stringBuilder.toString()).apply();
                        // Trim the oldest entries once the list grows too large
                        if (ObbJudgeManager.ignoreJudgeMids.size() > 100) {
                            // Example: 101 entries are all stored, then the 50 oldest are dropped,
                            // leaving 51.
                            for (int i = 0; i < 50; i++) {
                                ObbJudgeManager.ignoreJudgeMids.removeLast();
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Reads, increments and writes the counter without a lock. With no stored value it starts from
     * 0, so the first call stores 1. canShowJudgeDialog turns judging off once the counter reaches
     * 3.
     */
    public static void addIgnoreJudgeNum() {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[223] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 52188).isSupported)) {
            return;
        }
        SharedPreferences preferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        int oldNum = preferences.getInt("TAG_SP_NUM_OF_INGORE_JUDGE", 0);
        LogUtil.i("JudgeObbConst", "addIgnoreJudgeNum, oldNum: " + oldNum);
        preferences.edit().putInt("TAG_SP_NUM_OF_INGORE_JUDGE", oldNum + 1).apply();
    }

    public static void clearIgnoreJudgeNum() {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[223] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 52190).isSupported)) {
            return;
        }
        LogUtil.i("JudgeObbConst", "clearIgnoreJudgeNum");
        // Removing the key, rather than writing 0, lets getInt fall back to its default of 0 in
        // canShowJudgeDialog.
        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().remove("TAG_SP_NUM_OF_INGORE_JUDGE").apply();
    }

    public static void saveLastPassiveJudgeTime() {
        if ((SwordSwitches.switches22 != null && ((SwordSwitches.switches22[223] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, null, 52192).isSupported)) {
            return;
        }
        // Stored in seconds, to match the seconds-based comparison in canShowJudgeDialog.
        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putLong("TAG_LAST_TIME_PASSIVE_JUDGE", System.currentTimeMillis() / 1000).apply();
    }

    /**
     * Returns false when the ignore counter has reached 3, when the last passive judge falls
     * within the configured interval, or when the mid is in ignoreJudgeMids. A null or empty mid
     * with the counter below 3 skips the last two checks and returns true.
     */
    public static boolean canShowJudgeDialog(String mid) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[221] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(mid, null, 52175);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.i("JudgeObbConst", "canShowJudgeDialog, mid: " + mid);
        if (canJudge) {
            SharedPreferences preferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
            int num = preferences.getInt("TAG_SP_NUM_OF_INGORE_JUDGE", 0);
            boolean z = num < 3;
            canJudge = z;
            if (z && !TextUtils.isEmpty(mid)) {
                long passiveJudgeTime = preferences.getLong("TAG_LAST_TIME_PASSIVE_JUDGE", 0);
                // The interval is read from config on each call and defaults to 3600 seconds. A
                // missing TAG_LAST_TIME_PASSIVE_JUDGE reads as 0, so the gap check then passes.
                long intervalSec = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "TrackCommentIntervalSec", 3600);
                // A gap exactly equal to the interval still blocks. Example: last judge at 1000,
                // now 4000, interval 3600 gives 3000 <= 3600, so the method returns false.
                if ((System.currentTimeMillis() / 1000) - passiveJudgeTime <= intervalSec) {
                    return false;
                }
                synchronized (ObbJudgeManager.class) {
                    return !ignoreJudgeMids.contains(mid);
                }
            }
        }
        return canJudge;
    }

    public static final boolean isOne(int v) {
        return v == 1;
    }

    /**
     * Reads under the class lock, so the check cannot run in the middle of the IO-thread serialize
     * pass.
     */
    public static boolean isAlreadySingedMidInCache(String mid) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[221] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(mid, null, 52171);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        boolean isAlreadySingedMidInCache;
        synchronized (ObbJudgeManager.class) {
            isAlreadySingedMidInCache = alreadySignedMids.contains(mid);
        }
        LogUtil.i("JudgeObbConst", "isAlreadySingedMidInCache, mid: " + mid + " " + "," + "is in cache:" + isAlreadySingedMidInCache);
        return isAlreadySingedMidInCache;
    }

    /**
     * Read from config on every call; nothing is cached here.
     */
    public static int getPriviNixFinishSec() {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[224] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 52194);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // Falls back to 15000 when the config has no PriviNixFinishSec value.
        return KaraokeProvider.getConfigStore().getInt("SwitchConfig", "PriviNixFinishSec", 15000);
    }
}
