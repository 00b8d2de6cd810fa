/*
 * Builds analytics click reports for a live room and sends them on. Each public reporter creates a
 * ReadOperationReport or a WriteOperationReport from a three-int code table or a single code, sets
 * its event fields, and passes it to sendReadReport, sendWriteReports or sendReport; those end in
 * the ClickReportManager given to the constructor. A few start, join, connection and CDN events go
 * to StatReporter under string event names instead. intercept stamps the current room's id, show
 * id, anchor uid, role and show type into a report, read from LiveContext's live controller at
 * call time, so its output follows whichever room is current then. Many methods first test one bit
 * of SwordSwitches.switches8 and, when SwordProxy reports the call supported, return without
 * running their own body. Instance state is the manager, two gift-time maps, the host flag and
 * fanRankType; the short methods near the end forward to the reporters above or to sendRead.
 */
package app.report2;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.ReportSource;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.util.RankPkReportUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ListUtils;
import com.ralroza.module_partylive_common.reporter.ReportCore;

import java.util.HashMap;
import java.util.Map;

import app.account.AccountFacade;
import party.gift.QuadeLioView;
import app.party.report.ReportInterceptor;
import report.AppConfig2;
import app.obb2.ObbligatoPlayInfo;
import meltezo.ConsumeItem;
import ralvibex.RoomInfo;
import ralvibex.ShortcutsInfo;
import ralvibex.UserInfo;
import config2.RoomUtil;
import service.ServiceLocator;
import statistic.StatReporter;

/**
 * Implements ReportInterceptor through intercept. Each instance keeps its own gift-time maps, host
 * flag and fanRankType, so callers that depend on those values must share one LiveReporter rather
 * than create new ones.
 */
public class LiveReporter implements ReportInterceptor {

    /**
     * Receives every report that sendReport passes on. The field is public and not final, so
     * whatever is assigned last gets the reports, and it must be non-null before any report is
     * sent.
     */
    public ClickReportManager reportManager;
    /**
     * Maps a show id to the SystemClock.elapsedRealtime stamp of the last gift recorded by
     * reportGiftSend. A later gift under the same show id replaces the value, and clearTimestamps,
     * also reached through reset, empties it. HashMap has no locking of its own, so callers on
     * several threads would need outside synchronization.
     */
    public Map<String, Long> giftSendTimes = new HashMap<>();
    /**
     * Same keys and clock as giftSendTimes, but written only when the gift's total value reaches
     * the big-gift threshold in reportGiftSend. Both maps are filled and cleared together, so the
     * keys here are always a subset of those in giftSendTimes.
     */
    public Map<String, Long> bigGiftSendTimes = new HashMap<>();

    /**
     * Only stores the manager; no room data is read and nothing is sent until a reporter is
     * called.
     */
    public LiveReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Static, so the proxy call passes null where the instance methods pass this. The error code
     * and message go to StatReporter, not through ClickReportManager or intercept.
     */
    public static void reportSlideRoom(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        // The gate tests one bit: (switches8[149] >> 0 & 1) is the lowest bit of byte 149. A byte
        // holding 3 gives 1, so SwordProxy is consulted; a byte holding 2 gives 0, so it is
        // skipped. A null array also skips it. The method returns early only when the bit is set
        // and the proxy result is supported. Each method pairs its own byte index, bit and int id.
        if (switches8 != null && (switches8[149] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, null, 17993).isSupported) {
            return;
        }
        StatReporter.report("ralroza.live.slide.room", errCode, msg);
    }

    /**
     * Write report for a live start, using the WriteReportCodes.startLiveIds triple. Int1 and Int2
     * are fixed at -1. Int3 is 1 when map info is needed and 0 otherwise. Int4 to Int6 carry the
     * cover source, camera and share type as given. Int7 is 2 when StringUtils.isEmpty reports
     * fromPageDetail non-empty, else 1. reportStartLiveInfo forwards here with the same arguments.
     */
    public void reportLiveStart(String roomId, String showId, boolean needMapInfo, int coverSource, int camera, int shareType, String fromPageDetail) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[139] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{roomId, showId, needMapInfo, coverSource, camera, shareType, fromPageDetail}, this, 17914).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveStartLive() >>>  roomid:" + roomId + " showid:" + showId
                + " lbs:" + needMapInfo + " coverSource:" + coverSource
                + " cameara:" + camera + " shareType:" + shareType);
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getStartLiveIds()[0], WriteReportCodes.getStartLiveIds()[1], WriteReportCodes.getStartLiveIds()[2], false);
        // intercept runs before the parameter fields are set. A non-empty roomId or showId passed
        // in therefore replaces the room and show ids that intercept copied from the current room,
        // while an empty one leaves intercept's value in place. The ugc id, owner, role and show
        // type stay as intercept wrote them.
        intercept(report);
        if (!StringUtils.isEmpty(roomId)) {
            report.setRoomid(roomId);
        }
        if (!StringUtils.isEmpty(showId)) {
            report.setShowid(showId);
        }
        report.setFieldsInt1(-1);
        report.setFieldsInt2(-1);
        report.setFieldsInt3(needMapInfo ? 1 : 0);
        report.setFieldsInt4(coverSource);
        report.setFieldsInt5(camera);
        report.setFieldsInt6(shareType);
        report.setFieldsInt7(!StringUtils.isEmpty(fromPageDetail) ? 2 : 1);
        sendWriteReports(report);
    }

    /**
     * Sends the anchor's start result to StatReporter as the "ralroza.liveshow.start" event,
     * together with the current account id. The first argument becomes the code, the third and
     * fourth are widened to long for value1 and value2, and msg is the message. No click report is
     * built.
     */
    public void reportAnchorStartSuccess(int isSdkIntear, String msg, int useTrace, int sdkVer) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[145] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isSdkIntear, msg, useTrace, sdkVer}, this, 17965).isSupported) {
            return;
        }
        LogUtil.i("LiveReporter", "reportAnchorStartLiveSuccess errCode: " + isSdkIntear + " errMsg: " + msg + " switchSdk:" + useTrace + " sdkType:" + sdkVer);
        StatReporter.createEvent("ralroza.liveshow.start").code(isSdkIntear).account(AccountFacade.instance.getAccountId())
                .value1((long) useTrace).value2((long) sdkVer).message(msg).submit();
    }

    /**
     * Write report at the end of a live. The act time goes to actTimes, and the audience total,
     * coin count, flower count and closing page type go to Int1 to Int4. intercept runs after
     * these fields are set. That order is harmless, because intercept writes only room, show, uid,
     * owner and type fields.
     */
    public void reportLiveEnd(long timeLong, int total, int coinCount, int flower, int fromPageType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[139] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{timeLong, total, coinCount, flower, fromPageType}, this, 17918).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveEnd() >>>  act_times:" + timeLong
                + " audienceNum:" + total
                + " kCoin:" + coinCount
                + " flowNum:" + flower
                + "closeFrom: " + fromPageType);
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getLiveEndIds()[0], WriteReportCodes.getLiveEndIds()[1], WriteReportCodes.getLiveEndIds()[2], false);
        report.setActTimes(timeLong);
        report.setFieldsInt1(total);
        report.setFieldsInt2(coinCount);
        report.setFieldsInt3(flower);
        report.setFieldsInt4(fromPageType);
        sendWriteReports((WriteOperationReport) intercept(report));
    }

    /**
     * Write report at the end of a live, with its page. Int7 comes from bit 0x20 of the current
     * room's iRoomType: for 0x21 the bit is set and Int7 is 2, for 0x01 it is 1, and with no room
     * it is 2. The report then passes through intercept and addStartLiveParam, in that order,
     * before the show type is written and the report is sent.
     */
    public void reportLiveEndWithPage(int actTimes, int audienceNum, int fromPage) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[138] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{actTimes, audienceNum, fromPage}, this, 17909).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveEnd(1133001003) >>>  act_times:" + actTimes
                + " audienceNum:" + audienceNum
                + " fromPage: " + fromPage
                + " fromPageDetail: " + ReportSource.getSourceName(fromPage));
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getLiveEndWithPageIds()[0], WriteReportCodes.getLiveEndWithPageIds()[1], WriteReportCodes.getLiveEndWithPageIds()[2], false);
        report.setActTimes(actTimes);
        report.setFieldsInt1(audienceNum);
        report.setFromPage(fromPage);
        // getLiveController() is used without a null check here and again for the show mode, so a
        // controller must exist whenever this runs.
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        report.setFieldsInt7(roomInfo != null && (roomInfo.iRoomType & 0x20) == 0 ? 1 : 2);
        // Outside the proxy path, intercept and addStartLiveParam both return the object they were
        // given. The cast back to WriteOperationReport holds, and endReport is the same report
        // built above.
        WriteOperationReport endReport = (WriteOperationReport) addStartLiveParam(intercept(report));
        // Show mode 1 gives "111" and every other mode gives "101". These are the same strings
        // intercept derives from the same show mode.
        endReport.setShowtype(LiveContext.getLiveController().getRoomDataManager().getShowMode() == 1 ? "111" : "101");
        sendWriteReports(endReport);
    }

    /**
     * Watch report for an audience member. The watched time goes to the duration field rather than
     * actTimes, and from_page goes to the from-page field. Int7 follows the same rule as in
     * reportLiveEndWithPage: 2 when there is no room or bit 0x20 of iRoomType is set, and 1
     * otherwise.
     */
    public void reportLiveWatch(int from_page, int timeLong, String fromPageDetail) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[137] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from_page, timeLong, fromPageDetail}, this, 17901).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveWatchLive(335998999) >>> from_page:" + from_page
                + " act_times:" + timeLong
                + " fromPageDetail: " + ReportSource.getSourceName(from_page));
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getWatchLiveIds()[0], WriteReportCodes.getWatchLiveIds()[1], WriteReportCodes.getWatchLiveIds()[2], false);
        report.setDuration(timeLong);
        report.setFromPage(from_page);
        RoomInfo detailInfo = LiveContext.getLiveController().getRoomInfo();
        report.setFieldsInt7((detailInfo == null || (detailInfo.iRoomType & 32) != 0) ? 2 : 1);
        // Room fields are added first, then the start-live recommendation fields, then the report
        // is sent. addStartLiveParam leaves the report as it is when the room data manager holds
        // no StartLiveParam.
        sendWriteReports((WriteOperationReport) addStartLiveParam(intercept(report)));
    }

    /**
     * Anchor-back write report: the time away goes to actTimes and the audience count to Int1, and
     * intercept adds the room fields before sending.
     */
    public void reportAnchorBack(int timeSpace, int audNum) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[140] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{timeSpace, audNum}, this, 17923).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveAnchorBack() >>>   act_times: " + timeSpace + "  audienceNum:" + audNum);
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getAnchorBackIds()[0], WriteReportCodes.getAnchorBackIds()[1], WriteReportCodes.getAnchorBackIds()[2], false);
        report.setActTimes(timeSpace);
        report.setFieldsInt1(audNum);
        sendWriteReports((WriteOperationReport) intercept(report));
    }

    /**
     * Anchor-leave write report. The single count argument goes to Int1, whatever the log line
     * calls it.
     */
    public void reportAnchorLeave(int scoreNum) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[140] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(scoreNum, this, 17921).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveAnchorLeave() >>>  audienceNum:" + scoreNum);
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getAnchorLeaveIds()[0], WriteReportCodes.getAnchorLeaveIds()[1], WriteReportCodes.getAnchorLeaveIds()[2], false);
        report.setFieldsInt1(scoreNum);
        sendWriteReports((WriteOperationReport) intercept(report));
    }

    /**
     * Playlist-add write report. The reserve id is from_page itself; only the first two ids come
     * from getPlaylistAddIds. The uid parameter is stored as the song id. No intercept is applied:
     * the anchor uid and fillRoomInfo supply the room and user fields.
     */
    public void reportAddMusicListItem(String uid, int from_page) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[142] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, from_page}, this, 17938).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveAddMusicList() >>>  songID:" + uid + " from:" + from_page);
        WriteOperationReport report = new WriteOperationReport(WriteReportCodes.getPlaylistAddIds()[0], WriteReportCodes.getPlaylistAddIds()[1], from_page, false);
        RoomInfo info = LiveContext.getLiveController().getRoomInfo();
        if (info != null && info.stAnchorInfo != null) {
            report.setUid(info.stAnchorInfo.uid);
        }
        report.setSongId(uid);
        fillRoomInfo(report);
        sendWriteReports(report);
    }

    /**
     * Read report for the edit dialog. fromPage goes to Str1. changValue true stores "N" and false
     * stores "Y" in Str2. Str3 is "liveroom", showExp goes to Int1, clickNum to Int2 as 1 or 0,
     * and mShowId to the song id field. intercept runs first, so these values sit beside the room
     * fields and are not replaced.
     */
    public void reportAvEditDialogExposure(String fromPage, boolean changValue, int showExp, boolean clickNum, String mShowId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[69] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromPage, changValue, showExp, clickNum, mShowId}, this, 17360).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportAvEditDialogExposureAll");
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(247, 247948, 247948309));
        report.setFieldsStr1(fromPage);
        report.setFieldsStr2(changValue ? "N" : "Y");
        report.setFieldsStr3("liveroom");
        report.setFieldsInt1(showExp);
        report.setFieldsInt2(clickNum ? 1 : 0);
        report.setSongId(mShowId);
        sendReadReport(report);
    }

    /**
     * Read report built from the single code 247954060. uActivityId must be non-null because
     * toString is called on it. from, totalShow and flag fill Int1 to Int3 in that order.
     */
    public void reportFirstRecharge(Long uActivityId, int from, int totalShow, int flag) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[148] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uActivityId, from, totalShow, flag}, this, 17990).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportFirstRecharge uActivityId=" + uActivityId + " from=" + from + " totalShow=" + totalShow + " type=" + flag);
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(247954060));
        report.setFieldsStr1(uActivityId.toString());
        report.setFieldsInt1(from);
        report.setFieldsInt2(totalShow);
        report.setFieldsInt3(flag);
        sendReadReport(report);
    }

    /**
     * Write report for entering a room. fromSYType picks the constructor: true uses the one-id
     * form with 340, false uses 334 with 316. isMainPage gives Int1 as 1 or 2. The score is 0 only
     * when latitude and longitude are both exactly 0.0, so (0.0, 0.0) gives 0 and (0.0, 12.5)
     * gives 1. No intercept is applied; reportStartLive forwards here.
     */
    public void reportEnterLiveRoom(boolean fromSYType, String strRoomId, String strShowId, long anchorUid, boolean isMainPage, double latitude, double longitude) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[85] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromSYType, strRoomId, strShowId, anchorUid, isMainPage, latitude, longitude}, this, 17481).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportEnterLiveRoom() >>> isResume:" + fromSYType
                + " roomID:" + strRoomId + " isAuth:" + isMainPage + " latitude:" + latitude + " longitude:" + longitude);
        WriteOperationReport report;
        if (fromSYType) {
            report = new WriteOperationReport(340, false);
        } else {
            report = new WriteOperationReport(334, 316, false);
        }
        report.setRoomid(strRoomId);
        report.setToUid(anchorUid);
        report.setFieldsInt1(isMainPage ? 1 : 2);
        report.setShowid(strShowId);
        report.setScore(latitude == 0D && longitude == 0D ? 0 : 1);
        sendWriteReports(report);
    }

    /**
     * Entrance write report with code 335 and fromType as its second id. The room id is stored in
     * the ugc id field. The anchor uid and isMainPage are written only when positive, so 0 or a
     * negative value leaves those fields as the constructor made them.
     */
    public void reportLiveEntrance(int fromType, String strRoomId, long anchorUid, int isMainPage) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[68] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromType, strRoomId, anchorUid, isMainPage}, this, 17349).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveEntrance() >>> fromFlag:" + fromType
                + " roomID:" + strRoomId + " auth:" + isMainPage);
        WriteOperationReport report = new WriteOperationReport(335, fromType, false);
        report.setUgcId(strRoomId);
        if (anchorUid > 0) {
            report.setToUid(anchorUid);
        }
        if (isMainPage > 0) {
            report.setFieldsInt1(isMainPage);
        }
        sendWriteReports(report);
    }

    /**
     * isAdmin picks the third id: 288 when true and 289 when false. intercept fills the room
     * fields before sending.
     */
    public void reportAdminSetting(boolean isAdmin) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[71] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(isAdmin, this, 17371).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportAdminSetting() >>> isSet:" + isAdmin);
        sendWriteReports((WriteOperationReport) intercept(new WriteOperationReport(331, 291, isAdmin ? 288 : 289, false)));
    }

    /**
     * isAnchor picks the second id, 291 or 292, and forbidden picks the third, 290 or 291. With no
     * other fields, the two flags are carried only in the ids.
     */
    public void reportBanSpeakingSetting(boolean isAnchor, boolean forbidden) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[71] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isAnchor, forbidden}, this, 17375).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportBanSpeakingSetting() >>> isAnchor:" + isAnchor + " isSet:" + forbidden);
        sendWriteReports((WriteOperationReport) intercept(new WriteOperationReport(331, isAnchor ? 291 : 292, forbidden ? 290 : 291, false)));
    }

    /**
     * Cover-setting write report with from as its third id. There is no intercept, so beyond the
     * ids only the target uid and a non-empty ugc id are written.
     */
    public void reportCoverSetting(int from, long anchorUid, String ugcId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[70] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{from, anchorUid, ugcId}, this, 17368).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportCoverSetting() >>> from:" + from);
        WriteOperationReport report = new WriteOperationReport(331, 293, from, false);
        report.setToUid(anchorUid);
        if (!StringUtils.isEmpty(ugcId)) {
            report.setUgcId(ugcId);
        }
        sendWriteReports(report);
    }

    /**
     * Follow write report. intercept runs first. The fields set after it replace intercept's room
     * id with ugcId, its show type with "101", and its owner and target uid with the uid argument,
     * and the uid field is set to the current account. It goes straight to sendReport, so the
     * write-report log line of sendWriteReports is not produced.
     */
    public void reportLiveFollowFromPage(int opType, int fromPage, String ugcId, long uid) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[76] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{opType, fromPage, ugcId, uid}, this, 17411).isSupported) {
            return;
        }
        WriteOperationReport report = (WriteOperationReport) intercept(new WriteOperationReport(1167, 1167001, 1167001001, false));
        report.setFieldsInt1(opType);
        report.setFromPage(fromPage);
        report.setRoomid(ugcId);
        report.setUid(AccountFacade.instance.getCurrentUid());
        report.setRoomowner(String.valueOf(uid));
        report.setShowtype("101");
        report.setToUid(uid);
        sendReport(report);
    }

    /**
     * intercept fills the same object it returns, so its return value can be ignored here. Int1 is
     * 1 for a follow and 0 otherwise, Str5 is "attention", and fromPage is written last.
     * updateState and reportFollowResult both forward here.
     */
    public void reportLiveFollowResult(int fromPage, boolean isFollow) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[82] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromPage, isFollow}, this, 17461).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveFollowResult() >>> fromPage:" + fromPage);
        WriteOperationReport report = new WriteOperationReport(371, 371978, 371978402, false);
        intercept(report);
        report.setFieldsInt1(isFollow ? 1 : 0);
        report.setFieldsStr5("attention");
        report.setFromPage(fromPage);
        sendWriteReports(report);
    }

    /**
     * Used as the transformReport callback in reportLiveJoined. Only ReadOperationReport instances
     * receive the room fields. intercept's return value is dropped because intercept writes into
     * the report it is given.
     */
    private void addReadReportInfo(AbstractClickReport report) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[152] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 18022).isSupported) {
            return;
        }
        if (report instanceof ReadOperationReport) {
            intercept(report);
        }
    }

    /**
     * Read report that carries only its fixed id triple and the room fields that intercept adds.
     */
    public void reportLiveShowClose() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[73] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17385).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247954, 247954300)));
    }

    public void reportLiveQuadeLioShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[73] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17387).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248954, 248954300)));
    }

    /**
     * Unlike its neighbours, this report skips intercept. It carries only 234, 234003 and
     * fromPageType as the third id, with no room fields.
     */
    public void reportLiveSubState(int fromPageType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[112] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(fromPageType, this, 17698).isSupported) {
            return;
        }
        sendReadReport(new ReadOperationReport(234, 234003, fromPageType));
    }

    /**
     * The click type goes to Int1 of this fixed triple, and the room fields come from intercept.
     */
    public void reportLiveSubClick(int clickType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[73] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(clickType, this, 17390).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248, 248121, 248121022);
        report.setFieldsInt1(clickType);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Same shape as reportLiveSubClick with its own triple: clickType in Int1, and room fields
     * from intercept.
     */
    public void reportLiveTabClick(int clickType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[73] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(clickType, this, 17391).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(247, 247121, 247121301);
        report.setFieldsInt1(clickType);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * The click type goes to Int1. The ids differ from reportLiveTabClick only in their first two
     * values.
     */
    public void reportLiveTabAction(int clickType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[76] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(clickType, this, 17415).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248, 248121, 248121301);
        report.setFieldsInt1(clickType);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Fixed-triple read report; only intercept's room fields are added.
     */
    public void reportLiveMicClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[74] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17394).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247121, 247121304)));
    }

    public void reportLiveTopicShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[75] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17401).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247121, 247121403)));
    }

    public void reportLiveFanClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[75] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17406).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248121, 248121403)));
    }

    public void reportLiveMusicClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[74] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17397).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248121, 248121304)));
    }

    public void reportLiveRankClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[80] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17443).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248121, 248121303)));
    }

    public void reportLiveGiftShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[79] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17440).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247121, 247121303)));
    }

    /**
     * The caller's follow value goes to Int1. reportLiveAnchorCardClick sends the same value under
     * the triple beginning with 248.
     */
    public void reportLiveAnchorCardShow(int followAnchor) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[77] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(followAnchor, this, 17420).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(247, 247121, 247121302);
        report.setFieldsInt1(followAnchor);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportLiveAnchorCardClick(int followAnchor) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[77] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(followAnchor, this, 17422).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248, 248121, 248121302);
        report.setFieldsInt1(followAnchor);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * The three getter calls return one shared array, read at indexes 0, 1 and 2. The gift log id
     * goes to Int1 after intercept.
     */
    public void reportLiveFanGiftClaim(int giftLogId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[125] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(giftLogId, this, 17803).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePublicFanStarGiftClaim() >>> ");
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getFanStarGiftClaimCode()[0], ReadReportCodes.getFanStarGiftClaimCode()[1], ReadReportCodes.getFanStarGiftClaimCode()[2]));
        report.setFieldsInt1(giftLogId);
        sendReadReport(report);
    }

    /**
     * Fixed table from getAnchorStarAwardCode with no extra fields; reportFanClubStarAward
     * forwards here.
     */
    public void reportLivePublicStarAward() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[125] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17807).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePublicAnchorStarAward() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getAnchorStarAwardCode()[0], ReadReportCodes.getAnchorStarAwardCode()[1], ReadReportCodes.getAnchorStarAwardCode()[2])));
    }

    /**
     * The local reverb count goes to Int1 after intercept has filled the room fields.
     */
    public void reportLiveReverbClick(int localReverbCount) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[127] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(localReverbCount, this, 17822).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveReverbClick() >>> ");
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getReverbClickCode()[0], ReadReportCodes.getReverbClickCode()[1], ReadReportCodes.getReverbClickCode()[2]));
        report.setFieldsInt1(localReverbCount);
        sendReadReport(report);
    }

    /**
     * Close-click read report with no fields of its own; reportFloatClose forwards here.
     */
    public void reportLiveActiveCloseClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[92] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17541).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveActiveClickClose");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248955, 248955306)));
    }

    /**
     * The index goes to Int1; reportActiveClick forwards here.
     */
    public void reportLiveActiveClick(int index) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[92] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(index, this, 17539).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveActiveClick | ids = " + index);
        AbstractClickReport report = new ReadOperationReport(248, 248955, 248955305);
        report.setFieldsInt1(index);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * singleIds goes to Str1 only when non-null, so a null leaves that field unwritten. index
     * always goes to Int1. reportSingleActiveExposure forwards here.
     */
    public void reportLiveSingleExposure(String singleIds, int index) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[91] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{singleIds, index}, this, 17535).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveSingleActiveExposure | ids = " + singleIds + "    id =" + index);
        AbstractClickReport report = new ReadOperationReport(247, 247955, 247955308);
        if (singleIds != null) {
            report.setFieldsStr1(singleIds);
        }
        report.setFieldsInt1(index);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * ids goes to Str1 only when non-null; reportActiveExposure forwards here.
     */
    public void reportLiveActiveExposure(String ids) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[91] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(ids, this, 17530).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveActiveExposure | ids = " + ids);
        AbstractClickReport report = new ReadOperationReport(247, 247955, 247955304);
        if (ids != null) {
            report.setFieldsStr1(ids);
        }
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * The match id field carries the flag: 1 when cancel is true and 2 otherwise. The obbligato,
     * lyric, fragment and match-entry reports below use the same first two ids, 234 and 269, and
     * differ only in the third id.
     */
    public void reportLivePlayerClick(boolean cancel) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[97] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(cancel, this, 17577).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePlayerBtnClick() >>> ");
        ReadOperationReport report = new ReadOperationReport(234, 269, 275);
        report.setMatchId(cancel ? 1 : 2);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Fixed 234, 272, 290 triple with room fields from intercept.
     */
    public void reportFinishAddSong() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[98] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17587).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportFinishAddSong() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(234, 272, 290)));
    }

    /**
     * No intercept: the ugc id and target uid come only from the caller.
     */
    public void reportStartLiveBtnClick(String ugcId, long toUid) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[97] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, toUid}, this, 17583).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportStartLiveBtnClick() >>> ");
        ReadOperationReport report = new ReadOperationReport(234, 270, 287);
        report.setUgcId(ugcId);
        report.setToUid(toUid);
        sendReadReport(report);
    }

    /**
     * isOpen picks the third id, 282 when true and 281 when false, and leader gives the match id 1
     * or 2. reportOrigObblSwitch2 forwards here.
     */
    public void reportOrigObblSwitch(boolean isOpen, boolean leader) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[95] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isOpen, leader}, this, 17564).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportOrigObblSwitch() >>> isPlayingObb:" + isOpen);
        ReadOperationReport report = new ReadOperationReport(234, 269, isOpen ? 282 : 281);
        report.setMatchId(leader ? 1 : 2);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * The third id follows isOpen (280 or 279) and the match id follows change (1 or 2).
     * reportLyricControl forwards here.
     */
    public void reportLyricSwitch(boolean change, boolean isOpen) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[90] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{change, isOpen}, this, 17526).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLyricSwitch() >>> isOpen:" + isOpen);
        ReadOperationReport report = new ReadOperationReport(234, 269, isOpen ? 280 : 279);
        report.setMatchId(change ? 1 : 2);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * fragType is used as the third id unchanged, and leader gives the match id 1 or 2.
     * reportLiveFragment2 and reportOperation both forward here.
     */
    public void reportLiveFragment(int fragType, boolean leader) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[90] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragType, leader}, this, 17525).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveFragment() >>> type:" + fragType);
        ReadOperationReport report = new ReadOperationReport(234, 269, fragType);
        report.setMatchId(leader ? 1 : 2);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Same shape as reportLiveFragment, with showType as the third id.
     */
    public void reportMatchEntry(int showType, boolean leader) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[99] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showType, leader}, this, 17597).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(234, 269, showType);
        report.setMatchId(leader ? 1 : 2);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Picks the StatReporter event by isStart: true goes to startMivaRia and false to
     * reportJoinMivaRia, and the code and message pass through unchanged.
     */
    public void reportLiveStartOrJoin(boolean isStart, int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[102] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isStart, errCode, msg}, this, 17623).isSupported) {
            return;
        }
        if (isStart) {
            startMivaRia(errCode, msg);
        } else {
            reportJoinMivaRia(errCode, msg);
        }
    }

    /**
     * Only records gift times; nothing is sent to ClickReportManager or StatReporter. A null
     * consumeItem is logged and ignored before either map is touched.
     */
    public void reportGiftSend(String showId, ConsumeItem consumeItem) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[100] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showId, consumeItem}, this, 17604).isSupported) {
            return;
        }
        if (consumeItem == null) {
            LogUtil.d("LiveReporter", "reportGiftSend -> report info is not available.");
            return;
        }

        // elapsedRealtime counts milliseconds since boot, including deep sleep, so stored stamps
        // are not shifted by wall-clock changes. A second gift under the same show id replaces the
        // first stamp.
        giftSendTimes.put(showId, SystemClock.elapsedRealtime());
        // The total value is unit price times count, compared with the "BigSpeakerStandar" config
        // value, which is 3000 when unset. A gift priced 100 sent 30 times gives 3000 and counts
        // as big; sent 29 times it gives 2900 and does not. The QuadeLioView service lookup is
        // used without a null check, so the service must be registered.
        if (ServiceLocator.getInstance().getService(QuadeLioView.class).getGiftPrice(consumeItem.uGiftId) * consumeItem.uNum
                >= KaraokeConfigManager.getInstance().getInt("SwitchConfig", "BigSpeakerStandar", 3000)) {
            // This stamp comes from a second elapsedRealtime call, so it can be slightly later
            // than the one stored in giftSendTimes for the same gift.
            bigGiftSendTimes.put(showId, SystemClock.elapsedRealtime());
        }
    }

    /**
     * Error code with a null message. reportJoinGroup, reportQuitGroup and reportSendMivaRia below
     * follow the same pattern, each with its own event name.
     */
    public void reportImLogin(int errCode) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[107] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(errCode, this, 17662).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.im_login", errCode, null);
    }

    public void reportJoinGroup(int errCode) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[109] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(errCode, this, 17674).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.im_joingroup", errCode, null);
    }

    public void reportQuitGroup(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[110] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, this, 17681).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.im_quitgroup", errCode, msg);
    }

    public void reportSendMivaRia(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[110] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, this, 17687).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.im_sendmsg", errCode, msg);
    }

    /**
     * Write report 338 with sub-id 329 when seek is true and 330 when false. The song id is set
     * only when play info is given. There is no intercept; fillRoomInfo adds the room, show, show
     * type and anchor fields. reportPlayControl2 and reportPlaySong forward here.
     */
    public void reportPlayControl(boolean seek, @Nullable ObbligatoPlayInfo obbligatoPlayInfo, String showId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[83] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{seek, obbligatoPlayInfo, showId}, this, 17465).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportPlayControl() >>> isPlay:" + seek
                + " roomID:" + showId);
        WriteOperationReport report = new WriteOperationReport(338, seek ? 329 : 330, false);
        if (obbligatoPlayInfo != null) {
            LogUtil.d("LiveReporter", "reportPlayListControl() >>> playInfo.mSongId:" + obbligatoPlayInfo.mSongId);
            report.setSongId(obbligatoPlayInfo.mSongId);
        }
        report.setUgcId(showId);
        fillRoomInfo(report);
        sendWriteReports(report);
    }

    /**
     * Write report 338 with sub-id 328: the song id and show id (stored as the ugc id) from the
     * caller, then the room fields from fillRoomInfo.
     */
    public void reportDeletePlayList(String showId, String songId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[83] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showId, songId}, this, 17466).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportDeletePlayList() >>> ");
        WriteOperationReport report = new WriteOperationReport(338, 328, false);
        report.setSongId(songId);
        report.setUgcId(showId);
        fillRoomInfo(report);
        sendWriteReports(report);
    }

    /**
     * get true stores 1 in the flower-number field and false stores 2. fillRoomInfo runs before
     * the log, so the logged toString already includes the room fields.
     */
    public void reportGetPlaylist(boolean get) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[83] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(get, this, 17469).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(338, 326, false);
        report.setFlowerNum(get ? 1 : 2);
        fillRoomInfo(report);
        LogUtil.d("LiveReporter", "reportGetPlaylist() " + report.toString());
        sendWriteReports(report);
    }

    /**
     * Write report 338/327 with where as the third id. keyWord fills both the song id and keyword
     * fields. When a room is present, Int1 is its mode from getRoomAuthType, Str1 its show id, and
     * the target uid the anchor's when known. No intercept is applied.
     */
    public void reportAddMusicList(int where, String keyWord, String roomId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[72] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{where, keyWord, roomId}, this, 17379).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportAddMusicList() >>> type:" + where
                + " songID:" + keyWord + " roomID:" + roomId);
        WriteOperationReport report = new WriteOperationReport(338, 327, where, false);
        report.setSongId(keyWord);
        report.setKeyword(keyWord);
        report.setUgcId(roomId);
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo != null) {
            report.setFieldsInt1(getRoomAuthType(roomInfo));
            report.setFieldsStr1(roomInfo.strShowId);
            if (roomInfo.stAnchorInfo != null) {
                report.setToUid(roomInfo.stAnchorInfo.uid);
            }
        }
        sendWriteReports(report);
    }

    /**
     * The show type is stored as a decimal string, so 3 becomes "3" and replaces what intercept
     * wrote. isOrigin goes to Int2. The report goes straight to sendReport, so sendReadReport's
     * null check and log line are not applied.
     */
    public void reportPayDialogExposure(int showType, int isOrigin) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[81] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showType, isOrigin}, this, 17450).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportPayDialogExposure | showtype = " + showType);
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(247, 247954, 247954401));
        report.setShowtype("" + showType);
        report.setFieldsInt2(isOrigin);
        sendReport(report);
    }

    /**
     * Same as the exposure variant, with the pay type added in Int1.
     */
    public void reportPayDialogClick(int showType, int payType, int isOrigin) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[82] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{showType, payType, isOrigin}, this, 17457).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportPayDialogClick | showtype = " + showType);
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(248, 248954, 248954401));
        report.setShowtype("" + showType);
        report.setFieldsInt2(isOrigin);
        report.setFieldsInt1(payType);
        sendReport(report);
    }

    /**
     * Stat event for a CDN switch result. The url (sTraceId, or "" when null) goes to the message
     * and a query-style string to extra. Nulls become "", roomType 1 maps to showType 111, and any
     * other value maps to 101. For subType "a", from "7", anchorId "r" and roomType 0, the extra
     * is "transcodingType=a&anchorUID=7&roomID=r&showType=101". from fills anchorUID and anchorId
     * fills roomID.
     */
    public void reportCdnSwitchResult(int errCode, String subType, String from,
                                      String anchorId, String sTraceId, int roomType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[147] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, subType, from, anchorId, sTraceId, roomType}, this, 17983).isSupported) {
            return;
        }
        LogUtil.i("LiveReporter", "reportCDNSwitchResult -> code = " + errCode + "   transcodingType =" + subType + "   anchorUID = " + from + "   roomID = " + anchorId + "  url = " + sTraceId);
        String url = sTraceId == null ? "" : sTraceId;
        String params = String.format("transcodingType=%s&anchorUID=%s&roomID=%s&showType=%d", subType == null ? "" : subType,
                from == null ? "" : from, anchorId == null ? "" : anchorId, roomType == 1 ? 111 : 101);
        StatReporter.createEvent("ralroza.switch_cdn_result").message(url).extra(params).code(errCode).submit();
    }

    /**
     * Builds the same extra string as reportCdnSwitchResult, with the code fixed at 0 and no
     * message.
     */
    public void reportCdnSwitchSuccess(String subType, String from, String anchorId, int roomType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[146] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{subType, from, anchorId, roomType}, this, 17975).isSupported) {
            return;
        }
        LogUtil.i("LiveReporter", "reportCNDSwitchSuccess -> transcodingType =" + subType + "   anchorUID = " + from + "   roomID = " + anchorId);
        String params = String.format("transcodingType=%s&anchorUID=%s&roomID=%s&showType=%d", subType == null ? "" : subType,
                from == null ? "" : from, anchorId == null ? "" : anchorId, roomType == 1 ? 111 : 101);
        StatReporter.createEvent("ralroza.switch_cdn_report").code(0).extra(params).submit();
    }

    /**
     * array must hold at least three ids. Only the first extra value is used, written through
     * _setFieldsInt1; with no extras that field is not written. The trace id is set to the literal
     * "reverbAllowCount".
     */
    public void reportLivePayForSing(int[] array, int... extra) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[123] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{array, extra}, this, 17787).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePayForSing");
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(array[0], array[1], array[2]));
        if (extra.length > 0) {
            report._setFieldsInt1(extra[0]);
        }
        report.setTraceId("reverbAllowCount");
        sendReadReport(report);
    }

    /**
     * No intercept, so no room fields. A pkBadge of 0 leaves the field unwritten. reportArray must
     * hold at least three ids.
     */
    public void reportLivePkClick(int pkBadge, int[] reportArray) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[122] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pkBadge, reportArray}, this, 17779).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePKButtonClick");
        ReadOperationReport report = new ReadOperationReport(reportArray[0], reportArray[1], reportArray[2]);
        if (pkBadge != 0) {
            report._setFieldsInt1(pkBadge);
        }
        sendReadReport(report);
    }

    /**
     * The badge, the red-dot type and the current PK match id from RankPkReportUtil are set first.
     * intercept adds only room fields afterwards, so it leaves them in place. pkBadge uses
     * setFieldsInt1 while redDotType uses _setFieldsInt2.
     */
    public void reportLivePkButtonClick(int pkBadge, int redDotType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[121] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pkBadge, redDotType}, this, 17773).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePKButtonClick");
        ReadOperationReport report = new ReadOperationReport(ReadReportCodes.getPkButtonClickCode()[0], ReadReportCodes.getPkButtonClickCode()[1], ReadReportCodes.getPkButtonClickCode()[2]);
        report.setFieldsInt1(pkBadge);
        report._setFieldsInt2(redDotType);
        report.setMatchId(RankPkReportUtil.Companion.getPkMatchId());
        intercept(report);
        sendReadReport(report);
    }

    /**
     * Same data as reportLivePkButtonClick, but pkBadge is written with _setFieldsInt1 as well.
     */
    public void reportLivePkButtonShow(int pkBadge, int redDotType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[120] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pkBadge, redDotType}, this, 17768).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLivePKButtonShow");
        ReadOperationReport report = new ReadOperationReport(ReadReportCodes.getPkButtonShowCode()[0], ReadReportCodes.getPkButtonShowCode()[1], ReadReportCodes.getPkButtonShowCode()[2]);
        report._setFieldsInt1(pkBadge);
        report.setMatchId(RankPkReportUtil.Companion.getPkMatchId());
        report._setFieldsInt2(redDotType);
        intercept(report);
        sendReadReport(report);
    }

    /**
     * Reads the readReportCode248530306 table directly rather than through a getter. type, value
     * and pkInfo go to Int1, Int2 and Str1, along with the current PK match id.
     */
    public void reportLivePkEntryClick(String pkInfo, int type, int value) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[123] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pkInfo, type, value}, this, 17785).isSupported) {
            return;
        }
        int[] codes = ReadReportCodes.readReportCode248530306;
        ReadOperationReport report = new ReadOperationReport(codes[0], codes[1], codes[2]);
        report.setFieldsInt1(type);
        report.setFieldsInt2(value);
        report.setFieldsStr1(pkInfo);
        report.setMatchId(RankPkReportUtil.Companion.getPkMatchId());
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Exposure counterpart of reportLivePkEntryClick: same fields, under the
     * readReportCode247530306 table.
     */
    public void reportLivePkEntryExposure(String pkInfo, int type, int value) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[122] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pkInfo, type, value}, this, 17783).isSupported) {
            return;
        }
        int[] codes = ReadReportCodes.readReportCode247530306;
        ReadOperationReport report = new ReadOperationReport(codes[0], codes[1], codes[2]);
        report.setFieldsInt1(type);
        report.setFieldsInt2(value);
        report.setFieldsStr1(pkInfo);
        report.setMatchId(RankPkReportUtil.Companion.getPkMatchId());
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Sends three write reports under 339/331. The first has recordMode as its third id, then 349
     * carries quad as its score and 350 carries leetToLeetMode. The room values are read once and
     * copied into all three.
     */
    public void reportToningResult(int recordMode, int quad, int leetToLeetMode) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[69] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recordMode, quad, leetToLeetMode}, this, 17355).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportToningResult() >>> revStyle:" + recordMode
                + " origVolume:" + quad + " obblVolume:" + leetToLeetMode);
        WriteOperationReport report = new WriteOperationReport(339, 331, recordMode, false);
        WriteOperationReport reportOriginVolume = new WriteOperationReport(339, 331, 349, false);
        reportOriginVolume.setScore(quad);
        WriteOperationReport reportObblVolume = new WriteOperationReport(339, 331, 350, false);
        reportObblVolume.setScore(leetToLeetMode);
        WriteOperationReport[] reportArray = new WriteOperationReport[]{report, reportOriginVolume, reportObblVolume};
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        long anchor = -1;
        String roomId = null;
        int roomAuth = -1;
        // Each room value is copied only when valid: anchor uid above 0, non-empty room id and
        // auth type above 0. With no room, the defaults of -1 and null skip all three.
        if (roomInfo != null) {
            roomAuth = getRoomAuthType(roomInfo);
            roomId = roomInfo.strRoomId;
            if (roomInfo.stAnchorInfo != null) {
                anchor = roomInfo.stAnchorInfo.uid;
            }
            LogUtil.d("LiveReporter", "reportToningResult() >>> roomID:" + roomId
                    + " auth:" + roomAuth + " anchorUid:" + anchor);
        }
        // The room id is written to the ugc id field here, not to the room id field, and no
        // intercept is applied to these three reports.
        for (WriteOperationReport writeReport : reportArray) {
            if (anchor > 0) {
                writeReport.setToUid(anchor);
            }
            if (!StringUtils.isEmpty(roomId)) {
                writeReport.setUgcId(roomId);
            }
            if (roomAuth > 0) {
                writeReport.setFieldsInt1(roomAuth);
            }
        }
        // One varargs call; sendWriteReports logs and sends the reports in array order, so the
        // recordMode report goes out first.
        sendWriteReports(reportArray);
    }

    /**
     * Fixed table read report; reportOldMoneyClick2 forwards here.
     */
    public void reportOldMoneyClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[134] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17874).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportOldMoneyClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getOldMoneyClickCode()[0], ReadReportCodes.getOldMoneyClickCode()[1], ReadReportCodes.getOldMoneyClickCode()[2])));
    }

    /**
     * isOpen becomes Int1 as 1 or 0; setChatVisible forwards here.
     */
    public void reportSmallHonClick(boolean isOpen) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[135] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(isOpen, this, 17882).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportSmallHonClick() >>> isOpen:" + isOpen);
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getSmallHonClickCode()[0], ReadReportCodes.getSmallHonClickCode()[1], ReadReportCodes.getSmallHonClickCode()[2]);
        report.setFieldsInt1(isOpen ? 1 : 0);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportAnchorHeadClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[134] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17880).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportAnchorHeadClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getAnchorHeadClickCode()[0], ReadReportCodes.getAnchorHeadClickCode()[1], ReadReportCodes.getAnchorHeadClickCode()[2])));
    }

    /**
     * Fixed table read report; reportOnlineMemberClick2 forwards here.
     */
    public void reportOnlineMemberClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[133] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17872).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportOnlineMemberClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getOnlineMemberClickCode()[0], ReadReportCodes.getOnlineMemberClickCode()[1], ReadReportCodes.getOnlineMemberClickCode()[2])));
    }

    public void reportVodClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[128] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17829).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportVodClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getVodClickCode()[0], ReadReportCodes.getVodClickCode()[1], ReadReportCodes.getVodClickCode()[2])));
    }

    public void reportCommentClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[132] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17862).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportCommentClick() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getCommentClickCode()[0], ReadReportCodes.getCommentClickCode()[1], ReadReportCodes.getCommentClickCode()[2])));
    }

    /**
     * Uses getGiftClickCode; the log line names it reportGiftClick.
     */
    public void reportLiveGiftClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[132] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17863).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportGiftClick() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getGiftClickCode()[0], ReadReportCodes.getGiftClickCode()[1], ReadReportCodes.getGiftClickCode()[2])));
    }

    /**
     * Built through ReportCore's read builder under code 248954400 instead of a
     * ReadOperationReport. userCount and two strings are set through the builder, with "joined"
     * when isLive is true and "unjoined" otherwise. transformReport hands the built report to
     * addReadReportInfo, which adds this room's fields when it is a ReadOperationReport.
     */
    public void reportLiveJoined(int userCount, boolean isLive) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[117] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userCount, isLive}, this, 17739).isSupported) {
            return;
        }
        ReportCore.newReadReportBuilder("LiveReporter", 248954400).setLongValue(1, userCount).setStrValue(1, "liveroom").setStrValue(2, isLive ? "joined" : "unjoined").transformReport(this::addReadReportInfo).report();
    }

    public void reportLiveWealthBoardShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[120] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17763).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveWealthBillBoardShow() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getWealthBoardCode()[0], ReadReportCodes.getWealthBoardCode()[1], ReadReportCodes.getWealthBoardCode()[2])));
    }

    public void reportLiveShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[117] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17737).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveShow() >>> ");
        // Str1 is set to "liveroom" after intercept.
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getLiveShowCode()[0], ReadReportCodes.getLiveShowCode()[1], ReadReportCodes.getLiveShowCode()[2]));
        report.setFieldsStr1("liveroom");
        sendReadReport(report);
    }

    public void reportLiveSongListShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[124] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17793).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveSongListShow() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getSongListShowCode()[0], ReadReportCodes.getSongListShowCode()[1], ReadReportCodes.getSongListShowCode()[2])));
    }

    /**
     * isOpen becomes Int1 as 1 or 0; reportOriginalObbClick2 forwards here.
     */
    public void reportOriginalObbClick(boolean isOpen) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[128] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(isOpen, this, 17831).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportOriginalObbClick() >>> isOpen:" + isOpen);
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getOriginalObbClickCode()[0], ReadReportCodes.getOriginalObbClickCode()[1], ReadReportCodes.getOriginalObbClickCode()[2]);
        report.setFieldsInt1(isOpen ? 1 : 0);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * isPause becomes Int1 as 1 or 0, whatever the log line calls the flag.
     */
    public void reportPlayPauseClick(boolean isPause) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[129] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(isPause, this, 17835).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportPlayPauseClick() >>> playing:" + isPause);
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getPlayPauseClickCode()[0], ReadReportCodes.getPlayPauseClickCode()[1], ReadReportCodes.getPlayPauseClickCode()[2]);
        report.setFieldsInt1(isPause ? 1 : 0);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * isOpen becomes Int1 as 1 or 0; reportTransLyric forwards here.
     */
    public void reportTransLyricClick(boolean isOpen) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[129] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(isOpen, this, 17837).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportTransLyricClick() >>> isOpen:" + isOpen);
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getTransLyricClickCode()[0], ReadReportCodes.getTransLyricClickCode()[1], ReadReportCodes.getTransLyricClickCode()[2]);
        report.setFieldsInt1(isOpen ? 1 : 0);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportToningClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[129] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17833).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportToningClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getToningClickCode()[0], ReadReportCodes.getToningClickCode()[1], ReadReportCodes.getToningClickCode()[2])));
    }

    /**
     * Empties both gift maps together, which keeps the subset relation between them; reset calls
     * this.
     */
    public void clearTimestamps() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[102] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17618).isSupported) {
            return;
        }
        giftSendTimes.clear();
        bigGiftSendTimes.clear();
    }

    /**
     * shortcutsInfo must be non-null because its id is read; the id goes to Int1. selectShortcut
     * forwards here.
     */
    public void reportShortcutItemClick(ShortcutsInfo shortcutsInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[73] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(shortcutsInfo, this, 17389).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(248, 248121, 248121016);
        report.setFieldsInt1(shortcutsInfo.id);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportLiveShortcutShow() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[78] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17428).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(248, 248121, 248121401)));
    }

    public void reportLiveShortcutExposure() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[78] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17427).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247121, 247121401)));
    }

    /**
     * Fixed-triple read report; onRoomInfoReceived calls this.
     */
    public void reportLiveRoomExposure() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[138] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17905).isSupported) {
            return;
        }
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(247, 247954, 247954993)));
    }

    /**
     * Str1 is "liveroom", orderStatics and liveSong go to Int1 and Int2, and anchorId and roomId
     * go to Str2 and Str3.
     */
    public void reportLiveSettingShow(int orderStatics, int liveSong, String anchorId, String roomId) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[94] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{orderStatics, liveSong, anchorId, roomId}, this, 17558).isSupported) {
            return;
        }
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(248, 248954, 248954599));
        report.setFieldsStr1("liveroom");
        report.setFieldsInt1(orderStatics);
        report.setFieldsInt2(liveSong);
        report.setFieldsStr2(anchorId);
        report.setFieldsStr3(roomId);
        sendReadReport(report);
    }

    /**
     * Missing ugc ids and sing types become "null" only when isRelaunch is outside {1, 2, 5, 8}.
     * isRelaunch 3 with mUgcId "" sends "null", while isRelaunch 2 with "" sends "". Str5 and Str6
     * are always "normal" and "null".
     */
    public void reportLiveOrderExposure(int isRelaunch, int numOfLabel, String mUgcId, String singType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[93] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isRelaunch, numOfLabel, mUgcId, singType}, this, 17545).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(247, 247954, 247954599);
        // isRelaunch is autoboxed and List.contains compares with equals, so the test is by value.
        if (!ListUtils.asList(new Integer[]{1, 2, 5, 8}).contains(isRelaunch)) {
            if (mUgcId == null || mUgcId.isEmpty()) {
                mUgcId = "null";
            }
            if (singType == null || singType.isEmpty()) {
                singType = "null";
            }
        }

        // The report was built before the substitution, but its fields are set only here, so the
        // substituted strings reach Str2 and Str3.
        ReadOperationReport orderReport = (ReadOperationReport) intercept(report);
        orderReport.setFieldsStr1("liveroom");
        orderReport.setFieldsInt1(isRelaunch);
        orderReport.setFieldsInt2(numOfLabel);
        orderReport.setFieldsStr2(mUgcId);
        orderReport.setFieldsStr3(singType);
        orderReport.setFieldsStr5("normal");
        orderReport.setFieldsStr6("null");
        sendReadReport(orderReport);
    }

    public void reportLiveMenuClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[82] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17462).isSupported) {
            return;
        }
        // Str1 is "liveroom"; reportLiveTopicEntry below has the same shape with its own third id.
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(248, 248954, 248954001));
        report.setFieldsStr1("liveroom");
        sendReadReport(report);
    }

    public void reportLiveTopicEntry() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[82] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17464).isSupported) {
            return;
        }
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(248, 248954, 248954005));
        report.setFieldsStr1("liveroom");
        sendReadReport(report);
    }

    /**
     * Write report from getFollowAddIds: oprType in Int1 and "attention" in Str5. It goes straight
     * to sendReport, so sendWriteReports' log line is not produced. reportSearchFollowClick
     * forwards here.
     */
    public void reportSearchUsersFollowAction(int oprType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[144] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(oprType, this, 17960).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportSearchUsersFollow(), oprType: " + oprType);
        AbstractClickReport report = new WriteOperationReport(WriteReportCodes.getFollowAddIds()[0], WriteReportCodes.getFollowAddIds()[1], WriteReportCodes.getFollowAddIds()[2], false);
        report.setFieldsInt1(oprType);
        report.setFieldsStr5("attention");
        sendReport((WriteOperationReport) intercept(report));
    }

    /**
     * Same shape as reportSearchUsersFollowAction, but uses the getFollowSearchIds table;
     * reportSearchUserFollow forwards here.
     */
    public void reportSearchUsersFollow(int oprType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[144] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(oprType, this, 17955).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportSearchUsersFollow(), oprType: " + oprType);
        AbstractClickReport report = new WriteOperationReport(WriteReportCodes.getFollowSearchIds()[0], WriteReportCodes.getFollowSearchIds()[1], WriteReportCodes.getFollowSearchIds()[2], false);
        report.setFieldsInt1(oprType);
        report.setFieldsStr5("attention");
        sendReport((WriteOperationReport) intercept(report));
    }

    /**
     * The filter id goes to Int1. reportLiveStickerClick and reportLiveMakeupClick below follow
     * the same pattern with their own tables.
     */
    public void reportLiveFilterClick(int id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[126] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 17812).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveFilterTypeClick() >>> ");
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getFilterClickCode()[0], ReadReportCodes.getFilterClickCode()[1], ReadReportCodes.getFilterClickCode()[2]);
        report.setFieldsInt1(id);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportLiveStickerClick(int id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[126] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 17814).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveStickerTypeClick() >>> ");
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getStickerClickCode()[0], ReadReportCodes.getStickerClickCode()[1], ReadReportCodes.getStickerClickCode()[2]);
        report.setFieldsInt1(id);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Uses getBeautyShowClickCode, while reportLiveBeautyButtonClick uses getBeautyClickCode,
     * although both log the same text.
     */
    public void reportLiveBeautyClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[126] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17816).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveBeautyClick() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getBeautyShowClickCode()[0], ReadReportCodes.getBeautyShowClickCode()[1], ReadReportCodes.getBeautyShowClickCode()[2])));
    }

    public void reportLiveBeautyButtonClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[126] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17810).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveBeautyClick() >>> ");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getBeautyClickCode()[0], ReadReportCodes.getBeautyClickCode()[1], ReadReportCodes.getBeautyClickCode()[2])));
    }

    public void reportLiveMakeupClick(int id) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[127] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 17819).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveBeautyClick() >>> ");
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getMakeupClickCode()[0], ReadReportCodes.getMakeupClickCode()[1], ReadReportCodes.getMakeupClickCode()[2]);
        report.setFieldsInt1(id);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    public void reportLiveHotHourClick() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[116] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17733).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveHotHourEntranceClick()");
        sendReadReport((ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getHotHourClickCode()[0], ReadReportCodes.getHotHourClickCode()[1], ReadReportCodes.getHotHourClickCode()[2])));
    }

    /**
     * The long level goes to Int1; reportStarLevelClick forwards here.
     */
    public void reportLiveLevelClick(long level) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[116] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 17731).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveLevelEntranceClick() >>> level =" + level);
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getLevelEntranceClickCode()[0], ReadReportCodes.getLevelEntranceClickCode()[1], ReadReportCodes.getLevelEntranceClickCode()[2]));
        report.setFieldsInt1(level);
        sendReadReport(report);
    }

    /**
     * Exposure counterpart of reportLiveLevelClick with its own table; reportStarLevelExposure
     * forwards here.
     */
    public void reportLiveLevelExposure(long level) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[115] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 17728).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportLiveLevelEntranceExp() >>> level =" + level);
        ReadOperationReport report = (ReadOperationReport) intercept(new ReadOperationReport(ReadReportCodes.getLevelEntranceExposureCode()[0], ReadReportCodes.getLevelEntranceExposureCode()[1], ReadReportCodes.getLevelEntranceExposureCode()[2]));
        report.setFieldsInt1(level);
        sendReadReport(report);
    }

    /**
     * The style index is shifted by one before sending: level 0 is sent as 1 and level 2 as 3.
     */
    public void reportCameraSwitch(int level) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[128] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 17827).isSupported) {
            return;
        }
        LogUtil.d("LiveReporter", "reportCameraSwitch() >>> style:" + level);
        AbstractClickReport report = new ReadOperationReport(ReadReportCodes.getCameraSwitchCode()[0], ReadReportCodes.getCameraSwitchCode()[1], ReadReportCodes.getCameraSwitchCode()[2]);
        report.setFieldsInt1(level + 1);
        sendReadReport((ReadOperationReport) intercept(report));
    }

    /**
     * Fills room id, show id, anchor, role and show type into the report.
     */
    @Override
    public AbstractClickReport intercept(@Nullable AbstractClickReport report) {
        byte[] switches8 = SwordSwitches.switches8;
        // Unlike the other gates, a supported proxy result replaces intercept's own return value,
        // so callers then receive whatever report the proxy returns.
        if (switches8 != null && (switches8[113] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 17706);
            if (proxyResult.isSupported) {
                return (AbstractClickReport) proxyResult.result;
            }
        }

        // A null report is logged and returned as null. Callers that cast the result and set
        // fields on it rely on passing a non-null report.
        if (report == null) {
            LogUtil.w("LiveReporter", "addLiveReportCommonInfo() >>> report is null!");
            return null;
        }
        // Show mode 1 gives 111 and every other mode gives 101. The controller and its room data
        // manager are used without null checks, so they must exist even when there is no room
        // info.
        int roomShowType = LiveContext.getLiveController().getRoomDataManager().getShowMode() == 1 ? 111 : 101;
        // Defaults: role 1, empty ids, anchor uid -1, and a room type that is always 6. With no
        // room these defaults are written as they are.
        int roleType = 1;
        String roomId = "";
        String showId = "";
        long anchorUid = -1;
        int roomType = 6;
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo != null) {
            roomId = roomInfo.strRoomId;
            showId = roomInfo.strShowId;
            UserInfo userInfo = roomInfo.stAnchorInfo;
            anchorUid = userInfo != null ? userInfo.uid : -1;
            // Role 4 whenever the signed-in uid differs from the anchor uid. Without anchor info
            // the anchor uid is -1, so any other uid also gives 4. Roles here are only 1 or 4,
            // unlike getRoleType, which also yields 0 and 3.
            if (AccountFacade.instance.getCurrentUid() != anchorUid) {
                roleType = 4;
            }
        }
        // Write reports keep their existing values when the room id, show id or positive anchor
        // uid is missing. Read reports below instead get the string "null" and a target uid of -1.
        // In both kinds the room id also fills the ugc id, and the owner is the anchor uid as a
        // decimal string, "-1" without an anchor.
        if (report instanceof WriteOperationReport) {
            if (!StringUtils.isEmpty(roomId)) {
                ((WriteOperationReport) report).setRoomid(roomId);
                ((WriteOperationReport) report).setUgcId(roomId);
            }
            if (!StringUtils.isEmpty(showId)) {
                ((WriteOperationReport) report).setShowid(showId);
            }
            if (anchorUid > 0) {
                ((WriteOperationReport) report).setToUid(anchorUid);
            }
            ((WriteOperationReport) report).setRoomtype(String.valueOf(roomType));
            ((WriteOperationReport) report).setShowtype(String.valueOf(roomShowType));
            ((WriteOperationReport) report).setRoletype(String.valueOf(roleType));
            ((WriteOperationReport) report).setRoomowner(String.valueOf(anchorUid));
            ((WriteOperationReport) report).setRelationType(-1);
        } else if (report instanceof ReadOperationReport) {
            if (!StringUtils.isEmpty(roomId)) {
                ((ReadOperationReport) report).setRoomid(roomId);
                ((ReadOperationReport) report).setUgcId(roomId);
            } else {
                ((ReadOperationReport) report).setRoomid("null");
                ((ReadOperationReport) report).setUgcId("null");
            }
            if (!StringUtils.isEmpty(showId)) {
                ((ReadOperationReport) report).setShowid(showId);
            } else {
                ((ReadOperationReport) report).setShowid("null");
            }
            if (anchorUid > 0) {
                ((ReadOperationReport) report).setToUid(anchorUid);
            } else {
                ((ReadOperationReport) report).setToUid(-1);
            }
            ((ReadOperationReport) report).setRoomtype(String.valueOf(roomType));
            ((ReadOperationReport) report).setShowtype(String.valueOf(roomShowType));
            ((ReadOperationReport) report).setRoletype(String.valueOf(roleType));
            ((ReadOperationReport) report).setRoomowner(String.valueOf(anchorUid));
            ((ReadOperationReport) report).setRelationType(-1);
        }
        // Returns the object it was given, already filled, so callers may either use the return
        // value or keep their own reference.
        return report;
    }

    /**
     * A null report is logged as an error and dropped. Otherwise the type, sub-action and reserves
     * are logged and the report goes on to sendReport.
     */
    public void sendReadReport(ReadOperationReport report) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[67] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(report, this, 17344).isSupported) {
            return;
        }
        if (report == null) {
            LogUtil.e("LiveReporter", "reportReadOperation() >>> report IS NULL!");
            return;
        }
        LogUtil.d("LiveReporter", "reportReadOperation() >>> TYPE:" + report.getType() + " SUB:" + report.getSubActionType()
                + " RESERVE:" + report.getReserves());
        sendReport(report);
    }

    /**
     * A null array is logged and dropped. Each element must be non-null, because getType is called
     * on it. Reports are logged and sent one at a time in argument order.
     */
    public void sendWriteReports(WriteOperationReport... reports) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[67] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(reports, this, 17338).isSupported) {
            return;
        }
        if (reports == null) {
            LogUtil.e("LiveReporter", "reportWriteOperation() >>> report IS NULL!");
            return;
        }
        for (WriteOperationReport report : reports) {
            LogUtil.d("LiveReporter", "reportWriteOperation() >>> TYPE:" + report.getType() + " SUB:" + report.getSubActionType()
                    + " RESERVE:" + report.getReserves());
            sendReport(report);
        }
    }

    /**
     * Static room-mode lookup delegated to RoomUtil.getRoomMode; a supported proxy result is
     * unboxed from Integer instead.
     */
    public static int getRoomAuthType(RoomInfo roomInfo) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[112] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(roomInfo, null, 17703);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return RoomUtil.getRoomMode(roomInfo);
    }

    /**
     * Derives a role from the current room and the role bit mask. It returns 0 when there is no
     * room or no anchor info, 1 when the signed-in uid is the anchor's, 3 when bit 4 of role is
     * set, and 4 otherwise. For role 5, 5 & 4 is 4, giving 3; for role 2, 2 & 4 is 0, giving 4.
     * The anchor check comes first, so an anchor with bit 4 set still gets 1.
     */
    public static int getRoleType(long role) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[151] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(role, null, 18016);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        RoomInfo info = LiveContext.getLiveController().getRoomInfo();
        if (info == null) {
            return 0;
        }
        UserInfo userInfo = info.stAnchorInfo;
        if (userInfo == null) {
            return 0;
        }
        boolean isAnchor = userInfo.uid == AccountFacade.instance.getCurrentUid();
        if (isAnchor) {
            return 1;
        } else if ((role & 4) != 0) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Last step of the ClickReportManager path. This method does no null check and no logging of
     * its own.
     */
    public void sendReport(AbstractClickReport report) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[66] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(report, this, 17333).isSupported) {
            return;
        }
        reportManager.report(report);
    }

    /**
     * Reached from reportLiveStartOrJoin when isStart is true; the code and message go to
     * StatReporter unchanged.
     */
    public final void startMivaRia(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[104] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, this, 17634).isSupported) {
            return;
        }
        // Uses the same event name, "ralroza.liveshow.start", as the event built in
        // reportAnchorStartSuccess.
        StatReporter.report("ralroza.liveshow.start", errCode, msg);
    }

    /**
     * Reached from reportLiveStartOrJoin when isStart is false; the code and message go to
     * StatReporter unchanged.
     */
    public final void reportJoinMivaRia(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[104] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, this, 17636).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.join", errCode, msg);
    }

    /**
     * Uses the same event name as reportJoinMivaRia, so both feed one join metric.
     */
    public void reportJoinLive(int errCode, String msg) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[145] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, this, 17967).isSupported) {
            return;
        }
        StatReporter.report("ralroza.liveshow.join", errCode, msg);
    }

    /**
     * Copies the stored StartLiveParam's click id to Str10 for any report kind, then adds the
     * recommendation fields according to the report's type. The read variant stores recType as a
     * decimal string and uses setAlgorithmtype; the write variant keeps recType as it is. Without
     * a stored parameter the report is returned untouched; with one, the report must be non-null.
     */
    public final AbstractClickReport addStartLiveParam(AbstractClickReport abstractClickReport) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[114] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(abstractClickReport, this, 17718);
            if (proxyResult.isSupported) {
                return (AbstractClickReport) proxyResult.result;
            }
        }

        StartLiveParam startLiveParam = LiveContext.getLiveController().getRoomDataManager().getStartLiveParam();
        if (startLiveParam != null) {
            abstractClickReport.setFieldsStr10(startLiveParam.clickId);
            if (abstractClickReport instanceof WriteOperationReport) {
                ((WriteOperationReport) abstractClickReport).setRecType(startLiveParam.recType);
                ((WriteOperationReport) abstractClickReport).setRecSource(startLiveParam.recSource);
                ((WriteOperationReport) abstractClickReport).setTraceId(startLiveParam.traceId);
                ((WriteOperationReport) abstractClickReport).setAlgorithm(startLiveParam.algorithm);
                ((WriteOperationReport) abstractClickReport).setAlgorithmType(startLiveParam.algorithmType);
            } else if (abstractClickReport instanceof ReadOperationReport) {
                ((ReadOperationReport) abstractClickReport).setRecType(String.valueOf(startLiveParam.recType));
                ((ReadOperationReport) abstractClickReport).setRecSource(startLiveParam.recSource);
                ((ReadOperationReport) abstractClickReport).setTraceId(startLiveParam.traceId);
                ((ReadOperationReport) abstractClickReport).setAlgorithm(startLiveParam.algorithm);
                ((ReadOperationReport) abstractClickReport).setAlgorithmtype(startLiveParam.algorithmType);
            }
        }
        return abstractClickReport;
    }

    /**
     * Fills the room fields of write reports that skip intercept. A null report or a missing room
     * leaves the report unchanged. The show type comes from AppConfig2, not from the show mode
     * that intercept reads. The uid, target uid and owner are written only when anchor info
     * exists.
     */
    public final void fillRoomInfo(WriteOperationReport report) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[83] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(report, this, 17467).isSupported) {
            return;
        }
        if (report == null) {
            return;
        }
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        if (roomInfo != null) {
            report.setRoomid(roomInfo.strRoomId);
            report.setShowid(roomInfo.strShowId);
            report.setShowtype(String.valueOf(AppConfig2.instance.getShowType()));
            if (roomInfo.stAnchorInfo != null) {
                UserInfo anchorInfo = roomInfo.stAnchorInfo;
                report.setToUid(anchorInfo.uid);
                report.setUid(AccountFacade.instance.getCurrentUid());
                report.setRoomowner(String.valueOf(anchorInfo.uid));
            }
        }
    }

    /** Whether the song folder page is the anchor's (host's) own. */
    public boolean host;

    public void setHost(boolean host) {
        this.host = host;
    }

    /**
     * A read report of ids (type, subtype, reserve), the room's fields filled by intercept, and
     * the values in the order given: numbers as fieldsInt1.., booleans as 1/0 among them, strings
     * as fieldsStr1...
     */
    private void sendRead(int[] ids, Object... values) {
        // ids must hold at least three elements. intercept runs before the values are applied, and
        // it writes no numbered fields, so none of the values below are replaced by it.
        ReadOperationReport report = new ReadOperationReport(ids[0], ids[1], ids[2]);
        intercept(report);
        // i counts numbers and s counts strings separately, so the two kinds can be interleaved.
        // The values (7, "a", true, "b") give Int1 7, Str1 "a", Int2 1 and Str2 "b".
        int i = 0;
        int s = 0;
        for (Object v : values) {
            // A null value counts as a string: it takes the next string slot and writes null
            // there.
            if (v instanceof String || v == null) {
                String str = (String) v;
                switch (++s) {
                    case 1: report.setFieldsStr1(str); break;
                    case 2: report.setFieldsStr2(str); break;
                    case 3: report.setFieldsStr3(str); break;
                    case 4: report.setFieldsStr4(str); break;
                    // A sixth or later string is also written to Str5, so with more than five
                    // strings only the last one stays in Str5.
                    default: report.setFieldsStr5(str); break;
                }
                continue;
            }
            // A value that is not a String, null or Boolean must be a Number, or the cast throws
            // ClassCastException. longValue truncates, so 3.9 is sent as 3, and a Long passes
            // through unchanged.
            long l = v instanceof Boolean ? (((Boolean) v) ? 1 : 0) : ((Number) v).longValue();
            switch (++i) {
                case 1: report.setFieldsInt1(l); break;
                case 2: report.setFieldsInt2(l); break;
                case 3: report.setFieldsInt3(l); break;
                case 4: report.setFieldsInt4(l); break;
                case 5: report.setFieldsInt5(l); break;
                // A seventh or later number is also written to Int6, replacing the one before it.
                default: report.setFieldsInt6(l); break;
            }
        }
        sendReadReport(report);
    }

    /** A report the caller built, sent as it is; a code alone; the ids of a code table. */
    public void report(AbstractClickReport report) {
        // No intercept and no logging: the report goes to sendReport exactly as the caller built
        // it.
        sendReport(report);
    }

    /**
     * Single-code read report built with the one-int constructor; intercept fills its room fields
     * before sendReadReport logs and sends it.
     */
    public void report(int code) {
        ReadOperationReport report = new ReadOperationReport(code);
        intercept(report);
        sendReadReport(report);
    }

    /**
     * The report carries only the table's ids and the room fields; no values are added.
     */
    public void report(int[] ids) {
        sendRead(ids);
    }

    /** The ids of a code table with one int value (a tab's position, a type). */
    public void report(int[] ids, int value) {
        // value goes to Int1 of the given table.
        sendRead(ids, value);
    }

    /**
     * Same as report(int[]): room fields only, under the given ids.
     */
    public void reportRead(int[] ids) {
        sendRead(ids);
    }

    public void reportClick(int[] ids) {
        sendRead(ids);
    }

    /**
     * type goes to Int1. reportAddClick and reportSongFolderClick below do the same with the
     * tables their callers pass.
     */
    public void reportClick(int[] ids, int type) {
        sendRead(ids, type);
    }

    public void reportAddClick(int[] ids, int type) {
        sendRead(ids, type);
    }

    public void reportRequestClick(int[] ids) {
        sendRead(ids);
    }

    public void reportSongFolderClick(int[] ids, int type) {
        sendRead(ids, type);
    }

    /** The pk invite dialog's report of ids: 0 shown, 1 and 2 its buttons. */
    public void reportPkInviteDialog(int type, int[] ids) {
        // type goes to Int1 of whichever table the caller passes.
        sendRead(ids, type);
    }

    /** The room's fields filled into a report that another sends. */
    public AbstractClickReport addReport(AbstractClickReport report) {
        // Another name for intercept, so a null report comes back as null. fillReport and
        // transform below do the same.
        return intercept(report);
    }

    public AbstractClickReport fillReport(@Nullable AbstractClickReport report) {
        return intercept(report);
    }

    public AbstractClickReport transform(@Nullable AbstractClickReport report) {
        return intercept(report);
    }

    /** A new room: the times of the last room's gifts no longer count. */
    public void reset() {
        clearTimestamps();
    }

    /** The room's info has come: the room is shown. */
    public void onRoomInfoReceived() {
        reportLiveRoomExposure();
    }

    /**
     * Static alias of getRoleType with the same 0, 1, 3 and 4 results.
     */
    public static int lookRole(long role) {
        return getRoleType(role);
    }

    /**
     * Static alias of reportSlideRoom; the event goes to StatReporter.
     */
    public static void sendSlideRoomIm(int errCode, String msg) {
        reportSlideRoom(errCode, msg);
    }

    /** The names other callers give the reports above. */
    public void reportAnchorHeadClick2() {
        reportAnchorHeadClick();
    }

    public void reportLiveBeautyClick2() {
        reportLiveBeautyClick();
    }

    public void reportLiveEnd2(long timeLong, int total, int coinCount, int flower, int fromPageType) {
        reportLiveEnd(timeLong, total, coinCount, flower, fromPageType);
    }

    public void reportLiveFragment2(int fragType, boolean leader) {
        reportLiveFragment(fragType, leader);
    }

    /**
     * Forwards to reportLiveFragment exactly as reportLiveFragment2 does, so both names produce
     * the same report.
     */
    public void reportOperation(int fragType, boolean leader) {
        reportLiveFragment(fragType, leader);
    }

    public void reportOldMoneyClick2() {
        reportOldMoneyClick();
    }

    public void reportOnlineMemberClick2() {
        reportOnlineMemberClick();
    }

    public void reportOrigObblSwitch2(boolean isOpen, boolean leader) {
        reportOrigObblSwitch(isOpen, leader);
    }

    public void reportOriginalObbClick2(boolean isOpen) {
        reportOriginalObbClick(isOpen);
    }

    public void reportPlayControl2(boolean seek, @Nullable ObbligatoPlayInfo obbligatoPlayInfo, String showId) {
        reportPlayControl(seek, obbligatoPlayInfo, showId);
    }

    /**
     * Forwards the seek flag unchanged, so true still selects sub-id 329 in reportPlayControl.
     */
    public void reportPlaySong(boolean seek, @Nullable ObbligatoPlayInfo obbligatoPlayInfo, String showId) {
        reportPlayControl(seek, obbligatoPlayInfo, showId);
    }

    public void reportPlayPauseClick2(boolean isPause) {
        reportPlayPauseClick(isPause);
    }

    public void reportToningClick2() {
        reportToningClick();
    }

    public void reportToningResult2(int recordMode, int quad, int leetToLeetMode) {
        reportToningResult(recordMode, quad, leetToLeetMode);
    }

    public void reportTransLyric(boolean isOpen) {
        reportTransLyricClick(isOpen);
    }

    public void reportLyricControl(boolean change, boolean isOpen) {
        reportLyricSwitch(change, isOpen);
    }

    public void reportSearchFollowClick(int oprType) {
        reportSearchUsersFollowAction(oprType);
    }

    public void reportSearchUserFollow(int oprType) {
        reportSearchUsersFollow(oprType);
    }

    public void reportStarLevelClick(long level) {
        reportLiveLevelClick(level);
    }

    public void reportStarLevelExposure(long level) {
        reportLiveLevelExposure(level);
    }

    public void reportActiveClick(int index) {
        reportLiveActiveClick(index);
    }

    public void reportActiveExposure(String ids) {
        reportLiveActiveExposure(ids);
    }

    public void reportSingleActiveExposure(String singleIds, int index) {
        reportLiveSingleExposure(singleIds, index);
    }

    public void reportFloatClose() {
        reportLiveActiveCloseClick();
    }

    public void reportHourRankClick() {
        reportLiveHotHourClick();
    }

    public void reportFanClubStarAward() {
        reportLivePublicStarAward();
    }

    public void reportFollowResult(int fromPage, boolean isFollow) {
        reportLiveFollowResult(fromPage, isFollow);
    }

    /** The start of a live: the same write report as reportLiveStart. */
    public void reportStartLiveInfo(String roomId, String showId, boolean needMapInfo, int coverSource, int camera, int shareType, String fromPageDetail) {
        reportLiveStart(roomId, showId, needMapInfo, coverSource, camera, shareType, fromPageDetail);
    }

    /** The anchor entering the room it starts: the same write report as reportEnterLiveRoom. */
    public void reportStartLive(boolean fromSYType, String strRoomId, String strShowId, long anchorUid, boolean isMainPage, double latitude, double longitude) {
        reportEnterLiveRoom(fromSYType, strRoomId, strShowId, anchorUid, isMainPage, latitude, longitude);
    }

    /** The bottom bar's entries. */
    public void attemptGames() {
        // Fixed-table read report through sendRead: only the ids and the room fields.
        sendRead(ReadReportCodes.gamesClickCode);
    }

    public void attemptMusicLibrary() {
        sendRead(ReadReportCodes.musicLibraryClickCode);
    }

    public void attemptQuadeLio() {
        sendRead(ReadReportCodes.quadeLioClickCode);
    }

    public void attemptSettings() {
        sendRead(ReadReportCodes.settingsClickCode);
    }

    public void completeStream() {
        // Like the other bottom-bar entries, the report carries only its table and the room
        // fields.
        sendRead(ReadReportCodes.streamCompleteCode);
    }

    public void reportVideoState(int state) {
        // state goes to Int1.
        sendRead(ReadReportCodes.videoStateCode, state);
    }

    /** The anchor's video effects: a value set, and the filter tab shown or left. */
    public void onBeautyValueChanged(int value) {
        // value goes to Int1. The lut and sticker variants below send their values the same way
        // under their own tables.
        sendRead(ReadReportCodes.beautyValueCode, value);
    }

    public void onLutValueChanged(int value) {
        sendRead(ReadReportCodes.lutValueCode, value);
    }

    public void onStickerValueChanged(int value) {
        sendRead(ReadReportCodes.stickerValueCode, value);
    }

    public void onFilterTabSelected() {
        // The selected and unselected cases share filterTabCode and differ only in Int1: 1 here
        // and 0 below.
        sendRead(ReadReportCodes.filterTabCode, 1);
    }

    public void onFilterTabUnselected() {
        sendRead(ReadReportCodes.filterTabCode, 0);
    }

    public void reportLiveCameraClick() {
        // Fixed-table read report with only the room fields.
        sendRead(ReadReportCodes.cameraClickCode);
    }

    /** A song added to the live's list (with its certificate) and the add button's click. */
    public void reportAddSong(int certificateKey, String songMid, String roomId) {
        // Because sendRead orders strings and numbers separately, songMid goes to Str1, roomId to
        // Str2 and certificateKey to Int1.
        sendRead(ReadReportCodes.addSongCode, songMid, roomId, certificateKey);
    }

    public void reportAddSongClick(String songMid, int certificateKey) {
        // songMid goes to Str1 and certificateKey to Int1.
        sendRead(ReadReportCodes.addSongClickCode, songMid, certificateKey);
    }

    public void reportDeleteSong(String roomId, String songId) {
        // songId is passed before roomId, so Str1 holds the song id and Str2 the room id, although
        // the parameters come in the other order.
        sendRead(ReadReportCodes.deleteSongCode, songId, roomId);
    }

    public void reportApplyRoom() {
        sendRead(ReadReportCodes.applyRoomCode);
    }

    public void reportSendGift(String consumeId, ConsumeItem consumeItem) {
        // A null consumeItem sends 0 for both the gift id and the count, and consumeId still goes
        // to Str1. Unlike reportGiftSend, this method sends a report and does not touch the gift
        // maps.
        sendRead(ReadReportCodes.sendGiftCode, consumeItem == null ? 0 : consumeItem.uGiftId,
                consumeItem == null ? 0 : consumeItem.uNum, consumeId);
    }

    /** The result of entering a room: whether it failed, its code and message. */
    public void reportEnterResult(boolean failed, int code, String msg) {
        // failed becomes Int1 as 1 or 0, code goes to Int2 and msg to Str1. A null msg still takes
        // Str1 and writes null there.
        sendRead(ReadReportCodes.enterResultCode, failed, code, msg);
    }

    public void reportEnterRoom(int from, String roomId, long anchorUid, int authType) {
        // from, anchorUid and authType fill Int1 to Int3, and roomId fills Str1.
        sendRead(ReadReportCodes.enterRoomCode, from, anchorUid, authType, roomId);
    }

    /**
     * The enter report of a room the pager slides to: the room, its show and show type, the cover
     * kind and three trailing values; the six recommendation trace fields ("null" when the room
     * came from no recommendation) have no field left in the read report and are only logged.
     */
    public void reportEnterRoom(long anchorUid, int from, String roomId, String showId, String showType, int authType,
                                String traceId, String algorithmType, String algorithmId, String itemType,
                                String source, String recReason, String coverType, int value1, int value2, int value3) {
        LogUtil.d("LiveReporter", "reportEnterRoom trace: " + traceId + "," + algorithmType + "," + algorithmId
                + "," + itemType + "," + source + "," + recReason);
        // from, anchorUid, authType, value1, value2 and value3 fill Int1 to Int6, and roomId,
        // showId, showType and coverType fill Str1 to Str4. This call uses every numeric slot, so
        // one more number would be written over Int6.
        sendRead(ReadReportCodes.enterRoomCode, from, anchorUid, authType, roomId, showId, showType, coverType,
                value1, value2, value3);
    }

    public void reportFanClubJoined(long gameId, long noties, String logFor, long gamePkAnim) {
        // gameId goes to Int1, noties to Int2, logFor to Str1 and gamePkAnim to Int3.
        sendRead(ReadReportCodes.fanClubJoinedCode, gameId, noties, logFor, gamePkAnim);
    }

    public void reportFansPageShow() {
        sendRead(ReadReportCodes.fansPageShowCode);
    }

    /** The guides of the room: follow, gift and fan club, shown and clicked. */
    public void reportFollowGuide(int source) {
        // source goes to Int1; reportGiftGuide below does the same with its own table.
        sendRead(ReadReportCodes.followGuideCode, source);
    }

    public void reportFollowGuideShow() {
        sendRead(ReadReportCodes.followGuideShowCode);
    }

    public void reportFollowGuideClick() {
        sendRead(ReadReportCodes.followGuideClickCode);
    }

    public void reportGiftGuide(int source) {
        sendRead(ReadReportCodes.giftGuideCode, source);
    }

    public void reportJoinFansGuide() {
        // The join-fans guide, its show and its click each send only their own table and the room
        // fields.
        sendRead(ReadReportCodes.joinFansGuideCode);
    }

    public void reportJoinFanGuideShow() {
        sendRead(ReadReportCodes.joinFanGuideShowCode);
    }

    public void reportJoinFanGuideClick() {
        sendRead(ReadReportCodes.joinFanGuideClickCode);
    }

    public void reportInviteDialogShow() {
        // The invite dialog's show and the invite click each send only their own table and the
        // room fields.
        sendRead(ReadReportCodes.pkInviteDialogShowCode);
    }

    public void reportPkInviteClick() {
        sendRead(ReadReportCodes.pkInviteClickCode);
    }

    /** The fan level the public screen's fan-club button opened with; the join report carries it. */
    public int fanRankType = 1;

    /** The public screen's follow result (its from page and whether the user follows now). */
    public void updateState(int fromPage, boolean isFollow) {
        reportLiveFollowResult(fromPage, isFollow);
    }

    public void setRankType(int rankType) {
        // Stores the value with no range check; onJoinFan sends it with its next report.
        fanRankType = rankType;
    }

    /** The send-gift reply of a guide message (source: the guide's source). */
    public void onReplyClick(int source) {
        reportGiftGuide(source);
    }

    /** The follow button of a guide message. */
    public void onFollowStateChanged(int source) {
        // Same table as reportFollowGuideClick, but with source in Int1.
        sendRead(ReadReportCodes.followGuideClickCode, source);
    }

    /** The join-fan button of a guide message, at the fan level it opened with. */
    public void onJoinFan() {
        // Sends the current fanRankType, which stays 1 unless setRankType has changed it.
        sendRead(ReadReportCodes.joinFanGuideClickCode, fanRankType);
    }

    public void showNewMessageTip() {
        // The tip's show and its click each send only their own table and the room fields.
        sendRead(ReadReportCodes.newMessageTipShowCode);
    }

    public void clickNewMessageTip() {
        sendRead(ReadReportCodes.newMessageTipClickCode);
    }

    /** The comment box's shortcut picked. */
    public void selectShortcut(ShortcutsInfo shortcutsInfo) {
        reportShortcutItemClick(shortcutsInfo);
    }

    /** The comment box's horn switched on or off. */
    public void setChatVisible(boolean isOpen) {
        reportSmallHonClick(isOpen);
    }

    /** The comment box's horn state (its from page and whether the input shows). */
    public void updateChatState(int fromPage, boolean inputVisible) {
        // fromPage goes to Int1 and inputVisible to Int2 as 1 or 0.
        sendRead(ReadReportCodes.hornStateCode, fromPage, inputVisible);
    }

    /** The PK entrance's click, with the entrance's and the PK's state codes. */
    public void reportPkEntranceClick(int entranceState, int pkState) {
        // entranceState goes to Int1 and pkState to Int2.
        sendRead(ReadReportCodes.pkEntranceClickCode, entranceState, pkState);
    }

    /** The PK's state changes (started, ended, quit) and whether the other side ended it. */
    public void reportPkState(int state, int passive) {
        // state goes to Int1 and passive to Int2.
        sendRead(ReadReportCodes.pkStateCode, state, passive);
    }

    /** The end-PK confirm's quit, for a PK, its kind and the PK's state code. */
    public void reportPkQuit(String pkId, int type, int pkState) {
        // pkId goes to Str1, type to Int1 and pkState to Int2. reportPkShow below uses the same
        // mapping with its own table.
        sendRead(ReadReportCodes.pkQuitCode, pkId, type, pkState);
    }

    /** The end-PK confirm shown, for a PK, its kind and the PK's state code. */
    public void reportPkShow(String pkId, int type, int pkState) {
        sendRead(ReadReportCodes.pkShowCode, pkId, type, pkState);
    }

    public void reportListPageSelected() {
        sendRead(ReadReportCodes.listPageSelectedCode);
    }

    public void reportQuality(int quality) {
        // quality goes to Int1.
        sendRead(ReadReportCodes.qualityCode, quality);
    }

    /** An opus of the anchor added to the live's list, and the event of its code. */
    public void reportOpusAdd(String opusId, int code) {
        // code goes to Int1 and opusId to Str1, even though opusId is the first parameter.
        sendRead(ReadReportCodes.opusAddCode, code, opusId);
    }

    public void reportOpusEvent(int event, String opusId, String roomId) {
        // event goes to Int1, opusId to Str1 and roomId to Str2.
        sendRead(ReadReportCodes.opusEventCode, event, opusId, roomId);
    }

    /** A web entry (pendant or page) shown or clicked: its kind, state, id and url. */
    public void reportPendantExposure(int kind, int state, String id, String url) {
        // kind and state go to Int1 and Int2, id and url to Str1 and Str2. The two web reports
        // below use the same mapping.
        sendRead(ReadReportCodes.pendantExposureCode, kind, state, id, url);
    }

    public void reportWebExposure(int kind, int state, String id, String url) {
        sendRead(ReadReportCodes.webExposureCode, kind, state, id, url);
    }

    public void reportWebClick(int kind, int state, String id, String url) {
        sendRead(ReadReportCodes.webClickCode, kind, state, id, url);
    }

    /** The text of an active float's option, changed or submitted. */
    public void reportTextChanged(int type, int action, String text, String optionId) {
        // type and action go to Int1 and Int2, text and optionId to Str1 and Str2.
        // reportTextSubmitted uses the same mapping under its own table.
        sendRead(ReadReportCodes.textChangedCode, type, action, text, optionId);
    }

    public void reportTextSubmitted(int type, int action, String text, String optionId) {
        sendRead(ReadReportCodes.textSubmittedCode, type, action, text, optionId);
    }

    /** Errors of the play state, reported as the pay-for-singing errors are. */
    public static final class ErrorReport {

        /**
         * Has no switch check, unlike PayReporter.reportPaySing, so every call reaches
         * StatReporter.
         */
        public static void report(int errCode, String msg) {
            StatReporter.report("live_play_state", errCode, msg);
        }
    }

    /**
     * Static holder, so the proxy call passes null where instance methods pass this.
     */
    public static final class PayReporter {

        public static void reportPaySing(int errCode, String msg) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[34] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errCode, msg}, null, 17073).isSupported) {
                return;
            }
            StatReporter.report("pay_to_sing", errCode, msg);
        }
    }

    /**
     * Id triples for read reports. In every table here, the second value is the first followed by
     * three digits, and the third is the second followed by three more, as in {247, 247121,
     * 247121999}. The arrays are public, static and mutable, and the getters hand them out
     * directly, so writing into one changes every later report that uses it.
     */
    public static class ReadReportCodes {
        public static final int[] liveShowCode = {247, 247121, 247121999};
        /** The live room's codes of the reports below (the live page, song folder, bottom bar and guides). */
        public static final int[] VOICE_DIALOG_CREATE = {247, 247963, 247963001};
        public static final int[] VOICE_DIALOG_SHOW = {247, 247963, 247963002};
        public static final int[] EAR_FEEDBACK_CLICK = {248, 248963, 248963001};
        public static final int[] DESKTOP_LYRIC_CLICK = {248, 248963, 248963002};
        public static final int[] LYRIC_RESET_CLICK = {248, 248963, 248963003};
        public static final int[] PLAY_CLICK = {248, 248963, 248963004};
        public static final int[] OBB_SWITCH_CLICK = {248, 248963, 248963005};
        public static final int[] SUPPORT_CLICK = {248, 248963, 248963006};
        public static final int[] HOST_ITEM_CLICK = {248, 248963, 248963007};
        public static final int[] FANS_ITEM_CLICK = {248, 248963, 248963008};
        public static final int[] HOST_FOLDER_EXPOSURE = {247, 247963, 247963003};
        public static final int[] FANS_FOLDER_EXPOSURE = {247, 247963, 247963004};
        public static final int[] HOST_ADD_SONG_CLICK = {248, 248963, 248963009};
        public static final int[] FANS_ADD_SONG_CLICK = {248, 248963, 248963010};
        public static final int[] HOST_PAY_GIFT_EDIT_CLICK = {248, 248963, 248963011};
        public static final int[] HOST_TAB_CLICK = {248, 248963, 248963012};
        public static final int[] FANS_TAB_CLICK = {248, 248963, 248963013};
        public static final int[] PAY_GIFT_DIALOG_EXPOSURE = {247, 247963, 247963005};
        public static final int[] songFolderPlayClick = {248, 248963, 248963014};
        public static final int[] gamesClickCode = {248, 248963, 248963015};
        public static final int[] musicLibraryClickCode = {248, 248963, 248963016};
        public static final int[] quadeLioClickCode = {248, 248963, 248963017};
        public static final int[] settingsClickCode = {248, 248963, 248963018};
        public static final int[] streamCompleteCode = {249, 249963, 249963001};
        public static final int[] videoStateCode = {249, 249963, 249963002};
        public static final int[] beautyValueCode = {248, 248963, 248963019};
        public static final int[] lutValueCode = {248, 248963, 248963020};
        public static final int[] stickerValueCode = {248, 248963, 248963021};
        public static final int[] filterTabCode = {248, 248963, 248963022};
        public static final int[] cameraClickCode = {248, 248963, 248963023};
        public static final int[] addSongCode = {249, 249963, 249963003};
        public static final int[] addSongClickCode = {248, 248963, 248963024};
        public static final int[] deleteSongCode = {248, 248963, 248963025};
        public static final int[] applyRoomCode = {248, 248963, 248963026};
        public static final int[] sendGiftCode = {249, 249963, 249963004};
        public static final int[] enterResultCode = {249, 249963, 249963005};
        public static final int[] enterRoomCode = {249, 249963, 249963006};
        public static final int[] fanClubJoinedCode = {249, 249963, 249963007};
        public static final int[] fansPageShowCode = {247, 247963, 247963006};
        public static final int[] followGuideCode = {247, 247963, 247963007};
        public static final int[] followGuideShowCode = {247, 247963, 247963008};
        public static final int[] followGuideClickCode = {248, 248963, 248963027};
        public static final int[] giftGuideCode = {247, 247963, 247963009};
        public static final int[] joinFansGuideCode = {247, 247963, 247963010};
        public static final int[] joinFanGuideShowCode = {247, 247963, 247963011};
        public static final int[] joinFanGuideClickCode = {248, 248963, 248963028};
        public static final int[] pkInviteDialogShowCode = {247, 247963, 247963012};
        public static final int[] pkInviteClickCode = {248, 248963, 248963029};
        public static final int[] listPageSelectedCode = {248, 248963, 248963030};
        public static final int[] qualityCode = {249, 249963, 249963008};
        public static final int[] opusAddCode = {249, 249963, 249963009};
        public static final int[] opusEventCode = {249, 249963, 249963010};
        public static final int[] pendantExposureCode = {247, 247963, 247963013};
        public static final int[] webExposureCode = {247, 247963, 247963014};
        public static final int[] webClickCode = {248, 248963, 248963031};
        public static final int[] textChangedCode = {249, 249963, 249963011};
        public static final int[] textSubmittedCode = {249, 249963, 249963012};
        public static final int[] readReportCode247121001 = {247, 247121, 247121001};
        public static final int[] readReportCode247121002 = {247, 247121, 247121002};
        public static final int[] readReportCode247121003 = {247, 247121, 247121003};
        public static final int[] readReportCode247121004 = {247, 247121, 247121004};
        public static final int[] readReportCode247121005 = {247, 247121, 247121005};
        public static final int[] wealthBoardShowCode = {247, 247121, 247121006};
        public static final int[] songListShowCode = {247, 247121, 247121007};
        public static final int[] readReportCode247121501 = {247, 247121, 247121501};
        public static final int[] fanStarGiftClaimCode = {247, 247121, 247121305};
        public static final int[] anchorStarAwardCode = {247, 247121, 247121306};
        public static final int[] reverbClickCode = {248, 248121, 248121305};
        public static final int[] readReportCode248121101 = {248, 248121, 248121101};
        public static final int[] readReportCode248121102 = {248, 248121, 248121102};
        public static final int[] readReportCode248121103 = {248, 248121, 248121103};
        public static final int[] readReportCode248121104 = {248, 248121, 248121104};
        public static final int[] cameraSwitchCode = {248, 248121, 248121105};
        public static final int[] vodClickCode = {248, 248121, 248121106};
        public static final int[] originalObbClickCode = {248, 248121, 248121107};
        public static final int[] toningClickCode = {248, 248121, 248121108};
        public static final int[] playPauseClickCode = {248, 248121, 248121109};
        public static final int[] transLyricClickCode = {248, 248121, 248121110};
        public static final int[] readReportCode248121111 = {248, 248121, 248121111};
        public static final int[] readReportCode248121201 = {248, 248121, 248121201};
        public static final int[] readReportCode248121202 = {248, 248121, 248121202};
        public static final int[] readReportCode248121203 = {248, 248121, 248121203};
        public static final int[] readReportCode248121204 = {248, 248121, 248121204};
        public static final int[] readReportCode248121205 = {248, 248121, 248121205};
        public static final int[] readReportCode248121206 = {248, 248121, 248121206};
        public static final int[] readReportCode248121207 = {248, 248121, 248121207};
        public static final int[] readReportCode248121208 = {248, 248121, 248121208};
        public static final int[] readReportCode248121209 = {248, 248121, 248121209};
        public static final int[] readReportCode248121001 = {248, 248121, 248121001};
        public static final int[] commentClickCode = {248, 248121, 248121002};
        public static final int[] giftClickCode = {248, 248121, 248121003};
        public static final int[] readReportCode248121004 = {248, 248121, 248121004};
        public static final int[] readReportCode248121005 = {248, 248121, 248121005};
        public static final int[] onlineMemberClickCode = {248, 248121, 248121006};
        public static final int[] oldMoneyClickCode = {248, 248121, 248121007};
        public static final int[] readReportCode248121008 = {248, 248121, 248121008};
        public static final int[] anchorHeadClickCode = {248, 248121, 248121009};
        public static final int[] smallHonClickCode = {248, 248121, 248121010};
        public static final int[] readReportCode248121011 = {248, 248121, 248121011};
        public static final int[] readReportCode248121012 = {248, 248121, 248121012};
        public static final int[] readReportCode248121013 = {248, 248121, 248121013};
        public static final int[] readReportCode248121014 = {248, 248121, 248121014};
        public static final int[] readReportCode248121015 = {248, 248121, 248121015};
        public static final int[] readReportCode248121501 = {248, 248121, 248121501};
        public static final int[] readReportCode248121502 = {248, 248121, 248121502};
        public static final int[] beautyClickCode = {248, 248121, 248121112};
        public static final int[] beautyShowClickCode = {248, 248121, 248121113};
        public static final int[] filterClickCode = {248, 248121, 248121101};
        public static final int[] makeupClickCode = {248, 248121, 248121102};
        public static final int[] stickerClickCode = {248, 248121, 248121030};
        public static final int[] hornStateCode = {247, 247963, 247963017};
        public static final int[] newMessageTipShowCode = {247, 247963, 247963016};
        public static final int[] newMessageTipClickCode = {248, 248963, 248963033};
        public static final int[] pkEntranceClickCode = {248, 248530, 248530002};
        public static final int[] pkStateCode = {247, 247530, 247530002};
        public static final int[] pkQuitCode = {248, 248530, 248530003};
        public static final int[] pkShowCode = {247, 247530, 247530003};
        public static final int[] pkButtonShowCode = {247, 247530, 247530001};
        public static final int[] pkButtonClickCode = {248, 248530, 248530001};
        public static final int[] readReportCode247530306 = {247, 247530, 247530306};
        public static final int[] readReportCode248530306 = {248, 248530, 248530306};
        public static final int[] readReportCode247530303 = {247, 247530, 247530303};
        public static final int[] readReportCode248530303 = {248, 248530, 248530303};
        public static final int[] readReportCode247412998 = {247, 247412, 247412998};
        public static final int[] readReportCode247412996 = {247, 247412, 247412996};
        public static final int[] readReportCode248412008 = {248, 248412, 248412008};
        public static final int[] readReportCode248412009 = {248, 248412, 248412009};
        public static final int[] readReportCode248412010 = {248, 248412, 248412010};
        public static final int[] readReportCode248412011 = {248, 248412, 248412011};
        public static final int[] readReportCode248412020 = {248, 248412, 248412020};
        public static final int[] readReportCode248412012 = {248, 248412, 248412012};
        public static final int[] readReportCode247412999 = {247, 247412, 247412999};
        public static final int[] readReportCode248412001 = {248, 248412, 248412001};
        public static final int[] readReportCode248412002 = {248, 248412, 248412002};
        public static final int[] readReportCode248412003 = {248, 248412, 248412003};
        public static final int[] readReportCode248412004 = {248, 248412, 248412004};
        public static final int[] readReportCode248412005 = {248, 248412, 248412005};
        public static final int[] readReportCode248412021 = {248, 248412, 248412021};
        public static final int[] readReportCode247412997 = {247, 247412, 247412997};
        public static final int[] readReportCode248412006 = {248, 248412, 248412006};
        public static final int[] readReportCode248412007 = {248, 248412, 248412007};
        public static final int[] readReportCode247412995 = {247, 247412, 247412995};
        public static final int[] readReportCode247412994 = {247, 247412, 247412994};
        public static final int[] readReportCode248412013 = {248, 248412, 248412013};
        public static final int[] readReportCode248412014 = {248, 248412, 248412014};
        public static final int[] readReportCode248412015 = {248, 248412, 248412015};
        public static final int[] readReportCode248412016 = {248, 248412, 248412016};
        public static final int[] readReportCode247412993 = {247, 247412, 247412993};
        public static final int[] readReportCode248412017 = {248, 248412, 248412017};
        public static final int[] readReportCode247412992 = {247, 247412, 247412992};
        public static final int[] readReportCode248412018 = {248, 248412, 248412018};
        public static final int[] readReportCode247412990 = {247, 247412, 247412990};
        public static final int[] readReportCode248412019 = {248, 248412, 248412019};
        public static final int[] readReportCode248954599 = {248, 248954, 248954599};
        public static final int[] readReportCode247954599 = {247, 247954, 247954599};
        public static final int[] readReportCode248968001 = {248, 248968, 248968001};
        public static final int[] levelEntranceExposureCode = {247, 247530, 247530401};
        public static final int[] levelEntranceClickCode = {248, 248530, 248530401};
        public static final int[] hotHourClickCode = {248, 248530, 248530701};

        /**
         * Returns the shared array itself, not a copy. The other getters below work the same way.
         */
        public static int[] getSmallHonClickCode() {
            return smallHonClickCode;
        }

        public static int[] getWealthBoardCode() {
            return wealthBoardShowCode;
        }

        public static int[] getLevelEntranceExposureCode() {
            return levelEntranceExposureCode;
        }

        public static int[] getLevelEntranceClickCode() {
            return levelEntranceClickCode;
        }

        public static int[] getPkButtonShowCode() {
            return pkButtonShowCode;
        }

        public static int[] getPkButtonClickCode() {
            return pkButtonClickCode;
        }

        public static int[] getSongListShowCode() {
            return songListShowCode;
        }

        public static int[] getFanStarGiftClaimCode() {
            return fanStarGiftClaimCode;
        }

        public static int[] getAnchorStarAwardCode() {
            return anchorStarAwardCode;
        }

        public static int[] getBeautyClickCode() {
            return beautyClickCode;
        }

        public static int[] getFilterClickCode() {
            return filterClickCode;
        }

        public static int[] getStickerClickCode() {
            return stickerClickCode;
        }

        public static int[] getBeautyShowClickCode() {
            return beautyShowClickCode;
        }

        public static int[] getHotHourClickCode() {
            return hotHourClickCode;
        }

        public static int[] getMakeupClickCode() {
            return makeupClickCode;
        }

        public static int[] getReverbClickCode() {
            return reverbClickCode;
        }

        public static int[] getCameraSwitchCode() {
            return cameraSwitchCode;
        }

        public static int[] getVodClickCode() {
            return vodClickCode;
        }

        public static int[] getOriginalObbClickCode() {
            return originalObbClickCode;
        }

        public static int[] getToningClickCode() {
            return toningClickCode;
        }

        public static int[] getPlayPauseClickCode() {
            return playPauseClickCode;
        }

        public static int[] getTransLyricClickCode() {
            return transLyricClickCode;
        }

        public static int[] getLiveShowCode() {
            return liveShowCode;
        }

        public static int[] getCommentClickCode() {
            return commentClickCode;
        }

        public static int[] getGiftClickCode() {
            return giftClickCode;
        }

        public static int[] getOnlineMemberClickCode() {
            return onlineMemberClickCode;
        }

        public static int[] getOldMoneyClickCode() {
            return oldMoneyClickCode;
        }

        public static int[] getAnchorHeadClickCode() {
            return anchorHeadClickCode;
        }
    }

    /**
     * 写操作上报
     */
    public static class WriteReportCodes {
        /**
         * Write-report triples with the same three-level shape as ReadReportCodes, handed out by
         * the getters below without copying.
         */
        public static final int[] watchLiveIds = {335, 335998, 335998999};
        public static final int[] startLiveIds = {334, 334998, 334998999};
        public static final int[] liveRoomEnterIds = {332, 332998, 332998999};
        public static final int[] writeReportCode331291999 = {331, 331291, 331291999};
        public static final int[] writeReportCode331300999 = {331, 331300, 331300999};
        public static final int[] addMusicListIds = {338, 338327, 338327999};
        public static final int[] playlistAddIds = {338, 338328, 338328999};
        public static final int[] writeReportCode385001001 = {385, 385001, 385001001};
        public static final int[] writeReportCode371978202 = {371, 371978, 371978202};
        public static final int[] writeReportCode371978302 = {371, 371978, 371978302};
        public static final int[] liveEndIds = {336, 336998, 336998999};
        public static final int[] anchorLeaveIds = {331, 331005, 331005001};
        public static final int[] anchorBackIds = {331, 331005, 331005003};
        public static final int[] liveEndWithPageIds = {1133, 1133001, 1133001003};

        public static int[] getWatchLiveIds() {
            return watchLiveIds;
        }

        public static int[] getLiveEndWithPageIds() {
            return liveEndWithPageIds;
        }

        public static int[] getStartLiveIds() {
            return startLiveIds;
        }

        public static int[] getLiveEndIds() {
            return liveEndIds;
        }

        public static int[] getAnchorLeaveIds() {
            return anchorLeaveIds;
        }

        public static int[] getAnchorBackIds() {
            return anchorBackIds;
        }

        public static int[] getPlaylistAddIds() {
            return addMusicListIds;
        }

        /**
         * getFollowSearchIds gives the table ending in 202 and getFollowAddIds the one ending in
         * 302. reportSearchUsersFollow uses the first and reportSearchUsersFollowAction the
         * second.
         */
        public static int[] getFollowSearchIds() {
            return writeReportCode371978202;
        }

        public static int[] getFollowAddIds() {
            return writeReportCode371978302;
        }
    }

    /** The fans' request-to-pay dialog's exposure and click. */
    public static class ReportKeys {
        public static final int[] FANS_REQUEST_PAY_EXPOSURE = {247, 247963, 247963015};
        public static final int[] FANS_REQUEST_PAY_CLICK = {248, 248963, 248963032};
    }
}
