/*
 * A plain holder for one memory sample. collectSample fills it through the setters, reportSamples
 * reads it back through the getters, and toString gives a log line unless the SwordProxy hook
 * supplies its own string.
 */
package com.tencent.ralroza.record.util.sampler;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SampleMemoryInfo {

    /**
     * Holds the manager's source at the time the sample was taken. reportSamples calls getSource
     * on it, and collectSample only creates samples while its source is non-null.
     */
    public RecordingMemoryReport.MemoryReportSource reportSource;

    /*
    设备内存
     */
    public long deviceMemory;

    /*
    设备可用内存
     */
    public long availableMemory;

    /*
    应用内存使用量
     */
    public long appMemory;

    /*
       应用当前的最大内存
     */
    public long appMaxMemory;


    /**
     * collectSample stores the memory class value here without the megabyte conversion it applies
     * to the other three figures.
     */
    public long getAppMaxMemory() {
        return appMaxMemory;
    }

    public long getAppMemory() {
        return appMemory;
    }

    public long getAvailableMemory() {
        return availableMemory;
    }

    public long getDeviceMemory() {
        return deviceMemory;
    }

    public RecordingMemoryReport.MemoryReportSource getReportSource() {
        return reportSource;
    }

    public void setAppMaxMemory(long appMaxMemory) {
        this.appMaxMemory = appMaxMemory;
    }

    public void setAppMemory(long appMemory) {
        this.appMemory = appMemory;
    }

    public void setAvailableMemory(long availableMemory) {
        this.availableMemory = availableMemory;
    }

    public void setDeviceMemory(long deviceMemory) {
        this.deviceMemory = deviceMemory;
    }

    public void setReportSource(RecordingMemoryReport.MemoryReportSource reportSource) {
        this.reportSource = reportSource;
    }

    @Override
    public String toString() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && (switches[154] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 25233);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Appending the enum prints the constant's name, not its code string.
        StringBuilder builder = new StringBuilder();
        builder.append("SampleMemoryInfo{");
        builder.append("reportSource=").append(this.reportSource);
        builder.append(", deviceMemory=").append(this.deviceMemory);
        builder.append(", availableMemory=").append(this.availableMemory);
        builder.append(", appMemory=").append(this.appMemory);
        builder.append(", appMaxMemory=").append(this.appMaxMemory);
        builder.append('}');
        return builder.toString();
    }

}
