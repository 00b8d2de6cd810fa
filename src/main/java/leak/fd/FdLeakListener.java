/*
 * Two callbacks, each tagged with an int type: one for a reached threshold and one carrying a dump
 * result.
 */
package leak.fd;

import com.tencent.rmonitor.fd.dump.FdLeakDumpResult;

/**
 * 文件描述（Fd）泄漏监听器
 */
public interface FdLeakListener {

    void onThresholdReached(int type);

    /**
     * 当收到dump结果时的回调
     */
    void onDumpResult(int type, FdLeakDumpResult dumpResult);
}
