/*
 * Holds the identifier switches and the report and audit endpoints for QseaSDK, and each setter
 * returns the strategy for chaining off getStrategy(). The fields are package-private so the SDK
 * reads them directly: init seeds the id with androidId, or with the package name while it is
 * null.
 */
package com.ixtatix.qsea.sdk;

/**
 * Which identifiers the device id SDK may read, and where it reports and audits.
 */
public class QseaStrategy {
    boolean imei;
    boolean imsi;
    boolean mac;
    boolean cid;
    boolean processInfo;
    boolean audit;
    String androidId;
    String reportDomain;
    String auditDomain;
    int auditPort;
    String auditErrUrl;

    public QseaStrategy enableIMEI(boolean enable) {
        imei = enable;
        return this;
    }

    public QseaStrategy enableIMSI(boolean enable) {
        imsi = enable;
        return this;
    }

    public QseaStrategy enableMAC(boolean enable) {
        mac = enable;
        return this;
    }

    public QseaStrategy enableCid(boolean enable) {
        cid = enable;
        return this;
    }

    public QseaStrategy enableProcessInfo(boolean enable) {
        processInfo = enable;
        return this;
    }

    /**
     * The id stays the same only while this value does. Set it before init, since init reads it
     * then and a later change alters only the next init.
     */
    public QseaStrategy setAndroidId(String id) {
        androidId = id;
        return this;
    }

    public QseaStrategy setReportDomain(String domain) {
        reportDomain = domain;
        return this;
    }

    public QseaStrategy enableAudit(boolean enable) {
        audit = enable;
        return this;
    }

    public QseaStrategy setAuditDomain(String domain, int port) {
        auditDomain = domain;
        auditPort = port;
        return this;
    }

    public QseaStrategy setAuditErrUrl(String url) {
        auditErrUrl = url;
        return this;
    }
}
