/*
 * Sends one click report per event of the manager, each under type 249 and sub type 249901; the
 * reserves code names the event, and a few events also carry a song mid, work id or count in their
 * first string or number field.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the local accompaniment and production manager (RenteTra): its page, the network tips
 * of the main page that lead to it, and the clicks on its items and edit menu.
 */
public class RenteTraReporter {

    private final ClickReportManager reportManager;

    public RenteTraReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Serves every event that carries no extra field; events with a field build their own report
     * because this helper sets none.
     */
    private void report(int reserves) {
        reportManager.report(new ReadOperationReport(249, 249901, reserves));
    }

    public void reportPageExposure() {
        report(249901001);
    }

    public void reportWifiTipsShow() {
        report(249901002);
    }

    public void reportWifiTipsClick() {
        report(249901003);
    }

    public void reportNoNetworkTipsShow() {
        report(249901004);
    }

    public void reportNoNetworkTipsClick() {
        report(249901005);
    }

    public void reportDownloadTipsClick() {
        report(249901006);
    }

    public void reportItemClick() {
        report(249901007);
    }

    public void reportSingClick() {
        report(249901008);
    }

    /**
     * fieldsStr1 holds a song mid here but a work id in reportMoreClick, so only the reserves
     * codes 249901009 and 249901010 tell them apart.
     */
    public void reportBillboardClick(String songMid) {
        ReadOperationReport report = new ReadOperationReport(249, 249901, 249901009);
        report.setFieldsStr1(songMid);
        reportManager.report(report);
    }

    public void reportMoreClick(String ugcId) {
        ReadOperationReport report = new ReadOperationReport(249, 249901, 249901010);
        report.setFieldsStr1(ugcId);
        reportManager.report(report);
    }

    public void reportEditAccompanyClick() {
        report(249901011);
    }

    public void reportEditProductionClick() {
        report(249901012);
    }

    public void reportEditMusicClick() {
        report(249901013);
    }

    /**
     * The count is sent as given, so an empty list still reports 0.
     */
    public void reportAccompanyCount(int count) {
        ReadOperationReport report = new ReadOperationReport(249, 249901, 249901014);
        report.setFieldsInt1(count);
        reportManager.report(report);
    }

    /**
     * Same layout as reportAccompanyCount; only 249901015 distinguishes the counts.
     */
    public void reportProductionCount(int count) {
        ReadOperationReport report = new ReadOperationReport(249, 249901, 249901015);
        report.setFieldsInt1(count);
        reportManager.report(report);
    }
}
