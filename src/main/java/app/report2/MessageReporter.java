/*
 * Builds read reports for the message and mail-list screens and sends them through sendReport.
 * sendReport offers each report to SwordProxy when bit 2 of switches12[2] is set, and otherwise
 * hands it to the injected ClickReportManager. Each method that builds a report first runs the
 * same switch-and-proxy guard with its own bit and proxy id, and returns early when the proxy
 * reports isSupported. The settings header, block dialog and mail-list row methods build no report
 * and only write an info log line.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MessageReporter {
    /**
     * Used by sendReport on each call; it is public and reassignable, and a null value makes
     * sendReport throw once a report gets past the guard.
     */
    public ClickReportManager clickReportManager;

    public MessageReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    public void sendReport(AbstractClickReport abstractClickReport) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[2] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(abstractClickReport, this, 26419).isSupported) {
            return;
        }
        clickReportManager.report(abstractClickReport);
    }


    /**
     * Fixes the source page at 3099, as MailReporter's room and profile reads do. Role type and
     * room id get the literal string "null" and show type gets "-1" instead of being left unset.
     */
    public void reportReadWithDefaults(String fieldsStr1,long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[12] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fieldsStr1, toUid}, this, 26500).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247895, 247895999);
        readOperationReport.setFieldsStr1(fieldsStr1);
        readOperationReport.setToUid(toUid);
        readOperationReport.setFromPage(3099);
        readOperationReport.setRoletype("null");
        readOperationReport.setRoomid("null");
        readOperationReport.setShowtype("-1");

        sendReport(readOperationReport);
    }


    public void reportUgcSingPlay(long toUid, String ugcId, int tuneId, long ugcMask1){
        // Arguments reach the proxy boxed in declaration order; reportUgcSingShow uses the same
        // layout with a different bit and id.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[10] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toUid, ugcId, tuneId, ugcMask1}, this, 26488).isSupported) {
            return;
        }
        // Product type is fixed at -1 and the fifth string field at "sing"; tuneId goes in the
        // fourth int field.
        ReadOperationReport readOperationReport = new ReadOperationReport(248, 248261, 248261102);
        readOperationReport.setToUid(toUid);
        readOperationReport.setUgcId(ugcId);
        readOperationReport.setPrdType(-1L);
        readOperationReport.setFieldsInt4(tuneId);
        readOperationReport.setUgcMask1(ugcMask1);
        readOperationReport.setFieldsStr5("sing");
        sendReport(readOperationReport);
    }


    public void reportUgcSingShow(long toUid, String ugcId, int tuneId, long ugcMask1){
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[9] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{toUid, ugcId, tuneId, ugcMask1}, this, 26474).isSupported) {
            return;
        }
        // Same field set as reportUgcSingPlay under different codes; the two builders list their
        // fields separately, so a change to one is not carried to the other.
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247261, 247261101);
        readOperationReport.setToUid(toUid);
        readOperationReport.setUgcId(ugcId);
        readOperationReport.setPrdType(-1L);
        readOperationReport.setFieldsInt4(tuneId);
        readOperationReport.setUgcMask1(ugcMask1);
        readOperationReport.setFieldsStr5("sing");
        sendReport(readOperationReport);

    }


    //  消息界面通知栏点击
    public void reportNotificationClick() {
        byte[] switches12 = SwordSwitches.switches12;
        // With no parameters, the proxy receives null as its argument.
        if (switches12 != null && (switches12[4] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 26434).isSupported) {
            return;
        }
        LogUtil.d("MessageReporter", "report click notification in message-->");
        // Only two codes are passed, through the two-argument constructor, and no further fields
        // are set.
        ReadOperationReport writeOperationReport = new ReadOperationReport(204, 204117);
        sendReport(writeOperationReport);

    }

    /**
     * The stranger mail list's settings header and its block dialog. No report points of their
     * own are known, so they go to the log.
     */
    public void reportSettingHeaderClick() {
        LogUtil.i("MessageReporter", "reportSettingHeaderClick");
    }

    public void reportSettingHeaderExposure() {
        LogUtil.i("MessageReporter", "reportSettingHeaderExposure");
    }

    /** The block dialog's buttons: 1 settings, 2 cancel. */
    public void reportBlockDialogClick(int button) {
        // button is logged as given; values other than 1 and 2 are not rejected.
        LogUtil.i("MessageReporter", "reportBlockDialogClick " + button);
    }

    public void reportBlockDialogExposure() {
        LogUtil.i("MessageReporter", "reportBlockDialogExposure");
    }

    /** A conversation row of the mail list was shown. No report point of its own is known. */
    public void reportMailListItem(int unreadCount, int type, int labelType, long toUid) {
        // The four values are joined with single spaces in parameter order: unreadCount, type,
        // labelType, toUid.
        LogUtil.i("MessageReporter", "reportMailListItem " + unreadCount + " " + type + " " + labelType + " " + toUid);
    }
}
