/*
 * Runs a fixed list of startup jobs one at a time while a thread's message queue is idle.
 * scheduleInit registers scheduleIdleTasks with KaraokeInitManager. When that callback runs, it
 * builds a queue of fourteen IdleTask objects and adds an IdleHandler to the calling thread's
 * Looper. On each idle pass, runNextTask starts one task and keeps the handler registered until
 * the queue is empty. Tasks built with true run inside that idle pass on the looper thread; the
 * rest are submitted to the single-thread pool and may still be running when later tasks start.
 */
package task.idle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.emoji2.text.EmojiCompatInitializer;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.device.info.DeviceInfoTask;
import app.launch.FirstLaunchHelper;
import app.layout2.LayoutPreloader;
import app.zallanix.ZallaNixInitTask;
import app.vpnstate.VpnStateTask;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ConfigCallback;
import com.tencent.karaoke.common.initialize.KaraokeInitManager;
import com.tencent.karaoke.common.initialize.rmonitor.RMonitorInitTask;
import com.tencent.karaoke.common.initialize.storage.StorageInfoInitTask;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.Base64Util;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ToastUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import injector.AdapterHolder;
import preload.PreloadLoginView;
import brivitia.BriviTiaHelper;

public class IdleTaskManager {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile IdleTaskManager instance;

    /**
     * Called once per idle pass. It starts at most one task and returns whether any remain; an
     * IdleHandler stays registered while it returns true and is removed on false. Example: with 2
     * tasks queued, the first pass starts one and returns true, and the second starts the last and
     * returns false, so the handler is dropped. An empty queue starts nothing and returns false.
     */
    public static boolean runNextTask(LinkedList<IdleTask> queue) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[145] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(queue, null, 46763);
            if (result.isSupported) return (Boolean) result.result;
        }

        LogUtil.i("IdleTaskManager", "poll " + queue.size());
        if (queue.size() > 0) {
            // poll removes the head before start is called, so each task is started at most once,
            // even if start throws.
            IdleTask task = queue.poll();
            if (task != null) task.start();
        }

        return !queue.isEmpty();
    }

    /**
     * The queue is local to each call and is captured only by the idle handler. If this runs more
     * than once, each call registers another handler with its own fourteen tasks.
     */
    public static void scheduleIdleTasks() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[143] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 46751).isSupported)
            return;

        LogUtil.i("IdleTaskManager", "onInitSuccess");
        final LinkedList<IdleTask> taskQueue = new LinkedList<>();
        // Queue order is start order, one task per idle pass, from AppServiceShowTask first to
        // RMonitorInitTask last.
        taskQueue.add(new AppServiceShowTask());
        taskQueue.add(new ReportInitTask());
        taskQueue.add(new ConfigDownloadTask());
        taskQueue.add(new AppServiceResumeTask());
        taskQueue.add(new OtherServiceTask());
        taskQueue.add(new DeviceInfoTask());
        taskQueue.add(new StorageInfoInitTask());
        taskQueue.add(new VpnStateTask());
        taskQueue.add(new ZallaNixInitTask());
        taskQueue.add(new EmojiInitTask());
        taskQueue.add(new CardReportRecoveryTask());
        taskQueue.add(new DetailPageOpenTask());
        taskQueue.add(new AppServiceStartTask());
        taskQueue.add(new RMonitorInitTask());
        MessageQueue.IdleHandler idleHandler = () -> runNextTask(taskQueue);
        // Looper.myQueue() belongs to the thread running this callback, so that thread must have a
        // Looper. The tasks built with true run on that thread.
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    public static IdleTaskManager getInstance() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[141] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 46731);
            if (result.isSupported) return (IdleTaskManager) result.result;
        }

        // The unsynchronized check keeps the common path free of locking, and the second check
        // inside the lock stops two racing threads from both creating an instance.
        if (instance == null) {
            synchronized (IdleTaskManager.class) {
                if (instance == null) {
                    instance = new IdleTaskManager();
                }
            }
        }

        return instance;
    }

    public void scheduleInit() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[142] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46742).isSupported)
            return;

        KaraokeInitManager init = KaraokeInitManager.getInstance();
        // Only registers the callback. Nothing is queued until KaraokeInitManager invokes
        // scheduleIdleTasks.
        init.addCallback(IdleTaskManager::scheduleIdleTasks);
    }

    /**
     * Runs on the pool. It creates the launch shortcut, connects ToastUtils error reporting to the
     * auto report log manager, then initializes the reporter.
     */
    public static class ReportInitTask extends IdleTask {
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[139] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46713).isSupported)
                return;

            LogUtil.i("IdleTaskManager", "run ReportInitializer: ");
            FirstLaunchHelper.createShortcut(GlobalRuntime.getApplication().getApplicationContext());

            ToastUtils.setErrorReporter(KaraokeProvider.getAutoReportLogManager());
            KaraokeProvider.getReporter().reportInitializer.init();
            LogUtil.i("IdleTaskManager", "run ReportInitializer end: ");
        }
    }

    public static class ConfigDownloadTask extends IdleTask {

        /**
         * Callback for the config download; outside the main process it does nothing. In the main
         * process it passes the SwitchConfig/LoginSoftIntercept value to the login adapter, if one
         * is set, and the ReportConfig/QseaConfig value to the track service. Both values are read
         * from the config store at the moment of the call.
         */
        public static void applyConfig() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[141] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, null, 46730).isSupported)
                return;

            if (ProcessUtil2.isMainProcess()) {
                String iPart = KaraokeProvider.getConfigStore().getConfig("SwitchConfig", "LoginSoftIntercept");
                PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
                if (adapter != null) {
                    adapter.onAccountChange(iPart);
                }
                Modular.getTrackService().updateQseaConfig(
                        KaraokeProvider.getConfigStore().getConfig("ReportConfig", "QseaConfig"));
            }
        }

        public ConfigDownloadTask() {
            // Runs on the looper thread inside the idle pass. Only the download request is made
            // there; applyConfig runs later, when the store invokes the callback.
            super(true);
        }

        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[139] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46720).isSupported)
                return;

            LogUtil.i("IdleTaskManager", "run apk downloadConfig: ");
            ConfigCallback callback = ConfigDownloadTask::applyConfig;
            KaraokeProvider.getConfigStore().downloadConfig(callback);
            LogUtil.i("IdleTaskManager", "run apk downloadConfig end: ");
        }
    }

    public static class EmojiInitTask extends IdleTask {

        public EmojiInitTask() {
            // EmojiCompatInitializer.create is called on the looper thread during the idle pass.
            // This task has no switch guard.
            super(true);
        }

        @Override
        public void run() {
            // 表情初始化
            new EmojiCompatInitializer().create(GlobalRuntime.getContext());
        }
    }

    /**
     * Runs on the pool. It calls onLoginStop on the adapter from AdapterHolder when one is set,
     * then initializes the track service and the BriviTia helper.
     */
    public static class OtherServiceTask extends IdleTask {

        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[137] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46704).isSupported)
                return;

            LogUtil.i("IdleTaskManager", "run other service");
            PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
            if (adapter != null) {
                adapter.onLoginStop();
            }

            Modular.getTrackService().init(Global.getContext());
            BriviTiaHelper.instance.initBriviTia();
            LogUtil.i("IdleTaskManager", "run other service end");
        }
    }

    /**
     * Runs on the pool and calls onLoginStart on the adapter from AdapterHolder, doing nothing
     * when none is set. It is queued first, ahead of OtherServiceTask's onLoginStop.
     */
    public static class AppServiceShowTask extends IdleTask {
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[138] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46706).isSupported)
                return;

            PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
            if (adapter != null) {
                adapter.onLoginStart();
            }
        }
    }

    /**
     * Runs on the pool and calls onLogout on the adapter, if one is set. It is submitted fourth,
     * between ConfigDownloadTask and OtherServiceTask.
     */
    public static class AppServiceResumeTask extends IdleTask {
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[140] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46722).isSupported)
                return;

            PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
            if (adapter != null) {
                adapter.onLogout();
            }
        }
    }

    /**
     * Runs on the pool and calls onRetry on the adapter, if one is set. It is submitted
     * thirteenth, near the end of the queue.
     */
    public static class AppServiceStartTask extends IdleTask {
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[135] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46685).isSupported)
                return;

            PreloadLoginView adapter = AdapterHolder.INSTANCE.getAdapter();
            if (adapter != null) {
                adapter.onRetry();
            }
        }
    }

    /**
     * 因被杀退启动的app，埋点数据恢复及记录
     */
    // 恢复被杀前的卡拉对单卡播放时长的统计
    public static class CardReportRecoveryTask extends IdleTask {

        /**
         * Each key in kill_app_card_player_info holds a Base64-encoded WriteOperationReport, and
         * the same key in card_play_time_recording holds its play duration as a long. A key is
         * reported only if its report parses, has nonzero reserves and was built no later than
         * this launch's start time. Handled keys are removed from both stores.
         */
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[137] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46700).isSupported)
                return;

            final SharedPreferences sharedPreferences = PrefsUtil.openPrefs("kill_app_card_player_info", 0);
            if (sharedPreferences == null) {
                LogUtil.w("CardReportManager", "recoveryLastCardPlayReport task null");
                return;
            }
            final Map<String, ?> all = sharedPreferences.getAll();
            // With no saved entries the task ends without opening the time store.
            if (all == null || all.size() == 0) {
                LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> no key available");
                return;
            }

            LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> keysize " + all.size());
            Set<? extends Map.Entry<String, ?>> entries = all.entrySet();
            for (Map.Entry<String, ?> entry : entries) {
                final String key = entry.getKey();
                final String reportInfoString = sharedPreferences.getString(key, null);
                // A missing string is skipped without removal, so that key stays in the store.
                if (reportInfoString == null) {
                    LogUtil.i("CardReportManager", " reportInfoString is null");
                    continue;
                }
                final byte[] reportInfoByte = Base64Util.decode(reportInfoString, 0);
                final SharedPreferences.Editor infoEditor = sharedPreferences.edit();

                final WriteOperationReport cardReportInfo = WriteOperationReport.fromBytes(reportInfoByte);
                LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> key " + key + " reportInfoByte " + reportInfoByte + " cardReportInfo " + cardReportInfo);
                // A null report, or one whose getReserves() is 0, is discarded. The key is removed
                // from the info store, but any matching play time in card_play_time_recording
                // stays.
                if (cardReportInfo == null || cardReportInfo.getReserves() == 0) {
                    infoEditor.remove(key).apply();
                    continue;
                }

                //构造时间  需要早于本次app启动时间
                final long constructTime = cardReportInfo.cardOperateTime;
                long createTimeForCardReport = AbTestReporter.INSTANCE.getStartTime();
                LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> constructTime " + constructTime + " createTimeForCardReport " + createTimeForCardReport);
                // Equal times pass. With a start time of 2000, a cardOperateTime of 2000 or 1500
                // is recovered, while 2500 is left untouched in both stores.
                if (constructTime > createTimeForCardReport) {
                    continue;
                }

                //播放时间
                final SharedPreferences oTimeSp = PrefsUtil.openPrefs("card_play_time_recording", 0);
                // If the time store cannot be opened, the saved report is dropped without being
                // reported.
                if (oTimeSp == null) {
                    LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> time sharedPreferences null");
                    infoEditor.remove(key).apply();
                    continue;
                }
                SharedPreferences.Editor timeEditor = oTimeSp.edit();
                if (timeEditor == null) {
                    LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> editor null");
                    infoEditor.remove(key).apply();
                    continue;
                }
                long playDuration = oTimeSp.getLong(key, 0);
                // A zero or missing duration (getLong defaults to 0) is not reported, but both
                // keys are still cleared below.
                if (playDuration > 0) {
                    // report
                    LogUtil.i("CardReportManager", "recoveryLastCardPlayReport -> playTime " + playDuration);
                    KaraokeProvider.getReporter().cardReporter.reportPlayTime(cardReportInfo, playDuration);
                } else {
                    LogUtil.i("CardReportManager", "playTime = 0");
                }
                // The time entry is cleared before the info entry. Both writes use apply, which
                // commits asynchronously.
                timeEditor.remove(key);
                timeEditor.apply();

                infoEditor.remove(key).apply();
            }
        }

    }

    /**
     * Runs on the pool. It attaches the detail scene preload to whichever activity is on top when
     * the task runs, and does nothing when there is none.
     */
    public static class DetailPageOpenTask extends IdleTask {
        @Override
        public void run() {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[138] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 46707).isSupported)
                return;

            Activity act = ActivityUtil.getTopActivity();
            if (act != null) {
                LayoutPreloader.INSTANCE.attachScene(act, "detail");
            }
        }
    }

}
