/*
 * Samples memory figures while recording and sends them to the click report manager. start
 * schedules this Runnable on a single-thread executor, so run calls collectSample every 30
 * seconds, adding a sample tagged with the current report source. reportSamples sends the samples
 * and empties the list, clearSamples empties it without sending, and stop cancels the schedule.
 * After construction the list is touched only in synchronized methods, so the scheduler thread and
 * callers take turns on it. Most methods first return early, or return the proxy's result, when
 * their switches11 bit is set and SwordProxy supports the call.
 */
package com.tencent.ralroza.record.util.sampler;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.MemoryUtils;

import app.file.FileUtils2;
import app.audio.GlobalRuntime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 单例，管理采样功能开关
 */
public class PhoneStateSamplerManager implements Runnable {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile PhoneStateSamplerManager instance;

    public final String tag = "PhoneStateSamplerManage";

    public final int maxSamples = 20;

    public final long intervalMillis = 30 * 1000L;

    public ScheduledFuture scheduledFuture;

    public ScheduledExecutorService executor;

    /**
     * Null until setReportSource or updateRecordingSource is called. While it is null,
     * collectSample records nothing.
     */
    public RecordingMemoryReport.MemoryReportSource reportSource;

    public List<SampleMemoryInfo> samples;

    /**
     * The unlocked read skips the lock once the instance exists. The second check inside the lock
     * stops two threads from each creating one.
     */
    public static PhoneStateSamplerManager getInstance() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[152] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 25224);
            if (proxyResult.isSupported) {
                return (PhoneStateSamplerManager) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized(PhoneStateSamplerManager.class) {
                if (instance == null) {
                    instance = new PhoneStateSamplerManager();
                }
            }
        }

        return instance;
    }

    public PhoneStateSamplerManager() {
        LogUtil.i(this.tag, " new PhoneStateSamplerManage()");
        this.samples = new ArrayList();
    }

    /**
     * Shares the lock on this with collectSample, so a scheduled sample cannot be added in the
     * middle of a clear.
     */
    public final synchronized void clearSamples() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[163] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25306).isSupported) {
            return;
        }
        LogUtil.i(this.tag, "clearMemory");
        if (this.samples != null) {
            this.samples.clear();
        }
    }

    /**
     * Wraps clearSamples so that any exception is logged rather than thrown to the caller.
     */
    public void clearPhoneState() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[160] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25282).isSupported) {
            return;
        }
        LogUtil.i(this.tag, "clearPhoneState");

        try {
            this.clearSamples();
        } catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
        }
    }

    /**
     * Each sample becomes one reportMemoryInfo call with its four figures and its source code
     * string. The list is cleared only after the loop finishes. If an exception is thrown partway,
     * every sample stays in the list, including the ones already sent.
     */
    public final synchronized void reportSamples() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[161] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25293).isSupported) {
            return;
        }
        LogUtil.i(this.tag, "reportMemory");
        if (this.samples != null) {
            Iterator iter = this.samples.iterator();

            while(iter.hasNext()) {
                SampleMemoryInfo sample = (SampleMemoryInfo)iter.next();
                KaraokeProvider.getClickReportManager().reportMemoryInfo(sample.getDeviceMemory(), sample.getAvailableMemory(), sample.getAppMemory(), sample.getAppMaxMemory(), sample.getReportSource().getSource());
            }

            this.samples.clear();
        }
    }

    public void reportSamplesSafely() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[158] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25272).isSupported) {
            return;
        }
        try {
            this.reportSamples();
        } catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
        }
    }

    public synchronized void collectSample() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[164] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25314).isSupported) {
            return;
        }
        if (this.reportSource == null) {
            return;
        }

        // The size is checked before adding, so the list can reach 21 entries. At size 20 one more
        // sample is still added; at 21, sampling stops until the list is reported or cleared.
        if (this.samples == null || this.samples.size() <= 20) {
            SampleMemoryInfo sample = new SampleMemoryInfo();
            sample.setReportSource(this.reportSource);
            // The first three figures are converted with bytesToMb. The memory class value is
            // stored exactly as MemoryUtils returns it.
            long totalRam = FileUtils2.INSTANCE.bytesToMb(MemoryUtils.getTotalRam(GlobalRuntime.getAppContext()));
            long availMem = FileUtils2.INSTANCE.bytesToMb(MemoryUtils.getAvailableMemory(GlobalRuntime.getAppContext()));
            long totalmem = FileUtils2.INSTANCE.bytesToMb(MemoryUtils.getTotalMemory());
            long threshold = MemoryUtils.getMemoryClass2(GlobalRuntime.getAppContext());
            sample.setDeviceMemory(totalRam);
            sample.setAvailableMemory(availMem);
            sample.setAppMemory(totalmem);
            sample.setAppMaxMemory(threshold);
            if (this.samples == null) {
                this.samples = new ArrayList();
            }

            this.samples.add(sample);
            LogUtil.i(this.tag, sample.toString());
        }
    }

    public void setReportSource(RecordingMemoryReport.MemoryReportSource source) {
        PhoneStateSamplerManager.this.reportSource = source;
    }

    /**
     * Model 0 maps to an audio source and model 1 to a video source, each with a chorus variant
     * when isChorus is true; for example, (true, 1) gives Recording_Video_Chorus. Any other model
     * returns early and keeps the previous source.
     */
    public void updateRecordingSource(boolean isChorus, int currentRecordModel) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[154] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isChorus, currentRecordModel}, this, 25236).isSupported) {
            return;
        }
        RecordingMemoryReport.MemoryReportSource source = null;
        if (isChorus) {
            if (currentRecordModel == 0) {
                source = RecordingMemoryReport.MemoryReportSource.Recording_Audio_Chorus;
            } else {
                if (1 != currentRecordModel) {
                    return;
                }

                source = RecordingMemoryReport.MemoryReportSource.Recording_Video_Chorus;
            }
        } else if (currentRecordModel == 0) {
            source = RecordingMemoryReport.MemoryReportSource.Recording_Audio;
        } else {
            if (1 != currentRecordModel) {
                return;
            }

            source = RecordingMemoryReport.MemoryReportSource.Recording_Video;
        }

        this.setReportSource(source);
    }

    /**
     * Calling start again cancels the pending run with interruption and shuts down the old
     * executor before creating a new one.
     */
    public void start() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[156] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25253).isSupported) {
            return;
        }
        LogUtil.i(this.tag, "start()");

        try {
            if (this.scheduledFuture != null) {
                this.scheduledFuture.cancel(true);
            }

            if (this.executor != null) {
                this.executor.shutdown();
            }

            this.executor = Executors.newSingleThreadScheduledExecutor();
            // The first sample comes after 500 ms, and each later one 30000 ms after the previous
            // run ends.
            this.scheduledFuture = this.executor.scheduleWithFixedDelay(this, 500L, intervalMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
        }
    }

    /**
     * Drops both references so a later start builds them fresh. Stored samples are kept.
     */
    public void stop() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[157] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25264).isSupported) {
            return;
        }
        LogUtil.i(this.tag, "stop()");

        try {
            if (this.scheduledFuture != null) {
                this.scheduledFuture.cancel(true);
            }

            if (this.executor != null) {
                this.executor.shutdown();
            }

            this.scheduledFuture = null;
            this.executor = null;
        } catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
        }
    }

    /**
     * Exceptions are caught here because an exception escaping a scheduleWithFixedDelay task
     * suppresses all later runs.
     */
    @Override
    public void run() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[155] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25247).isSupported) {
            return;
        }
        try {
            this.collectSample();
        } catch (Exception e) {
            LogUtil.e(this.tag, e.toString());
        }
    }

}
