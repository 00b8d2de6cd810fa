/*
 * Measures app launch time up to a chosen end point and reports it at most once per monitoring
 * run. startMonitoring resets the shared fields, stamps the app start and listens for foreground
 * and background changes. tagActStartTime stamps the activity start, and named time points queue
 * up as launch proceeds. markLaunch closes the run: reportBootTime turns the queued points into a
 * cost and a detail string, reportBootInfo sends them, and the state is then reset. Time between
 * an "enter_background" point and the next "enter_foreground" point is subtracted from the cost.
 * Most methods first test a bit in SwordSwitches, and when it is set and SwordProxy reports the
 * call supported, they return the proxy's result instead of running their own body.
 */
package com.tencent.karaoke.common.initialize;

import android.app.Activity;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.module.config.abtest.FirstBootHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ThreadUtils;
import util.text.StringUtils;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 开屏页耗时上报工具
 */
public class BootPerformanceMonitor {
    /**
     * Last report built by reportBootTime. While it is non-null, reportBootTime returns early, so
     * only one report goes out until startMonitoring sets it back to null.
     */
    public BootReportInfo reportInfo;//开屏耗时相关信息

    public BootReportInfo getReportInfo() {
        return reportInfo;
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    public volatile static BootPerformanceMonitor instance = null;

    /**
     * Values of one report: cost in ms, launch mode from getLaunchType, tag ("showAd" or null),
     * the source string and the comma-joined per-point detail.
     */
    public static class BootReportInfo {
        public String detail;
        public int mode;
        public String tag;
        public String source;
        public long costTime;

        public String getDetail() {
            return detail;
        }

        public int getMode() {
            return mode;
        }

        public String getTag() {
            return tag;
        }

        public String getSource() {
            return source;
        }

        public long getCostTime() {
            return costTime;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setCostTime(long costTime) {
            this.costTime = costTime;
        }
    }

    public int bootState = 0;
    /**
     * Copied into each report by reportBootTime. reset does not clear it, so it carries over
     * between runs.
     */
    public String source = "";
    /**
     * 0 means not stamped. It is set by startMonitoring and cleared by reset and by a repeated
     * tagActStartTime.
     */
    public long appStartTime;
    /**
     * 0 means no activity start was tagged, and markLaunch then sends no report and returns false.
     */
    public long activityStartTime;

    /**
     * Set when an "intent_handle_activity_create" point is added, and reported as 1 or 0.
     */
    public boolean activityCreated = false;
    /**
     * Cleared if the app is not in the foreground when updateValidity runs. markLaunch returns it
     * as its result, and the report sends 1 when it is false.
     */
    public boolean valid = true;
    /**
     * End stamp for the total cost. reset does not clear it.
     */
    public long launchEndTime;

    /**
     * Only reportBootTime uses it, as the set of pair keys whose not-counted interval is still
     * open while the queue is walked. reset empties it.
     */
    public HashSet<String> notCountedKeys = new HashSet<>();//存放不计入耗时区间的结束节点名称
    /**
     * Kept in insertion order, which reportBootTime needs because each point's cost is measured
     * from the point before it.
     */
    public ConcurrentLinkedQueue<TimePoint> timePoints = new ConcurrentLinkedQueue<>();
    /**
     * Going to background adds a paired point, which opens an interval closed by the next
     * "enter_foreground" point, so background time is not counted. Going to foreground alone adds
     * a plain point.
     */
    public ActivityCallbacks.AppStatusChangedListener lifecycleListener = new ActivityCallbacks.AppStatusChangedListener() {

        @Override
        public void onForeground(Activity object) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr != null && (bArr[52] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(object, this, 422).isSupported) {
                return;
            }
            addTimePoint("enter_foreground");
        }

        @Override
        public void onBackground(Activity object) {
            byte[] bArr = SwordSwitches.switches1;
            if (bArr != null && (bArr[53] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(object, this, 430).isSupported) {
                return;
            }
            addTimePointWithPair("enter_background", "enter_foreground");
        }
    };

    public class TimePoint {//时间节点实体类
        public String name;
        public long time;
        //不计入耗时区间的结束节点名称
        public String pairKey;
        //是否不计入计算
        public boolean notCounted = false;

        public TimePoint(String name) {
            this(name, null);
        }

        /**
         * The time is taken when the point is built. A key that StringUtils reports as non-empty
         * makes this point open a not-counted interval ending at the next point named by that key.
         * Otherwise pairKey stays null and notCounted stays false.
         */
        public TimePoint(String name, String key) {
            this.name = name;
            this.time = System.currentTimeMillis();
            if (!StringUtils.INSTANCE.isEmpty(key)) {
                this.pairKey = key;
                this.notCounted = true;
            }
        }

        public String getPairKey() {
            return pairKey;
        }

        public String getName() {
            return name;
        }

        public long getTime() {
            return time;
        }

        public boolean isNotCounted() {
            return notCounted;
        }
    }


    /**
     * The lock is taken only while instance is still null, and the second check stops two threads
     * from each building an instance.
     */
    public static BootPerformanceMonitor getInstance() {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null) {
            int i3 = (bArr[60] >> 0) & 1;
            if (i3 > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 481);
                if (proxyOneArg.isSupported) {
                    return (BootPerformanceMonitor) proxyOneArg.result;
                }
            }
        }
        if (instance == null) {
            synchronized (BootPerformanceMonitor.class) {
                if (instance == null) {
                    instance = new BootPerformanceMonitor();
                }
            }
        }
        return instance;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stamps the activity start. On a repeat call (activityStartTime already non-zero) the app
     * start is dropped, so reportBootTime measures from this activity start and getLaunchType
     * gives mode 3.
     */
    public void tagActStartTime(long actStartTime) {

        byte[] bArr = SwordSwitches.switches1;
        int i = 1;
        if (bArr != null) {
            int i1 = (bArr[61] >> i) & 1;
            if (i1 > 0) {
                int i2 = 490;
                boolean z = SwordProxy.proxyOneArg(actStartTime, this, i2).isSupported;
                if (z) {
                    return;
                }
            }
        }
        LogUtil.i("PerformanceItem", "tagActStartTime");
        if (activityStartTime != 0) {  // 已记录过启动页时间时，把appStartTime置0
            appStartTime = 0;
        }
        activityStartTime = actStartTime;
    }

    public void startMonitoring() {
        byte[] bArr = SwordSwitches.switches1;
        int i2 = 7;
        if (bArr != null) {
            int i3 = (bArr[60] >> i2) & 1;
            if (i3 > 0) {
                boolean z = SwordProxy.proxyOneArg(null, this, 488).isSupported;
                if (z) {
                    return;
                }
            }
        }
        // The listener stays registered until markLaunch unregisters it.
        AppUtils.registerAppStatusChangedListener(lifecycleListener);
        reportInfo = null;
        reset();
        // Stamped after reset(), because reset zeroes appStartTime.
        appStartTime = System.currentTimeMillis();
        ThreadUtils.k(() -> {
            updateValidity();
        }, 5000);//五秒后在非前台，则记为 not valid
    }

    /**
     * Ends the run. It returns true only if an activity start was tagged and valid is still true.
     * An invalid run is still reported, flagged through valid.
     */
    public boolean markLaunch(String point) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null) {
            int i1 = (bArr[63] >> 6) & 1;
            if (i1 > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(point, this, 511);
                boolean supported = proxyOneArg.isSupported;
                if (supported) {
                    return (Boolean) proxyOneArg.result;
                }
            }
        }
        AppUtils.unregisterAppStatusChangedListener(lifecycleListener);
        // Taken before the end point is added, so the end point's own time can be equal to or
        // later than the total's end.
        launchEndTime = System.currentTimeMillis();
        addTimePoint(point);

        boolean launched = false;
        if (activityStartTime == 0) {
            LogUtil.i("PerformanceItem", "not a launcher start");
        } else {
            boolean isValid = true;
            if (!valid) {
                LogUtil.i("PerformanceItem", "is not valid");
                isValid = false;
            }

            // Must run before reset(), because it reads the points, start times, valid and
            // activityCreated, which reset clears.
            reportBootTime();
            launched = isValid;
        }

        // Afterwards activityStartTime is 0, so a second markLaunch without a new tagActStartTime
        // sends nothing and returns false.
        reset();

        // Queued on the single-thread pool rather than run inline. It writes the current time into
        // the default prefs only when FirstBootHelper reports a first boot.
        KaraokeProvider.getSingleThreadPool().submit(token -> {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[71] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, null, 574);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            if (FirstBootHelper.INSTANCE.isFirstBoot()) {
                PrefsUtil.getDefaultPrefs()
                        .edit()
                        .putLong("new_user_install_day", System.currentTimeMillis())
                        .apply();
            }
            return null;
        });
        return launched;
    }

    /**
     * Only ever sets valid to false. reset is what restores it to true.
     */
    private void updateValidity() {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null) {
            int i3 = (bArr[73] >> 0) & 1;
            boolean b = i3 > 0;
            if (b) {
                boolean z = SwordProxy.proxyOneArg(null, this, 585).isSupported;
                if (z) {
                    return;
                }
            }
        }
        if (!AppUtils.isAppForeground()) {
            valid = false;
        }
    }

    /**
     * Clears the per-run state. reportInfo, source, launchEndTime and the listener registration
     * are left as they are.
     */
    public final void reset() {
        byte[] bArr = SwordSwitches.switches1;
        int i = 4;
        if (bArr != null) {
            int i1 = (bArr[63] >> i) & 1;
            boolean b = i1 > 0;
            if (b) {
                boolean b1 = SwordProxy.proxyOneArg(null, this, 509).isSupported;
                if (b1) {
                    return;
                }
            }
        }
        timePoints.clear();
        notCountedKeys.clear();
        appStartTime = 0;
        activityStartTime = 0;
        bootState = 0;
        activityCreated = false;
        valid = true;
    }

    /**
     * Builds and sends the report. Cost is (launchEndTime − start) minus the time inside open
     * not-counted intervals, where start is appStartTime or, if that is 0, activityStartTime.
     */
    public final void reportBootTime() {

        byte[] bArr = SwordSwitches.switches1;
        int i2 = 5;
        if (bArr != null) {
            int i3 = (bArr[66] >> i2) & 1;
            if (i3 > 0) {
                int i4 = 534;
                boolean z = SwordProxy.proxyOneArg(null, this, i4).isSupported;
                if (z) {
                    return;
                }
            }
        }
        LogUtil.i("PerformanceItem", "reportBootTime");
        if (reportInfo != null) {
            LogUtil.i("PerformanceItem", "mReportInfo != null return");
            return;
        }
        BootReportInfo reportInfo = new BootReportInfo();
        reportInfo.setMode(getLaunchType(appStartTime));
        reportInfo.setSource(source);

        long startTime = appStartTime != 0 ? appStartTime : activityStartTime;
        long totalTime = launchEndTime - startTime;//开屏总耗时
        long notCountedTime = 0;//不计入耗时
        StringBuilder stringBuilder = new StringBuilder();

        // Example: start 1000, enter_background@1500 (pair enter_foreground),
        // enter_foreground@4500, X@5000, launchEndTime 5000. Step 1: gap 500 with the set empty,
        // so it counts, and enter_foreground is added to the set. Step 2: gap 3000 with the set
        // non-empty, so notCountedTime is 3000, and the key is removed. Step 3: gap 500, counted.
        // Total 4000 gives cost 1000, and detail reads
        // "enter_background=500,enter_foreground=3000,X=500". poll drains the queue.
        while (!timePoints.isEmpty()) {
            TimePoint point = timePoints.poll();
            if (point != null) {
                long timeCost = point.getTime() - startTime;
                stringBuilder.append(point.getName()).append("=").append(timeCost).append(",");

                if ("ad_view_start".equals(point.getName())) {
                    reportInfo.setTag("showAd");
                }

                // Tested before this point's own key is added or removed. So the gap ending at an
                // opening point counts, and the gap ending at its closing point does not.
                if (!notCountedKeys.isEmpty()) {
                    notCountedTime += timeCost;
                    LogUtil.i("PerformanceItem", "notCountedTime" + timeCost);
                }

                if (point.isNotCounted()) {//存在某个不计入耗时开始点，还未找到对应结束
                    LogUtil.i("PerformanceItem", "notCountedEndKeys add " + point.getPairKey());
                    notCountedKeys.add(point.getPairKey());
                }

                if (notCountedKeys.contains(point.getName())) {//上一不计入耗时没有处理的结束点
                    LogUtil.i("PerformanceItem", "notCountedEndKeys remove " + point.getName());
                    notCountedKeys.remove(point.getName());
                }
                // Moving start forward makes each detail value the gap since the previous point,
                // not since launch start.
                startTime = point.getTime();
            }
        }

        long costTime = totalTime - notCountedTime;
        LogUtil.i("PerformanceItem", "notCountedTime: " + notCountedTime);
        if (reportInfo.getCostTime() == 0) {
            reportInfo.setCostTime(costTime);
        }
        // The substring drops the trailing comma. With no points nothing is sent and
        // this.reportInfo stays null, so a later call can still report.
        if (stringBuilder.length() > 0) {
            reportInfo.setDetail(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
            reportBootInfo(reportInfo);
            this.reportInfo = reportInfo;
        }
    }

    /**
     * Adds a point that opens a not-counted interval, closed by the next point named pairKey.
     */
    public void addTimePointWithPair(String point, String pairKey) {
        byte[] bArr = SwordSwitches.switches1;
        int i1 = 62;
        int i = 7;
        if (bArr != null) {
            int i2 = (bArr[i1] >> i) & 1;
            if (i2 > 0) {
                boolean z = SwordProxy.proxyMoreArgs(new Object[]{
                                point,
                                pairKey},
                        this,
                        504
                ).isSupported;
                if (z) {
                    return;
                }
            }
        }
        timePoints.add(new TimePoint(point, pairKey));
    }

    /**
     * Adding the point named "intent_handle_activity_create" also sets activityCreated.
     */
    public void addTimePoint(String point) {

        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null) {
            int i1 = (bArr[62] >> 2) & 1;
            if (i1 > 0) {
                int i2 = 499;
                boolean z = SwordProxy.proxyOneArg(point, this, i2).isSupported;
                if (z) {
                    return;
                }
            }
        }
        timePoints.add(new TimePoint(point));

        if ("intent_handle_activity_create".equals(point)) {
            activityCreated = true;
        }
    }

    /**
     * Fills the click report as: int1 cost, int2 mode, int3 activityCreated as 1/0, int4 1 when
     * the run is invalid, str2 tag, str3 detail, str4 source, str5 ABI chosen by
     * GlobalRuntime.is64Bit. activityCreated and valid are read from the monitor itself, so this
     * must run before reset. A null report sends nothing.
     */
    public final void reportBootInfo(BootReportInfo reportInfo) {
        byte[] bArr = SwordSwitches.switches1;
        int i2 = 4;
        if (bArr != null) {
            int i3 = (bArr[69] >> i2) & 1;
            if (i3 > 0) {
                boolean z = SwordProxy.proxyOneArg(reportInfo, this, 557).isSupported;
                if (z) {
                    return;
                }
            }
        }
        if (reportInfo != null) {
            LogUtil.i("PerformanceItem", "reportInfo mode:" + reportInfo.getMode() + " time:" + reportInfo.getCostTime() + " report detail: " + reportInfo.getDetail());
            String abi;
            if (GlobalRuntime.is64Bit()) {
                abi = "arm64-v8a";
            } else {
                abi = "armeabi-v7a";
            }
            AbstractClickReport reporter = new ReadOperationReport(240, 240067, 240067002);

            reporter.setFieldsInt1(reportInfo.getCostTime());
            reporter.setFieldsInt2(reportInfo.getMode());
            reporter.setFieldsInt3(activityCreated ? 1 : 0);
            reporter.setFieldsInt4(valid ? 0 : 1);
            reporter.setFieldsStr2(reportInfo.getTag());
            reporter.setFieldsStr3(reportInfo.getDetail());
            reporter.setFieldsStr4(reportInfo.getSource());
            reporter.setFieldsStr5(abi);

            ClickReportManager.getInstance().report(reporter);
        }
    }

    /**
     * Returns 3 when time is 0 (no app start stamp, for example after a repeated tagActStartTime),
     * 1 on a first boot per FirstBootHelper, and 2 otherwise.
     */
    public static int getLaunchType(long time) {
        byte[] bArr = SwordSwitches.switches1;
        if (bArr != null) {

            int i = (bArr[65] >> 7) & 1;
            if (i > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(time, null, 528);
                boolean supported = proxyOneArg.isSupported;
                if (supported) {
                    return (Integer) proxyOneArg.result;
                }
            }
        }
        return time == 0 ? 3 : FirstBootHelper.INSTANCE.isFirstBoot() ? 1 : 2;
    }
}
