/*
 * Reports pre-record outcomes. reportPreRecordResult logs a code, sends codes other than 0 and 500
 * to the pre-record report with a stay time, and always emits a stat event. reportWhenBack reports
 * leaving the page and then routes code 500 through reportPreRecordResult. The static stayTime
 * latched by setStayTime takes precedence over the page's own stay time.
 */
package com.tencent.ralroza.record.module.prerecord.model;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;
import com.tencent.ralroza.record.data.RecordType;
import com.tencent.ralroza.record.report.RecordReport;
import statistic.StatReporter;

public class PreRecordReporter {
    public static long stayTime;

    public static void reportPreRecordResult(int ret, RecordType type) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[283] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{ret, type}, null, 21469).isSupported) {
                return;
            }
        }

        LogUtil.e("PreRecordReport", "reportPreRecordResult errorCode:" + ret);

        if (ret != 0 && ret != 500) { // 500 特殊情况单独上报
            long reportStayTime = stayTime;
            // Zero or below means no stay time is latched, so the page's stay time is read
            // instead.
            if (reportStayTime <= 0) {
                reportStayTime = RecordFlowState.INSTANCE.getPage().getPageStayTime();
            }

            RecordReport.PRE_RECORD.report(2, reportStayTime, type, ret);
        }

        StatReporter.createEvent("ralroza.customreport.prerecord")
                .setErrorCode(ret)
                .setRecordType(type.toDType())
                .report();
    }

    public static void reportWhenBack(boolean checkPreRecordQC, RecordType type) {
        if (SwordSwitches.switches9 != null && ((SwordSwitches.switches9[284] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{checkPreRecordQC, type}, null, 21474).isSupported) {
                return;
            }
        }

        LogUtil.e("PreRecordReport", "reportWhenBack:" + checkPreRecordQC + ", needReport " + (type.isAcappella() || type.isAddVideo()));

        if (!type.isAcappella() && !type.isAddVideo()) {
            long reportStayTime = stayTime;
            if (reportStayTime <= 0) {
                reportStayTime = RecordFlowState.INSTANCE.getPage().getPageStayTime();
            }

            RecordReport.PRE_RECORD.report(checkPreRecordQC ? 0 : 1, reportStayTime, type, -1);
            // Code 500 skips the pre-record report in reportPreRecordResult, so this call adds
            // only the stat event.
            reportPreRecordResult(500, type);
        }
    }

    public synchronized static void setStayTime(long time) {
        // Keeps the first positive value until it is cleared. Starting from 0, setting 1200 stores
        // it, a later 3000 is ignored, and 0 resets it.
        if (stayTime <= 0 || (time == 0)) {
            stayTime = time;
        }
    }
}
