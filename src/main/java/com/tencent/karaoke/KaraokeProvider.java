/*
 * Acts as a static service locator that hands out shared reporters, thread pools, handlers,
 * database services, business objects and config stores, and also keeps two pieces of process
 * state: a pending Intent and a timer start mark. Most getters first test one bit of
 * SwordSwitches.switches23. When that bit is set and SwordProxy reports isSupported, the getter
 * returns the proxy's result. Otherwise it falls back to a static getInstance or INSTANCE, a
 * ThreadPools pool, or a LazyValue field read with get(null). Many alias methods just call one of
 * these getters, so every alias takes the same path. The pending intent is stored by
 * setPendingIntent and handed out by takePendingIntent. The timer is set by startTimerOnce, read
 * by getElapsedTime and cleared by resetStartTime.
 */
package com.tencent.karaoke;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import abtest.AbTestBusiness;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.network.sender.SenderManager;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.CommonClickReporter;
import com.tencent.karaoke.common.reporter.FlowReportManager;
import com.tencent.karaoke.common.reporter.KaraokeReportManager;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.common.reporter.rensalor.autoreport.AutoReportLogManager;
import com.tencent.karaoke.module.guide.business.RecordBusiness;
import com.tencent.karaoke.util.RegisterUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

import app.report.KaraokeConfig;
import app.db.FeedbackTypeDbService;
import app.db.ImLoginInfoDbService;
import network.NetworkBusiness;
import network.NetworkService2;
import app.feedrequest.RightBusiness;
import app.audio.GlobalRuntime;
import taskpool.PriorityThreadPool;
import taskpool.ThreadPools;
import timer.TimerScheduler;

public class KaraokeProvider {

    /**
     * Factory for the CommonClickReporter that getReporter falls back to. getReportManager and
     * getClickReportManager both reach it through getReporter, unless the proxy answers first.
     */
    public static final LazyValue<CommonClickReporter, Void> reporterSingleton = new LazyValue<CommonClickReporter, Void>() {
        @Override
        public CommonClickReporter create(Void arg) {
            return new CommonClickReporter();
        }
    };

    /**
     * Holds an Intent for a later caller. setPendingIntent writes it, and takePendingIntent reads
     * it and can clear it. Null means nothing is pending.
     */
    public static Intent pendingIntent = null;

    /**
     * Elapsed-realtime milliseconds at which the timer started, where 0 means not started.
     * startTimerOnce sets it only when it is 0, resetStartTime puts it back to 0, and
     * getElapsedTime reports 0 while it is 0.
     */
    public static long startTime  = 0;
    public static boolean initialized = false;

    /** getWorkerHandler and getConfigStore's defaults under the names that the Kotlin callers read. */
    public static final Handler workerHandler = ThreadPools.getMainHandler();
    /**
     * This field and workerHandler above are read once, when the class initializes, and skip the
     * switch check that getWorkerHandler and getConfigStore make on every call. A proxied answer
     * from those getters is therefore not reflected in these fields.
     */
    public static final KaraokeConfigManager configStore = KaraokeConfigManager.getInstance();

    public static final LazyValue<RegisterUtil, Void> registerUtilSingleton =
            new LazyValue<RegisterUtil, Void>() {
        @Override
        public RegisterUtil create(Void arg) {
            return new RegisterUtil();
        }
    };

    /**
     * Factory behind getCommonBusiness. The field is public and not final, so assigning another
     * LazyValue to it changes what getCommonBusiness returns from then on.
     */
    public static LazyValue<CommonBusiness, Void> businessSingleton = new LazyValue<CommonBusiness, Void>() {
        @Override
        public CommonBusiness create(Void arg) {
            return new CommonBusiness();
        }
    };

    /**
     * Factory for the pool named "database-threadpool" that getDatabaseThreadPool falls back to.
     * Unlike the other pools here, it does not come from ThreadPools.
     */
    public static final LazyValue<PriorityThreadPool, Void> databaseThreadPoolSingleton = new LazyValue<PriorityThreadPool, Void>() {
        @Override
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("database-threadpool", 2, 6);
        }
    };

    public static LazyValue<NetworkService2, Void> networkServiceSingleton = new LazyValue<NetworkService2, Void>() {
        @Override
        public NetworkService2 create(Void arg) {
            return new NetworkService2();
        }
    };

    /**
     * Factory for a pool named "new_report_thread". No accessor method wraps it; it is reached
     * only through this public field.
     */
    public static final LazyValue<PriorityThreadPool, Void> reportThreadSingleton = new LazyValue<PriorityThreadPool, Void>() {
        @Override
        public PriorityThreadPool create(Void arg) {
            return new PriorityThreadPool("new_report_thread", 1);
        }
    };

    public static final LazyValue<ImLoginInfoDbService, Void> imLoginInfoDbServiceSingleton = new LazyValue<ImLoginInfoDbService, Void>() {
        @Override
        public ImLoginInfoDbService create(Void arg) {
            return new ImLoginInfoDbService();
        }
    };

    public static LazyValue<RecordBusiness, Void> recordBusinessSingleton = new LazyValue<RecordBusiness, Void>() {
        @Override
        public RecordBusiness create(Void arg) {
            return new RecordBusiness();
        }
    };

    public static LazyValue<FeedbackTypeDbService, Void> feedbackTypeDbServiceSingleton = new LazyValue<FeedbackTypeDbService, Void>() {
        @Override
        public FeedbackTypeDbService create(Void arg) {
            return new FeedbackTypeDbService();
        }
    };

    public static LazyValue<RightBusiness, Void> rightBusinessSingleton = new LazyValue<RightBusiness, Void>() {
        @Override
        public RightBusiness create(Void arg) {
            return new RightBusiness();
        }
    };

    public static LazyValue<AbTestBusiness, Void> abTestBusinessSingleton = new LazyValue<AbTestBusiness, Void>() {
        @Override
        public AbTestBusiness create(Void arg) {
            return new AbTestBusiness();
        }
    };

    public static LazyValue<NetworkBusiness, Void> networkBusinessSingleton = new LazyValue<NetworkBusiness, Void>() {
        @Override
        public NetworkBusiness create(Void arg) {
            return new NetworkBusiness();
        }
    };

    /**
     * Factory for the Handler that getCardRecordHandler returns. It applies the same
     * switch-and-proxy check as the getters, but passes its own arg and this to the proxy instead
     * of two nulls.
     */
    public static final LazyValue<Handler, Void> cardRecordHandlerSingleton = new LazyValue<Handler, Void>() {

        @Override
        public Handler create(Void arg) {
            byte[] switches23 = SwordSwitches.switches23;
            // In Java, >> binds tighter than &, so this tests (switches23[64] >> 7) & 1, the top
            // bit of that byte. For example, (byte) 0x80 is -128; shifting it right by 7 gives -1
            // by sign extension, and -1 & 1 is 1, so the proxy is consulted. A null array skips
            // the proxy entirely.
            if (switches23 != null && ((switches23[64] >> 7 & 1) > 0)) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(arg, this, 53320);
                // If the proxy reports the call unsupported, its result is ignored and control
                // falls through to building the thread below.
                if (proxyResult.isSupported) {
                    return (Handler) proxyResult.result;
                }
            }

            // A dedicated thread whose looper runs the messages posted to the returned Handler, so
            // that work stays off the main thread.
            HandlerThread instance = new HandlerThread("sCardRecordHandler");
            // start must come before getLooper. HandlerThread.getLooper returns null for a thread
            // that was never started, and for a started thread it waits until the looper is ready,
            // so the Handler always gets a live looper.
            instance.start();
            return new Handler(instance.getLooper());
        }
    };

    /**
     * Returns KaraokeReportManager's companion getInstance unless the proxy answers first.
     */
    public static KaraokeReportManager getReportHelper() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[76] >> 4 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53413);
            if (proxyResult.isSupported) {
                return (KaraokeReportManager) proxyResult.result;
            }
        }
        return KaraokeReportManager.Companion.getInstance();
    }

    /**
     * Returns the NetworkService2 built by networkServiceSingleton, read with get(null), unless
     * the proxy answers. That field is not final, so reassigning it changes the result.
     */
    public static NetworkService2 getNetworkService() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[84] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53474);
            if (proxyResult.isSupported) {
                return (NetworkService2) proxyResult.result;
            }
        }
        return networkServiceSingleton.get(null);
    }

    /**
     * This method and getSenderManager both return SenderManager.INSTANCE directly, with no switch
     * check, so they always return the same object.
     */
    public static SenderManager getNetworkSender() {
        return SenderManager.INSTANCE;
    }

    /** getNetworkSender under the name the business classes call. */
    public static SenderManager getSenderManager() {
        return SenderManager.INSTANCE;
    }

    /**
     * Each pool getter maps to a different ThreadPools pool. Background uses getIxviToPool, IO
     * uses getDefaultPool, CPU uses getExtraPool and single uses getDefaultThreadPool.
     */
    public static PriorityThreadPool getBackgroundThreadPool() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[72] >> 4 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53381);
            if (proxyResult.isSupported) {
                return (PriorityThreadPool) proxyResult.result;
            }
        }
        // The default background pool. getThreadPool calls this method, so it goes through the
        // same switch check.
        return ThreadPools.getIxviToPool();
    }

    /** The background pool under the name the gift cache and the feed call it. */
    public static PriorityThreadPool getThreadPool() {
        return getBackgroundThreadPool();
    }

    /**
     * Returns the pending intent, or null if none is set. With remove true it also clears the
     * intent, so a second call with true returns null. With remove false it only peeks and leaves
     * the intent for a later caller.
     */
    public static final Intent takePendingIntent(boolean remove) {
        // The intent is read before it is cleared, so the caller still receives the one that was
        // pending.
        Intent intent = pendingIntent;
        if (remove) {
            pendingIntent = null;
        }
        return intent;
    }

    /** getTimerScheduler under the name the song tab's timers call. */
    public static TimerScheduler getTimerTaskManager() {
        return getTimerScheduler();
    }

    /** getTimerScheduler under the name the players' timers call. */
    public static TimerScheduler getVdHelper() {
        return getTimerScheduler();
    }

    /**
     * Falls back to TimerScheduler.getInstance. getTimerTaskManager and getVdHelper both call this
     * method, so all three share one answer.
     */
    public static TimerScheduler getTimerScheduler() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[68] >> 6 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53351);
            if (proxyResult.isSupported) {
                return (TimerScheduler) proxyResult.result;
            }
        }
        return TimerScheduler.getInstance();
    }

    public static final void setPendingIntent(Intent intent) {
        pendingIntent = intent;
    }

    /**
     * Starts the timer only once. Suppose elapsed realtime is 5000 on the first call: startTime
     * becomes 5000 and the method returns true. A later call returns false and keeps 5000 until
     * resetStartTime sets it back to 0.
     */
    public static boolean startTimerOnce() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[66] >> 4 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53333);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (startTime == 0) {
            // SystemClock.elapsedRealtime counts from boot, including deep sleep, and is not
            // affected by wall-clock changes. The difference computed in getElapsedTime therefore
            // never goes backwards when the user changes the clock.
            startTime = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }

    /**
     * Clears the start mark. getElapsedTime then returns 0, and the next startTimerOnce begins a
     * fresh interval and returns true.
     */
    public static void resetStartTime() {
        startTime = 0;
    }

    /**
     * Returns the AbTestBusiness built by abTestBusinessSingleton unless the proxy answers.
     * getQfHelper calls this method.
     */
    public static AbTestBusiness getAbTestBusiness() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[87] >> 7 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53504);
            if (proxyResult.isSupported) {
                return (AbTestBusiness) proxyResult.result;
            }
        }
        return abTestBusinessSingleton.get(null);
    }

    /** The A/B test business under the name AbTestHelper calls it by. */
    public static AbTestBusiness getQfHelper() {
        return getAbTestBusiness();
    }

    /**
     * Falls back to GlobalRuntime.getApplication. getContext below calls a different GlobalRuntime
     * method, so callers should not assume the two return the same object.
     */
    public static Application getApplication() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[65] >> 4 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53325);
            if (proxyResult.isSupported) {
                return (Application) proxyResult.result;
            }
        }
        return GlobalRuntime.getApplication();
    }

    public static Context getContext() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[66] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53330);
            if (proxyResult.isSupported) {
                return (Context) proxyResult.result;
            }
        }
        return GlobalRuntime.getContext();
    }

    /** The event reporter, as Kotlin callers read it (KaraokeProvider.reportInfo). */
    public static final ReportInfo reportInfo = ReportInfo.getInstance();

    /** The report queue under the name the phone login marks its login type and channel by. */
    public static ReportInfo getLoginTracker() {
        return getReportInfo();
    }

    /**
     * Falls back to ReportInfo.getInstance, and getLoginTracker calls this method. The static
     * reportInfo field above holds the result of that same call, taken once at class
     * initialization without the switch check.
     */
    public static ReportInfo getReportInfo() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[77] >> 4 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53421);
            if (proxyResult.isSupported) {
                return (ReportInfo) proxyResult.result;
            }
        }
        return ReportInfo.getInstance();
    }

    public static AutoReportLogManager getAutoReportLogManager() {
        return AutoReportLogManager.INSTANCE;
    }

    /**
     * The IO pool is ThreadPools.getDefaultPool. getIOThreadPool and getTaskExecutor both call
     * this method, so all three follow the same switch check.
     */
    public static PriorityThreadPool getIoThreadPool() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[73] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53386);
            if (proxyResult.isSupported) {
                return (PriorityThreadPool) proxyResult.result;
            }
        }
        return ThreadPools.getDefaultPool();
    }

    /** The IO pool under the name its Kotlin callers use. */
    public static PriorityThreadPool getIOThreadPool() {
        return getIoThreadPool();
    }

    /** The tracker of the app's events (attribution): AppsFlyerManager. */
    public static app.attribution.AppsFlyerManager getEventTracker() {
        return app.attribution.AppsFlyerManager.getInstance();
    }

    /** The click reporter (getReporter) under the name its callers use: its sub-reporters, DOWNLOAD_ACC_REPORT among them. */
    public static CommonClickReporter getClickReportManager() {
        return getReporter();
    }

    /**
     * The CPU pool is ThreadPools.getExtraPool unless the proxy answers first.
     */
    public static PriorityThreadPool getCpuThreadPool() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[74] >> 0 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53393);
            if (proxyResult.isSupported) {
                return (PriorityThreadPool) proxyResult.result;
            }
        }
        return ThreadPools.getExtraPool();
    }

    /**
     * Falls back to cardRecordHandlerSingleton, whose factory has its own switch check. One call
     * here can therefore pass two separate proxy checks before any HandlerThread is created.
     */
    public static Handler getCardRecordHandler() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[89] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53514);
            if (proxyResult.isSupported) {
                return (Handler) proxyResult.result;
            }
        }
        return cardRecordHandlerSingleton.get(null);
    }

    /**
     * Private factory behind getInstance. KaraokeProvider declares no constructor, so the default
     * one builds the instance.
     */
    private static final LazyValue<KaraokeProvider, Void> instanceSingleton = new LazyValue<KaraokeProvider, Void>() {
        @Override
        public KaraokeProvider create(Void arg) {
            return new KaraokeProvider();
        }
    };

    /** The provider as an object, for the callers that read its reporters through an instance. */
    public static KaraokeProvider getInstance() {
        // The instance holds no state of its own. getPartyReporter is the only instance method in
        // the class.
        return instanceSingleton.get(null);
    }

    /** The party rooms' reporter, as the party pages read it through getInstance. */
    public com.tencent.ralroza.party.reporter.PartyReporter getPartyReporter() {
        // Delegates to the companion of EvbeRoHub and uses nothing from this instance.
        return app.party2.EvbeRoHub.Companion.getPartyReporter();
    }

    /** getReporter, under the name the nearby profile editor reports through. */
    public static CommonClickReporter getReportManager() {
        return getReporter();
    }

    /**
     * Falls back to reporterSingleton.get(null). getReportManager and getClickReportManager call
     * this method, so all three return the same reporter.
     */
    public static CommonClickReporter getReporter() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[78] >> 2 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53427);
            if (proxyResult.isSupported) {
                return (CommonClickReporter) proxyResult.result;
            }
        }
        return reporterSingleton.get(null);
    }

    /** The record entry's reporter: the scene an entry is made in and its result. */
    public static com.tencent.ralroza.record.report.RecordEnterReporter reporter() {
        // Returns the constant RecordReport.ENTER, with no switch check.
        return com.tencent.ralroza.record.report.RecordReport.ENTER;
    }

    /** The pool the record diagnosis packs and sends its logs on (the IO pool). */
    public static PriorityThreadPool getTaskExecutor() {
        return getIoThreadPool();
    }

    /** The pages that take app actions themselves while they are open. */
    public static no.NoBusiness getNoBusiness() {
        return no.NoBusiness.getInstance();
    }

    /**
     * Falls back to businessSingleton.get(null) unless the proxy answers.
     */
    public static CommonBusiness getCommonBusiness() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[82] >> 7 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53464);
            if (proxyResult.isSupported) {
                return (CommonBusiness) proxyResult.result;
            }
        }
        return businessSingleton.get(null);
    }

    /**
     * Falls back to rightBusinessSingleton.get(null). getRfBusiness and getReportBusiness both
     * call this method.
     */
    public static RightBusiness getRightBusiness() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[87] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53498);
            if (proxyResult.isSupported) {
                return (RightBusiness) proxyResult.result;
            }
        }
        return rightBusinessSingleton.get(null);
    }

    /** RightBusiness under the names the page categories call it by. */
    public static RightBusiness getRfBusiness() {
        return getRightBusiness();
    }

    /**
     * Returns the same RightBusiness as getRightBusiness, under another name.
     */
    public static RightBusiness getReportBusiness() {
        return getRightBusiness();
    }

    /**
     * Returns ReceiveConfigDbService.getInstance. This is a different object from the
     * KaraokeConfigManager that getConfigStore returns.
     */
    public static ReceiveConfigDbService getConfigManager() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[80] >> 0 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53441);
            if (proxyResult.isSupported) {
                return (ReceiveConfigDbService) proxyResult.result;
            }
        }
        return ReceiveConfigDbService.getInstance();
    }

    /**
     * Falls back to KaraokeConfigManager.getInstance, the same call that set the static
     * configStore field at class initialization.
     */
    public static KaraokeConfigManager getConfigStore() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[70] >> 3 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53364);
            if (proxyResult.isSupported) {
                return (KaraokeConfigManager) proxyResult.result;
            }
        }
        return KaraokeConfigManager.getInstance();
    }

    /**
     * Falls back to the pool built by databaseThreadPoolSingleton.
     */
    public static PriorityThreadPool getDatabaseThreadPool() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[83] >> 2 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53467);
            if (proxyResult.isSupported) {
                return (PriorityThreadPool) proxyResult.result;
            }
        }
        return databaseThreadPoolSingleton.get(null);
    }

    /** The main thread's handler. */
    public static Handler getMainHandler() {
        // Has no switch check, unlike getWorkerHandler. The default path of both methods is
        // ThreadPools.getMainHandler, so work posted through either runs on the main thread unless
        // the proxy answers.
        return ThreadPools.getMainHandler();
    }

    public static Handler getWorkerHandler() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[69] >> 7 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53360);
            if (proxyResult.isSupported) {
                return (Handler) proxyResult.result;
            }
        }
        return ThreadPools.getMainHandler();
    }

    /**
     * The single pool is ThreadPools.getDefaultThreadPool. It is a different call from
     * getDefaultPool, which getIoThreadPool uses.
     */
    public static PriorityThreadPool getSingleThreadPool() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[71] >> 3 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53372);
            if (proxyResult.isSupported) {
                return (PriorityThreadPool) proxyResult.result;
            }
        }
        return ThreadPools.getDefaultThreadPool();
    }

    /**
     * Falls back to feedbackTypeDbServiceSingleton.get(null) unless the proxy answers.
     */
    public static FeedbackTypeDbService getFeedbackTypeDbService() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[86] >> 6 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53495);
            if (proxyResult.isSupported) {
                return (FeedbackTypeDbService) proxyResult.result;
            }
        }
        return feedbackTypeDbServiceSingleton.get(null);
    }

    /**
     * Falls back to FlowReportManager.getInstance unless the proxy answers.
     */
    public static FlowReportManager getReportCenter() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[79] >> 2 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53435);
            if (proxyResult.isSupported) {
                return (FlowReportManager) proxyResult.result;
            }
        }
        return FlowReportManager.getInstance();
    }

    /**
     * Returns the milliseconds since startTimerOnce recorded startTime. For example, with
     * startTime 5000 and elapsed realtime now 8000, it returns 3000.
     */
    public static long getElapsedTime() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[67] >> 6 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53343);
            if (proxyResult.isSupported) {
                return (long) proxyResult.result;
            }
        }
        // The 0 guard stops an unstarted or reset timer from reporting the whole time since boot
        // as elapsed.
        return (startTime == 0) ? 0 : SystemClock.elapsedRealtime() - startTime;
    }

    /** The IM login-info store under the name the database initializer and the logout cleanup use. */
    public static ImLoginInfoDbService getIbBusiness() {
        return getImLoginInfoDbService();
    }

    /** The same store under the name the IM ticket manager and the live page use. */
    public static ImLoginInfoDbService getIbHelper() {
        return getImLoginInfoDbService();
    }

    /**
     * Falls back to imLoginInfoDbServiceSingleton.get(null). getIbBusiness and getIbHelper both
     * call this method.
     */
    public static ImLoginInfoDbService getImLoginInfoDbService() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[85] >> 2 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53483);
            if (proxyResult.isSupported) {
                return (ImLoginInfoDbService) proxyResult.result;
            }
        }
        return imLoginInfoDbServiceSingleton.get(null);
    }

    /** getDbManager under the name the push reports and their callers use. */
    public static KaraokeConfig getKaraokeConfig() {
        return getDbManager();
    }

    /** getDbManager under the name the upgrade check calls (it reads the qua). */
    public static KaraokeConfig getConfig() {
        return getDbManager();
    }

    /** getDbManager under the name the no-sound reports call (the app's version information). */
    public static KaraokeConfig getAppInfo() {
        return getDbManager();
    }

    /** getDbManager under the name the user agent and song reports call. */
    public static KaraokeConfig getDBManager() {
        return getDbManager();
    }

    /**
     * Falls back to KaraokeConfig.getInstance. getKaraokeConfig, getConfig, getAppInfo and
     * getDBManager all call this method, so the five share one answer.
     */
    public static KaraokeConfig getDbManager() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[75] >> 3 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53404);
            if (proxyResult.isSupported) {
                return (KaraokeConfig) proxyResult.result;
            }
        }
        return KaraokeConfig.getInstance();
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[80] >> 7 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53448);
            if (proxyResult.isSupported) {
                return (LocalBroadcastManager) proxyResult.result;
            }
        }
        // Uses GlobalRuntime.getAppContext, so the manager is bound to the application context
        // rather than to an Activity. LocalBroadcastManager.getInstance keeps one manager per
        // process, so repeated calls return the same one.
        return LocalBroadcastManager.getInstance(GlobalRuntime.getAppContext());
    }

    /**
     * Falls back to networkBusinessSingleton.get(null) unless the proxy answers.
     */
    public static NetworkBusiness getNetworkBusiness() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[88] >> 3 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53508);
            if (proxyResult.isSupported) {
                return (NetworkBusiness) proxyResult.result;
            }
        }
        return networkBusinessSingleton.get(null);
    }

    /**
     * Falls back to recordBusinessSingleton.get(null) unless the proxy answers.
     */
    public static RecordBusiness getRecordBusiness() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[86] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53490);
            if (proxyResult.isSupported) {
                return (RecordBusiness) proxyResult.result;
            }
        }
        return recordBusinessSingleton.get(null);
    }

    /**
     * Falls back to registerUtilSingleton.get(null) unless the proxy answers.
     */
    public static RegisterUtil getRegisterUtil() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[82] >> 1 & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53458);
            if (proxyResult.isSupported) {
                return (RegisterUtil) proxyResult.result;
            }
        }
        return registerUtilSingleton.get(null);
    }
}
