package com.tencent.wesing.libapi.download;

/**
 * The outcome of one download, handed to the listeners of the download service. The field names
 * follow the downloader's report, whose fields are copied over by name.
 */
public class DownloadResultInfo {
    public String downloaderType;
    public String fileType;
    public String url;
    public String domain;
    public String savePath;
    public String remoteAddress;
    public String dns;
    public String header;
    public String content_type;
    public String errMsg;
    public int errCode;
    public int failReason;
    public int httpStatus;
    public long startTime;
    public long endTime;
    public long totaltime;
    public long fileSize;
    public long contentLength;
    public long t_wait;
    public long t_dns;
    public long t_ssl;
    public long t_conn;
    public long t_firstP;
    public long t_allp;
    public String taskTag;
    public String priority;
    public String protoType;
    public String taskType;
    public String downloadSpeed;

    @Override
    public String toString() {
        return "DownloadResultInfo{url=" + url + ", errCode=" + errCode + ", failReason=" + failReason
                + ", httpStatus=" + httpStatus + ", fileSize=" + fileSize + ", contentLength=" + contentLength
                + ", totaltime=" + totaltime + ", savePath=" + savePath + "}";
    }
}
