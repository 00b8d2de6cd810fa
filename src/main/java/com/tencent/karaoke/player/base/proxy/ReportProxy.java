/*
 * Collects the figures of one stream download for reporting: CDN address, URL, error code and
 * text, download time, sizes, header and request timing. Some setters also OR a bit into
 * reportMask, so a reader can tell which of those fields were assigned rather than left at their
 * defaults.
 */
package com.tencent.karaoke.player.base.proxy;

import app.storage.PathProvider;

public class ReportProxy {

    public static final int ERROR_NO_NETWORK = -30001;
    public static final int WRONG_CONTENT_TYPE = -555;

    public static final String PARAMS_STATUS_SUCCESS = "0";
    public static final String PARAMS_STATUS_DOWNLOAD_ERROR = "100000";

    private int errCode;
    /**
     * Starts as the success status; reportMask bit 8 is set only once setErr runs, whatever value
     * it stores.
     */
    private String err = PARAMS_STATUS_SUCCESS;
    private String cdnIp;
    private String streamUrl = "";
    private String cdn;
    private float DownTimeInSec = 0;
    private int size = 0;

    private String header;
    private long startRequestTime = 0;
    private long endConnectDuration = 0;

    private long fileSize = 0;

    /**
     * Bits set by setters: 1 cdnIp, 4 errCode, 8 err, 16 DownTimeInSec, 32 size. Bits are only
     * added and never cleared here, so calling setCdnIp then setSize leaves 1 | 32 = 33.
     */
    private long reportMask;

    public String getCdn() {
        return cdn;
    }

    public String getCdnIp() {
        return cdnIp;
    }

    public float getDownTimeInSec() {
        return DownTimeInSec;
    }

    public long getEndConnectDuration() {
        return endConnectDuration;
    }

    public String getErr() {
        return err;
    }

    public int getErrCode() {
        return errCode;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getHeader() {
        return header;
    }

    public long getReportMask() {
        return reportMask;
    }

    public int getSize() {
        return size;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setCdnIp(String cdnIp) {
        this.cdnIp = cdnIp;
        reportMask |= 1;
    }

    public void setDownTimeInSec(float downTimeInSec) {
        this.DownTimeInSec = downTimeInSec;
        reportMask |= 16;
    }

    /**
     * endConnectDuration, startRequestTime, fileSize, header, cdn and streamUrl are stored without
     * touching reportMask.
     */
    public void setEndConnectDuration(long endConnectDuration) {
        this.endConnectDuration = endConnectDuration;
    }

    public void setErr(String err) {
        this.err = err;
        reportMask |= 8;
    }

    /**
     * If PathProvider.instance.isAvailable() is false, the given code is discarded and
     * ERROR_NO_NETWORK (-30001) is stored instead.
     */
    public void setErrCode(int errCode) {
        if (!PathProvider.instance.isAvailable()) {
            errCode = ERROR_NO_NETWORK;
        }
        this.errCode = errCode;
        // The bit is set whether the passed code or ERROR_NO_NETWORK was stored.
        reportMask |= 4;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSize(int size) {
        this.size = size;
        reportMask |= 32;
    }

    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
