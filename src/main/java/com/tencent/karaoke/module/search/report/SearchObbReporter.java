/*
 * Lazily created shared reporter that builds ReadOperationReport objects for search items and
 * sends them through ClickReportManager. Each of the three builders copies a song id plus seven
 * numbered fields into a report and differs only in the id triple it uses. All three pass their
 * report through reportReport, the single point that calls the manager. Every method first
 * consults SwordProxy under its own switch bit and skips its body when the proxy reports
 * isSupported.
 */
package com.tencent.karaoke.module.search.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SearchObbReporter {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile SearchObbReporter instance;

    public ClickReportManager reportManager;

    /**
     * The constructor is public, so extra instances can exist beside the shared one. Each instance
     * captures the ClickReportManager instance current at the time it is built.
     */
    public SearchObbReporter() {
        this.reportManager = ClickReportManager.getInstance();
    }

    public static SearchObbReporter getInstance() {
        byte[] switches16 = SwordSwitches.switches16;
        // If this switch bit is set and the proxy reports isSupported, the object the proxy
        // returns is used instead of the shared instance.
        if (switches16 != null && (switches16[44] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 36355);
            if (proxyResult.isSupported) {
                return (SearchObbReporter) proxyResult.result;
            }
        }
        // The outer null check avoids taking the lock once the instance exists. The inner check,
        // made under the class lock, stops two threads that both saw null from each building an
        // instance.
        if (instance == null) {
            synchronized (SearchObbReporter.class) {
                if (instance == null) {
                    instance = new SearchObbReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Shared sink for the three builders below, so a proxy that takes over here also stops their
     * reports from reaching the manager.
     */
    public void reportReport(AbstractClickReport report) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[45] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 36365);
            if (proxyResult.isSupported) {
                return;
            }
        }
        this.reportManager.report(report);
    }

    /**
     * Copies songId and the seven numbered arguments one to one into the report; fieldsInt1,
     * fieldsInt2 and fieldsStr2 are never set. The report carries the ids 247, 247103 and
     * 247103001.
     */
    public void reportKgItemExposure(String songId, int fieldsInt3, int fieldsInt4, int fieldsInt5, String fieldsStr1, String fieldsStr3, String fieldsStr4, String fieldsStr5) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[48] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, Integer.valueOf(fieldsInt3), Integer.valueOf(fieldsInt4), Integer.valueOf(fieldsInt5), fieldsStr1, fieldsStr3, fieldsStr4, fieldsStr5}, this, 36388);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("SearchObbReporter", "reportKgItemExposure");
        ReadOperationReport report = new ReadOperationReport(247, 247103, 247103001);
        report.setSongId(songId);
        report.setFieldsInt3(fieldsInt3);
        report.setFieldsInt4(fieldsInt4);
        report.setFieldsInt5(fieldsInt5);
        report.setFieldsStr1(fieldsStr1);
        report.setFieldsStr3(fieldsStr3);
        report.setFieldsStr4(fieldsStr4);
        report.setFieldsStr5(fieldsStr5);
        reportReport(report);
    }

    /**
     * Fills the same fields as reportKgItemExposure, but under the ids 248, 248103 and 248103001.
     */
    public void reportKgItemClick(String songId, int fieldsInt3, int fieldsInt4, int fieldsInt5, String fieldsStr1, String fieldsStr3, String fieldsStr4, String fieldsStr5) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[46] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, Integer.valueOf(fieldsInt3), Integer.valueOf(fieldsInt4), Integer.valueOf(fieldsInt5), fieldsStr1, fieldsStr3, fieldsStr4, fieldsStr5}, this, 36373);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("SearchObbReporter", "reportKgItemClick");
        ReadOperationReport report = new ReadOperationReport(248, 248103, 248103001);
        report.setSongId(songId);
        report.setFieldsInt3(fieldsInt3);
        report.setFieldsInt4(fieldsInt4);
        report.setFieldsInt5(fieldsInt5);
        report.setFieldsStr1(fieldsStr1);
        report.setFieldsStr3(fieldsStr3);
        report.setFieldsStr4(fieldsStr4);
        report.setFieldsStr5(fieldsStr5);
        reportReport(report);
    }

    /**
     * Differs from reportKgItemClick only in its last id, 248103002, and in its log text,
     * reportKgBtnClick.
     */
    public void reportKgButtonClick(String songId, int fieldsInt3, int fieldsInt4, int fieldsInt5, String fieldsStr1, String fieldsStr3, String fieldsStr4, String fieldsStr5) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songId, Integer.valueOf(fieldsInt3), Integer.valueOf(fieldsInt4), Integer.valueOf(fieldsInt5), fieldsStr1, fieldsStr3, fieldsStr4, fieldsStr5}, this, 36379);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.i("SearchObbReporter", "reportKgBtnClick");
        ReadOperationReport report = new ReadOperationReport(248, 248103, 248103002);
        report.setSongId(songId);
        report.setFieldsInt3(fieldsInt3);
        report.setFieldsInt4(fieldsInt4);
        report.setFieldsInt5(fieldsInt5);
        report.setFieldsStr1(fieldsStr1);
        report.setFieldsStr3(fieldsStr3);
        report.setFieldsStr4(fieldsStr4);
        report.setFieldsStr5(fieldsStr5);
        reportReport(report);
    }
}
