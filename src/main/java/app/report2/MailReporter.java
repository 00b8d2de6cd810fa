/*
 * Builds click reports for mail actions and hands them to a reporter: sending text or work mail,
 * blocking, room and profile reads, and link exposure and clicks. Many public methods open with
 * the same guard. When SwordSwitches.switches12 is non-null and a method-specific bit is set, the
 * call and its arguments go to SwordProxy first, and a result with isSupported set ends the method
 * before anything is built. reportRoomRead and reportProfileRead hand their reports to
 * KaraokeProvider.getReporter(). Every other report goes through sendReport, which repeats the
 * guard with its own bit and then passes the report to the injected ClickReportManager.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import config2.RoomUtil;
import ralvibex.RoomInfo;

public class MailReporter {

    /**
     * Read on every sendReport call. It is public and not final, so a replacement takes effect for
     * later reports; if it is null, sendReport throws once a report gets past the guard.
     */
    public ClickReportManager clickReportManager;

    public MailReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    /**
     * Common exit for most reports here. A method whose own guard already handled the call never
     * reaches this, while one that got past it meets this second gate.
     */
    public void sendReport(AbstractClickReport abstractClickReport) {
        byte[] switches12 = SwordSwitches.switches12;
        // Bit 0 of switches12[1] decides whether the proxy is asked; with a null array or a clear
        // bit, the report is always forwarded.
        if (switches12 != null && (switches12[1] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(abstractClickReport, this, 26409).isSupported) {
            return;
        }
        clickReportManager.report(abstractClickReport);
    }

    public void reportSendTxtMail(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[7] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26461).isSupported) {
            return;
        }
        LogUtil.d("MailReporter", "report send txt mail-->");
        // reportSendMail builds the same three codes through sendWrite, but without this method's
        // guard or debug log.
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 261, 261, false);
        writeOperationReport.setToUid(toUid);
        sendReport(writeOperationReport);
    }

    public void reportSendOpusMail(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[8] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26468).isSupported) {
            return;
        }
        LogUtil.d("MailReporter", "report send opus mail-->");
        // Differs from reportSendTxtMail only in the third code, the same codes reportSendOpus
        // uses.
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 261, 262, false);
        writeOperationReport.setToUid(toUid);
        sendReport(writeOperationReport);
    }

    public void reportShield(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[9] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26477).isSupported) {
            return;
        }
        LogUtil.d("MailReporter", "report sheild-->");
        // Uses the three-argument constructor, whereas reportBlock passes 262 and 1 to the
        // four-argument one through sendWrite.
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 262, false);
        writeOperationReport.setToUid(toUid);
        sendReport(writeOperationReport);
    }

    public void reportReleaseShield(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[10] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26484).isSupported) {
            return;
        }
        LogUtil.d("MailReporter", "report release sheild-->");
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 263, false);
        writeOperationReport.setToUid(toUid);
        sendReport(writeOperationReport);
    }

    public void reportRoomWrite(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[11] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26494).isSupported) {
            return;
        }
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 1007, false);
        writeOperationReport.setToUid(toUid);
        // Room details are optional: with no current room from the live service, the report goes
        // out carrying only toUid; with one, its id fills the ugc-id field and RoomUtil's mode
        // fills the first int field.
        RoomInfo roomInfo = Modular.getLiveService().getRoomInfo();
        if (roomInfo != null) {
            writeOperationReport.setUgcId(roomInfo.strRoomId);
            int roomMode = RoomUtil.getRoomMode(roomInfo);
            writeOperationReport.setFieldsInt1(roomMode);
        }

        sendReport(writeOperationReport);
    }

    public void reportRoomRead(String strRoomId, int roomMode, long byReportUid) {
        byte[] switches12 = SwordSwitches.switches12;
        // Several arguments go to the proxy in an Object array in parameter order, with roomMode
        // and byReportUid autoboxed.
        if (switches12 != null && (switches12[3] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{strRoomId, roomMode, byReportUid}, this, 26431).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(248, 248897, 248897006);
        readOperationReport.setFieldsInt1(roomMode);
        readOperationReport.setFieldsStr1(strRoomId);
        readOperationReport.setFromPage(3099);
        readOperationReport.setToUid(byReportUid);
        // Bypasses sendReport and clickReportManager, so sendReport's guard does not apply to this
        // report.
        KaraokeProvider.getReporter().report(readOperationReport);
    }

    public void reportProfileRead(String strRoomId, int roomMode, long byReportUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[2] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{strRoomId, roomMode, byReportUid}, this, 26424).isSupported) {
            return;
        }
        // Same fields and source page as reportRoomRead under different codes, and likewise sent
        // straight to KaraokeProvider.getReporter().
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247897, 247897006);
        readOperationReport.setFieldsInt1(roomMode);
        readOperationReport.setFieldsStr1(strRoomId);
        readOperationReport.setFromPage(3099);
        readOperationReport.setToUid(byReportUid);
        KaraokeProvider.getReporter().report(readOperationReport);
    }

    /**
     * Also reached through reportEnter, so a call from there passes both this guard and the one in
     * sendReport.
     */
    public void reportReadPage(String fieldsStr1, int fromPage, long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[1] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fieldsStr1, fromPage, toUid}, this, 26414).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247261, 247261999);
        readOperationReport.setFieldsStr1(fieldsStr1);
        readOperationReport.setFromPage(fromPage);
        readOperationReport.setToUid(toUid);
        sendReport(readOperationReport);
    }

    public void reportMailToUser(long toUid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[13] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(toUid, this, 26505).isSupported) {
            return;
        }
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, 1008, false);
        writeOperationReport.setToUid(toUid);
        writeOperationReport.setUid(AccountFacade.instance.getLastLoginTime());
        sendReport(writeOperationReport);
    }


    /**
     * Shared by the six guard-free send and block wrappers below; only the action and sub-code
     * vary, and the one gate they meet is inside sendReport.
     */
    private void sendWrite(int action, int sub, long toUid) {
        WriteOperationReport writeOperationReport = new WriteOperationReport(325, action, sub, false);
        writeOperationReport.setToUid(toUid);
        sendReport(writeOperationReport);
    }

    public void reportSendMail(long toUid) {
        sendWrite(261, 261, toUid);
    }

    public void reportSendOpus(long toUid) {
        sendWrite(261, 262, toUid);
    }

    public void reportSendFromLiveAnchor(long toUid) {
        sendWrite(261, 263, toUid);
    }

    public void reportSendFromParty(long toUid) {
        sendWrite(261, 264, toUid);
    }

    public void reportBlock(long toUid) {
        sendWrite(262, 1, toUid);
    }

    public void reportUnblock(long toUid) {
        sendWrite(262, 2, toUid);
    }

    /** The mail screen opened, from the source sourceName of the page fromPage. */
    public void reportEnter(String sourceName, int fromPage, long toUid) {
        // Runs reportReadPage's switch check, so the proxy may take the call there before anything
        // is built.
        reportReadPage(sourceName, fromPage, toUid);
    }

    /** A link in a text mail from toUid shown at list position position. */
    public void reportUrlExposure(String url, int position, long toUid) {
        // No guard of its own. Exposure and click differ only in the last code (…001 versus …002),
        // and the list position goes in the first int field.
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247261, 247261001);
        readOperationReport.setFieldsStr1(url);
        readOperationReport.setFieldsInt1(position);
        readOperationReport.setToUid(toUid);
        sendReport(readOperationReport);
    }

    /** A link in a text mail from toUid, at list position position, opened. */
    public void reportUrlClick(String url, int position, long toUid) {
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247261, 247261002);
        readOperationReport.setFieldsStr1(url);
        readOperationReport.setFieldsInt1(position);
        readOperationReport.setToUid(toUid);
        sendReport(readOperationReport);
    }
}
