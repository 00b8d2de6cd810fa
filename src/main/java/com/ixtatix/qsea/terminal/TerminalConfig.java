/*
 * Declares read-only access to terminal data settings: a master report switch and rate, report and
 * audit domains, switches for each device identifier, the identifier values themselves, and
 * several remotely configured strings and numbers. Callers only read through it, and an
 * implementation may answer each getter from a locally stored value, a remote lookup, or both
 * combined.
 */
package com.ixtatix.qsea.terminal;

/**
 * 终端数据配置
 */
public interface TerminalConfig {

    /**
     * 上报总开关
     */
    boolean isReportEnabled();

    /**
     * The rate is a plain int, and this interface sets no unit or range for it.
     */
    int getReportRate();

    /**
     * 上报域名
     */
    String getReportDomain();

    /**
     * 上报IMEI
     */
    boolean isImeiEnabled();

    /**
     * 上报IMSI
     */
    boolean isImsiEnabled();

    int getAuditLevel();

    String getImsi();

    boolean isUserIdEnabled();

    String getAndroidId();

    String getImei();

    boolean isOzEnabled();

    String getPeakTime();

    boolean isBuildModelEnabled();

    boolean isBcIdEnabled();

    boolean isQseaUpdateForced();

    String getBuildModel();

    boolean isCidEnabled();

    String getMac();

    String getCid();

    boolean isMacEnabled();

    String getVersion();

    int getArdt();

    String getAuditErrUrl();

    String getRequestUrl();

    boolean isAuditEnabled();

    boolean isQsea36Enabled();

    boolean isOoEnabled();

    String getAuditDomain();

    boolean isQseaEnabled();

    boolean isAndroidIdEnabled();

    boolean isProcessInfoEnabled();

    String getTerminalId();
}
