// Stands in for the download report of the QUIC download SDK: what one download did, filled in by the download package's tasks.
package com.tencent.quic.report;

public class DownloadReport {
    public int id;
    public String channel;
    public String url;
    public String domain;
    public String savePath;
    public String remoteAddress;
    public String dns;
    public String header;
    public String content_type;
    public String uuid;
    public String errMsg;
    public int errCode;
    public int failReason;
    public int httpStatus;
    public int slice;
    public long startTime;
    public long endTime;
    public long totaltime;
    public long fileSize;
    public long contentLength;
    public long downloadRealSize;
    public long t_wait;
    public long t_dns;
    public long t_tcp;
    public long t_ssl;
    public long t_conn;
    public long t_firstP;
    public long t_allp;
}
