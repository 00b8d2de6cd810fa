/*
 * Holds terminal data settings in two layers: local switches and values written through the
 * chaining ITerminalStrategy methods, and remote values read from ConfigKeys under the source key.
 * Each setter writes a public field and returns this, so calls can be chained. Most is...Enabled
 * getters combine both layers, so an identifier counts as enabled only when the local switch and
 * the remote flag are both true. Other getters return either a stored field or a remote value
 * alone, and remote values are looked up on every getter call rather than stored here.
 */
package com.ixtatix.qsea.terminal;

import com.ixtatix.qsea.config.ConfigKeys.BooleanKey;
import com.ixtatix.qsea.config.ConfigKeys.IntKey;
import com.ixtatix.qsea.config.ConfigKeys.StringKey;
import com.ixtatix.qsea.strategy.terminal.ITerminalStrategy;

/**
 * 终端数据配置
 */

public class TerminalSettings implements ITerminalStrategy, TerminalConfig {

    public boolean debugEnabled = false;
    /**
     * Local switches start on, except debugEnabled and auditEnabled. In the getters that combine
     * layers, a remote flag can still turn an identifier off, but it cannot turn one on once it is
     * switched off here.
     */
    public boolean imeiEnabled = true;
    public boolean imsiEnabled = true;
    public boolean androidIdEnabled = true;
    public boolean macEnabled = true;
    public boolean cidEnabled = true;
    public boolean processInfoEnabled = true;
    public boolean auditEnabled = false;
    public boolean buildModelEnabled = true;

    // key under which the remote config values are looked up
    public final String source;
    /**
     * String fields start as "" rather than null, so getters return "" until a setter runs. A
     * setter given null stores null.
     */
    public String reportDomain = "";
    public String auditDomain = "";
    /**
     * Stays zero until setAuditDomain supplies a level together with a domain.
     */
    public int auditLevel = 0;
    public String auditErrUrl = "";
    public String terminalId = "";

    public String imei = "";       //IMEI
    public String imsi = "";       //IMSI

    public String androidId = "";
    public String mac = "";
    public String cid = "";
    public String buildModel = "";

    /**
     * The source is fixed at construction and passed to every ConfigKeys getValue call, so
     * instances with different sources can see different remote values.
     */
    public TerminalSettings(String source) {
        this.source = source;
    }

    @Override
    public ITerminalStrategy enableAndroidId(boolean isEnabled) {
        // Only the local switch changes here, and isAndroidIdEnabled still also requires the
        // remote AD flag.
        androidIdEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableAudit(boolean isEnabled) {
        // This is the local half of the audit switch. Because it starts false, auditing stays off
        // until enableAudit(true) is called, whatever the remote flag says.
        auditEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableBuildModel(boolean isEnabled) {
        // Unlike the other switches, this one alone decides isBuildModelEnabled, and no remote
        // flag is consulted.
        buildModelEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableCid(boolean isEnabled) {
        cidEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableIMEI(boolean isEnabled) {
        imeiEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableIMSI(boolean isEnabled) {
        imsiEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableMAC(boolean isEnabled) {
        macEnabled = isEnabled;
        return this;
    }

    @Override
    public ITerminalStrategy enableProcessInfo(boolean isEnabled) {
        processInfoEnabled = isEnabled;
        return this;
    }

    @Override
    public boolean isReportEnabled() {
        // Read from remote config on each call, with no local override.
        return BooleanKey.KEY_DATA_ENABLE_REPORT.getValue(source);
    }

    @Override
    public int getReportRate() {
        return IntKey.KEY_DATA_QSEA_REPORT_RATE.getValue(source);
    }

    @Override
    public String getReportDomain() {
        return reportDomain;
    }

    @Override
    public boolean isImeiEnabled() {
        // The non-short-circuit & fetches the remote flag even when the local switch is false, and
        // the result is true only if both are true. For example, imeiEnabled true with a remote
        // false gives false.
        return imeiEnabled & BooleanKey.KEY_DATA_ENABLE_EI.getValue(source);
    }

    @Override
    public boolean isImsiEnabled() {
        return imsiEnabled & BooleanKey.KEY_DATA_ENABLE_SI.getValue(source);
    }

    @Override
    public int getAuditLevel() {
        return auditLevel;
    }

    @Override
    public String getImsi() {
        return imsi;
    }

    @Override
    public boolean isUserIdEnabled() {
        return BooleanKey.KEY_DATA_ENABLE_USERID.getValue(source);
    }

    @Override
    public String getAndroidId() {
        return androidId;
    }

    @Override
    public String getImei() {
        return imei;
    }

    @Override
    public boolean isOzEnabled() {
        return BooleanKey.KEY_DATA_ENABLE_OZ.getValue(source);
    }

    @Override
    public ITerminalStrategy setAndroidId(String androidid) {
        this.androidId = androidid;
        return this;
    }

    @Override
    public ITerminalStrategy setAuditDomain(String auditDomain, int level) {
        // Domain and level are written together, so the stored level is always the one passed with
        // the latest domain.
        this.auditDomain = auditDomain;
        this.auditLevel = level;
        return this;
    }

    @Override
    public ITerminalStrategy setAuditErrUrl(String url) {
        this.auditErrUrl = url;
        return this;
    }

    @Override
    public ITerminalStrategy setBuildModel(String buildModel) {
        this.buildModel = buildModel;
        return this;
    }

    @Override
    public ITerminalStrategy setCid(String cid) {
        this.cid = cid;
        return this;
    }

    @Override
    public ITerminalStrategy setIMEI(String imei) {
        this.imei = imei;
        return this;
    }

    @Override
    public ITerminalStrategy setIMSI(String imsi) {
        this.imsi = imsi;
        return this;
    }

    @Override
    public ITerminalStrategy setMAC(String mac) {
        this.mac = mac;
        return this;
    }

    @Override
    public ITerminalStrategy setReportDomain(String reportDomain) {
        this.reportDomain = reportDomain;
        return this;
    }

    @Override
    public String getPeakTime() {
        // Returned raw from remote config, with no parsing done here.
        return StringKey.KEY_DATA_PEAK_TIME.getValue(source);
    }

    @Override
    public boolean isBuildModelEnabled() {
        return buildModelEnabled;
    }

    @Override
    public boolean isBcIdEnabled() {
        return BooleanKey.KEY_DATA_ENABLE_BC_ID.getValue(source);
    }

    @Override
    public boolean isQseaUpdateForced() {
        return BooleanKey.KEY_DATA_FORCE_UPDATE_QSEA.getValue(source);
    }

    @Override
    public String getBuildModel() {
        return buildModel;
    }

    @Override
    public boolean isCidEnabled() {
        return cidEnabled & BooleanKey.KEY_DATA_ENABLE_CD.getValue(source);
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public boolean isMacEnabled() {
        return macEnabled & BooleanKey.KEY_DATA_ENABLE_MC.getValue(source);
    }

    @Override
    public String getVersion() {
        return StringKey.KEY_DATA_VERSION.getValue(source);
    }

    @Override
    public int getArdt() {
        return IntKey.KEY_DATA_QSEA_ARDT.getValue(source);
    }

    @Override
    public String getAuditErrUrl() {
        return auditErrUrl;
    }

    @Override
    public String getRequestUrl() {
        // This value comes only from remote config, unlike getReportDomain and getAuditDomain,
        // which return locally set fields.
        return StringKey.KEY_DATA_QSEA_REQUEST_URL.getValue(source);
    }

    @Override
    public boolean isAuditEnabled() {
        // Both layers must agree: enableAudit(true) and a true KEY_DATA_ENABLE_AUDIT are needed,
        // and either one alone gives false.
        return auditEnabled & BooleanKey.KEY_DATA_ENABLE_AUDIT.getValue(source);
    }

    @Override
    public boolean isQsea36Enabled() {
        return BooleanKey.KEY_DATA_ENABLE_QSEA36.getValue(source);
    }

    @Override
    public boolean isOoEnabled() {
        return BooleanKey.KEY_DATA_ENABLE_OO.getValue(source);
    }

    @Override
    public String getAuditDomain() {
        return auditDomain;
    }

    @Override
    public boolean isQseaEnabled() {
        return BooleanKey.KEY_DATA_ENABLE_QSEA.getValue(source);
    }

    @Override
    public boolean isAndroidIdEnabled() {
        return androidIdEnabled & BooleanKey.KEY_DATA_ENABLE_AD.getValue(source);
    }

    @Override
    public boolean isProcessInfoEnabled() {
        // Follows the same pattern as the identifier switches: the local processInfoEnabled AND
        // the remote PROCESS_INFO flag.
        return processInfoEnabled & BooleanKey.KEY_DATA_ENABLE_PROCESS_INFO.getValue(source);
    }

    @Override
    public String getTerminalId() {
        return terminalId;
    }
}
