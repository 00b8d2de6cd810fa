/*
 * Runs a background timer that asks the TMESec security library for two checks ("emua" and "emua
 * ex") and records in shared preferences whether each finished. The same object serves as the
 * ReportInfo given to those calls. A successful TMESec call forwards its string to TypeOneSender
 * or TypeTwoSender, whose listeners store true or false under KEY_EMUA or KEY_EMUA_EX. At most
 * once an hour the timer starts a new round: it clears both flags, makes a new trace id and
 * fetches both checks. On other ticks it retries each check whose flag is still false, once per
 * instance. The fields traceId, lastReport, ready, reporting and the two counters are shared
 * between the timer thread and the sender callbacks.
 */
package app.zallanix;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.device.DeviceInfos;
import app.report.ReportKeys;
import app.report8.ReportManager2;
import result.ReportInfo;
import result.ResultCallback;
import safety.SafetyPointSender;
import safety.TypeOneSender;
import safety.TypeTwoSender;
import app.util5.PreferenceHelper;
import app.ralroza.switches.NetworkUtil;

import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.tme.security.tmesec.TMESec;
import com.lordaren.base.util.DeviceUtil2;
import com.lordaren.base.util.ProcessUtil2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * As ReportInfo it is passed as `this` to TMESec.getEmua and getEmuaEx. Its getters return an
 * empty string where the source gives null or nothing.
 */
public class SecurityReporter implements ReportInfo {
    /**
     * Holds the current round's id, the round start in whole seconds as a string. It is also saved
     * to preferences and reloaded from there while the field is empty.
     */
    public String traceId = "";
    public String uid;
    /**
     * Holds the last SafetyPointSender response. While it is empty, each timer tick requests base
     * info again and waits 10 s before going on.
     */
    public String lastReport = "";
    /**
     * These two counters limit the catch-up retries: each goes from 0 to 1 after one retry, and
     * nothing in this class resets them, so each kind is retried at most once per instance.
     */
    public int reportCountA = 0;
    public int reportCountB = 0;

    /**
     * Stores the response from requestBaseInfo into lastReport. Errors are ignored, so lastReport
     * stays empty and the next tick asks again.
     */
    public SafetyPointSender.PointCallback reportListener = new SafetyPointSender.PointCallback() {
        @Override
        public void onPointEncrypted(String response) {
            // Most methods open with this guard: if switches20 exists and the chosen bit is set
            // (here bit 3 of element 140), the call is offered to SwordProxy with a numeric id. If
            // the proxy reports isSupported, the method returns, or returns the proxy's result,
            // without running its body.
            if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[140] >> 3 & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(response, this, 46724);
                if (proxyMoreArgs.isSupported) {
                    return;
                }
            }
            setLastReport(response);
        }

        @Override
        public void sendErrorMessage(String s) {
        }
    };

    /**
     * Writes the final outcome of the second stage of the emua check: true on a message, false on
     * an error. The timer reads these flags to decide whether to retry.
     */
    public TypeOneSender.TypeOneCallback emuaListener = new TypeOneSender.TypeOneCallback() {
        @Override
        public void onTypeOneMessage(String s) {
            if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[142] >> 7 & 1) > 0) {
                if (SwordProxy.proxyOneArg(s, this, 46744).isSupported) {
                    return;
                }
            }
            storeFlag(ReportKeys.KEY_EMUA, true);
        }

        @Override
        public void sendErrorMessage(String s) {
            if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[141] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(s, this, 46732).isSupported) {
                return;
            }
            storeFlag(ReportKeys.KEY_EMUA, false);
        }
    };

    /**
     * Same as emuaListener, but for the KEY_EMUA_EX flag fed by TypeTwoSender.
     */
    public TypeTwoSender.TypeTwoCallback emuaExListener = new TypeTwoSender.TypeTwoCallback() {
        @Override
        public void onTypeTwoMessage(String s) {
            if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[143] >> 4 & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(s, this, 46749);
                if (proxyMoreArgs.isSupported) {
                    return;
                }
            }
            storeFlag(ReportKeys.KEY_EMUA_EX, true);
        }

        @Override
        public void sendErrorMessage(String s) {
            if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[141] >> 6 & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(s, this, 46735);
                if (proxyMoreArgs.isSupported) {
                    return;
                }
            }
            storeFlag(ReportKeys.KEY_EMUA_EX, false);
        }
    };

    /**
     * The flag `ready` is cleared when a new round starts and set before each catch-up retry;
     * isReady exposes it. The flag `reporting` records that a fetch has been issued by this
     * instance. The flag `started` keeps start from scheduling a second timer.
     */
    public AtomicBoolean ready = new AtomicBoolean(false);
    public AtomicBoolean reporting = new AtomicBoolean(false);
    public AtomicBoolean started = new AtomicBoolean(false);

    private boolean needsReport(PreferenceHelper helper) {
        return isExpired(helper);
    }

    private void triggerBaseInfo() {
        requestBaseInfo();
    }

    private void runFetchEmua() {
        fetchEmua();
    }

    private void runFetchEmuaEx() {
        fetchEmuaEx();
    }

    private String setTraceId(String id) {
        traceId = id;
        return id;
    }

    private String setLastReport(String report) {
        lastReport = report;
        return report;
    }

    private int incrementReportCountA() {
        return reportCountA++;
    }

    private int incrementReportCountB() {
        return reportCountB++;
    }

    private String setUid(String id) {
        uid = id;
        return id;
    }

    private void dispatchEmua(String s) {
        requestEmua(s);
    }

    private void dispatchEmuaEx(String s) {
        requestEmuaEx(s);
    }

    // True when there is no stored report time or the last report is at least an hour old.
    public static boolean isExpired(PreferenceHelper helper) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[146] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(helper, null, 46772);
            if (proxyMoreArgs.isSupported) {
                return (Boolean) proxyMoreArgs.result;
            }
        }
        // A missing helper counts as expired, so a new round starts.
        if (helper == null) return true;
        long lastTime = helper.getLastUploadTime();
        // Example: last upload at 1,000,000 ms and now 4,600,000 ms gives a difference of
        // 3,600,000, which equals the limit, so the result is true. A clock set back before
        // lastTime gives a negative difference and so false.
        return System.currentTimeMillis() - lastTime >= 0x36EE80L;
    }

    public static void saveFlag(String key, boolean value) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[150] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, value}, null, 46803);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Writes through the helper for TMESec's global context. The timer reads the same keys
        // through the context passed to start, so the two must reach the same store for results to
        // be seen.
        PreferenceHelper.getInstance(TMESec.getGlobalContext()).setBoolean(key, value);
    }

    private static void storeFlag(String key, boolean value) {
        saveFlag(key, value);
    }

    public final void requestBaseInfo() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[149] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46799);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // A new sender is made on each call. The result comes back later, through reportListener,
        // and is not waited for here.
        new SafetyPointSender().sendPointRequest(reportListener);
    }

    public final void requestEmua(String str) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[149] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(str, this, 46800);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Receives the string from a successful getEmua and passes it on. KEY_EMUA turns true only
        // when TypeOneSender then reports success.
        new TypeOneSender().sendTypeOne(str, emuaListener);
    }

    public final void requestEmuaEx(String str) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[150] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(str, this, 46802);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        new TypeTwoSender().sendTypeTwo(str, emuaExListener);
    }

    public final void fetchEmua() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[148] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46790);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Error here writes false at once. Success goes on to the second stage, so a true flag
        // needs both stages to succeed.
        TMESec.getEmua(this, new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[144] >> 7 & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{code, message}, this, 46760);
                    if (proxyMoreArgs.isSupported) {
                        return;
                    }
                }
                storeFlag(ReportKeys.KEY_EMUA, false);
            }

            @Override
            public void onSuccess(String str) {
                if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[143] >> 1 & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(str, this, 46746);
                    if (proxyMoreArgs.isSupported) {
                        return;
                    }
                }
                dispatchEmua(str);
            }
        });
    }

    public final void fetchEmuaEx() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[149] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46794);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Mirrors fetchEmua for the extended check and KEY_EMUA_EX.
        TMESec.getEmuaEx(this, new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[144] >> 3 & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{code, message}, this, 46756);
                    if (proxyMoreArgs.isSupported) {
                        return;
                    }
                }
                storeFlag(ReportKeys.KEY_EMUA_EX, false);
            }

            @Override
            public void onSuccess(String str) {
                if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[142] >> 6 & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(str, this, 46743);
                    if (proxyMoreArgs.isSupported) {
                        return;
                    }
                }
                dispatchEmuaEx(str);
            }
        });
    }

    // Runs the report check 30 s after start and then every 5 minutes.
    public final void scheduleReport(final Context context) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, this, 46779);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Each call makes its own Timer thread; start keeps this to one. All runs share that
        // thread, so the sleeps below hold back any run that falls due while they last.
        new Timer("zallanix-report").schedule(new TimerTask() {
            @Override
            public void run() {
                if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[144] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 46757).isSupported) {
                    return;
                }
                try {
                    // The uid is read again on each tick; if it is empty, the whole tick is
                    // skipped until the next period, five minutes later.
                    uid = setUid(AccountFacade.instance.getUid());
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    // Gives reportListener 10 s to fill lastReport. The tick goes on even if no
                    // response came.
                    if (TextUtils.isEmpty(lastReport)) {
                        triggerBaseInfo();
                        Thread.sleep(10000L);
                    }
                    PreferenceHelper prefs = PreferenceHelper.getInstance(context);
                    // A new round. Both flags are cleared first so that a success from an earlier
                    // round is not counted. The trace id is the time in seconds, for example
                    // 1,234,567,890,123 ms gives "1234567890". The upload time is saved before
                    // fetching, so the next hour counts from here.
                    if (needsReport(prefs)) {
                        prefs.setBoolean(ReportKeys.KEY_EMUA, false);
                        prefs.setBoolean(ReportKeys.KEY_EMUA_EX, false);
                        String str = String.valueOf(System.currentTimeMillis() / 1000L);
                        prefs.setTraceId(str);
                        traceId = setTraceId(str);
                        ready.set(false);
                        reporting.set(true);
                        new StringBuilder().append(" Traceid : ").append(traceId);
                        prefs.setLastUploadTime(System.currentTimeMillis());
                        runFetchEmua();
                        runFetchEmuaEx();
                        // After 60 s emua is fetched a second time. The tick then returns and
                        // skips the retry logic below for this round.
                        Thread.sleep(60000L);
                        runFetchEmua();
                        return;
                    }
                    // Between rounds, an instance with no trace id in memory takes the one saved
                    // in preferences.
                    if (TextUtils.isEmpty(traceId)) {
                        traceId = setTraceId(prefs.getTraceId());
                    }
                    new StringBuilder().append(" Traceid : ").append(traceId);
                    boolean z2 = reporting.get();
                    // Only the first tick of an instance that did not start a round lands here. It
                    // issues one emua fetch and marks reporting so that this does not happen
                    // again.
                    if (!z2) {
                        runFetchEmua();
                        reporting.set(true);
                    }
                    boolean emuaReported = prefs.getBoolean(ReportKeys.KEY_EMUA);
                    boolean emuaExReported = prefs.getBoolean(ReportKeys.KEY_EMUA_EX);
                    // Example: KEY_EMUA false and reportCountA 0 leads to a fetch, and the counter
                    // becomes 1. On later ticks this branch is skipped even if the flag stays
                    // false.
                    if (!emuaReported && reportCountA < 1) {
                        traceId = setTraceId(prefs.getTraceId());
                        ready.set(true);
                        runFetchEmua();
                        incrementReportCountA();
                    }
                    if (!emuaExReported && reportCountB < 1) {
                        traceId = setTraceId(prefs.getTraceId());
                        ready.set(true);
                        runFetchEmuaEx();
                        incrementReportCountB();
                    }
                } catch (Exception e) {
                    new StringBuilder().append("  ").append(e.getMessage());
                    e.printStackTrace();
                }
            }
        }, 30000L, 300000L);
    }

    /**
     * Only the first successful call in the main process schedules the timer. If scheduling
     * throws, started is cleared so that a later call can try again.
     */
    public void start(Context context) {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[147] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, this, 46784);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        try {
            if (!started.get() && ProcessUtil2.isMainProcess()) {
                started.set(true);
                scheduleReport(context);
            }
        } catch (Throwable e) {
            started.set(false);
        }
    }

    @Override
    public String getDeviceId() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[151] >> 0 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46809);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // Both null and empty ids come back as an empty string.
        String id = DeviceUtil2.getDeviceId();
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public boolean isReady() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[150] >> 4 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46805);
            if (proxyMoreArgs.isSupported) {
                return (boolean) proxyMoreArgs.result;
            }
        }
        return ready.get();
    }

    @Override
    public String getSessionId() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[151] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46815);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // Reads the same source as getOpenId, so the two values match.
        String sid = DeviceInfos.getOpenId();
        return sid == null ? "" : sid;
    }

    @Override
    public String getChannelId() {
        return "";
    }

    @Override
    public String getReportTime() {
        // Returns the stored SafetyPointSender response, not a timestamp; it is empty until
        // reportListener has received one.
        return lastReport;
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getOption() {
        return "";
    }

    @Override
    public String getQimei() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[151] >> 4 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46813);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // A null Qimei from the track service is turned into an empty string.
        String qimei = Modular.getTrackService().getQimei();
        return qimei == null ? "" : qimei;
    }

    @Override
    public String getTraceId() {
        // Empty until the first tick sets or reloads an id.
        return traceId;
    }

    @Override
    public String getUdid() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[151] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46816);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // A null udid from ReportManager2 becomes an empty string.
        String udid = ReportManager2.getInstance().getUdid();
        return udid == null ? "" : udid;
    }

    @Override
    public String getUid() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[151] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46811);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // Reads AccountFacade on each call rather than the cached uid field, so the value can
        // differ from what the last tick saw.
        String id = AccountFacade.instance.getUid();
        return id == null ? "" : id;
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getMacAddress() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[150] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46807);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // Null and empty MAC strings both become an empty string.
        String mac = NetworkUtil.getMacAddress();
        return TextUtils.isEmpty(mac) ? "" : mac;
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getModel() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getOpenId() {
        if (SwordSwitches.switches20 != null && (SwordSwitches.switches20[152] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(null, this, 46818);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        String openId = DeviceInfos.getOpenId();
        return openId == null ? "" : openId;
    }

    @Override
    public String getPlatform() {
        return "";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }
}
