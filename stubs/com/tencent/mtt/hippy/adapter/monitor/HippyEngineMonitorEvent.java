// Stand-in for the Hippy JS engine SDK: one timed stage of engine or module loading.
package com.tencent.mtt.hippy.adapter.monitor;

public class HippyEngineMonitorEvent {
    public String eventName;
    public long startTime;
    public long endTime;
}
