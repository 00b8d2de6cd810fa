// Stand-in for the network SDK's download report handler: the downloader keeps a primary and a
// backup one and hands them to each task.
package com.tencent.component.network.downloader.handler;

public interface ReportHandler {
}
