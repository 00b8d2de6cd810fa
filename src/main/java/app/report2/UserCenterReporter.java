/*
 * Builds click reports for the profile page, its follow, fan and friend lists and recommended
 * users, and hands each one to reportManager. Each method creates a ReadOperationReport or a
 * WriteOperationReport with a fixed three-part key, copies its arguments into numbered int and
 * string fields, and calls reportManager.report once. The methods from reportPageEntry to
 * reportFriendShow first test a bit of SwordSwitches.switches23 and return without reporting when
 * SwordProxy says it handled the call. The methods declared after them have no hook of their own,
 * though reportItemShow, reportItemClick and reportFriendItemClick pass through hooked methods.
 * The profile page's own reports share the key 247/247100 through the private reportUserCenter.
 */
package app.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 用户中心的上报 user-center
 */

public class UserCenterReporter {
    /**
     * Every report method calls report on this field without a null check, so it must be set
     * before any report is made.
     */
    public ClickReportManager reportManager;

    public UserCenterReporter(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }

    public static UserCenterReporter getInstance() {
        // Patch hook: returns the proxied result when SwordProxy handles the call.
        byte[] switches23 = SwordSwitches.switches23;
        // switches23[140] >> 2 & 1 picks bit 2: a byte of 4 passes the test and a byte of 3
        // doesn't. The proxy's result is cast and returned only when it says isSupported.
        if (switches23 != null && (switches23[140] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53923);
            if (result.isSupported) {
                return (UserCenterReporter) result.result;
            }
        }
        // Returns the instance held in the userCenterReporter field of getReporter()'s result
        // instead of building one; UserCompReporter.getInstance, by contrast, makes a new object
        // on each call.
        return KaraokeProvider.getReporter().userCenterReporter;
    }

    public void reportPageEntry(int tabReportEntry, int popularity) {
        byte[] switches23 = SwordSwitches.switches23;
        // proxyMoreArgs receives the arguments boxed, in declaration order. When the proxy
        // supports the call, no report is built at all.
        if (switches23 != null && (switches23[162] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tabReportEntry, popularity}, this, 54103).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247,
                247044,
                247044201);
        // The first int field is 1 here whatever the entry is; popularity goes in the third int
        // field and the tab entry is sent as the from page.
        report.setFieldsInt1(1L);
        report.setFieldsInt3(popularity);
        report.setFromPage(tabReportEntry);
        reportManager.report(report);
    }


    public void reportPrivilegeShow() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[174] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54199).isSupported) {
            return;
        }
        // No field is set, so the key alone makes up the report; reportPrivilegeEnter does the
        // same under 248/248300.
        ReadOperationReport report = new ReadOperationReport(247,
                247300,
                247300201);
        reportManager.report(report);
    }

    public void reportAttentionRead() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[160] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54083).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248,
                248044,
                248044304);
        // "attention" in the fifth string field is shared by the follow list reports below;
        // reportFansShow, reportFollowShow, reportFriendShow and reportAuthFriendCount set
        // "my-center" instead.
        report.setFieldsStr5("attention");
        reportManager.report(report);
    }

    public void reportAttentionWrite() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[160] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54087).isSupported) {
            return;
        }
        // The write counterpart of reportAttentionRead, with the same "attention" tag. It shares
        // sub id 371044 with reportFollowCancel, and reserves 371044102 tells them apart.
        AbstractClickReport report = new WriteOperationReport(371,
                371044,
                371044102,
                false);
        report.setFieldsStr5("attention");
        reportManager.report(report);
    }

    public void reportAttentionShow(int position, long uid, int popularity) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[153] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, uid, popularity}, this, 54030).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248,
                248042,
                248042201);
        // The int fields are filled through the underscore setters, and the shown user goes in
        // toUid rather than uid, as in the other list item reports.
        report._setFieldsInt1(position);
        report._setFieldsInt3(popularity);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        reportManager.report(report);
    }

    public void reportAttentionRecommend(long uid, int type, int popularity, int position, String exposure, String logInfo, String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[154] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type, popularity, position, exposure, logInfo, str}, this, 54037).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248,
                248043,
                248043201);
        // Arguments map to fields as follows: type to int1, popularity to int2, position to int3,
        // exposure to the trace id, logInfo to the algorithm type and str to the fourth string
        // field. reportItemShow depends on this order.
        report._setFieldsInt1(type);
        report._setFieldsInt2(popularity);
        report._setFieldsInt3(position);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        report.setTraceId(exposure);
        report.setAlgorithmtype(logInfo);
        report.setFieldsStr4(str);
        reportManager.report(report);
    }

    public void reportAttentionClick(int type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[159] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(type, this, 54077).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248,
                248043,
                248043205);
        // Uses setFieldsInt1, not the underscore form used by the neighbouring list reports;
        // reportFriendItemClick also arrives here.
        report.setFieldsInt1(type);
        report.setFieldsStr5("attention");
        reportManager.report(report);
    }

    public void reportAttentionRecommendRead(long uid, int type, int popularity, int position, String traceId, String algorithmType, String extra) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[157] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type, popularity, position, traceId, algorithmType, extra}, this, 54061).isSupported) {
            return;
        }
        // Same fields as reportAttentionRecommend under reserves 248043202; reportItemClick
        // forwards its seven arguments here in the same order.
        ReadOperationReport report = new ReadOperationReport(248,
                248043,
                248043202);
        report._setFieldsInt1(type);
        report._setFieldsInt2(popularity);
        report._setFieldsInt3(position);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(extra);
        reportManager.report(report);
    }

    public void reportAttentionFromPage(int tabReportEntry) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[161] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(tabReportEntry, this, 54096).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247,
                247043,
                247043301);
        // The tab entry, sent as the from page, is the only caller value in this report.
        report.setFromPage(tabReportEntry);
        report.setFieldsStr5("attention");
        reportManager.report(report);
    }

    public void reportUserAction(long uid, String type, int position, int popularity, int atFriend) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[171] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type, position, popularity, atFriend}, this, 54175).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(1114,
                1114001,
                1114001999,
                false);
        // The user goes in uid, not toUid, and type is a string sent through setTypeStr; position,
        // popularity and atFriend fill int1 to int3.
        report.setUid(uid);
        report.setTypeStr(type);
        report.setFieldsInt1(position);
        report.setFieldsInt2(popularity);
        report.setFieldsInt3(atFriend);
        reportManager.report(report);
    }

    public void reportUserActionSecond(long uid, String type, int position, int popularity, int atFriend) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[173] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type, position, popularity, atFriend}, this, 54186).isSupported) {
            return;
        }
        // Fills the same fields as reportUserAction; only the sub id and reserves (1114002 and
        // 1114002999) and the hook bit differ.
        WriteOperationReport report = new WriteOperationReport(1114,
                1114002,
                1114002999,
                false);
        report.setUid(uid);
        report.setTypeStr(type);
        report.setFieldsInt1(position);
        report.setFieldsInt2(popularity);
        report.setFieldsInt3(atFriend);
        reportManager.report(report);
    }

    public void reportFollowUser(long fromUid, long destAll, long curActionUid, boolean isClickFromRecommend) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[146] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromUid, destAll, curActionUid, isClickFromRecommend}, this, 53969).isSupported) {
            return;
        }
        // The only write report in this class that passes a caller value as the fourth constructor
        // argument; the others pass false.
        WriteOperationReport report = new WriteOperationReport(371,
                371042,
                371042101,
                isClickFromRecommend);
        // destAll goes in int1, fromUid in int2 and the acting user in uid. The relation type is
        // fixed at -1 in all four follow reports (follow, unfollow, cancel and recommend).
        report.setFieldsInt1(destAll);
        report.setFieldsInt2(fromUid);
        report.setUid(curActionUid);
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);
        reportManager.report(report);
    }

    public void reportUnfollowUser(long fromUid, long destAll, long curActionUid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[144] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromUid, destAll, curActionUid}, this, 53956).isSupported) {
            return;
        }
        // Same field layout as reportFollowUser, under sub id 371043, with false as the fourth
        // argument.
        WriteOperationReport report = new WriteOperationReport(371,
                371043,
                371043101,
                false);
        report.setFieldsInt1(destAll);
        report.setFieldsInt2(fromUid);
        report.setUid(curActionUid);
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);
        reportManager.report(report);
    }

    public void reportFollowCancel(long fromUid, long destAll, long curActionUid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[147] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromUid, destAll, curActionUid}, this, 53981).isSupported) {
            return;
        }
        // Same layout again under 371044101; only the key separates it from reportUnfollowUser.
        WriteOperationReport report = new WriteOperationReport(371,
                371044,
                371044101,
                false);
        report.setFieldsInt1(destAll);
        report.setFieldsInt2(fromUid);
        report.setUid(curActionUid);
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);
        reportManager.report(report);
    }

    public void reportFollowRecommend(long destAll, long curActionUid, String str, String traceId, String algorithmType, String logInfo) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[150] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{destAll, curActionUid, str, traceId, algorithmType, logInfo}, this, 54005).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(371,
                371043,
                371043201,
                false);
        // Fields don't follow the parameter order: str goes to the third string field, logInfo to
        // the fourth, algorithmType through setAlgorithm and traceId to the trace id. There is no
        // fromUid, so int2 isn't set.
        report.setFieldsStr3(str);
        report.setFieldsStr4(logInfo);
        report.setAlgorithm(algorithmType);
        report.setTraceId(traceId);

        report.setFieldsInt1(destAll);
        report.setUid(curActionUid);
        report.setFieldsStr5("attention");
        report.setRelationType(-1L);
        reportManager.report(report);
    }

    public void reportFansCount(int fansCount) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[165] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(fansCount, this, 54128).isSupported) {
            return;
        }
        // Reserves 248043102; reportCountWrite uses 248043101 under the same sub id, and fansCount
        // alone fills int1.
        AbstractClickReport report = new WriteOperationReport(248,
                248043,
                248043102,
                false);
        report.setFieldsInt1(fansCount);
        reportManager.report(report);
    }

    public void reportStatusWrite(int i) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[167] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(i, this, 54139).isSupported) {
            return;
        }
        // reportStatusWrite, reportStatusWriteSecond and reportStatusWriteThird differ only in
        // reserves (248044301, 248044302, 248044303) and in their hook bits. In each, i goes into
        // int1 unchanged.
        AbstractClickReport report = new WriteOperationReport(248,
                248044,
                248044301,
                false);
        report.setFieldsInt1(i);
        reportManager.report(report);
    }

    public void reportStatusWriteThird(int i) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[170] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(i, this, 54162).isSupported) {
            return;
        }
        AbstractClickReport report = new WriteOperationReport(248,
                248044,
                248044303,
                false);
        report.setFieldsInt1(i);
        reportManager.report(report);
    }

    public void reportStatusWriteSecond(int i) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[168] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(i, this, 54152).isSupported) {
            return;
        }
        AbstractClickReport report = new WriteOperationReport(248,
                248044,
                248044302,
                false);
        report.setFieldsInt1(i);
        reportManager.report(report);
    }

    public void reportCountWrite(int i, int ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[164] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{i, ugcId}, this, 54117).isSupported) {
            return;
        }
        AbstractClickReport report = new WriteOperationReport(248,
                248043,
                248043101,
                false);
        // i fills the first int field and ugcId the second; no user is sent with this report.
        report.setFieldsInt1(i);
        report.setFieldsInt2(ugcId);
        reportManager.report(report);
    }

    public void reportPageWrite(int tabReportEntry, int myself, int popularity) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[163] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tabReportEntry, myself, popularity}, this, 54109).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(248,
                248044,
                248044201,
                false);
        // int1 is fixed at 1, as in reportPageEntry, but here myself goes in int3 and popularity
        // moves one slot later, to int4.
        report.setFieldsInt1(1L);
        report.setFieldsInt3(myself);
        report.setFieldsInt4(popularity);
        report.setFromPage(tabReportEntry);
        reportManager.report(report);
    }

    public void reportPageWriteSecond(int tabReportEntry, int myself) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[163] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tabReportEntry, myself}, this, 54112).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(248,
                248044,
                248044102,
                false);
        // Fixed values are int1 = 1 and int2 = 4; there is no popularity argument, so int4 isn't
        // set.
        report.setFieldsInt1(1L);
        report.setFieldsInt2(4L);
        report.setFieldsInt3(myself);
        report.setFromPage(tabReportEntry);
        reportManager.report(report);
    }

    public void reportPrivilegeRead(int imageType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[177] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(imageType, this, 54220).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248,
                248300,
                248300202);
        // imageType is the only field; reportPrivilegeEnter sends reserves 248300201 under the
        // same sub id with no fields.
        report.setFieldsInt1(imageType);
        reportManager.report(report);
    }

    public void reportPrivilegeEnter() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[175] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54208).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248,
                248300,
                248300201);
        reportManager.report(report);
    }

    public void reportUserRead(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[181] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 54249).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248,
                248945,
                248945002);
        // The viewed user goes in toUid, whereas reportCountRead below puts its argument in int1.
        report.setToUid(uid);
        reportManager.report(report);
    }

    public void reportCountRead(int uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[180] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 54241).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248,
                248945,
                248945001);
        // Although the parameter is named uid, it is sent in the first int field and not in toUid.
        report.setFieldsInt1(uid);
        reportManager.report(report);
    }

    public void reportVisitWrite(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[184] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 54273).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(371,
                371945,
                371945001,
                false);

        // int1 is set to 0 explicitly, and the visited user goes in uid rather than toUid.
        report.setFieldsInt1(0L);
        report.setUid(uid);
        reportManager.report(report);
    }

    public void reportUserReadSecond(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[182] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 54262).isSupported) {
            return;
        }
        // Same as reportUserRead but with reserves 248945003; reportUserReadThird sends the same
        // toUid report under 247/247945.
        ReadOperationReport report = new ReadOperationReport(248,
                248945,
                248945003);
        report.setToUid(uid);
        reportManager.report(report);
    }

    public void reportUserReadThird(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[185] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 54285).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247,
                247945,
                247945001);
        report.setToUid(uid);
        reportManager.report(report);
    }


    public void reportEmptyRead() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[178] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54232).isSupported) {
            return;
        }
        // Only the key is sent: 247945999, under the same sub id as reportUserReadThird.
        ReadOperationReport report = new ReadOperationReport(247,
                247945,
                247945999);
        reportManager.report(report);
    }

    public void reportFansShow(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[141] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 53933).isSupported) {
            return;
        }
        // The debug line is logged before the report is built. uid is sent in int1 with the
        // "my-center" tag, not in toUid.
        LogUtil.d("UserCenterReporter", "reportFansShow");
        ReadOperationReport report = new ReadOperationReport(247,
                247042,
                247042999);
        report._setFieldsInt1(uid);
        report.setFieldsStr5("my-center");
        reportManager.report(report);
    }

    public void reportAttentionRecommendShow(long uid, int type, int popularity, int position, String traceId, String algorithmType, String extra) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[152] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type, popularity, position, traceId, algorithmType, extra}, this, 54019).isSupported) {
            return;
        }
        // Same field layout as reportAttentionRecommendRead, but under 247/247043/247043202,
        // beside reportAttentionFromPage's 247043301.
        ReadOperationReport report = new ReadOperationReport(247,
                247043,
                247043202);
        report._setFieldsInt1(type);
        report._setFieldsInt2(popularity);
        report._setFieldsInt3(position);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(extra);
        reportManager.report(report);
    }

    public void reportFollowShow(long uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[143] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 53948).isSupported) {
            return;
        }
        LogUtil.d("UserCenterReporter", "reportFollowShow");
        ReadOperationReport report = new ReadOperationReport(247,
                247043,
                247043999);
        // Like reportFansShow but under sub id 247043; uid again goes in int1.
        report._setFieldsInt1(uid);
        report.setFieldsStr5("my-center");
        reportManager.report(report);
    }

    public void reportFriendShow(long uid, int type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[142] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, type}, this, 53941).isSupported) {
            return;
        }
        LogUtil.d("UserCenterReporter", "reportFriendShow");
        ReadOperationReport report = new ReadOperationReport(247,
                247044,
                247044999);
        // uid goes in int1 and type in int2. reportAuthFriendCount sends the same key with the
        // friend count and account type in those two slots.
        report._setFieldsInt1(uid);
        report._setFieldsInt2(type);
        report.setFieldsStr5("my-center");
        reportManager.report(report);
    }

    /** A recommended user shown in the follow list; reportAttentionRecommend under the recommend list's name. */
    public void reportItemShow(long uid, int sourceType, int followStatus, int position, String traceId, String algorithmType, String abTestId) {
        // followStatus lands in reportAttentionRecommend's popularity (int2), traceId in its trace
        // id, algorithmType in its algorithm type and abTestId in the fourth string field. That
        // method's switch hook applies here too.
        reportAttentionRecommend(uid, sourceType, followStatus, position, traceId, algorithmType, abTestId);
    }

    /** A recommended user opened from the follow list; reportAttentionRecommendRead under the recommend list's name. */
    public void reportItemClick(long uid, int sourceType, int followStatus, int position, String traceId, String algorithmType, String abTestId) {
        // Passes through reportAttentionRecommendRead's switch hook, which sends followStatus as
        // int2.
        reportAttentionRecommendRead(uid, sourceType, followStatus, position, traceId, algorithmType, abTestId);
    }

    /**
     * The friend list of one bound account type (1 QQ, 2 WeChat, 3 Facebook, 4 Twitter, 5 Google)
     * shown with its friend count: the friend show report, the count in the first int field and
     * the type in the second.
     */
    public void reportAuthFriendCount(int authType, int friendCount) {
        // Unlike reportFriendShow, which uses the same key, this method has no switch hook and no
        // debug log, so only the field contents tell the two reports apart.
        ReadOperationReport report = new ReadOperationReport(247, 247044, 247044999);
        report._setFieldsInt1(friendCount);
        report._setFieldsInt2(authType);
        report.setFieldsStr5("my-center");
        reportManager.report(report);
    }

    /** reportAttentionClick under the friend list's name. */
    public void reportFriendItemClick(int type) {
        // Goes through reportAttentionClick's hook, so the report is dropped when the proxy
        // supports that call.
        reportAttentionClick(type);
    }

    /** The follow button of a friend list row: source type, position and the followed user. */
    public void reportFollowClick(int sourceType, long position, long uid) {
        // Narrowing position to int and passing 0 and three empty strings selects the
        // seven-argument overload. For example, (2, 5L, 100L) sends sourceType 2, followStatus 0
        // and position 5 to user 100.
        reportFollowClick(uid, sourceType, 0, (int) position, "", "", "");
    }

    /** The follow button of a recommended user, with the same fields as reportItemShow. */
    public void reportFollowClick(long uid, int sourceType, int followStatus, int position, String traceId, String algorithmType, String abTestId) {
        // Fills the same fields as the recommend show and read reports under reserves 248043203,
        // but unlike them it has no switch hook.
        ReadOperationReport report = new ReadOperationReport(248, 248043, 248043203);
        report._setFieldsInt1(sourceType);
        report._setFieldsInt2(followStatus);
        report._setFieldsInt3(position);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abTestId);
        reportManager.report(report);
    }

    /** A follow made by guestId of the recommended user uid. */
    public void reportFollow(long guestId, long uid, String algorithmId, String traceId, String algorithmType, String abTestId) {
        // guestId goes in int1 and the followed user in toUid. algorithmId uses the first string
        // field, which the other recommend reports here leave unset.
        ReadOperationReport report = new ReadOperationReport(248, 248043, 248043204);
        report._setFieldsInt1(guestId);
        report.setToUid(uid);
        report.setFieldsStr5("attention");
        report.setFieldsStr1(algorithmId);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abTestId);
        reportManager.report(report);
    }

    // The profile tab's (user center's) own reports, under ids chosen here (247100 and its
    // reserves); the user shown is the first int field.

    private void reportUserCenter(int reserves, long uid) {
        // Callers that have no user pass 0, so int1 is 0 for their reports; for example,
        // reportVipPageOpen sends reserves 247100003 with int1 = 0.
        ReadOperationReport report = new ReadOperationReport(247, 247100, reserves);
        report.setFieldsInt1(uid);
        reportManager.report(report);
    }

    /** A recommended user's avatar of the header shown. */
    public void reportRecUserExposure(nornetia.UserInfo info) {
        // A null info sends uid 0 instead of throwing.
        reportUserCenter(247100001, info == null ? 0L : info.uUid);
    }

    public void reportLevelClick(long uid) {
        reportUserCenter(247100002, uid);
    }

    public void reportVipPageOpen() {
        reportUserCenter(247100003, 0L);
    }

    public void reportCompleteDataGuideExposure() {
        reportUserCenter(247100004, 0L);
    }

    public void reportAssetManagementClick() {
        reportUserCenter(247100005, 0L);
    }

    /** The family tag shown: the family's id and its value (auth key 23). */
    public void reportFamilyTagExposure(long uid, String familyId, int familyValue) {
        // Can't go through reportUserCenter, because it also fills int2 with the family value and
        // str1 with the family id.
        ReadOperationReport report = new ReadOperationReport(247, 247100, 247100006);
        report.setFieldsInt1(uid);
        report.setFieldsInt2(familyValue);
        report.setFieldsStr1(familyId);
        reportManager.report(report);
    }

    public void reportPageExposure(long uid) {
        // Reserves 247100007 to 247100022 follow declaration order from reportPageExposure to
        // reportSettingClick, and each report sends only the uid in int1.
        reportUserCenter(247100007, uid);
    }

    public void reportHeadLayoutClick(long uid) {
        reportUserCenter(247100008, uid);
    }

    public void reportFollowerClick(long uid) {
        reportUserCenter(247100009, uid);
    }

    public void reportFollowingClick(long uid) {
        reportUserCenter(247100010, uid);
    }

    public void reportNewFriendsClick(long uid) {
        reportUserCenter(247100011, uid);
    }

    public void reportOpusClick(long uid) {
        reportUserCenter(247100012, uid);
    }

    public void reportAccompanimentsClick(long uid) {
        reportUserCenter(247100013, uid);
    }

    public void reportRecordsClick(long uid) {
        reportUserCenter(247100014, uid);
    }

    public void reportChorusUploadClick(long uid) {
        reportUserCenter(247100015, uid);
    }

    public void reportPhotosClick(long uid) {
        reportUserCenter(247100016, uid);
    }

    public void reportWalletClick(long uid) {
        reportUserCenter(247100017, uid);
    }

    public void reportCashClick(long uid) {
        reportUserCenter(247100018, uid);
    }

    public void reportPlayHistoryClick(long uid) {
        reportUserCenter(247100019, uid);
    }

    public void reportCollectionClick(long uid) {
        reportUserCenter(247100020, uid);
    }

    public void reportCompetitionClick(long uid) {
        reportUserCenter(247100021, uid);
    }

    public void reportSettingClick(long uid) {
        reportUserCenter(247100022, uid);
    }

    public void reportEditDataClick() {
        // reportEditDataClick and reportCloseGuideClick send no user, so int1 is 0.
        reportUserCenter(247100023, 0L);
    }

    public void reportCloseGuideClick() {
        reportUserCenter(247100024, 0L);
    }

    /** The scan entry clicked, with where from (type). */
    public void reportScanClick(long uid, int type) {
        // Like reportFamilyTagExposure, it builds the report itself so it can add a second int
        // field, here type.
        ReadOperationReport report = new ReadOperationReport(247, 247100, 247100025);
        report.setFieldsInt1(uid);
        report.setFieldsInt2(type);
        reportManager.report(report);
    }

    public void reportVipBadgeClick() {
        // Reserves 247100001 to 247100026 are each used once in this class, so a new profile
        // report under 247100 needs a number outside that range.
        reportUserCenter(247100026, 0L);
    }
}
