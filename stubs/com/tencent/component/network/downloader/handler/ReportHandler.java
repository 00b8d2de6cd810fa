// Stand-in for the network SDK's download report handler: the downloader keeps a primary and a
// backup one and hands them to each task, which reports every attempt to it.
package com.tencent.component.network.downloader.handler;

import com.tencent.component.network.downloader.DownloadResult;

import net.norvilor.DownloadExtra;

public interface ReportHandler {
    /** One attempt's outcome (extra: its address, strategy and timings). */
    void report(DownloadResult result, DownloadExtra extra);
}
