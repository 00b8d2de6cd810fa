/*
 * Builds analytics reports for the user page, follow and relation lists, feeds, songs and search,
 * and hands them to the ClickReportManager given at construction. Most public methods first test a
 * bit of SwordSwitches.switches23 and return early when SwordProxy takes the call. Otherwise they
 * build a ReadOperationReport or WriteOperationReport from a three-number id, fill its fields from
 * the arguments and call sendReport, which guards the same way before forwarding. Ids mostly come
 * from the nested ReadReportIds and WriteReportIds tables. fromPageType, set by setFromPageType,
 * feeds later exposure reports, and startTimerOnce must run before a duet tab report can carry an
 * elapsed time.
 */
package report;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import ralvibex.RoomInfo;
import user.CurrentUserManager;
import user.User2;

/**
 * Besides the manager, the only state kept between calls is fromPageType and the duet page start
 * time. Built reports reach the manager through sendReport, through report(int) for bare codes, or
 * through a direct call in reportPlaylistCollectionShow. The nearby editor methods at the end only
 * log.
 */
public class UserPageReporter {

    /**
     * May be null. report(int), sendReport and reportPlaylistCollectionShow each test it and drop
     * the report without any error, so a reporter built with null is a silent no-op rather than a
     * crash. It is final, so the null test made once per call cannot race with a reassignment.
     */
    public final ClickReportManager reportManager;

    /**
     * Starts at 0 and changes only through setFromPageType, which reportJumpToUserPage also uses.
     * reportRelationExposure, reportFollowAttention, reportRelationAttention and
     * reportFollowExposure copy it into setFromPage. If none of those is preceded by a
     * setFromPageType call, they carry 0.
     */
    public int fromPageType = 0;

    /**
     * A null manager is accepted here. Nothing is validated, and the null case is handled later at
     * send time.
     */
    public UserPageReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Table of read-report ids. Each entry is a three-int array that callers unpack in order as
     * the three ReadOperationReport constructor arguments, id[0], id[1], id[2]. The arrays are
     * final references but their elements can still be written. Since every getter hands out the
     * shared instance, any caller that writes into one changes it for all later reports, so
     * callers must treat them as read-only.
     */
    public static class ReadReportIds {
        /**
         * In each triple the second number begins with the digits of the first, and the third
         * begins with the digits of the second, as in 247, 247001, 247001201. Keep that shape when
         * adding entries, since the methods unpack all three positions blindly.
         */
        public static final int[] readIdA = new int[]{247,247001,247001201};
        public static final int[] readIdB = new int[]{247,247001,247001501};
        public static final int[] readIdC = new int[]{247,247001,247001601};
        public static final int[] readIdD = new int[]{247,247001,247001701};
        public static final int[] readIdE = new int[]{247,247001,247001741};
        public static final int[] readIdF = new int[]{247,247001,247001771};
        public static final int[] readIdG = new int[]{247,247001,247001999};
        public static final int[] readIdH = new int[]{247,247110,247110202};
        public static final int[] readIdI = new int[]{247,247109,247109202};
        public static final int[] readIdJ = new int[]{247,247112,247112202};
        public static final int[] readIdK = new int[]{248,248110,248110203};
        public static final int[] readIdL = new int[]{248,248110,248110204};
        public static final int[] readIdM = new int[]{247,247110,247110301};
        public static final int[] readIdN = new int[]{248,248110,248110303};
        public static final int[] readIdO = new int[]{247,247120,247120501};
        public static final int[] readIdP = new int[]{248,248120,248120501};
        public static final int[] readIdQ = new int[]{247,247110,247110401};
        public static final int[] readIdR = new int[]{248,248110,248110402};
        public static final int[] readIdS = new int[]{248,248110,248110401};
        public static final int[] readIdT = new int[]{248,248109,248109203};
        public static final int[] readIdU = new int[]{248,248109,248109204};
        public static final int[] readIdV = new int[]{248,248112,248112203};
        public static final int[] readIdW = new int[]{248,248112,248112204};
        public static final int[] readIdX = new int[]{248, 248001, 248001101};
        public static final int[] readIdY = new int[]{248, 248001, 248001102};
        public static final int[] readIdZ = new int[]{248, 248001, 248001103};
        public static final int[] readIdUpperA = new int[]{248, 248001, 248001104};
        public static final int[] readIdUpperB = new int[]{248, 248001, 248001105};
        public static final int[] readIdUpperC = new int[]{248, 248001, 248001106};
        public static final int[] readIdUpperD = new int[]{248, 248001, 248001107};
        public static final int[] readIdUpperE = new int[]{248, 248001, 248001108};
        public static final int[] readIdUpperF = new int[]{248, 248001, 248001109};
        public static final int[] readIdUpperG = new int[]{248, 248001, 248001110};
        public static final int[] readIdUpperH = new int[]{248, 248001, 248001111};
        public static final int[] readIdUpperI = new int[]{248, 248001, 248001112};
        public static final int[] readIdUpperJ = new int[]{248, 248001, 248001113};
        public static final int[] readIdUpperK = new int[]{248, 248001, 248001114};
        /**
         * readIdUpperL is read by reportRoleRead, which also sets a role type, a show type of "-1"
         * and a room id of "null" alongside it.
         */
        public static final int[] readIdUpperL = new int[]{247, 247895, 247895999};
        public static final int[] readIdUpperM = new int[]{248, 248001, 248001202};
        public static final int[] readIdUpperN = new int[]{248, 248001, 248001203};
        public static final int[] readIdUpperO = new int[]{248, 248001, 248001204};
        public static final int[] readIdUpperP = new int[]{248, 248001, 248001301};
        public static final int[] readIdUpperQ = new int[]{248, 248001, 248001302};
        public static final int[] readIdUpperR = new int[]{248, 248001, 248001401};
        public static final int[] readIdUpperS = new int[]{248, 248001, 248001402};
        public static final int[] readIdUpperT = new int[]{248, 248001, 248001502};
        public static final int[] readIdUpperU = new int[]{248, 248001, 248001503};
        public static final int[] readIdUpperV = new int[]{248, 248001, 248001504};
        public static final int[] readIdUpperW = new int[]{248, 248001, 248001505};
        public static final int[] readIdUpperX = new int[]{248, 248001, 248001506};
        public static final int[] readIdUpperY = new int[]{248,248001,248001601};
        public static final int[] readIdUpperZ = new int[]{248,248001,248001602};
        /**
         * readIdA0 is only reached through getReadIdA0, which reportMyCenterFollowC2 uses.
         */
        public static final int[] readIdA0 = new int[]{248,248001,248001603};
        public static final int[] readIdB0 = new int[]{248,248035,248035301};
        public static final int[] readIdC0 = new int[]{248,248001,248001702};
        public static final int[] readIdD0 = new int[]{248,248001,248001703};
        public static final int[] readIdE0 = new int[]{248,248001,248001705};
        public static final int[] readIdF0 = new int[]{248,248001,248001706};
        public static final int[] readIdG0 = new int[]{248,248001,248001816};
        public static final int[] readIdH0 = new int[]{248,248001,248001707};
        public static final int[] readIdI0 = new int[]{248,248001,248001708};
        public static final int[] readIdJ0 = new int[]{248,248001,248001709};
        public static final int[] readIdK0 = new int[]{247,247030,247030650};
        public static final int[] readIdL0 = new int[]{248,248030,248030651};
        public static final int[] readIdM0 = new int[]{248,248030,248030652};
        /**
         * readIdN0 is unpacked by reportRelationFlags. That method fills five numbered fields,
         * more than the other follow reads that use the ids around it.
         */
        public static final int[] readIdN0 = new int[]{247,247001,247001301};
        public static final int[] readIdO0 = new int[]{248,248001,248001321};
        public static final int[] readIdP0 = new int[]{247,247001,247001302};
        public static final int[] readIdQ0 = new int[]{248,248001,248001322};
        public static final int[] readIdR0 = new int[]{248,248001,248001323};
        public static final int[] readIdS0 = new int[]{248,248001,248001324};
        public static final int[] readIdT0 = new int[]{247,247001,247001303};
        public static final int[] readIdU0 = new int[]{248,248001,248001325};
        public static final int[] readIdV0 = new int[]{248,248001,248001326};
        /**
         * reportSongPage builds a report from the literal 247, 247001, 247001801, the same triple
         * as readIdW0. Editing this entry therefore does not move that report, and editing that
         * literal does not move reportUidStatus3.
         */
        public static final int[] readIdW0 = new int[]{247,247001,247001801};
        public static final int[] readIdX0 = new int[]{248,248001,248001801};
        public static final int[] readIdY0 = new int[]{247,247001,247001802};
        public static final int[] readIdZ0 = new int[]{248,248001,248001802};
        public static final int[] readIdA1 = new int[]{247,247001,247001803};
        public static final int[] readIdB1 = new int[]{248,248001,248001815};
        public static final int[] readIdC1 = new int[]{248,248081,248081001};
        public static final int[] readIdD1 = new int[]{247,247001,247001804};
        public static final int[] readIdE1 = new int[]{247,247898,247898017};
        public static final int[] readIdUpperA0 = new int[]{248,248001,248001803};
        public static final int[] readIdUpperB0 = new int[]{248,248001,248001804};
        public static final int[] readIdUpperC0 = new int[]{248,248001,248001805};
        public static final int[] readIdUpperD0 = new int[]{248,248001,248001806};
        public static final int[] readIdUpperE0 = new int[]{248,248001,248001807};
        public static final int[] readIdUpperF0 = new int[]{248,248001,248001808};
        public static final int[] readIdUpperG0 = new int[]{247,247001,247001805};
        public static final int[] readIdUpperH0 = new int[]{248,248001,248001809};
        public static final int[] readIdUpperI0 = new int[]{248,248001,248001810};
        public static final int[] readIdUpperJ0 = new int[]{248,248001,248001811};
        public static final int[] readIdUpperK0 = new int[]{247,247001,247001806};
        public static final int[] readIdUpperL0 = new int[]{248,248001,248001812};
        public static final int[] readIdUpperM0 = new int[]{248,248001,248001813};
        public static final int[] readIdUpperN0 = new int[]{248,248001,248001814};
        public static final int[] readIdUpperO0 = new int[]{248,248898,248898018};
        public static final int[] readIdUpperP0 = new int[]{248,248898,248898019};
        public static final int[] readIdUpperQ0 = new int[]{247,247898,247898004};
        public static final int[] readIdUpperR0 = new int[]{248,248898,248898006};
        public static final int[] readIdUpperS0 = new int[]{248,248898,248898007};
        public static final int[] readIdUpperT0 = new int[]{248,248898,248898008};
        public static final int[] readIdUpperU0 = new int[]{247,247898,247898005};
        public static final int[] readIdUpperV0 = new int[]{248,248898,248898009};
        public static final int[] readIdUpperW0 = new int[]{248,248898,248898010};
        public static final int[] readIdUpperX0 = new int[]{248,248898,248898011};
        public static final int[] readIdUpperY0 = new int[]{248,248898,248898012};
        public static final int[] readIdUpperZ0 = new int[]{247,247898,247898006};

        /**
         * Each getter returns the stored array itself, not a copy. The report methods call a
         * getter once per index, three times in all, and always get the same instance back.
         */
        public static int[] getReadIdUpperY() {
            return readIdUpperY;
        }

        public static int[] getReadIdUpperD0() {
            return readIdUpperD0;
        }

        public static int[] getReadIdUpperZ() {
            return readIdUpperZ;
        }

        public static int[] getReadIdUpperC0() {
            return readIdUpperC0;
        }

        /**
         * Used by reportMyCenterFollowC2.
         */
        public static int[] getReadIdA0() {
            return readIdA0;
        }

        public static int[] getReadIdZ() {
            return readIdZ;
        }

        public static int[] getReadIdB0() {
            return readIdB0;
        }

        public static int[] getReadIdUpperE0() {
            return readIdUpperE0;
        }

        /**
         * readIdD0 is shared by reportMultiFieldRead703 and reportSongItemRead703, so changing
         * this triple moves both reports. The names' suffix matches the last three digits of its
         * third number, 248001703.
         */
        public static int[] getReadIdD0() {
            return readIdD0;
        }

        public static int[] getReadIdUpperF0() {
            return readIdUpperF0;
        }

        public static int[] getReadIdE() {
            return readIdE;
        }

        public static int[] getReadIdUpperG0() {
            return readIdUpperG0;
        }

        public static int[] getReadIdF0() {
            return readIdF0;
        }

        public static int[] getReadIdUpperH0() {
            return readIdUpperH0;
        }

        public static int[] getReadIdI0() {
            return readIdI0;
        }

        public static int[] getReadIdUpperI0() {
            return readIdUpperI0;
        }

        public static int[] getReadIdJ0() {
            return readIdJ0;
        }

        public static int[] getReadIdUpperJ0() {
            return readIdUpperJ0;
        }

        /**
         * readIdH is read here by reportFeedsItemFull, and directly as a field by
         * reportFeedItemExposure, so both feed exposures share one id.
         */
        public static int[] getReadIdH() {
            return readIdH;
        }

        public static int[] getReadIdUpperK0() {
            return readIdUpperK0;
        }

        /**
         * readIdI is read here by reportFeedsItemListenL, and directly as a field by
         * reportRecFeedItemExposure.
         */
        public static int[] getReadIdI() {
            return readIdI;
        }

        public static int[] getReadIdUpperL0() {
            return readIdUpperL0;
        }

        public static int[] getReadIdJ() {
            return readIdJ;
        }

        public static int[] getReadIdUpperM0() {
            return readIdUpperM0;
        }

        /**
         * Used by reportFeedsItemM, the feed report that lets mAreaType override a default area
         * type.
         */
        public static int[] getReadIdK() {
            return readIdK;
        }

        public static int[] getReadIdUpperN0() {
            return readIdUpperN0;
        }

        public static int[] getReadIdT() {
            return readIdT;
        }

        public static int[] getReadIdV() {
            return readIdV;
        }

        /**
         * readIdO is shared by reportUgcRead and reportMultiFieldReadR. The two fill different
         * fields under the same id.
         */
        public static int[] getReadIdO() {
            return readIdO;
        }

        public static int[] getReadIdP() {
            return readIdP;
        }

        public static int[] getReadIdG0() {
            return readIdG0;
        }

        public static int[] getReadIdH0() {
            return readIdH0;
        }

        public static int[] getReadIdE0() {
            return readIdE0;
        }

        public static int[] getReadIdK0() {
            return readIdK0;
        }

        public static int[] getReadIdL0() {
            return readIdL0;
        }

        public static int[] getReadIdG() {
            return readIdG;
        }

        public static int[] getReadIdM0() {
            return readIdM0;
        }

        public static int[] getReadIdN0() {
            return readIdN0;
        }

        public static int[] getReadIdO0() {
            return readIdO0;
        }

        public static int[] getReadIdA() {
            return readIdA;
        }

        public static int[] getReadIdP0() {
            return readIdP0;
        }

        public static int[] getReadIdB() {
            return readIdB;
        }

        public static int[] getReadIdQ0() {
            return readIdQ0;
        }

        public static int[] getReadIdUpperA() {
            return readIdUpperA;
        }

        public static int[] getReadIdR0() {
            return readIdR0;
        }

        public static int[] getReadIdUpperO0() {
            return readIdUpperO0;
        }

        public static int[] getReadIdS0() {
            return readIdS0;
        }

        public static int[] getReadIdUpperP0() {
            return readIdUpperP0;
        }

        public static int[] getReadIdW0() {
            return readIdW0;
        }

        /**
         * readIdUpperK is used by reportMyCenterFollowT. reportRelationStatus writes the same
         * triple, 248, 248001, 248001114, inline instead of calling this getter.
         */
        public static int[] getReadIdUpperK() {
            return readIdUpperK;
        }

        public static int[] getReadIdX0() {
            return readIdX0;
        }

        public static int[] getReadIdUpperL() {
            return readIdUpperL;
        }

        public static int[] getReadIdY0() {
            return readIdY0;
        }

        public static int[] getReadIdUpperB() {
            return readIdUpperB;
        }

        public static int[] getReadIdX() {
            return readIdX;
        }

        public static int[] getReadIdUpperC() {
            return readIdUpperC;
        }

        public static int[] getReadIdZ0() {
            return readIdZ0;
        }

        public static int[] getReadIdUpperD() {
            return readIdUpperD;
        }

        public static int[] getReadIdA1() {
            return readIdA1;
        }

        public static int[] getReadIdUpperE() {
            return readIdUpperE;
        }

        public static int[] getReadIdB1() {
            return readIdB1;
        }

        public static int[] getReadIdUpperH() {
            return readIdUpperH;
        }

        /**
         * Used by reportReadFollowK. It is the only triple in the table whose second number is
         * 248081.
         */
        public static int[] getReadIdC1() {
            return readIdC1;
        }

        public static int[] getReadIdC() {
            return readIdC;
        }

        public static int[] getReadIdUpperQ0() {
            return readIdUpperQ0;
        }

        public static int[] getReadIdUpperJ() {
            return readIdUpperJ;
        }

        public static int[] getReadIdUpperR0() {
            return readIdUpperR0;
        }

        public static int[] getReadIdUpperM() {
            return readIdUpperM;
        }

        public static int[] getReadIdUpperS0() {
            return readIdUpperS0;
        }

        public static int[] getReadIdUpperN() {
            return readIdUpperN;
        }

        public static int[] getReadIdUpperU0() {
            return readIdUpperU0;
        }

        public static int[] getReadIdUpperO() {
            return readIdUpperO;
        }

        public static int[] getReadIdUpperV0() {
            return readIdUpperV0;
        }

        public static int[] getReadIdUpperP() {
            return readIdUpperP;
        }

        public static int[] getReadIdY() {
            return readIdY;
        }

        public static int[] getReadIdUpperQ() {
            return readIdUpperQ;
        }

        public static int[] getReadIdUpperW0() {
            return readIdUpperW0;
        }

        public static int[] getReadIdUpperR() {
            return readIdUpperR;
        }

        public static int[] getReadIdUpperX0() {
            return readIdUpperX0;
        }

        public static int[] getReadIdUpperS() {
            return readIdUpperS;
        }

        public static int[] getReadIdUpperY0() {
            return readIdUpperY0;
        }

        public static int[] getReadIdUpperT() {
            return readIdUpperT;
        }

        public static int[] getReadIdUpperZ0() {
            return readIdUpperZ0;
        }

        public static int[] getReadIdD() {
            return readIdD;
        }

        public static int[] getReadIdD1() {
            return readIdD1;
        }

        public static int[] getReadIdUpperU() {
            return readIdUpperU;
        }

        public static int[] getReadIdE1() {
            return readIdE1;
        }

        public static int[] getReadIdUpperV() {
            return readIdUpperV;
        }

        public static int[] getReadIdUpperA0() {
            return readIdUpperA0;
        }

        public static int[] getReadIdUpperX() {
            return readIdUpperX;
        }

        public static int[] getReadIdUpperB0() {
            return readIdUpperB0;
        }
    }

    /**
     * Table of write-report ids. Every use in this class passes them to WriteOperationReport
     * together with a fourth argument of false. Seven entries have getters: J, K, L, C, D, F and
     * I. A, B, E, G and H can only be reached as fields.
     */
    public static class WriteReportIds {
        public static final int[] writeIdA = {320,320001,320001112};
        public static final int[] writeIdB = {321,321001,321001112};
        public static final int[] writeIdC = {371,371001,371001111};
        public static final int[] writeIdD = {371,371001,371001602};
        public static final int[] writeIdE = {371,371028,371028201};
        public static final int[] writeIdF = {371,371978,371978102};
        public static final int[] writeIdG = {371,371978,371978202};
        public static final int[] writeIdH = {371,371978,371978302};
        public static final int[] writeIdI = {371,371999,371999999};
        public static final int[] writeIdJ = {1150, 1150001, 1150001001};
        public static final int[] writeIdK = {1150, 1150001, 1150001002};
        public static final int[] writeIdL = {1150, 1150001, 1150001003};

        public static int[] getWriteIdJ() {
            return writeIdJ;
        }

        public static int[] getWriteIdK() {
            return writeIdK;
        }

        public static int[] getWriteIdL() {
            return writeIdL;
        }

        public static int[] getWriteIdC() {
            return writeIdC;
        }

        public static int[] getWriteIdD() {
            return writeIdD;
        }

        public static int[] getWriteIdF() {
            return writeIdF;
        }

        public static int[] getWriteIdI() {
            return writeIdI;
        }
    }

    /** A plain report of a code (the page reports of the user and search pages). */
    public void report(int code) {
        // This path uses the manager's int overload, with no report object, and skips both the
        // SwordSwitches guard and sendReport. A null manager means the code is simply dropped.
        if (reportManager != null) {
            reportManager.report(code);
        }
    }

    /** report under the name the search page calls it. */
    public void reportEvent(int code) {
        // Only a second name for report(int). It shares the same null handling and the same
        // absence of a guard.
        report(code);
    }

    /** A track of a user's page clicked: its song mid, the page's user, 1 on one's own page or 2. */
    public void reportTrackItemClick(String songMid, long uid, int pageType) {
        // Built without the switches guard. pageType goes unchanged into fieldsInt1, so the caller
        // must already hold the 1-or-2 value. Nothing here maps or checks it.
        ReadOperationReport report = new ReadOperationReport(248, 248523, 248523002);
        report.setSongId(songMid);
        report.setToUid(uid);
        report.setFieldsInt1(pageType);
        sendReport(report);
    }

    /**
     * A half-chorus work of a user's page shown: the work, its song and mask, its singer, and
     * whether the page is the viewer's own (1) or another's (2).
     */
    public void reportItemExposure(String ugcId, String songMid, long ugcMask, long ownerUid, boolean isSelf) {
        // Unguarded. The owner uid goes to toUid and the self flag is mapped here from a boolean
        // rather than passed in as an int.
        ReadOperationReport report = new ReadOperationReport(247, 247524, 247524001);
        report.setUgcId(ugcId);
        report.setSongId(songMid);
        report.setUgcMask(ugcMask);
        report.setToUid(ownerUid);
        // isSelf true gives 1 and false gives 2, so a viewer on someone else's page reports 2.
        report.setFieldsInt1(isSelf ? 1 : 2);
        sendReport(report);
    }

    /** The invite button of one's own half-chorus work clicked (its position in the list). */
    public void reportInviteClick(String ugcId, String songMid, long ugcMask, int position, long ownerUid) {
        // The shared helper puts position in fieldsInt1 and ownerUid in toUid. Only the id triple
        // distinguishes this report from reportInviteEntry.
        sendChorusReport(new ReadOperationReport(248, 248524, 248524002), ugcId, songMid, ugcMask, position, ownerUid);
    }

    /** The invite-chorus page entered from one's own half-chorus work. */
    public void reportInviteEntry(String ugcId, String songMid, long ugcMask, int position, long ownerUid) {
        // Same fields as reportInviteClick. Only the id differs, 247, 247524, 247524003 against
        // 248, 248524, 248524002.
        sendChorusReport(new ReadOperationReport(247, 247524, 247524003), ugcId, songMid, ugcMask, position, ownerUid);
    }

    /** The join button of another's half-chorus work clicked: the page's user, 1 own page or 2. */
    public void reportJoinClick(int position, long pageUid, int selfFlag, String songMid, String ugcId, int tagType,
                                long ugcMask, long ownerUid) {
        // Same field layout as reportItemClick through fillItemReport. The two reports differ only
        // in the last id number, 248524004 here and 248524005 there.
        ReadOperationReport report = new ReadOperationReport(248, 248524, 248524004);
        // fillItemReport only fills the report. The explicit sendReport on the next line is what
        // delivers it, and leaving it out would lose the event without any error.
        fillItemReport(report, position, pageUid, selfFlag, songMid, ugcId, tagType, ugcMask, ownerUid);
        sendReport(report);
    }

    /** A half-chorus work of a user's page opened: the same fields as the join click. */
    public void reportItemClick(int position, long pageUid, int selfFlag, String songMid, String ugcId, int tagType,
                                long ugcMask, long ownerUid) {
        // Reuses the join-click layout, so a change to fillItemReport alters both reports at once.
        ReadOperationReport report = new ReadOperationReport(248, 248524, 248524005);
        fillItemReport(report, position, pageUid, selfFlag, songMid, ugcId, tagType, ugcMask, ownerUid);
        sendReport(report);
    }

    /**
     * Shared by the two invite reports. It fills five fields and sends the report itself, unlike
     * fillItemReport, which leaves sending to the caller.
     */
    private void sendChorusReport(ReadOperationReport report, String ugcId, String songMid, long ugcMask, int position,
                                  long ownerUid) {
        report.setUgcId(ugcId);
        report.setSongId(songMid);
        report.setUgcMask(ugcMask);
        report.setFieldsInt1(position);
        report.setToUid(ownerUid);
        sendReport(report);
    }

    /**
     * Static and side-effect free apart from the setters. The argument order does not follow the
     * field order: position goes to fieldsInt1, selfFlag to fieldsInt2, pageUid to fieldsInt3 and
     * tagType to fieldsInt4, so swapped int arguments at a call site would compile and silently
     * land in the wrong field.
     */
    private static void fillItemReport(ReadOperationReport report, int position, long pageUid, int selfFlag, String songMid,
                                       String ugcId, int tagType, long ugcMask, long ownerUid) {
        report.setFieldsInt1(position);
        report.setFieldsInt2(selfFlag);
        // setFieldsInt3 takes the long uid directly. Other methods in this class also pass longs
        // to it.
        report.setFieldsInt3(pageUid);
        report.setFieldsInt4(tagType);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setUgcMask(ugcMask);
        report.setToUid(ownerUid);
    }

    /**
     * A read report carrying only the target uid, using readIdUpperO.
     */
    public void reportUidRead(long uid) {
        // The guard pattern repeated across the class. The static array is read once into a local,
        // one bit of one byte is tested, and only if that bit is 1 is the call offered to
        // SwordProxy with its arguments, this, and a per-method number. If the proxy answers
        // isSupported, the method returns without building or sending anything.
        byte[] switches23 = SwordSwitches.switches23;
        // Shift binds tighter than &, so this is (byte >> 4) & 1, which is bit 4 of byte 201. For
        // example, a byte of 0x10 gives 1 and 0x0F gives 0. A null array short-circuits the test,
        // so the report is built normally.
        if (switches23 != null && (switches23[201] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54413).isSupported) {
            // Returning here means no report object is created, so sendReport's own guard is never
            // reached for this call.
            return;
        }
        // The getter is called once per index. Since it returns the same array each time, the
        // three numbers always come from one consistent triple.
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperO()[0],
                ReadReportIds.getReadIdUpperO()[1], ReadReportIds.getReadIdUpperO()[2]);
        reportData.setToUid(uid);
        sendReport(reportData);
    }

    /**
     * Guarded through proxyMoreArgs, which receives the four arguments boxed in an Object array in
     * declaration order.
     */
    public void reportUgcRead(long uid, String strSongId, long iUgcMask, int iFromPage) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[249] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, strSongId, iUgcMask, iFromPage}, this, 54797).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdO()[0],
                ReadReportIds.getReadIdO()[1], ReadReportIds.getReadIdO()[2]);
        reportData.setToUid(uid);
        reportData.setUgcId(strSongId);
        reportData.setUgcMask(iUgcMask);
        // The page number goes in the report's from-page slot, not in a numbered field.
        reportData.setFromPage(iFromPage);
        sendReport(reportData);
    }

    /**
     * A work opened from a user page's list (from pages 2099 and 2199), with the fields of the feed
     * item click: position, whether more follow, the album it belongs to and the song's tag type.
     */
    public void reportMultiFieldReadR(int position, boolean hasMore, boolean isAlbum, String albumId, long uid, String songMid,
                                      String ugcId, int tagType, long ugcMask) {
        // No guard. It shares readIdO with reportUgcRead but fills the numbered feed-item fields
        // instead of a from page.
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdO()[0],
                ReadReportIds.getReadIdO()[1], ReadReportIds.getReadIdO()[2]);
        reportData.setFieldsInt1(position);
        // The two boolean mappings run in opposite directions. isAlbum true gives 2, while hasMore
        // true on the next line gives 1. So an album with more items reports fieldsInt2 = 2 and
        // fieldsInt3 = 1.
        reportData.setFieldsInt2(isAlbum ? 2 : 1);
        reportData.setFieldsInt3(hasMore ? 1 : 2);
        reportData.setFieldsInt4(tagType);
        // albumId goes in as given. A null value is passed straight to the setter.
        reportData.setFieldsStr1(albumId);
        reportData.setToUid(uid);
        reportData.setSongId(songMid);
        reportData.setUgcId(ugcId);
        reportData.setUgcMask(ugcMask);
        sendReport(reportData);
    }

    /**
     * Mirrors reportUgcRead field for field, but uses readIdP and tests bit 0 of byte 251.
     */
    public void reportUgcRead2(long uid, String strSongId, long iUgcMask, int iFromPage) {
        byte[] switches23 = SwordSwitches.switches23;
        // ">> 0" leaves the byte unshifted, so this tests its lowest bit. For example, 0x01 and
        // 0x03 both pass, and 0x02 does not.
        if (switches23 != null && (switches23[251] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, strSongId, iUgcMask, iFromPage}, this, 54809).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdP()[0],
                ReadReportIds.getReadIdP()[1], ReadReportIds.getReadIdP()[2]);
        reportData.setToUid(uid);
        reportData.setUgcId(strSongId);
        reportData.setUgcMask(iUgcMask);
        reportData.setFromPage(iFromPage);
        sendReport(reportData);
    }

    /**
     * An id-only read with relation type fixed at -1, using readIdM0.
     */
    public void reportRelationRead() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[262] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54899).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdM0()[0],
                ReadReportIds.getReadIdM0()[1], ReadReportIds.getReadIdM0()[2]);
        // Each relation read in this group fixes the relation type at -1 instead of taking it from
        // a caller.
        reportData.setRelationType(-1);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches the last three digits of readIdL0, 248030651.
     */
    public void reportRelationRead651() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[262] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54898).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdL0()[0],
                ReadReportIds.getReadIdL0()[1], ReadReportIds.getReadIdL0()[2]);
        reportData.setRelationType(-1);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdK0, 247030650. That triple starts with 247, while readIdL0
     * starts with 248.
     */
    public void reportRelationRead650() {
        byte[] switches23 = SwordSwitches.switches23;
        // Bit 7 of a byte works despite sign extension. For example, -128 >> 7 is -1, and -1 & 1
        // is 1.
        if (switches23 != null && (switches23[261] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54896).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdK0()[0],
                ReadReportIds.getReadIdK0()[1], ReadReportIds.getReadIdK0()[2]);
        reportData.setRelationType(-1);
        sendReport(reportData);
    }

    /**
     * The id triple is written inline and does not appear in ReadReportIds.
     */
    public void reportRelationRead2(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[181] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54252).isSupported) {
            return;
        }
        // The literal is split across two lines, but it is one constructor call.
        ReadOperationReport reportData = new ReadOperationReport(248, 248030,
                248030111);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        sendReport(reportData);
    }

    /**
     * Sends the uid both as toUid and as fieldsInt3, plus a 1-or-2 flag in fieldsInt4.
     */
    public void reportRelationStatus(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[182] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54259).isSupported) {
            return;
        }
        // The inline triple equals readIdUpperK. Editing either one leaves the other unchanged.
        ReadOperationReport reportData = new ReadOperationReport(248, 248001,
                248001114);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsInt3(uid);
        // fieldsInt4 is 1 only when uid equals the value returned by
        // AccountFacade.instance.getLastLoginTime(). Otherwise it is 2.
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * Packs the type and three two-way flags into the numbered fields, with the uid in toUid.
     */
    public void reportRelationFlags(int type, boolean isFollowed, boolean hasShown, long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[262] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, isFollowed, hasShown, uid}, this, 54901).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdN0()[0],
                ReadReportIds.getReadIdN0()[1], ReadReportIds.getReadIdN0()[2]);
        reportData.setFieldsInt1(type);
        reportData.setToUid(uid);
        // isFollowed true gives 1 and false gives 2. hasShown below uses the same mapping.
        reportData.setFieldsInt3(isFollowed ? 1 : 2);
        // The same 1-or-2 test as the ternaries elsewhere, written as if/else. An equal uid gives
        // 1.
        if (uid != AccountFacade.instance.getLastLoginTime()) {
            reportData.setFieldsInt4(2);
        } else {
            reportData.setFieldsInt4(1);
        }
        // For example, type 3, followed, not equal to the getLastLoginTime() value, and shown
        // yields fieldsInt1 = 3, fieldsInt3 = 1, fieldsInt4 = 2 and fieldsInt5 = 1.
        reportData.setFieldsInt5(hasShown ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * An id-only report using readIdUpperK0, with no fields set.
     */
    public void reportReadStateB() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54952).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperK0()[0],
                ReadReportIds.getReadIdUpperK0()[1], ReadReportIds.getReadIdUpperK0()[2]);
        sendReport(reportData);
    }

    /**
     * An id-only report using readIdD1.
     */
    public void reportReadStateC() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54940).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdD1()[0],
                ReadReportIds.getReadIdD1()[1],ReadReportIds.getReadIdD1()[2] );
        sendReport(reportData);
    }

    /**
     * 多个field都是简单类型，且逻辑一致的上报
     * */
    public void reportMultiFieldRead(int []id,int iFromType, boolean isSuccess, boolean isFolwed
            , String roomId, long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[257] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54863).isSupported) {
            return;
        }
        // Uses the caller's array directly. It needs at least three elements: a shorter array
        // throws ArrayIndexOutOfBoundsException and null throws NullPointerException, both after
        // the guard has passed.
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        // This mapping is the reverse of most flags in this class: a followed user gives 2 and an
        // unfollowed one gives 1.
        reportData.setFieldsInt1(isFolwed ? 2 : 1);
        // iFromType goes to fieldsInt3, and isSuccess below becomes 1 for true and 2 for false.
        reportData.setFieldsInt3(iFromType);
        reportData.setFieldsInt4(isSuccess ? 1 : 2);
        reportData.setFieldsStr1(roomId);

        // The second argument true is passed to CurrentUserManager. When no user comes back,
        // fieldsInt6 is simply left unset rather than reported as 0.
        User2 opusUser = CurrentUserManager.instance.getUser(uid, true);
        if(opusUser != null) {
            reportData.setFieldsInt6(opusUser.opusCount);
        }

        reportData.setToUid(uid);
        // TextUtils.isEmpty is true for both null and "", so in either case the song id slot is
        // left at its default.
        if(!TextUtils.isEmpty(songId)) {
            reportData.setSongId(songId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        // The matchId and ugcMask1 slots are filled from the caller and sent as given.
        reportData.setMatchId(matchId);
        reportData.setUgcMask1(ugcMask);           //UGC_MASK
        // The product type is fixed at -1 for every report built here.
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches the last three digits of readIdD0, 248001703.
     */
    public void reportMultiFieldRead703(int iFromType, boolean isSuccess, boolean isFolwed, String roomId,
            long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[256] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54856).isSupported) {
            return;
        }
        // Delegating means a second guard runs inside reportMultiFieldRead, with a different bit
        // and number, so either guard can stop the report.
        reportMultiFieldRead(ReadReportIds.getReadIdD0(), iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId,
                matchId, ugcMask);
    }

    /**
     * The name's suffix matches readIdE0, 248001705.
     */
    public void reportMultiFieldRead705(int iFromType, boolean isSuccess, boolean isFolwed, String roomId,
            long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[255] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54848).isSupported) {
            return;
        }
        // Same delegation as reportMultiFieldRead703, with readIdE0.
        reportMultiFieldRead(ReadReportIds.getReadIdE0(), iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId,
                matchId, ugcMask);
    }

    /**
     * The name's suffix matches readIdG0, 248001816.
     */
    public void reportMultiFieldRead816(int iFromType, boolean isSuccess, boolean isFolwed, String roomId,
            long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[252] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54820).isSupported) {
            return;
        }
        // Same delegation, with readIdG0.
        reportMultiFieldRead(ReadReportIds.getReadIdG0(), iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId,
                matchId, ugcMask);
    }

    /**
     * The name's suffix matches readIdH0, 248001707.
     */
    public void reportMultiFieldRead707(int iFromType, boolean isSuccess, boolean isFolwed, String roomId,
            long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[255] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54841).isSupported) {
            return;
        }
        // Same delegation, with readIdH0.
        reportMultiFieldRead(ReadReportIds.getReadIdH0(), iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId,
                matchId, ugcMask);
    }

    /**
     * The name's suffix matches readIdF0, 248001706.
     */
    public void reportMultiFieldRead706(int iFromType, boolean isSuccess, boolean isFolwed, String roomId,
            long uid, String songId, String ugcId, long matchId, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[253] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId, matchId, ugcMask}, this, 54831).isSupported) {
            return;
        }
        // Same delegation, with readIdF0.
        reportMultiFieldRead(ReadReportIds.getReadIdF0(), iFromType, isSuccess, isFolwed, roomId, uid, songId, ugcId,
                matchId, ugcMask);
    }

    /**
     * The id-only read reports in this group differ only in their triple and guard bit. None of
     * them carries fields.
     */
    public void reportReadFollow() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54954).isSupported) {
            return;
        }
        // Uses readIdUpperM0.
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperM0()[0],
                ReadReportIds.getReadIdUpperM0()[1], ReadReportIds.getReadIdUpperM0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperI0.
     */
    public void reportReadFollowI() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54950).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperI0()[0],
                ReadReportIds.getReadIdUpperI0()[1], ReadReportIds.getReadIdUpperI0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperH0.
     */
    public void reportReadFollowJ() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54949).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperH0()[0],
                ReadReportIds.getReadIdUpperH0()[1], ReadReportIds.getReadIdUpperH0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdC1, whose middle number 248081 differs from the 248001 used by its neighbours.
     */
    public void reportReadFollowK() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[265] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54926).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdC1()[0],
                ReadReportIds.getReadIdC1()[1], ReadReportIds.getReadIdC1()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperF0.
     */
    public void reportReadFollowL() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54947).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperF0()[0],
                ReadReportIds.getReadIdUpperF0()[1], ReadReportIds.getReadIdUpperF0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdR0.
     */
    public void reportReadFollowM() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[263] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54907).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdR0()[0],
                ReadReportIds.getReadIdR0()[1], ReadReportIds.getReadIdR0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdP0, guarded by bit 0 of byte 263.
     */
    public void reportReadFollowN() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[263] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54905).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdP0()[0],
                ReadReportIds.getReadIdP0()[1], ReadReportIds.getReadIdP0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperE0.
     */
    public void reportReadFollowO() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54946).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperE0()[0],
                ReadReportIds.getReadIdUpperE0()[1], ReadReportIds.getReadIdUpperE0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperP0.
     */
    public void reportReadFollowQ() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54957).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperP0()[0],
                ReadReportIds.getReadIdUpperP0()[1], ReadReportIds.getReadIdUpperP0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperN0.
     */
    public void reportReadFollowT() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54955).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperN0()[0],
                ReadReportIds.getReadIdUpperN0()[1], ReadReportIds.getReadIdUpperN0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperJ0.
     */
    public void reportReadFollowV() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54951).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperJ0()[0],
                ReadReportIds.getReadIdUpperJ0()[1], ReadReportIds.getReadIdUpperJ0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperL0.
     */
    public void reportReadFollowX2() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54953).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperL0()[0],
                ReadReportIds.getReadIdUpperL0()[1], ReadReportIds.getReadIdUpperL0()[2]);
        sendReport(reportData);
    }
    /**
     * Uses readIdO0.
     */
    public void reportReadFollowX() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[262] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54903).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdO0()[0],
                ReadReportIds.getReadIdO0()[1], ReadReportIds.getReadIdO0()[2]);
        sendReport(reportData);
    }

    /**
     * Uses readIdUpperG0.
     */
    public void reportReadFollowY() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54948).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperG0()[0],
                ReadReportIds.getReadIdUpperG0()[1], ReadReportIds.getReadIdUpperG0()[2]);
        sendReport(reportData);
    }

    /**
     * The "field only" reports carry one to three caller values. This one puts index in fieldsInt1
     * under readIdUpperW0.
     */
    public void reportFieldOnlyMs(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[266] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54936).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperW0()[0],
                ReadReportIds.getReadIdUpperW0()[1], ReadReportIds.getReadIdUpperW0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * index goes to fieldsInt1 under readIdUpperQ0.
     */
    public void reportFieldOnlyM(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[265] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54927).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperQ0()[0],
                ReadReportIds.getReadIdUpperQ0()[1], ReadReportIds.getReadIdUpperQ0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }
    /**
     * index goes to fieldsInt1 under readIdUpperU0.
     */
    public void reportFieldOnlyP(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[266] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54933).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperU0()[0],
                ReadReportIds.getReadIdUpperU0()[1], ReadReportIds.getReadIdUpperU0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * Unlike reportFieldOnlyP, the value goes to fieldsInt5, under readIdUpperC0.
     */
    public void reportFieldOnlyP2(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[268] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54945).isSupported) {
            return;
        }
        // Declared as the abstract base type, so only setters that AbstractClickReport itself
        // exposes can be used on it here.
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperC0()[0], ReadReportIds.getReadIdUpperC0()[1], ReadReportIds.getReadIdUpperC0()[2]);
        reportData.setFieldsInt5(index);
        sendReport(reportData);
    }

    /**
     * index goes to fieldsInt1 under readIdUpperV0.
     */
    public void reportFieldOnlyQ(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[266] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54935).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperV0()[0],
                ReadReportIds.getReadIdUpperV0()[1], ReadReportIds.getReadIdUpperV0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * Puts index in fieldsInt5, not fieldsInt1, under readIdUpperA0.
     */
    public void reportFieldOnlyR(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54942).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperA0()[0],
                ReadReportIds.getReadIdUpperA0()[1], ReadReportIds.getReadIdUpperA0()[2]);
        reportData.setFieldsInt5(index);
        sendReport(reportData);
    }

    /**
     * The only field-only report that takes a string. name goes in fieldsStr1 as given, null
     * included.
     */
    public void reportFieldOnlyS(String name) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[266] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(name, this, 54930).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperS0()[0],
                ReadReportIds.getReadIdUpperS0()[1], ReadReportIds.getReadIdUpperS0()[2]);
        reportData.setFieldsStr1(name);
        sendReport(reportData);
    }

    /**
     * index goes to fieldsInt5 under readIdUpperB0.
     */
    public void reportFieldOnlyS2(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54943).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperB0()[0],
                ReadReportIds.getReadIdUpperB0()[1], ReadReportIds.getReadIdUpperB0()[2]);
        reportData.setFieldsInt5(index);
        sendReport(reportData);
    }

    /**
     * type goes to fieldsInt1, num to fieldsInt3 and status to fieldsInt4. fieldsInt2 is skipped.
     */
    public void reportFieldOnlyU(int type, int num, int status) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, num, status}, this, 54938).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperY0()[0],
                ReadReportIds.getReadIdUpperY0()[1], ReadReportIds.getReadIdUpperY0()[2]);
        reportData.setFieldsInt1(type);
        reportData.setFieldsInt3(num);
        reportData.setFieldsInt4(status);
        sendReport(reportData);
    }

    /**
     * index goes to fieldsInt1 under readIdUpperZ0.
     */
    public void reportFieldOnlyV(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54939).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperZ0()[0],
                ReadReportIds.getReadIdUpperZ0()[1], ReadReportIds.getReadIdUpperZ0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * Same slots as reportFieldOnlyU, but index is first. For example, (2, 5, 1) sends fieldsInt1
     * = 2, fieldsInt3 = 5 and fieldsInt4 = 1.
     */
    public void reportFieldOnlyW(int index, int type, int status) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, type, status}, this, 54937).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperX0()[0],
                ReadReportIds.getReadIdUpperX0()[1], ReadReportIds.getReadIdUpperX0()[2]);
        reportData.setFieldsInt1(index);
        reportData.setFieldsInt3(type);
        reportData.setFieldsInt4(status);
        sendReport(reportData);
    }

    /**
     * index goes to fieldsInt1 under readIdE1.
     */
    public void reportFieldOnlyX(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54941).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdE1()[0],
                ReadReportIds.getReadIdE1()[1], ReadReportIds.getReadIdE1()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdB1, 248001815. index goes to fieldsInt1.
     */
    public void reportFieldOnly815(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[265] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54924).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdB1()[0],
                ReadReportIds.getReadIdB1()[1], ReadReportIds.getReadIdB1()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdS0, 248001324.
     */
    public void reportFieldOnly324(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[263] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54909).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdS0()[0],
                ReadReportIds.getReadIdS0()[1], ReadReportIds.getReadIdS0()[2]);
        reportData.setFieldsInt1(index);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdUpperD0, 248001806. This one writes fieldsInt5, not
     * fieldsInt1.
     */
    public void reportFieldOnly806(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[267] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54944).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperD0()[0],
                ReadReportIds.getReadIdUpperD0()[1], ReadReportIds.getReadIdUpperD0()[2]);
        reportData.setFieldsInt5(index);
        sendReport(reportData);
    }

    /**
     * type goes to fieldsInt1 and index to fieldsInt3.
     */
    public void reportFieldOnlyFrom(int type, int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[266] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, index}, this, 54929).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperR0()[0],
                ReadReportIds.getReadIdUpperR0()[1], ReadReportIds.getReadIdUpperR0()[2]);
        reportData.setFieldsInt1(type);
        reportData.setFieldsInt3(index);
        sendReport(reportData);
    }

    /**
     * Same pair as reportFieldOnlyFrom, but index is sent as the from page rather than fieldsInt3.
     */
    public void reportFieldOnlyFrom2(int type, int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[263] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, index}, this, 54906).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdQ0()[0],
                ReadReportIds.getReadIdQ0()[1], ReadReportIds.getReadIdQ0()[2]);
        reportData.setFieldsInt1(type);
        // This is the caller's value, not the instance's fromPageType.
        reportData.setFromPage(index);
        sendReport(reportData);
    }

    /**
     * The my-center follow reports mostly share one layout: from in fieldsInt4, the other user in
     * fieldsInt3 and "my-center" in fieldsStr5. Only the id and guard change between them.
     */
    public void reportMyCenterFollowA(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[187] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54303).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperC()[0],
                ReadReportIds.getReadIdUpperC()[1], ReadReportIds.getReadIdUpperC()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }
    /**
     * Same layout as reportMyCenterFollowA, but with (long, int) argument order. Swapping the
     * arguments at a call site fails to compile only when the uid is a long.
     */
    public void reportMyCenterFollowB(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[204] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54438).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperR()[0],
                ReadReportIds.getReadIdUpperR()[1], ReadReportIds.getReadIdUpperR()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdZ.
     */
    public void reportMyCenterFollowC(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[178] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54226).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdZ()[0],
                ReadReportIds.getReadIdZ()[1], ReadReportIds.getReadIdZ()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Only opuUserId and from are written into the report, under readIdA0.
     */
    public void reportMyCenterFollowC2(int type, long loginUid, long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[214] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, loginUid, opuUserId, from}, this, 54520).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdA0()[0],
                ReadReportIds.getReadIdA0()[1], ReadReportIds.getReadIdA0()[2]);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsInt4(from);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperA.
     */
    public void reportMyCenterFollowD(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[179] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54236).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperA()[0],
                ReadReportIds.getReadIdUpperA()[1], ReadReportIds.getReadIdUpperA()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperB.
     */
    public void reportMyCenterFollowE(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[186] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54293).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperB()[0],
                ReadReportIds.getReadIdUpperB()[1], ReadReportIds.getReadIdUpperB()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperU and (long, int) order.
     */
    public void reportMyCenterFollowF(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[208] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54471).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperU()[0],
                ReadReportIds.getReadIdUpperU()[1], ReadReportIds.getReadIdUpperU()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperN.
     */
    public void reportMyCenterFollowG(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[199] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54400).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperN()[0],
                ReadReportIds.getReadIdUpperN()[1], ReadReportIds.getReadIdUpperN()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdX.
     */
    public void reportMyCenterFollowH(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[176] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54209).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdX()[0],
                ReadReportIds.getReadIdX()[1], ReadReportIds.getReadIdX()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdB.
     */
    public void reportMyCenterFollowI(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[165] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54122).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdB()[0],
                ReadReportIds.getReadIdB()[1], ReadReportIds.getReadIdB()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperD.
     */
    public void reportMyCenterFollowJ(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[189] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54315).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperD()[0],
                ReadReportIds.getReadIdUpperD()[1], ReadReportIds.getReadIdUpperD()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * The one sibling that sets no "my-center" string. It fills only fieldsInt3 and fieldsInt4.
     */
    public void reportMyCenterFollowK(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[202] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54423).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperP()[0],
                ReadReportIds.getReadIdUpperP()[1], ReadReportIds.getReadIdUpperP()[2]);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsInt4(from);
        sendReport(reportData);
    }

    /**
     * Same layout, with readIdUpperM.
     */
    public void reportMyCenterFollowO(long opuUserId, int from) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[198] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opuUserId, from}, this, 54386).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperM()[0],
                ReadReportIds.getReadIdUpperM()[1], ReadReportIds.getReadIdUpperM()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }
    /**
     * Adds iflag in fieldsInt1 on top of the common layout, under readIdY.
     */
    public void reportMyCenterFollowR(int iflag, int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[177] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iflag, from, opuUserId}, this, 54219).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdY()[0],
                ReadReportIds.getReadIdY()[1], ReadReportIds.getReadIdY()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsInt1(iflag);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * The other user goes in toUid rather than fieldsInt3, with relation type -1 and no my-center
     * string, under readIdUpperK.
     */
    public void reportMyCenterFollowT(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[180] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54244).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperK()[0],
                ReadReportIds.getReadIdUpperK()[1], ReadReportIds.getReadIdUpperK()[2]);
        reportData.setFieldsInt4(from);
        reportData.setToUid(opuUserId);
        reportData.setRelationType(-1);
        sendReport(reportData);

    }

    /**
     * Same layout, with readIdUpperE.
     */
    public void reportMyCenterFollowU(int from, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[190] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, opuUserId}, this, 54324).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperE()[0],
                ReadReportIds.getReadIdUpperE()[1], ReadReportIds.getReadIdUpperE()[2]);
        reportData.setFieldsInt4(from);
        reportData.setFieldsInt3(opuUserId);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }
    /**
     * The first argument, a long, goes to fieldsInt3 and similar_num to fieldsInt4. That is the
     * opposite slot use from the siblings, where from fills fieldsInt4.
     */
    public void reportMyCenterFollowA2(long from, int similar_num) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[158] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, similar_num}, this, 54070).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdA()[0],
                ReadReportIds.getReadIdA()[1], ReadReportIds.getReadIdA()[2]);
        reportData.setFieldsInt3(from);
        reportData.setFieldsInt4(similar_num);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Only i goes out, in fieldsInt1, under readIdUpperO0.
     */
    public void reportMyCenterFollowU2(int i) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(i, this, 54956).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperO0()[0],
                ReadReportIds.getReadIdUpperO0()[1], ReadReportIds.getReadIdUpperO0()[2]);
        reportData.setFieldsInt1(i);
        sendReport(reportData);
    }

    /**
     * similarNum goes to fieldsInt3, from to fieldsInt4 and uid to toUid, with relation type -1.
     */
    public void reportMyCenterUserRead(long similarNum, int from, long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[197] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{similarNum, from, uid}, this, 54378).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperJ()[0],
                ReadReportIds.getReadIdUpperJ()[1], ReadReportIds.getReadIdUpperJ()[2]);
        reportData.setFieldsInt3(similarNum);
        reportData.setFieldsInt4(from);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * A write report of one user acting on another, using writeIdI.
     */
    public void reportFollowAll(int iOprType, long uidwho, long opuUserId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[235] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iOprType, uidwho, opuUserId}, this, 54683).isSupported) {
            return;
        }
        // The log line runs after the guard and before the report is built, so it appears even if
        // sendReport's own guard later drops the report.
        LogUtil.d("NewUserPageReporter",
                "reportAllFollow(), oprType: " + iOprType + ", fromUid: " + uidwho + ", toUid: " + opuUserId);
        WriteOperationReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdI()[0],
                WriteReportIds.getWriteIdI()[1], WriteReportIds.getWriteIdI()[2], false);
        reportData.setFieldsInt1(iOprType);
        // The only method here that fills the acting user through setUid. The target still goes in
        // toUid.
        reportData.setUid(uidwho);
        reportData.setToUid(opuUserId);
        reportData.setRelationType(-1);
        sendReport(reportData);
    }

    /**
     * An exposure read that stamps the current fromPageType. setFromPageType should already have
     * run for this page, or the report carries the default 0.
     */
    public void reportRelationExposure(int iRelationType, long uid, boolean isSimilarShow,
                                       int iAlgorithm) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[173] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRelationType, uid, isSimilarShow, iAlgorithm}, this, 54192).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdG()[0],
                ReadReportIds.getReadIdG()[1], ReadReportIds.getReadIdG()[2]);
        reportData.setFieldsInt1(iAlgorithm);
        reportData.setFieldsInt4(iRelationType);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsStr5("my-center");
        // Read at send time, so this is the value of the last setFromPageType call that the proxy
        // did not intercept.
        reportData.setFromPage(fromPageType);
        // The flag is sent as the string "1" or "0", not as the 1-or-2 int used by most flags
        // here.
        reportData.setFieldsStr1(isSimilarShow ? "1" : "0");
        LogUtil.d("NewUserPageReporter", "reportUserPageExposure(), mFromPageType: " + fromPageType);
        sendReport(reportData);
    }

    /**
     * A write report (writeIdC) tagged "attention", carrying fromPageType.
     */
    public void reportFollowAttention(int iRelationType, int iAlgorithm, long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[228] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRelationType, iAlgorithm, uid}, this, 54628).isSupported) {
            return;
        }
        WriteOperationReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdC()[0],
                WriteReportIds.getWriteIdC()[1], WriteReportIds.getWriteIdC()[2], false);
        // The relation type here goes to fieldsInt4. reportFollowExposure puts its relation type
        // in fieldsInt2 instead.
        reportData.setFieldsInt4(iRelationType);
        reportData.setFieldsInt1(iAlgorithm);
        reportData.setToUid(uid);
        reportData.setFieldsStr5("attention");
        reportData.setRelationType(-1);
        reportData.setFromPage(fromPageType);
        sendReport(reportData);
    }

    /**
     * channel_id goes to fieldsInt4, pos_id to fieldsInt3 and rec_mid to toUid, tagged "attention"
     * with fromPageType.
     */
    public void reportRelationAttention(int algorithm_id, int channel_id, long pos_id,
                                        long rec_mid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[193] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{algorithm_id, channel_id, pos_id, rec_mid}, this, 54351).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperH()[0],
                ReadReportIds.getReadIdUpperH()[1], ReadReportIds.getReadIdUpperH()[2]);
        reportData.setFieldsInt1(algorithm_id);
        reportData.setFieldsInt4(channel_id);
        reportData.setFieldsInt3(pos_id);
        reportData.setToUid(rec_mid);
        reportData.setRelationType(-1);
        reportData.setFromPage(fromPageType);
        reportData.setFieldsStr5("attention");
        sendReport(reportData);
    }

    /**
     * A write exposure (writeIdD) that mixes numbered fields with recommendation fields.
     */
    public void reportFollowExposure(int iRelationType, int iAlgorithm, long uid,
                                        int algorithm_type, String reserved, String trace_id, String recsource_type,
                                        String recsource_id) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[229] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRelationType, iAlgorithm, uid, algorithm_type, reserved, trace_id, recsource_type, recsource_id}, this, 54640).isSupported) {
            return;
        }
        WriteOperationReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdD()[0],
                WriteReportIds.getWriteIdD()[1], WriteReportIds.getWriteIdD()[2], false);
        // The int algorithm_type is turned into a string. For example, 2 becomes "2".
        reportData.setFieldsStr3(String.valueOf(algorithm_type));
        reportData.setFieldsStr4(recsource_id);
        reportData.setTraceId(trace_id);
        // recsource_type goes through setAlgorithmType, with a capital T, whereas the other
        // methods pass algorithm strings to setAlgorithmtype. These are distinct setters.
        reportData.setAlgorithmType(recsource_type);
        reportData.setFieldsInt2(iRelationType);
        reportData.setFieldsInt1(iAlgorithm);
        reportData.setToUid(uid);
        reportData.setFieldsStr5("attention");
        reportData.setFromPage(fromPageType);
        reportData.setRelationType(-1);
        LogUtil.d("NewUserPageReporter", "reportUserPageExposure(), mFromPageType: " + fromPageType);
        sendReport(reportData);
    }

    /**
     * The three relation-follow methods fill the same read-report fields and differ in id:
     * readIdUpperZ here, readIdUpperY and readIdC in the others.
     */
    public void reportRelationFollowWrite(int istatus, long uid, long friend_left_show_num,
                                          int fans_num, String trace_id, String algorithm_type,
                                          String recsource_type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[214] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{istatus, uid, friend_left_show_num, fans_num, trace_id, algorithm_type, recsource_type}, this, 54514).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperZ()[0],
                ReadReportIds.getReadIdUpperZ()[1], ReadReportIds.getReadIdUpperZ()[2]);
        reportData.setFieldsInt1(istatus);
        reportData.setFieldsInt3(friend_left_show_num);
        reportData.setFieldsInt4(fans_num);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsStr5("my-center");

        // The trace, algorithm and source strings are copied unchanged. recsource_type lands in
        // fieldsStr4.
        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setFieldsStr4(recsource_type);

        sendReport(reportData);
    }
    /**
     * Identical to reportRelationFollowWrite except for readIdUpperY and its guard bit.
     */
    public void reportRelationFollowWrite2(int istatus, long uid, long friend_left_show_num,
                                          int fans_num, String trace_id, String algorithm_type,
                                          String recsource_type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[213] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{istatus, uid, friend_left_show_num, fans_num, trace_id, algorithm_type, recsource_type}, this, 54507).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperY()[0],
                ReadReportIds.getReadIdUpperY()[1], ReadReportIds.getReadIdUpperY()[2]);
        reportData.setFieldsInt1(istatus);
        reportData.setFieldsInt3(friend_left_show_num);
        reportData.setFieldsInt4(fans_num);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsStr5("my-center");

        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setFieldsStr4(recsource_type);

        sendReport(reportData);
    }
    /**
     * Same fields as the other two, but uid comes after fans_num in the parameter list, and the id
     * is readIdC.
     */
    public void reportRelationFollowWrite3(int status, long friend_left_show_num, int fans_num,
                                          long uid, String trace_id, String algorithm_type,
                                          String recsource_type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[166] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{status, friend_left_show_num, fans_num, uid, trace_id, algorithm_type, recsource_type}, this, 54130).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdC()[0],
                ReadReportIds.getReadIdC()[1], ReadReportIds.getReadIdC()[2]);
        reportData.setFieldsInt1(status);
        reportData.setFieldsInt3(friend_left_show_num);
        reportData.setFieldsInt4(fans_num);
        reportData.setToUid(uid);
        reportData.setRelationType(-1);
        reportData.setFieldsStr5("my-center");

        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setFieldsStr4(recsource_type);

        sendReport(reportData);
    }
    /**
     * The general feed-item read. The caller chooses the id, and B and C delegate here with
     * readIdV and readIdJ. Being final, it cannot be overridden to bypass the guard.
     */
    public final void reportFeedsItem(int[] id,int iFromType, int iElementType, int iElementPosition,
                                 boolean isUgc, long ugcfansnumber,
                                 String elementId, String ugcId, long songClick, long ugcClick,
                                 String trace_id, String algorithm_type, String recsource_type,
                                 String recsource_id, int mAreaType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[259] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, iFromType, iElementType, iElementPosition, isUgc, ugcfansnumber, elementId, ugcId, songClick, ugcClick, trace_id, algorithm_type, recsource_type, recsource_id, mAreaType}, this, 54878).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        // Adding ints after a string concatenates their digits with no separator. For example,
        // {248, 248112, 248112203} logs "248248112248112203".
        LogUtil.d("NewUserPageReporter", "reportFeedsItem -> id = " + id[0]+id[1]+id[2]);

        // isUgc true gives 2 and false gives 1.
        reportData.setFieldsInt1(isUgc ? 2 : 1);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        reportData.setFieldsInt4(mAreaType);
        reportData.setFieldsInt5(iElementPosition);

        // The owner uid serves both as the lookup key and, below, as toUid. If the lookup returns
        // null, fieldsInt6 is omitted.
        User2 opusUser = CurrentUserManager.instance.getUser(ugcfansnumber, true);
        if(opusUser != null) {
            reportData.setFieldsInt6(opusUser.opusCount);
        }

        reportData.setToUid(ugcfansnumber);

        if(!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);           //UGC_MASK

        // Feed reports are tagged "listen" in fieldsStr5. The recommendation strings below are
        // copied unchanged.
        reportData.setFieldsStr5("listen");
        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setRecType(recsource_type);
        reportData.setRecSource(recsource_id);
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * The richest feed report, under readIdH. The caller supplies opusCount directly instead of
     * having a user looked up.
     */
    public void reportFeedsItemFull(int iFromType, int iElementType, int iElementPosition, int opusCount,
                                    int ugcType, long ugcfansnumber,
                                    String elementId, String ugcId, long songClick, long ugcClick,
                                    int mAreaType, String trace_id, String algorithm_type, String recsource_type,
                                    String recsource_id, int defaultAreaType, int fieldsInt7, int fieldsInt8,
                                    boolean isWeTabList) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[237] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, opusCount, ugcType, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType, trace_id, algorithm_type, recsource_type, recsource_id, defaultAreaType, fieldsInt7, fieldsInt8, isWeTabList}, this, 54699).isSupported) {
            return;
        }
        int[] id = ReadReportIds.getReadIdH();
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        LogUtil.d("NewUserPageReporter", "reportFeedsItem -> id = " + id[0]+id[1]+id[2] + " ugcid " + ugcId);

        reportData.setFieldsInt1(ugcType);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        // Written first as a fallback, then replaced below when mAreaType is positive. For
        // example, default 3 with mAreaType 0 sends 3, and with mAreaType 5 sends 5. Reordering
        // these lines would let the fallback overwrite the real value.
        reportData.setFieldsInt4(defaultAreaType);
        reportData.setFieldsInt7(fieldsInt7);
        reportData.setFieldsInt8(fieldsInt8);
        if(mAreaType > 0) {
            reportData.setFieldsInt4(mAreaType);
        }
        reportData.setFieldsInt5(iElementPosition);
        reportData.setFieldsInt6(opusCount);
        // true gives 1 and false gives 2.
        reportData.setFieldsInt9(isWeTabList ? 1 : 2);
        reportData.setToUid(ugcfansnumber);

        if(!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);           //UGC_MASK
        reportData.setPrdType(-1);
        reportData.setFieldsStr5("listen");
        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setRecType(recsource_type);
        reportData.setRecSource(recsource_id);
        sendReport(reportData);
    }

    /**
     * A listen feed read without recommendation strings, under readIdT.
     */
    public void reportFeedsItemListen(int iFromType, int iElementType, int iElementPosition,
                                 boolean isUgc, long ugcfansnumber,
                                 String elementId, String ugcId, long songClick, long ugcClick
            , int mAreaType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[246] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, isUgc, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType}, this, 54769).isSupported) {
            return;
        }
        int id[] = ReadReportIds.getReadIdT();
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        LogUtil.d("NewUserPageReporter", "reportFeedsItem -> id = " + id[0]+id[1]+id[2]);

        reportData.setFieldsInt1(isUgc ? 2 : 1);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        reportData.setFieldsInt4(mAreaType);
        reportData.setFieldsInt5(iElementPosition);

        User2 opusUser = CurrentUserManager.instance.getUser(ugcfansnumber, true);
        if(opusUser != null) {
            reportData.setFieldsInt6(opusUser.opusCount);
        }

        reportData.setToUid(ugcfansnumber);

        if(!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);           //UGC_MASK

        reportData.setFieldsStr5("listen");
        // The product type is set to -1 only for non-UGC items. For UGC items it is left at the
        // report's default.
        if(!isUgc) reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * Same as reportFeedsItemListen, but under readIdI and with the caller's fieldsInt7 and
     * fieldsInt8 added.
     */
    public void reportFeedsItemListenL(int iFromType, int iElementType, int iElementPosition,
                                      boolean isUgc, long ugcfansnumber,
                                      String elementId, String ugcId, long songClick, long ugcClick
            , int mAreaType, int fieldsInt7, int fieldsInt8) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[240] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, isUgc, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType, fieldsInt7, fieldsInt8}, this, 54722).isSupported) {
            return;
        }
        int[] id = ReadReportIds.getReadIdI();
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        LogUtil.d("NewUserPageReporter", "reportFeedsItem -> id = " + id[0]+id[1]+id[2]);

        reportData.setFieldsInt1(isUgc ? 2 : 1);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        reportData.setFieldsInt4(mAreaType);
        reportData.setFieldsInt5(iElementPosition);

        User2 opusUser = CurrentUserManager.instance.getUser(ugcfansnumber, true);
        if(opusUser != null) {
            reportData.setFieldsInt6(opusUser.opusCount);
        }
        reportData.setFieldsInt7(fieldsInt7);
        reportData.setFieldsInt8(fieldsInt8);
        reportData.setToUid(ugcfansnumber);

        if(!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);           //UGC_MASK

        reportData.setFieldsStr5("listen");
        if(!isUgc) reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * Guarded here and then again inside reportFeedsItem, with readIdV passed in as the id.
     */
    public void reportFeedsItemB(int iFromType, int iElementType, int iElementPosition,
                                 boolean isUgc, long ugcfansnumber,
                                 String elementId, String ugcId, long songClick, long ugcClick,
                                 String trace_id, String algorithm_type, String recsource_type,
                                 String recsource_id, int mAreaType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[248] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, isUgc, ugcfansnumber, elementId, ugcId, songClick, ugcClick, trace_id, algorithm_type, recsource_type, recsource_id, mAreaType}, this, 54786).isSupported) {
            return;
        }
        reportFeedsItem(ReadReportIds.getReadIdV(),  iFromType,  iElementType,  iElementPosition,
                isUgc,  ugcfansnumber,
                elementId, ugcId, songClick, ugcClick,
                trace_id,  algorithm_type,  recsource_type,
                recsource_id, mAreaType);

    }

    /**
     * Same delegation, with readIdJ.
     */
    public void reportFeedsItemC(int iFromType, int iElementType, int iElementPosition,
                                 boolean isUgc, long ugcfansnumber,
                                 String elementId, String ugcId, long songClick, long ugcClick,
                                 String trace_id, String algorithm_type, String recsource_type,
                                 String recsource_id, int mAreaType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[242] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, isUgc, ugcfansnumber, elementId, ugcId, songClick, ugcClick, trace_id, algorithm_type, recsource_type, recsource_id, mAreaType}, this, 54738).isSupported) {
            return;
        }
        reportFeedsItem(ReadReportIds.getReadIdJ(),  iFromType,  iElementType,  iElementPosition,
                isUgc,  ugcfansnumber,
                elementId, ugcId, songClick, ugcClick,
                trace_id,  algorithm_type,  recsource_type,
                recsource_id, mAreaType);
    }

    /**
     * Like reportFeedsItemFull, with the same area-type override, but opusCount is looked up from
     * the owner rather than passed, and there is no fieldsInt7 or fieldsInt8.
     */
    public void reportFeedsItemM(int iFromType, int iElementType, int iElementPosition,
                                 int ugcType, long ugcfansnumber,
                                 String elementId, String ugcId, long songClick, long ugcClick,
                                 int mAreaType, String trace_id, String algorithm_type, String recsource_type,
                                 String recsource_id, int defaultAreaType, boolean isWeTabList) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[243] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iFromType, iElementType, iElementPosition, ugcType, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType, trace_id, algorithm_type, recsource_type, recsource_id, defaultAreaType, isWeTabList}, this, 54749).isSupported) {
            return;
        }
        int[] id = ReadReportIds.getReadIdK();
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        LogUtil.d("NewUserPageReporter", "reportFeedsItem -> id = " + id[0]+id[1]+id[2]);

        reportData.setFieldsInt1(ugcType);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        reportData.setFieldsInt4(defaultAreaType);
        // A positive mAreaType replaces defaultAreaType. Zero or a negative value keeps the
        // default.
        if(mAreaType > 0) {
            reportData.setFieldsInt4(mAreaType);
        }
        reportData.setFieldsInt5(iElementPosition);

        User2 opusUser = CurrentUserManager.instance.getUser(ugcfansnumber, true);
        if(opusUser != null) {
            reportData.setFieldsInt6(opusUser.opusCount);
        }

        reportData.setFieldsInt9(isWeTabList ? 1 : 2);
        reportData.setToUid(ugcfansnumber);

        if(!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);              //UGCID
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);           //UGC_MASK
        reportData.setPrdType(-1);
        reportData.setFieldsStr5("listen");
        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setRecType(recsource_type);
        reportData.setRecSource(recsource_id);

        sendReport(reportData);
    }

    public void reportSongRead(int iRec_source, long uid, String song_id, String ugc_id,
                               long ugc_mask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[261] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRec_source, uid, song_id, ugc_id, ugc_mask}, this, 54890).isSupported) {
            return;
        }
        // A freshly allocated inline triple that does not appear in ReadReportIds.
        int[] ids = new int[]{247,247001,247001351};
        ReadOperationReport reportData = new ReadOperationReport(ids[0], ids[1], ids[2]);
        // In this method the source goes to fieldsInt3. reportSongRead2 puts it in fieldsInt2.
        reportData.setFieldsInt3(iRec_source);
        reportData.setToUid(uid);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * Sends the rec source in fieldsInt2, uid in fieldsInt3 and similarNum in fieldsInt4.
     * friendShowNum goes in the matchId slot and fansMid becomes toUid.
     */
    public void reportSongRead2(int iRec_source, long uid, int similarNum, String song_id, String ugc_id,
                                long friendShowNum, long ugc_mask, long fansMid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[210] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRec_source, uid, similarNum, song_id, ugc_id, friendShowNum, ugc_mask, fansMid}, this, 54481).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperV()[0],
                ReadReportIds.getReadIdUpperV()[1], ReadReportIds.getReadIdUpperV()[2]);
        reportData.setFieldsInt2(iRec_source);
        reportData.setFieldsInt3(uid);
        reportData.setFieldsInt4(similarNum);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr5("my-center");
        reportData.setPrdType(-1);
        reportData.setToUid(fansMid);
        sendReport(reportData);
    }

    /**
     * song_id goes in the song id slot. reportSongRead6 puts the same argument in fieldsStr1
     * instead.
     */
    public void reportSongRead5(String song_id, long similar_num, int rec_source) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[207] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{song_id, similar_num, rec_source}, this, 54461).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperT()[0],
                ReadReportIds.getReadIdUpperT()[1], ReadReportIds.getReadIdUpperT()[2]);
        reportData.setSongId(song_id);
        reportData.setFieldsInt3(similar_num);
        reportData.setFieldsInt4(rec_source);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Declared as the base type, so song_id is written through setFieldsStr1.
     */
    public void reportSongRead6(String song_id, long similar_num, int rec_source) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[206] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{song_id, similar_num, rec_source}, this, 54451).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperS()[0],
                ReadReportIds.getReadIdUpperS()[1], ReadReportIds.getReadIdUpperS()[2]);
        reportData.setFieldsStr1(song_id);
        reportData.setFieldsInt3(similar_num);
        reportData.setFieldsInt4(rec_source);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same fields as reportSongRead2, with readIdUpperX.
     */
    public void reportSongRead3(int iRec_source, long uid, int similarNum, String song_id, String ugc_id,
                                long friendShowNum, long ugc_mask, long fansMid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[212] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRec_source, uid, similarNum, song_id, ugc_id, friendShowNum, ugc_mask, fansMid}, this, 54499).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperX()[0],
                ReadReportIds.getReadIdUpperX()[1], ReadReportIds.getReadIdUpperX()[2]);

        reportData.setFieldsInt2(iRec_source);
        reportData.setFieldsInt3(uid);
        reportData.setFieldsInt4(similarNum);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr5("my-center");
        reportData.setPrdType(-1);
        reportData.setToUid(fansMid);
        sendReport(reportData);
    }

    /**
     * Same fields as reportSongRead2, with readIdUpperQ, but without a product type or toUid.
     */
    public void reportSongRead4(int iRec_source, long uid, int similarNum, String song_id, String ugc_id,
                                long friendShowNum, long ugc_mask, long fansMid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[203] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRec_source, uid, similarNum, song_id, ugc_id, friendShowNum, ugc_mask, fansMid}, this, 54429).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperQ()[0],
                ReadReportIds.getReadIdUpperQ()[1], ReadReportIds.getReadIdUpperQ()[2]);
        reportData.setFieldsInt2(iRec_source);
        reportData.setFieldsInt3(uid);
        reportData.setFieldsInt4(similarNum);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdD, 247001701. Here iRec_source goes to fieldsInt3 and
     * similarNum to fieldsInt4.
     */
    public void reportSongItemRead701(int iRec_source, int similarNum, long uid, String song_id, String ugc_id,
                                      long friendShowNum, long ugc_mask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[167] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iRec_source, similarNum, uid, song_id, ugc_id, friendShowNum, ugc_mask}, this, 54143).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdD()[0],
                ReadReportIds.getReadIdD()[1], ReadReportIds.getReadIdD()[2]);
        reportData.setFieldsInt3(iRec_source);
        reportData.setToUid(uid);
        reportData.setFieldsInt4(similarNum);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr5("my-center");
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches readIdI0, 248001708. status goes to fieldsInt1, and the three
     * caller strings fill fieldsStr1, fieldsStr3 and fieldsStr4.
     */
    public void reportSongItemRead708(int status, int iRec_source, long similarNum, int from, String song_id,
                                      String ugc_id, long friendShowNum, long ugc_mask, long fansMid,
                                      String fieldsStr1, String fieldsStr3, String fieldsStr4) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[224] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{status, iRec_source, similarNum, from, song_id, ugc_id, friendShowNum, ugc_mask, fansMid, fieldsStr1, fieldsStr3, fieldsStr4}, this, 54597).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdI0()[0],
                ReadReportIds.getReadIdI0()[1], ReadReportIds.getReadIdI0()[2]);
        reportData.setFieldsInt1(status);
        reportData.setFieldsInt2(iRec_source);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setFieldsInt3(similarNum);
        reportData.setFieldsInt4(from);
        reportData.setSongId(song_id);
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr1(fieldsStr1);
        reportData.setFieldsStr3(fieldsStr3);
        reportData.setFieldsStr4(fieldsStr4);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same as reportSongItemRead708, with readIdJ0.
     */
    public void reportSongItemRead709(int status, int iRec_source, long similarNum, int from, String song_id,
                                      String ugc_id, long friendShowNum, long ugc_mask, long fansMid,
                                      String fieldsStr1, String fieldsStr3, String fieldsStr4) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[226] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{status, iRec_source, similarNum, from, song_id, ugc_id, friendShowNum, ugc_mask, fansMid, fieldsStr1, fieldsStr3, fieldsStr4}, this, 54615).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdJ0()[0],
                ReadReportIds.getReadIdJ0()[1], ReadReportIds.getReadIdJ0()[2]);
        reportData.setFieldsInt1(status);
        reportData.setFieldsInt2(iRec_source);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setFieldsInt3(similarNum);
        reportData.setFieldsInt4(from);
        reportData.setSongId(song_id);
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr1(fieldsStr1);
        reportData.setFieldsStr3(fieldsStr3);
        reportData.setFieldsStr4(fieldsStr4);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /**
     * Same as reportSongItemRead708, with readIdD0 and an added product type of -1. readIdD0 is
     * shared with reportMultiFieldRead703.
     */
    public void reportSongItemRead703(int status, int iRec_source, long similarNum, int from, String song_id,
                                      String ugc_id, long friendShowNum, long ugc_mask, long fansMid,
                                      String fieldsStr1, String fieldsStr3, String fieldsStr4) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[220] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{status, iRec_source, similarNum, from, song_id, ugc_id, friendShowNum, ugc_mask, fansMid, fieldsStr1, fieldsStr3, fieldsStr4}, this, 54568).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdD0()[0],
                ReadReportIds.getReadIdD0()[1], ReadReportIds.getReadIdD0()[2]);
        reportData.setFieldsInt1(status);
        reportData.setFieldsInt2(iRec_source);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setFieldsInt3(similarNum);
        reportData.setFieldsInt4(from);
        reportData.setSongId(song_id);
        reportData.setMatchId(friendShowNum);
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setFieldsStr1(fieldsStr1);
        reportData.setFieldsStr3(fieldsStr3);
        reportData.setFieldsStr4(fieldsStr4);
        reportData.setFieldsStr5("my-center");
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * A "sing"-tagged read under readIdB0, with rec_source in fieldsInt4 and uid in toUid.
     */
    public void reportSingRead(String ugc_id, String song_id, long ugc_mask, int rec_source,long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[215] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugc_id, song_id, ugc_mask, rec_source, uid}, this, 54526).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdB0()[0],
                ReadReportIds.getReadIdB0()[1], ReadReportIds.getReadIdB0()[2]);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setSongId(song_id);
        reportData.setFieldsInt4(rec_source);
        reportData.setFieldsStr5("sing");
        reportData.setPrdType(-1);
        reportData.setToUid(uid);
        sendReport(reportData);
    }

    /**
     * Same fields as reportSingRead, with an inline triple that does not appear in the table.
     */
    public void reportSingReadN(String ugc_id, String song_id, long ugc_mask, int rec_source,long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[216] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugc_id, song_id, ugc_mask, rec_source, uid}, this, 54534).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(248,
                248001, 248001507);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setSongId(song_id);
        reportData.setFieldsInt4(rec_source);
        reportData.setFieldsStr5("sing");
        reportData.setPrdType(-1);
        reportData.setToUid(uid);
        sendReport(reportData);
    }

    /**
     * In place of a rec source, bUgc is mapped to fieldsInt4: true gives 1 and false gives 2.
     */
    public void reportSingReadO(String ugc_id, String song_id, long ugc_mask,long uid, boolean bUgc) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[217] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugc_id, song_id, ugc_mask, uid, bUgc}, this, 54544).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(247, 247001, 247001504);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setSongId(song_id);
        reportData.setFieldsInt4(bUgc ? 1 : 2);
        reportData.setFieldsStr5("sing");
        reportData.setPrdType(-1);
        reportData.setToUid(uid);
        sendReport(reportData);
    }

    /**
     * The name's suffix matches the inline id's last digits, 247001310.
     */
    public void reportStatus310(long uid, boolean hasVfansLevel, String rec_source) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[260] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, hasVfansLevel, rec_source}, this, 54884).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(247, 247001, 247001310);
        reportData.setFieldsInt3(uid);
        // true gives 1 and false gives 2. rec_source is sent as a string in fieldsStr1.
        reportData.setFieldsInt4(hasVfansLevel ? 1 : 2);
        reportData.setFieldsStr1(rec_source);
        sendReport(reportData);
    }

    /**
     * uid goes to fieldsInt3 and the offline flag to fieldsInt4 as 1 or 2.
     */
    public void reportStatusF(long uid, boolean bOfflineRequest) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[260] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, bOfflineRequest}, this, 54887).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(247, 247001, 247001350);
        reportData.setFieldsInt3(uid);
        reportData.setFieldsInt4(bOfflineRequest ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * Same fields as reportStatus310, with the 248 triple ending in 311.
     */
    public void reportStatusH(long uid, boolean hasVfansLevel, String rec_source) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[261] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, hasVfansLevel, rec_source}, this, 54892).isSupported) {
            return;
        }
        AbstractClickReport reportData = new ReadOperationReport(248, 248001, 248001311);
        reportData.setFieldsInt3(uid);
        reportData.setFieldsInt4(hasVfansLevel ? 1 : 2);
        reportData.setFieldsStr1(rec_source);
        sendReport(reportData);
    }

    /**
     * rec_source goes to fieldsInt1, similar_num to fieldsInt3, the offline flag to fieldsInt4 as
     * 1 or 2, and fans_mid to toUid.
     */
    public void reportStatusK(int rec_source, long similar_num, boolean bOfflineRequest,
                              long fans_mid, String song_id, String ugc_id, long ugc_mask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[261] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rec_source, similar_num, bOfflineRequest, fans_mid, song_id, ugc_id, ugc_mask}, this, 54894).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(248, 248001, 248001351);
        reportData.setFieldsInt1(rec_source);
        reportData.setFieldsInt3(similar_num);
        reportData.setFieldsInt4(bOfflineRequest ? 1 : 2);
        reportData.setToUid(fans_mid);
        reportData.setSongId(song_id);
        reportData.setUgcId(ugc_id);              //UGCID
        reportData.setUgcMask1(ugc_mask);           //UGC_MASK
        reportData.setPrdType(-1);
        sendReport(reportData);
    }

    /**
     * The uid-status reads send toUid plus the same 1-or-2 comparison in fieldsInt4, and differ
     * only in their id.
     */
    public void reportUidStatus(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[264] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54913).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdX0()[0],
                ReadReportIds.getReadIdX0()[1], ReadReportIds.getReadIdX0()[2]);
        reportData.setToUid(uid);
        // 1 only when uid equals AccountFacade.instance.getLastLoginTime(), otherwise 2.
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * Adds friendShowNum in fieldsInt5, under readIdZ0.
     */
    public void reportUidStatus2(long uid, int friendShowNum) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[264] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, friendShowNum}, this, 54919).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdZ0()[0],
                ReadReportIds.getReadIdZ0()[1], ReadReportIds.getReadIdZ0()[2]);
        reportData.setToUid(uid);
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        reportData.setFieldsInt5(friendShowNum);
        sendReport(reportData);
    }

    /**
     * Uses readIdW0. The same triple is written inline in reportSongPage.
     */
    public void reportUidStatus3(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[263] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54911).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdW0()[0],
                ReadReportIds.getReadIdW0()[1], ReadReportIds.getReadIdW0()[2]);
        reportData.setToUid(uid);
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * Uses readIdA1.
     */
    public void reportUidStatus4(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[265] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54922).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdA1()[0],
                ReadReportIds.getReadIdA1()[1], ReadReportIds.getReadIdA1()[2]);
        reportData.setToUid(uid);
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * Uses readIdY0.
     */
    public void reportUidStatus5(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[264] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(uid, this, 54916).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdY0()[0],
                ReadReportIds.getReadIdY0()[1], ReadReportIds.getReadIdY0()[2]);
        reportData.setToUid(uid);
        reportData.setFieldsInt4(uid == AccountFacade.instance.getLastLoginTime() ? 1 : 2);
        sendReport(reportData);
    }

    /**
     * A write report (writeIdF) of a follow action from search, with the current live room
     * attached when there is one.
     */
    public void reportSearchUsersFollow(int iOprType, long uid, String roomId, int iFromType, int iShowType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[232] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{iOprType, uid, roomId, iFromType, iShowType}, this, 54660).isSupported) {
            return;
        }
        LogUtil.d("NewUserPageReporter",
                "reportSearchUsersFollow(), oprType: " + iOprType + ", destUid: " + uid + ", strRoomId: " + roomId + "  fromType: " + iFromType);
        WriteOperationReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdF()[0],
                WriteReportIds.getWriteIdF()[1], WriteReportIds.getWriteIdF()[2], false);
        reportData.setFieldsInt1(iOprType);
        reportData.setToUid(uid);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsStr1(roomId);
        reportData.setFieldsStr5("attention");
        // If the live service returns no room, the room id and show id slots stay unset. roomId
        // from the caller still goes in fieldsStr1 either way.
        RoomInfo roomInfo = Modular.getLiveService().getRoomInfo();
        if (roomInfo != null) {
            reportData.setRoomid(roomInfo.strRoomId);
            reportData.setShowid(roomInfo.strShowId);
        }
        // The empty-string prefix turns the int into text. For example, 3 becomes "3".
        reportData.setShowtype("" + iShowType);
        sendReport(reportData);
    }

    /**
     * A write report (writeIdK) whose error code is sent as text. For example, -5 becomes "-5".
     */
    public void reportSearchUploadError(int videoDuration, int uploadTimeCost,
                                        int srcPage, int errorCode) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{videoDuration, uploadTimeCost, srcPage, errorCode}, this, 54959).isSupported) {
            return;
        }
        LogUtil.d("NewUserPageReporter",
                "reportSearchUsersFollow(), videoDuration: " + videoDuration + ", uploadTimeCost: " + uploadTimeCost + ", srcPage: " + srcPage + ", errorCode: " + errorCode);
        AbstractClickReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdK()[0],
                WriteReportIds.getWriteIdK()[1], WriteReportIds.getWriteIdK()[2], false);
        reportData.setFieldsStr1(String.valueOf(errorCode));
        // videoDuration goes to fieldsInt3, srcPage to fieldsInt5 and uploadTimeCost to
        // fieldsInt6.
        reportData.setFieldsInt3(videoDuration);
        reportData.setFieldsInt5(srcPage);
        reportData.setFieldsInt6(uploadTimeCost);
        sendReport(reportData);
    }

    /**
     * allDuration goes to fieldsInt1 and pickUid to toUid, under writeIdL.
     */
    public void reportSearchDuration(long pickUid, int allDuration) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pickUid, allDuration}, this, 54960).isSupported) {
            return;
        }
        LogUtil.d("NewUserPageReporter",
                "reportSearchUsersFollow(), videoDuration: " + allDuration);
        WriteOperationReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdL()[0],
                WriteReportIds.getWriteIdL()[1], WriteReportIds.getWriteIdL()[2], false);
        reportData.setFieldsInt1(allDuration);
        reportData.setToUid(pickUid);
        // Written with the condition inverted compared with the other checks, but with the same
        // result: an equal value gives 1 and anything else gives 2.
        reportData.setFieldsInt4(
                pickUid != AccountFacade.instance.getLastLoginTime()
                            ? 2 : 1);
        sendReport(reportData);
    }

    /**
     * vid goes to fieldsStr1, iTotal to fieldsInt3, srcPage to fieldsInt5 and videoDuration to
     * fieldsInt6, under writeIdJ.
     */
    public void reportSearchVideoError(String vid, int iTotal, int videoDuration,
                                       int srcPage) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[269] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vid, iTotal, videoDuration, srcPage}, this, 54958).isSupported) {
            return;
        }
        LogUtil.d("NewUserPageReporter",
                "reportSearchUsersFollow(), vid: " + vid + ", videoDuration: " + iTotal + ", uploadTimeCost: " + videoDuration + ", srcPage: " + srcPage);
        AbstractClickReport reportData = new WriteOperationReport(WriteReportIds.getWriteIdJ()[0],
                WriteReportIds.getWriteIdJ()[1], WriteReportIds.getWriteIdJ()[2], false);
        reportData.setFieldsStr1(vid);
        reportData.setFieldsInt3(iTotal);
        reportData.setFieldsInt5(srcPage);
        reportData.setFieldsInt6(videoDuration);
        sendReport(reportData);
    }

    /**
     * The common exit for built reports. It is final so subclasses cannot skip it. Its guard
     * applies even to reports from unguarded builders, so when the proxy takes this call,
     * everything routed here is dropped.
     */
    public final void sendReport(AbstractClickReport report) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[157] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 54060).isSupported) {
            return;
        }
        // The manager is read into a local once, so the null test and the report call use the same
        // reference.
        ClickReportManager reportManager = this.reportManager;
        if (reportManager != null) {
            reportManager.report(report);
        }
    }

    /**
     * Updates the page stamp used by the later exposure and attention reports. It is guarded like
     * the reports, so when the proxy takes the call, fromPageType keeps its old value.
     */
    public void setFromPageType(int type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[172] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(type, this, 54181).isSupported) {
            return;
        }
        // The log runs before the assignment but after the guard, so an intercepted call leaves no
        // log line.
        LogUtil.d("NewUserPageReporter", "setUserPageFromPage(), iFromPage: " + type);
        fromPageType = type;
    }

    /**
     * Maps the role codes to the strings sent as role type: 2 gives "6", 3 gives "7" and 1 gives
     * "8". Any other value, 0 included, gives "-1".
     */
    public final String roleTypeOf(int role) {
        if (2 == role) {
            return "6";
        }
        if (3 == role) {
            return "7";
        }
        if (1 == role) {
            return "8";
        }
        return "-1";
    }

    /**
     * mid goes to toUid and type to the from page, while roleName goes to fieldsStr1.
     */
    public void reportRoleRead(long mid, String roleName, int role, int type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[184] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mid, roleName, role, type}, this, 54275).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdUpperL()[0],
                ReadReportIds.getReadIdUpperL()[1], ReadReportIds.getReadIdUpperL()[2]);
        reportData.setFieldsStr1(roleName);
        reportData.setToUid(mid);
        reportData.setFromPage(type);
        reportData.setShowtype("-1");
        // This is the four-letter string "null", not a null reference, so the field is always
        // filled.
        reportData.setRoomid("null");
        // The int role is converted through roleTypeOf before it is sent.
        reportData.setRoletype(roleTypeOf(role));

        sendReport(reportData);
    }

    /**
     * fromPage is sent in fieldsInt3 rather than through setFromPage, and the long second argument
     * is sent as toUid.
     */
    public void reportFieldRead(int fromPage, long hasKtvRoom, int hasVfansLevel, String rec_source) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[169] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromPage, hasKtvRoom, hasVfansLevel, rec_source}, this, 54158).isSupported) {
            return;
        }
        ReadOperationReport reportData = new ReadOperationReport(ReadReportIds.getReadIdE()[0],
                ReadReportIds.getReadIdE()[1], ReadReportIds.getReadIdE()[2]);

        reportData.setFieldsInt3(fromPage);
        reportData.setFieldsInt4(hasVfansLevel);
        reportData.setToUid(hasKtvRoom);
        reportData.setFieldsStr1(rec_source);
        reportData.setFieldsStr5("my-center");
        sendReport(reportData);
    }

    /** Exposure of the user page's game row (mode 8): how many games it shows and their ids, "{101/102}". */
    public void reportGameListExposure(int count, String gameIds) {
        // No guard. count goes to fieldsInt1 and the id string to fieldsStr1, unchanged.
        ReadOperationReport reportData = new ReadOperationReport(247, 247001, 247001901);
        reportData.setFieldsInt1(count);
        reportData.setFieldsStr1(gameIds);
        sendReport(reportData);
    }

    /** Exposure of the secondary game row (mode 9), with the same fields as reportGameListExposure. */
    public void reportSecondaryGameListExposure(int count, String gameIds) {
        // Same as reportGameListExposure, with the third id number ending in 902 instead of 901.
        ReadOperationReport reportData = new ReadOperationReport(247, 247001, 247001902);
        reportData.setFieldsInt1(count);
        reportData.setFieldsStr1(gameIds);
        sendReport(reportData);
    }

    /** A click on a row of the following list, reported under the list page's code. */
    public void reportFollowItemClick(int pageCode) {
        // Uses the one-argument ReadOperationReport constructor, so the single caller code stands
        // in for the whole triple.
        sendReport(new ReadOperationReport(pageCode));
    }

    /** The user page is opened from pageCode: the user page's reports carry it as their from page. */
    public void reportJumpToUserPage(int pageCode) {
        // Sends nothing by itself. It only updates fromPageType, and is subject to
        // setFromPageType's guard.
        setFromPageType(pageCode);
    }

    /**
     * A feed exposure on the follow tab: the feed fields as reportFeedsItemC takes them, with id
     * readIdH, plus the auto-play card count (fieldsInt7) and whether the player is attached
     * (fieldsInt8).
     */
    public void reportFeedItemExposure(int iFromType, int iElementType, int iElementPosition,
                                       boolean isUgc, long ugcfansnumber, String elementId, String ugcId,
                                       long songClick, long ugcClick, int mAreaType, int cardCount, int playerAttached) {
        // Reads readIdH directly as a field, the same array that getReadIdH returns. The boolean
        // becomes fieldsInt1 as 2 for true and 1 for false. Unlike reportFeedsItem, there is no
        // owner lookup for fieldsInt6 and no product type.
        ReadOperationReport reportData = buildFeedExposure(ReadReportIds.readIdH, iFromType, iElementType,
                iElementPosition, isUgc ? 2 : 1, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType);
        // Added after the shared build, so these two fields are the only difference from a plain
        // feed exposure.
        reportData.setFieldsInt7(cardCount);
        reportData.setFieldsInt8(playerAttached);
        sendReport(reportData);
    }

    /**
     * A feed exposure on the recommendation tab, with id readIdI: the avatar show status
     * (fieldsInt1), the feed's format type (fieldsInt9), the recommendation's reason code, trace,
     * algorithm, reason and test id, the auto-play card count and player state as in
     * reportFeedItemExposure.
     */
    public void reportRecFeedItemExposure(int iFromType, int iElementType, int avatarShowStatus,
                                          int iElementPosition, int formatType, long ugcfansnumber, String elementId,
                                          String ugcId, long songClick, long ugcClick, int recReasonCode,
                                          String trace_id, String algorithm_type, String recsource_type,
                                          String recsource_id, int mAreaType, int cardCount, int playerAttached,
                                          boolean isRecommend) {
        // Here the caller's avatar status fills the fieldsInt1 slot that the follow-tab exposure
        // uses for its UGC flag.
        ReadOperationReport reportData = buildFeedExposure(ReadReportIds.readIdI, iFromType, iElementType,
                iElementPosition, avatarShowStatus, ugcfansnumber, elementId, ugcId, songClick, ugcClick, mAreaType);
        reportData.setFieldsInt7(cardCount);
        reportData.setFieldsInt8(playerAttached);
        reportData.setFieldsInt9(formatType);
        reportData.setFieldsInt10(recReasonCode);
        // The flag is sent as the string "1" or "0" in fieldsStr6.
        reportData.setFieldsStr6(isRecommend ? "1" : "0");
        reportData.setTraceId(trace_id);
        reportData.setAlgorithmtype(algorithm_type);
        reportData.setRecType(recsource_type);
        reportData.setRecSource(recsource_id);
        sendReport(reportData);
    }

    /**
     * Fills the fields common to both feed exposures but does not send. Each caller adds its own
     * fields and then calls sendReport. The song id is skipped when elementId is null or empty.
     */
    private ReadOperationReport buildFeedExposure(int[] id, int iFromType, int iElementType, int iElementPosition,
                                                  int int1, long ugcfansnumber, String elementId, String ugcId,
                                                  long songClick, long ugcClick, int mAreaType) {
        ReadOperationReport reportData = new ReadOperationReport(id[0], id[1], id[2]);
        reportData.setFieldsInt1(int1);
        reportData.setFieldsInt2(iFromType);
        reportData.setFieldsInt3(iElementType);
        reportData.setFieldsInt4(mAreaType);
        reportData.setFieldsInt5(iElementPosition);
        reportData.setToUid(ugcfansnumber);
        if (!TextUtils.isEmpty(elementId)) {
            reportData.setSongId(elementId);
        }
        reportData.setUgcId(ugcId);
        reportData.setMatchId(songClick);
        reportData.setUgcMask1(ugcClick);
        reportData.setFieldsStr5("listen");
        return reportData;
    }

    /** The page of a song was opened from a push message (BillboardSingleActivity). */
    public void reportSongPage(String songId) {
        // The inline triple equals readIdW0. Only the song id is attached.
        ReadOperationReport reportData = new ReadOperationReport(247, 247001, 247001801);
        reportData.setSongId(songId);
        sendReport(reportData);
    }

    /** When the duet page was first opened (elapsed time), for the time its tabs were shown after. */
    private long duetPageStartTime = 0L;

    /** Starts the duet page's timer; later calls keep the first start. */
    public void startTimerOnce() {
        // 0 means "not started", so only the first call records a time. Nothing in this class
        // resets it, so one reporter measures every later tab from that first start.
        // elapsedRealtime keeps counting through device sleep.
        if (duetPageStartTime == 0L) {
            duetPageStartTime = android.os.SystemClock.elapsedRealtime();
        }
    }

    /** The duet page's recommend tab was shown for the first time. */
    public void onRecommendTabShown() {
        // The number becomes the third id, combined with 248 and 248109 in reportDuetTabShown.
        reportDuetTabShown(248109205);
    }

    /** The duet page's follow tab was shown for the first time. */
    public void onFollowTabShown() {
        // Like onRecommendTabShown, but with the third id ending in 206.
        reportDuetTabShown(248109206);
    }

    /** The tab's first showing, with the milliseconds since the page was opened. */
    private void reportDuetTabShown(int reserves) {
        // The first two id numbers are fixed here, and the caller supplies only the third.
        ReadOperationReport reportData = new ReadOperationReport(248, 248109, reserves);
        // If startTimerOnce never ran, no duration is attached, instead of sending the uptime
        // since boot.
        if (duetPageStartTime != 0L) {
            // A separate setter from setFieldsInt1, taking the long difference. For example, a
            // start at 10,000 and showing at 12,500 sends 2,500 ms.
            reportData._setFieldsInt1(android.os.SystemClock.elapsedRealtime() - duetPageStartTime);
        }
        sendReport(reportData);
    }

    /** The collected playlists of the collections page shown, under an id chosen here. */
    public void reportPlaylistCollectionShow() {
        // Calls the manager directly, so neither the SwordSwitches guard nor sendReport is
        // involved.
        if (reportManager != null) {
            reportManager.report(new ReadOperationReport(248, 248524, 248524001));
        }
    }
    // The nearby profile editor's points below have no report codes; each is
    // written to the log with its values.
    private void logNearby(String point, Object... values) {
        // Arrays.toString formats the values. For example, logNearby("exit", 2, 3) logs "nearby
        // exit [2, 3]", and no values give "[]". The tag is "UserPageReporter", unlike the
        // "NewUserPageReporter" tag on the debug lines above.
        LogUtil.i("UserPageReporter", "nearby " + point + " " + java.util.Arrays.toString(values));
    }

    /**
     * The guide type appears as the only bracketed value.
     */
    public void reportBasicInfoEditExposure(int guideType) { logNearby("basic_info_expose", guideType); }

    public void reportPhotoEditExposure(int guideType) { logNearby("photo_expose", guideType); }

    public void reportVoiceEditExposure(int guideType) { logNearby("voice_expose", guideType); }

    /**
     * Called with no values, so the line ends in "[]".
     */
    public void reportVoiceModifyExposure() { logNearby("voice_modify_expose"); }

    public void reportEditDoneExposure(int guideType) { logNearby("done_expose", guideType); }

    /**
     * The values are logged in argument order, doneStep then furthestStep.
     */
    public void reportEditExit(int doneStep, int furthestStep) { logNearby("exit", doneStep, furthestStep); }

    /**
     * A null birthday is logged as "[null]" without error.
     */
    public void reportBirthday(String birthday) { logNearby("birthday", birthday); }

    /**
     * Logged under the point "voice_preview".
     */
    public void reportFieldOnlyO(int editMode) { logNearby("voice_preview", editMode); }

    /**
     * Logged under the point "voice_next".
     */
    public void reportFieldOnlyU2(int guideType) { logNearby("voice_next", guideType); }

    /**
     * channel comes before fromPage in the bracketed list.
     */
    public void reportPhotoChannel(int channel, int fromPage) { logNearby("photo_channel", channel, fromPage); }

    public void reportUploadPhoto(int guideType) { logNearby("photo_upload", guideType); }

    public void reportDeletePhoto(int guideType) { logNearby("photo_delete", guideType); }

    /**
     * The bracketed list is added, amount, guideType, in that order.
     */
    public void reportPhotoEditBack(int added, int amount, int guideType) { logNearby("photo_back", added, amount, guideType); }

    /**
     * Same three values and order as reportPhotoEditBack, under the point "photo_next".
     */
    public void reportPhotoEditNext(int added, int amount, int guideType) { logNearby("photo_next", added, amount, guideType); }
}
