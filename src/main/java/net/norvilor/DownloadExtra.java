package net.norvilor;

import org.apache.http.HttpResponse;

/**
 * What a strategy download records of its attempts beside the result: the url and host, the
 * address and strategy of the last attempt, and how many attempts were made of how many allowed;
 * then the attempt's answer, addresses and timings (ms).
 */
public class DownloadExtra {
    public String url;
    public String domain;
    public String hostKey;
    public String ip;
    public String strategy;
    public int attempt;
    public int maxAttempts;
    public long startTime;
    public long endTime;
    /** 0 fast, 1 strict. */
    public int downloadMode;
    public HttpResponse response;
    public int httpStatus;
    public Throwable exception;
    public String dns;
    public String localAddress;
    public String clientIp;
    public long totalDuration;
    public long overheadDuration;
    public long getIpTime;
    public long connectTime;
    public long recvRspTime;
    public long recvDataTime;
    public long delayTime;
    public int concurrent;
    public String contentType;
}
