// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the app\'s and the system\'s CPU and memory use.
package im.zego.zegoexpress.entity;

public class ZegoPerformanceStatus {
    public double cpuUsageApp;
    public double cpuUsageSystem;
    public double memoryUsageApp;
    public double memoryUsageSystem;
    public double memoryUsedApp;
}
