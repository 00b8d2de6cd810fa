package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import app.ralroza.switches.NetworkState2;

/**
 * Read reports of the mobile-data prompt (NoWifiDialog): shown, confirmed, cancelled. The
 * dialog's reportType, which tells where it was opened from, goes in FieldsInt1. The ids are this
 * build's own: one sub-action under main type 240, the reserves telling show, confirm and cancel.
 */
public class NetworkReporter {
    static final int NO_WIFI_DIALOG_SHOW = 240310001;
    static final int NO_WIFI_DIALOG_CONFIRM = 240310002;
    static final int NO_WIFI_DIALOG_CANCEL = 240310003;
    static final int NETWORK_CHANGE = 240310004;

    private final ClickReportManager reportManager;

    public NetworkReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void reportNoWifiDialogShow(int reportType) {
        reportNoWifiDialog(NO_WIFI_DIALOG_SHOW, reportType);
    }

    public void reportNoWifiDialogConfirm(int reportType) {
        reportNoWifiDialog(NO_WIFI_DIALOG_CONFIRM, reportType);
    }

    public void reportNoWifiDialogCancel(int reportType) {
        reportNoWifiDialog(NO_WIFI_DIALOG_CANCEL, reportType);
    }

    /**
     * The network the device is on changed: connected or not in FieldsInt1, the network type in
     * FieldsStr1.
     */
    public void reportNetworkChange(NetworkState2 state) {
        ReadOperationReport report = new ReadOperationReport(240, 240310, NETWORK_CHANGE);
        report.setFieldsInt1(state.isConnected() ? 1 : 0);
        report.setFieldsStr1(String.valueOf(state.getType()));
        reportManager.report(report);
    }

    private void reportNoWifiDialog(int reserves, int reportType) {
        ReadOperationReport report = new ReadOperationReport(240, 240310, reserves);
        report.setFieldsInt1(reportType);
        reportManager.report(report);
    }
}
