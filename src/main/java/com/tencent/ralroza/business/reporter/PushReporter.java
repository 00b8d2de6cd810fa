/*
 * Builds analytics reports for push and notification events and hands them to a
 * ClickReportManager. The report methods fill a read or write report with fixed type codes and
 * event fields. Write reports then pass through reportWriteOperation2 to sendReport and on to
 * reportManager.report. Static helpers map channel ids to names, turn a PushInfo's push-times text
 * into a count and forward named events to StatReporter. Each method with a switch guard returns
 * the proxy's result and skips its body when the proxy supports the call.
 */
package com.tencent.ralroza.business.reporter;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.source.data.PushInfo;

import app.account.AccountFacade;
import app.device.DeviceInfos;
import statistic.StatReporter;

/**
 * For PUSH bussiness report
 */
public class PushReporter {

    /**
     * Destination of every report. The constructor does not check it for null, so a null manager
     * fails at the first send.
     */
    public ClickReportManager reportManager;

    public PushReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /** The report ids of the local pushes clicked while the app runs. */
    public final java.util.Set<Integer> clickedReportIds = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Marks the local push of this report id as clicked. */
    public void markClicked(int reportId) {
        // Being a set, a repeated id is stored once. The synchronized wrapper keeps adds from
        // several threads consistent.
        clickedReportIds.add(reportId);
    }

    /**
     * reportWriteOperation2, reportPushRead and reportNotifyRead end here.
     * reportPullupForLocalPush calls the manager directly, so it skips this method's proxy check.
     */
    public void sendReport(AbstractClickReport report) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[297] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 35981);
            if (proxyResult.isSupported) {
                return;
            }
        }
        reportManager.report(report);
    }

    /**
     * 上报用户是否允许接收推送消息
     */
    public void reportPushRead(boolean isEnabled) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[0] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isEnabled, this, 36007);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(250, 250998, 250998999);
        // Int field 1 is 1 when enabled and 2 when disabled, never 0.
        report._setFieldsInt1(isEnabled ? 1 : 2);
        this.sendReport(report);
    }

    /**
     * 上报用户是否打开APP通知
     */
    public void reportNotifyRead(boolean isEnabled) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[2] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isEnabled, this, 36019);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(240, 240056, 240056003);
        // Uses the same 1/2 encoding as reportPushRead under a different type triple.
        report._setFieldsInt1(isEnabled ? 1 : 2);
        this.sendReport(report);
    }

    /**
     * Sends an immediate write report for a local push click. ugcId goes into the to-uid field,
     * and channelId becomes a name through channelName, so an id outside 1 to 6 is reported as
     * unknown.
     */
    public void reportLocalPushClick(int subActionType, long ugcId, int channelId) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[13] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{subActionType, ugcId, channelId}, this, 36109);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("PushReporter", "reportLocalPushClick : " + subActionType + ",from: " + channelId);
        WriteOperationReport report = new WriteOperationReport(381, 381009, 381009001, false);
        report.setFieldsInt1(subActionType);
        report.setToUid(ugcId);
        report.setFieldsInt2(3);//本地推送
        report.setFieldsStr1(channelName(channelId));
        report.setFieldsStr5("push");
        report.setShouldReportNow(true);
        reportWriteOperation2(report);
    }

    public void reportPersistPushClick(long contentId) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[16] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(contentId, this, 36130);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("PushReporter", "reportPersistPushClcik : " + contentId);
        WriteOperationReport report = new WriteOperationReport(381, 381010, 381010002, false);
        // The long contentId goes into int field 1. Unlike the other click reports, no channel,
        // source tag or immediate-send flag is set.
        report.setFieldsInt1(contentId);
        reportWriteOperation2(report);
    }

    public void reportPullupForLocalPush(int type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[17] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(type, this, 36139);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("PushReporter", "reportPullupForLocalPush : " + type);
        ReadOperationReport report = new ReadOperationReport(240, 240067, 240067102);
        // The to-uid field carries the account's last login time, and str4 carries the device
        // Google id.
        report.setToUid(AccountFacade.instance.getLastLoginTime());
        report.setFieldsStr4(DeviceInfos.getGoogleId());
        report.setFieldsInt1(type);
        // Goes straight to reportManager, so the report skips sendReport.
        reportManager.report(report);
    }

    public void reportPushClick(int pushChannel, int pushId, String pushType,
                                String pushButtonName, long ugcId, int locationId,
                                boolean isOnline, String url, String keyword, String originalKeyword,
                                int insertPosition, int subActionType, int pushStyle, int pushStyleRule, String pushTitle) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[10] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pushChannel, pushId, pushType, pushButtonName, ugcId, locationId, isOnline, url, keyword, originalKeyword, insertPosition, subActionType, pushStyle, pushStyleRule, pushTitle}, this, 36087);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Any locationId other than 1 counts as opened from a local push, giving int field 2 the
        // value 1. locationId 1 gives 2. locationId also names the channel, so 1 is reported as
        // default.
        boolean isOpenFromLocalPush = locationId != 1;

        // The sub-action is chosen by isOnline: 381002 when online, 381004 otherwise.
        WriteOperationReport report = new WriteOperationReport(381, isOnline ? 381002 : 381004, false);
        report.setUgcId(pushType);
        report.setKeyword(pushButtonName);
        report.setToUid(ugcId);
        report.setRelationType(-1);
        report.setShouldReportNow(true);
        report.setFieldsInt1(pushId);
        report.setFieldsInt2(isOpenFromLocalPush ? 1 : 2);
        LogUtil.d("PushReporter", "reportPushClick | push_style = " + subActionType);
        report.setFieldsInt5(subActionType);
        report.setFieldsStr1(channelName(locationId));
        report.setFieldsStr3(url);
        report.setFieldsStr5("push");
        report.setFieldsInt6(pushChannel);
        report.setFieldsStr9(pushTitle);
        report.setFieldsInt7(pushStyle);
        report.setFieldsInt8(pushStyleRule);
        // The keyword fields are set only when non-empty, so a null or empty keyword leaves str6
        // or str7 untouched.
        if (!StringUtils.isEmpty(keyword)) {
            report.setFieldsStr6(keyword);
        }
        if (!StringUtils.isEmpty(originalKeyword)) {
            report.setFieldsStr7(originalKeyword);
        }
        report.setShouldReportNow(true);
        reportWriteOperation2(report);
    }

    /**
     * Ids 1 to 6 map to fixed names. 0, negatives and anything above 6 fall through to unknown;
     * for example, 4 gives fcm and 7 gives unknown.
     */
    public static String channelName(int channelId) {
        switch (channelId) {
            case 1:
                return "default";
            case 2:
                return "xiaomi";
            case 3:
                return "huawei";
            case 4:
                return "fcm";
            case 5:
                return "topic";
            case 6:
                return "local";
            case 0:
            default:
                return "unknown";
        }
    }

    /**
     * Returns 1 when pushTimes is null, empty or not an integer, because the parse failure is
     * printed and swallowed. For example, "3" gives 3 and "abc" gives 1. A null pushInfo throws
     * NullPointerException.
     */
    public static int parsePushTimes(PushInfo pushInfo) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[9] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pushInfo, null, 36073);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        int times = 1;
        if (!TextUtils.isEmpty(pushInfo.pushTimes)) {
            try {
                times = Integer.parseInt(pushInfo.pushTimes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return times;
    }

    /**
     * The name, count and type are passed unchanged to StatReporter.
     */
    public static void forwardEvent(String eventName, int times, String type) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[19] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{eventName, times, type}, null, 36153);
            if (proxyResult.isSupported) {
                return;
            }
        }
        StatReporter.report(eventName, times, type);
    }

    public void reportWriteOperation2(WriteOperationReport report) {
        if (SwordSwitches.switches15 != null && ((SwordSwitches.switches15[299] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 35994);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The proxy check above runs before this test, so the proxy can receive a null report.
        // Here a null report is logged as an error and dropped before sendReport.
        if (null == report) {
            LogUtil.e("PushReporter", "reportWriteOperation() >>> report IS NULL!");
            return;
        }
        LogUtil.d("PushReporter", "reportWriteOperation() >>> TYPE:" + report.getType() + " SUB:" + report.getSubActionType() + " RESERVE:" + report.getReserves());
        sendReport(report);
    }

}
