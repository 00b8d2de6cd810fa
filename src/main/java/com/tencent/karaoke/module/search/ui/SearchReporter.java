/*
 * Builds click reports for the search box and sends them through one shared ClickReportManager.
 * Each report method fills a ReadOperationReport with fixed ids plus its own fields, then hands it
 * to report. report tags it with "search" in the fifth string field and forwards it. getInstance
 * creates the single instance lazily under a class lock. Any public method can instead be served
 * by SwordProxy when its bit in SwordSwitches.switches22 is set and the proxy reports support.
 */
package com.tencent.karaoke.module.search.ui;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SearchReporter {

    /**
     * Created on the first getInstance call. It is read outside the lock first, so later calls
     * skip locking.
     */
    public static SearchReporter instance = null;

    public static SearchReporter getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[239] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 52319);
            if (proxyResult.isSupported) {
                return (SearchReporter) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (SearchReporter.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new SearchReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched once in the constructor and reused for every report.
     */
    public final ClickReportManager reporter;

    public SearchReporter() {
        reporter = ClickReportManager.getInstance();
    }

    //上报搜索坑位点击
    public void reportSearchPosition(int indexPosition) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[242] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(indexPosition, this, 52338);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(248, 248029, 248029001);
        // The clicked slot index goes into the first int field unchanged.
        readOperationReport.setFieldsInt1(indexPosition);
        report(readOperationReport);
    }

    public void report(AbstractClickReport report) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[240] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 52321);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Set here, after the caller has filled its fields, so every report routed through this
        // method carries the same marker in string field 5.
        report.setFieldsStr5("search");
        reporter.report(report);
    }

    //上报搜索框状态或点击 show hide
    public void reportStateChange(boolean isTabAcquire) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[240] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isTabAcquire, this, 52327);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247029, 247029701);
        // true is sent as 1 and false as 2 in the third int field.
        readOperationReport.setFieldsInt3(isTabAcquire ? 1 : 2);
        report(readOperationReport);
    }

    //上报搜索历史点击
    public void reportKeyword(String keyword) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[241] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(keyword, this, 52330);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(248, 248029, 248029702);
        // The keyword goes into the first string field as given.
        readOperationReport.setFieldsStr1(keyword);
        report(readOperationReport);
    }

    //清空搜索历史
    public void reportClear() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[241] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 52332);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Only the fixed ids are sent, with no extra fields.
        ReadOperationReport readOperationReport = new ReadOperationReport(248, 248029, 248029401);
        report(readOperationReport);
    }

    //关闭搜索框
    public void reportDismiss() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[240] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 52323);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247029, 247029401);
        report(readOperationReport);
    }

    //上报搜索结果列表点击
    public void reportSongClick(String songMid, String songName, String traceId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[241] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songMid, songName, traceId}, this, 52334);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Song id, song name (in string field 3) and trace id are set before report adds the
        // shared tag.
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247002, 247002000);
        readOperationReport.setSongId(songMid);
        readOperationReport.setFieldsStr3(songName);
        readOperationReport.setTraceId(traceId);
        report(readOperationReport);
    }

}
