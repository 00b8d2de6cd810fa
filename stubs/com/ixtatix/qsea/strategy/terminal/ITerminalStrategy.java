// Stand-in for the anti-fraud SDK's terminal-data strategy: the local switches and values that
// the app sets (chained), besides the settings that TerminalConfig reads.
package com.ixtatix.qsea.strategy.terminal;

public interface ITerminalStrategy {
    ITerminalStrategy enableAndroidId(boolean isEnabled);

    ITerminalStrategy enableAudit(boolean isEnabled);

    ITerminalStrategy enableBuildModel(boolean isEnabled);

    ITerminalStrategy enableCid(boolean isEnabled);

    ITerminalStrategy enableIMEI(boolean isEnabled);

    ITerminalStrategy enableIMSI(boolean isEnabled);

    ITerminalStrategy enableMAC(boolean isEnabled);

    ITerminalStrategy enableProcessInfo(boolean isEnabled);

    ITerminalStrategy setAndroidId(String androidid);

    ITerminalStrategy setAuditDomain(String auditDomain, int level);

    ITerminalStrategy setAuditErrUrl(String url);

    ITerminalStrategy setBuildModel(String buildModel);

    ITerminalStrategy setCid(String cid);

    ITerminalStrategy setIMEI(String imei);

    ITerminalStrategy setIMSI(String imsi);

    ITerminalStrategy setMAC(String mac);

    ITerminalStrategy setReportDomain(String reportDomain);
}
