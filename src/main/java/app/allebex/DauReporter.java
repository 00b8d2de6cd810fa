/*
 * Sends a daily-active report listing the enabled plugin features, on a repeating schedule run by
 * a Handler on the monitor thread looper. Plugins register their ids with the shared instance. In
 * a non-main process, reportDau only stores the current time for each registered id in shared
 * preferences. In the main process, it merges the ids stored within the report window with its own
 * registered ids and sends them through the reporter machine. start sends the first report at once
 * and queues a delayed message, and handleMessage sends each later report and queues the next.
 */
package app.allebex;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.tencent.bugly.common.constants.PluginId;
import com.tencent.bugly.common.reporter.IReporter;
import com.tencent.bugly.common.reporter.builder.ReportDataBuilder;
import com.tencent.bugly.common.reporter.data.ReportData;
import com.tencent.bugly.common.reporter.data.ReportStrategy;
import com.tencent.bugly.common.thread.ThreadManager;
import com.tencent.bugly.common.utils.ProcessUtil;
import com.tencent.rmonitor.base.meta.BaseInfo;
import com.tencent.rmonitor.base.reporter.ReporterMachine;
import com.tencent.rmonitor.common.logger.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import interval.ReportInterval;

/**
 * 统计DAU日活
 *
 */
public class DauReporter extends Handler {
    private static final int DAU_REPORT_MSG = 1; // 上报DAU消息ID
    public static volatile DauReporter instance; // 单例对象
    public final List<Integer> pluginIds = new CopyOnWriteArrayList<>(); // 插件ID列表
    public boolean started; // 是否时候启动
    public SharedPreferences.Editor editor = null; // SharePreference编辑器
    public final ReportInterval reportInterval = new ReportInterval(60 * 60 * 1000L, 60 * 60 * 1000L, 120 * 60 * 1000L); // 上报间隔参数

    public final SharedPreferences prefs = BaseInfo.sharePreference; // SharePreference

    /**
     * Binds the handler to the monitor thread looper, so handleMessage and every later report run
     * there. The editor stays null when BaseInfo.sharePreference was null at construction, and
     * reportDau then writes no timestamps.
     */
    public DauReporter() {
        super(ThreadManager.getMonitorThreadLooper());
        if (null != prefs) {
            editor = prefs.edit();
        }
        started = false;
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second null check inside the lock stops two threads from each building an instance.
     */
    public static DauReporter getInstance() {
        if (instance == null) {
            synchronized (DauReporter.class) {
                if (instance == null) {
                    instance = new DauReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 添加插件ID的时候需要调用
     */
    public void addPluginId(int pluginId) {
        // Skipping duplicates keeps each id once in the list that reportDau stamps and
        // getActivePluginIds merges.
        if (!pluginIds.contains(pluginId)) {
            pluginIds.add(pluginId);
        }
    }

    public void removePluginId(int pluginId) {
        if (pluginIds.contains(pluginId)) {
            // The cast selects remove(Object), which deletes the matching id value; passing the
            // bare int would call remove(int) and delete by position instead.
            pluginIds.remove((Integer) pluginId);
        }
    }

    /**
     * 获取活跃插件ID列表
     */
    public final List<Integer> getActivePluginIds(long time) {
        // Collects ids from two sources: every known plugin whose stored timestamp is recent
        // enough, then the ids registered in this process that are not already present.
        List<Integer> activePluginIds = new CopyOnWriteArrayList<>();
        // 在{上报周期+5分钟}时间内时间插件ID都需要上报
        if (null != prefs) {
            for (int pluginId : PluginId.ALL_PLUGIN_IDS) {
                long itemTime = prefs.getLong("plugin_id_time_" + pluginId, 0L);
                // A plugin counts as active if its stamp is within one interval plus 300000 ms
                // (five minutes). With getInterval() at 3600000, the limit is 3900000 ms: a stamp
                // 64 minutes old is kept and one 66 minutes old is not. A missing key reads as 0,
                // so time minus 0 far exceeds the limit and that plugin is left out.
                if (time - itemTime < reportInterval.getInterval() + 300000L) {
                    activePluginIds.add(pluginId);
                }
            }
        }
        // Ids registered in this process are always included, even when they have no stored
        // timestamp or prefs is null.
        for (int pluginId : pluginIds) {
            if (!activePluginIds.contains(pluginId)) {
                activePluginIds.add(pluginId);
            }
        }
        return activePluginIds;
    }

    public final void reportDau(boolean isFirst) {
        // Non-main processes send nothing; they only record when each of their plugins was last
        // seen, and the main process reads those stamps through getActivePluginIds on its next
        // report.
        if (!ProcessUtil.isMainProcess(BaseInfo.app)) {
            long time = System.currentTimeMillis();
            if (null != editor) {
                for (int pluginId : pluginIds) {
                    editor.putLong("plugin_id_time_" + pluginId, time);
                }
                // commit writes synchronously, so the stamps are stored before this method
                // returns.
                editor.commit();
            }
        } else {
            try {
                JSONObject subParam = new JSONObject();
                subParam.put("process_name", com.tencent.rmonitor.common.util.a_2.f(BaseInfo.app));

                JSONArray jsonArray = new JSONArray();

                // Each active id is turned into its plugin name for the features_enabled array.
                for (int pluginId : getActivePluginIds(System.currentTimeMillis())) {
                    jsonArray.put(ReportDataBuilder.getPluginName(pluginId));
                }

                subParam.put("features_enabled", jsonArray);
                subParam.put("first_report", isFirst);

                JSONObject jsonObject =
                        ReportDataBuilder.makeParam(BaseInfo.app, "metric", "dau", BaseInfo.userMeta);
                jsonObject.put("Attributes", subParam);

                ReportData reportData =
                        new ReportData(BaseInfo.userMeta.uin, 1, "UV_EVENT", jsonObject);

                reportData.getReportStrategy().setUploadStrategy(ReportStrategy.UploadStrategy.UPLOAD_ANY);

                // The callback only logs, so a cached or failed report is not retried here; the
                // next scheduled report is sent regardless.
                ReporterMachine.INSTANCE.reportNow(reportData, new IReporter.ReportCallback() {
                    @Override
                    public void onCached() {
                        // do nothing
                    }

                    @Override
                    public void onSuccess(int id, int code) {
                        Logger.f.d("RMonitor_report_UVEventReport", "reportInternal success!");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, int reportId, int detailCode) {
                        Logger.f.e("RMonitor_report_UVEventReport", "reportInternal fail! errorCode = " + errorCode
                                + ", errorMsg = " + errorMsg);
                    }

                });
            } catch (JSONException e) {
                // A JSON failure drops only this report; the message chain set up by start and
                // handleMessage keeps running.
                Logger.f.c("RMonitor_report_UVEventReport", e);
            }
        }
    }

    /**
     * 启动DAU上报，首次立即上报，后续延时上报
     */
    public void start() {
        // Repeat calls return at once, so only one chain of delayed messages is ever started.
        if (started) {
            return;
        }

        // refresh runs before getInterval is read below, so the first delay uses the refreshed
        // value.
        reportInterval.refresh();

        // 首次立即上报
        reportDau(true);

        // 延时上报
        sendEmptyMessageDelayed(DAU_REPORT_MSG, reportInterval.getInterval());

        // Nothing in this class resets started, so after the first call the chain cannot be
        // started again.
        started = true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DAU_REPORT_MSG) {
            reportDau(false);

            // 取消上次上报消息，发送下次上报消息
            removeMessages(DAU_REPORT_MSG);
            sendEmptyMessageDelayed(DAU_REPORT_MSG, reportInterval.getInterval());
        }
    }
}
