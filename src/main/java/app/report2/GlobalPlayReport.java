/*
 * Builds analytics reports for listening time, network changes, flowers, gifts and comments, and
 * sends them to the ClickReportManager given at construction. Most report methods first test a bit
 * in SwordSwitches.switches23; when the bit is set they offer their arguments to SwordProxy and
 * return early if the proxy marks the call supported. Otherwise they fill a new
 * WriteOperationReport whose three ids come from ReportIds and pass it to submitReport, which runs
 * the same kind of gate before handing it on. Gift methods send gift id "22" to the matching
 * flower method, and the thin wrappers in the middle only adapt argument types or names before
 * delegating. Two elapsed-realtime marks are shared state: the foreground start, set once and
 * cleared after each duration report, and the time of the last network change.
 */
package app.report2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.ralroza.switches.NetworkState2;
import com.tencent.base.os.info.NetworkType;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.externel.FromPageNames;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.reporter.RecReport;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.common.reporter.click.CellAlgorithm;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.FormatUtils;

import java.util.HashMap;

/**
 * Holds the report manager and two SystemClock.elapsedRealtime marks. Nothing here synchronizes
 * access to those marks, so callers that report durations from more than one thread must order
 * those calls themselves.
 */
public class GlobalPlayReport {
    /**
     * Start of the open foreground span, in elapsedRealtime milliseconds. 0 means no span is open,
     * which is what lets setForegroundStartTime keep only the first start recorded after each
     * duration report.
     */
    public long mForegroundStartTime = 0;
    /**
     * Receives every report built here; submitReport is the only place it is used, so a null
     * manager fails only when a report reaches that call.
     */
    public ClickReportManager mReportManager;
    /**
     * Elapsed-realtime of the previous network change. It starts at construction, so the first
     * network report measures the time from when this object was made.
     */
    public long mNetworkChangeTime = SystemClock.elapsedRealtime();

    /**
     * The manager is stored as given and used for every later submission; no report is sent from
     * the constructor.
     */
    public GlobalPlayReport(ClickReportManager reportManager) {
        mReportManager = reportManager;
    }

    /**
     * Single exit for every report this class builds. When the switch bit is set and SwordProxy
     * marks the call supported, the report is dropped here and never reaches the manager, even
     * though the caller has already filled it.
     */
    public void submitReport(AbstractClickReport report) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[145] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(report, this, 53962).isSupported) {
                return;
            }
        }
        // Reached only when the gate above did not return, so each report is handed to the manager
        // at most once per call.
        mReportManager.report(report);
    }

    /**
     * Only the first call after a reset takes effect; later calls are ignored until
     * reportAppForegroundDuration sets the field back to 0. The value must come from
     * SystemClock.elapsedRealtime, since the duration is measured against that clock. Passing 0
     * leaves the span unopened.
     */
    public void setForegroundStartTime(long recordTime) {
        if (mForegroundStartTime == 0) {
            mForegroundStartTime = recordTime;
        }
    }

    /**
     * Reports how long the app has been in the foreground since setForegroundStartTime, tagged
     * with the login flag, then closes the span so the next start can be recorded.
     */
    public void reportAppForegroundDuration(int isLogin) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[205] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(isLogin, this, 54448).isSupported) {
                return;
            }
        }
        WriteOperationReport listenReport = new WriteOperationReport(
                ReportIds.playIds()[0], ReportIds.playIds()[1], ReportIds.playIds()[2], false);
        listenReport.setFieldsInt1(isLogin);
        // Whole seconds since the stored start, truncated by integer division: a start of 120000
        // ms and a current time of 185900 ms give 65900 / 1000 = 65. If no start was recorded the
        // field is 0, so the duration becomes the entire elapsedRealtime in seconds.
        listenReport.setDuration((int) ((SystemClock.elapsedRealtime() - mForegroundStartTime) / 1000));
        listenReport.setFieldsStr5("listen");
        // The last login time from AccountFacade is written as decimal text into the first string
        // field.
        listenReport.setFieldsStr1(String.valueOf(AccountFacade.instance.getLastLoginTime()));
        submitReport(listenReport);
        // The log reads the clock again, so near a second boundary the logged duration can be one
        // more than the value already placed in the report.
        LogUtil.d("GlobalPlayReport", "reportAppInForegroundDuration -> duration = " + (SystemClock.elapsedRealtime() - mForegroundStartTime) / 1000
                + ", isLogin = " + isLogin);
        // Cleared after submitting, so the next setForegroundStartTime call is accepted and a
        // repeated call here without a new start measures from time 0.
        mForegroundStartTime = 0;
    }

    /**
     * Reports the new connection type and the seconds since the previous network change, then
     * moves the change mark to now. The state object must be non-null, because isConnected is
     * called on it without a check.
     */
    public void reportNetworkChange(NetworkState2 ns) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[207] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(ns, this, 54463).isSupported) {
                return;
            }
        }
        WriteOperationReport netReport = new WriteOperationReport(
                ReportIds.networkIds()[0], ReportIds.networkIds()[1], ReportIds.networkIds()[2], false);
        // Every branch below assigns netType, so the initial 1 is never reported on its own. The
        // result is 0 when disconnected, 1 for WIFI, 2 for MOBILE_4G, 3 for MOBILE_3G and 4 for
        // any other connected type.
        int netType = 1;
        if (ns.isConnected()) {
            if (ns.getNetworkType() == NetworkType.WIFI) {
                netType = 1;
            } else if (ns.getNetworkType() == NetworkType.MOBILE_4G) {
                netType = 2;
            } else if (ns.getNetworkType() == NetworkType.MOBILE_3G) {
                netType = 3;
            } else {
                netType = 4;
            }
        } else {
            // A disconnected state reports 0 whatever type it carries.
            netType = 0;
        }
        netReport.setFieldsInt1(netType);
        long currentTime = SystemClock.elapsedRealtime();
        // Seconds since the previous change, truncated: a previous mark of 10000 ms and a current
        // time of 75500 ms give 65500 / 1000 = 65.
        long diffTime = (currentTime - mNetworkChangeTime) / 1000;
        // The mark moves before the report is submitted, so the next change measures from this
        // moment even if the gate in submitReport drops this report.
        mNetworkChangeTime = currentTime;
        netReport.setDuration((int) diffTime);
        netReport.setFieldsStr5("listen");

        submitReport(netReport);
        LogUtil.d("GlobalPlayReport", "reportAppNetworkChangeDuration -> duration = " + diffTime + " netType:" + netType);
    }

    /**
     * Builds a flower report from the given fields. Party flowers are also offered to the party
     * service, flower 3 carries the room values, and two experience events are sent before the
     * report itself is submitted.
     */
    public void reportFlower2(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                              int from_page, long relationtype, long num, long matchID, String roomId, String showId, boolean isParty, int showType, int roomType, int role, long roomowner) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[178] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId, showId, isParty, showType, roomType, role, roomowner}, this, 54227).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportFlower() >>>  flower:" + flower + " num:" + num + " uid:" + uid + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + " isParty:" + isParty);

        WriteOperationReport flowerReport = new WriteOperationReport(
                ReportIds.flowerIds()[0], ReportIds.flowerIds()[1], ReportIds.flowerIds()[2], false);

        flowerReport.setFieldsInt1(flower);
        flowerReport.setUid(uid);
        flowerReport.setToUid(touid);
        flowerReport.setUgcMask(ugc_mask);
        flowerReport.setPrdType(prd_type);
        // An empty or null ugc id is sent as the text "null" rather than left empty.
        flowerReport.setUgcId(TextUtils.isEmpty(ugc_id) ? "null" : ugc_id);
        flowerReport.setSongId(song_id);
        flowerReport.setFromPage(from_page);
        flowerReport.setRelationType(relationtype);
        flowerReport.setFlowerNum((int) num);
        flowerReport.setMatchId(matchID);
        flowerReport.setRoomid(roomId);
        flowerReport.setShowid(showId);

        // The party service receives the report before the flower 3 fields below are added and
        // before it is submitted.
        if (isParty) {
            Modular.getPartyService().reportParty(flowerReport);
        }

        // Only flower 3 adds the show type, room type, role and room owner, each turned into
        // decimal text (a role of 2 becomes "2"); other flower values leave those fields unset.
        if (flower == 3) {
            flowerReport.setShowtype("" + showType);
            flowerReport.setRoomtype("" + roomType);
            flowerReport.setRoletype("" + role);
            flowerReport.setRoomowner("" + roomowner);
        }
        // Each flower report also emits an experience event to ReportInfo and one to Firebase.
        // Each timestamp is read from System.currentTimeMillis separately, so the two can differ
        // by a few milliseconds.
        final String EVENT_EXPERIENCE_UP_ALL = "ws_experience_up";
        final String PARAM_TIME_STAMP = "time_stamp";
        HashMap<String, Object> experienceMap = new HashMap<String, Object>();
        experienceMap.put(PARAM_TIME_STAMP, System.currentTimeMillis());
        ReportInfo.getInstance().reportEvent(EVENT_EXPERIENCE_UP_ALL, experienceMap);
        Bundle params2 = new Bundle();
        params2.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_experience_up", params2);

        // Submitted after both experience events, so those events are emitted even when the gate
        // in submitReport drops this report.
        submitReport(flowerReport);
    }

    /**
     * Flower report that also carries recommendation data from recReport. recReport must be
     * non-null: its traceId is read outside the try block and only NumberFormatException is
     * caught. Unlike reportFlower2, this version has no party path and no flower 3 fields.
     */
    public void reportFlowerWithRec(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                                    int from_page, long relationtype, long num, long matchID, String roomId, String showId, RecReport recReport) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[172] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId, showId, recReport}, this, 54178).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportFlower() >>>  flower:" + flower + " num:" + num + " uid:" + uid + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + "isParty:" + false);

        WriteOperationReport flowerReport = new WriteOperationReport(
                ReportIds.flowerIds()[0], ReportIds.flowerIds()[1], ReportIds.flowerIds()[2], false);

        flowerReport.setFieldsInt1(flower);
        flowerReport.setUid(uid);
        flowerReport.setToUid(touid);
        flowerReport.setUgcMask(ugc_mask);
        flowerReport.setPrdType(prd_type);
        // The ugc id is written as given; there is no "null" substitution here as in
        // reportFlower2.
        flowerReport.setUgcId(ugc_id);
        flowerReport.setSongId(song_id);
        flowerReport.setFromPage(from_page);
        flowerReport.setRelationType(relationtype);
        flowerReport.setFlowerNum((int) num);
        flowerReport.setMatchId(matchID);
        flowerReport.setRoomid(roomId);
        flowerReport.setShowid(showId);
        flowerReport.setTraceId(recReport.traceId);

        // A parse failure skips only the remaining setters: if recType is not a number, the
        // algorithm type is already set but rec type and rec source are not; if only recSource
        // fails, the rec type stays set. Long.parseLong on null also throws NumberFormatException,
        // so a null recType lands here too.
        try {
            flowerReport.setAlgorithmType(recReport.algorithmType);
            flowerReport.setRecType(Long.parseLong(recReport.recType));
            flowerReport.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }

        final String EVENT_EXPERIENCE_UP_ALL = "ws_experience_up";
        final String PARAM_TIME_STAMP = "time_stamp";
        HashMap<String, Object> experienceMap = new HashMap<String, Object>();
        experienceMap.put(PARAM_TIME_STAMP, System.currentTimeMillis());
        ReportInfo.getInstance().reportEvent(EVENT_EXPERIENCE_UP_ALL, experienceMap);
        Bundle params2 = new Bundle();
        params2.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_experience_up", params2);

        submitReport(flowerReport);
    }

    /**
     * Same as reportFlowerWithRec, plus a group id and a role. recReport must be non-null for the
     * same reason.
     */
    public void reportFlowerWithRecRole(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                                        int from_page, long relationtype, long num, long matchID, String roomId, String showId, RecReport recReport, int roleype, String groupId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[175] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId, showId, recReport, roleype, groupId}, this, 54202).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportFlower() >>>  flower:" + flower + " num:" + num + " uid:" + uid + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + "isParty:" + false + "roleType:" + roleype + "groupId" + groupId);

        WriteOperationReport flowerReport = new WriteOperationReport(
                ReportIds.flowerIds()[0], ReportIds.flowerIds()[1], ReportIds.flowerIds()[2], false);

        flowerReport.setFieldsInt1(flower);
        flowerReport.setUid(uid);
        flowerReport.setToUid(touid);
        flowerReport.setUgcMask(ugc_mask);
        flowerReport.setPrdType(prd_type);
        flowerReport.setUgcId(ugc_id);
        flowerReport.setSongId(song_id);
        flowerReport.setFromPage(from_page);
        flowerReport.setRelationType(relationtype);
        flowerReport.setFlowerNum((int) num);
        flowerReport.setMatchId(matchID);
        flowerReport.setRoomid(roomId);
        flowerReport.setShowid(showId);
        flowerReport.setTraceId(recReport.traceId);
        // The group id is written as given, without the empty-or-zero rule used by
        // reportFlowerParty.
        flowerReport.setFieldsStr8(groupId);
        // The role is stored as decimal text, so 1 becomes "1".
        flowerReport.setRoletype(String.valueOf(roleype));

        try {
            flowerReport.setAlgorithmType(recReport.algorithmType);
            flowerReport.setRecType(Long.parseLong(recReport.recType));
            flowerReport.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }

        final String EVENT_EXPERIENCE_UP_ALL = "ws_experience_up";
        final String PARAM_TIME_STAMP = "time_stamp";
        HashMap<String, Object> experienceMap = new HashMap<String, Object>();
        experienceMap.put(PARAM_TIME_STAMP, System.currentTimeMillis());
        ReportInfo.getInstance().reportEvent(EVENT_EXPERIENCE_UP_ALL, experienceMap);
        Bundle params2 = new Bundle();
        params2.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_experience_up", params2);

        submitReport(flowerReport);
    }

    /**
     * Flower report for party rooms. It applies the group id rule, offers party flowers to the
     * party service, and copies three caller strings into the report.
     */
    public void reportFlowerParty(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                                  int from_page, long relationtype, long num, long matchID, String roomId, String showId, boolean isParty, String field_str2,
                                  String field_str4, String field_str5, String groupId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[181] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId, showId, isParty, field_str2, field_str4, field_str5, groupId}, this, 54254).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportFlower() >>>  flower:" + flower + " num:" + num + " uid:" + uid + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + "isParty:" + isParty + "groupId:" + groupId);

        WriteOperationReport flowerReport = new WriteOperationReport(
                ReportIds.flowerIds()[0], ReportIds.flowerIds()[1], ReportIds.flowerIds()[2], false);

        flowerReport.setFieldsInt1(flower);
        flowerReport.setUid(uid);
        flowerReport.setToUid(touid);
        flowerReport.setUgcMask(ugc_mask);
        flowerReport.setPrdType(prd_type);
        flowerReport.setUgcId(ugc_id);
        flowerReport.setSongId(song_id);
        flowerReport.setFromPage(from_page);
        flowerReport.setRelationType(relationtype);
        flowerReport.setFlowerNum((int) num);
        flowerReport.setMatchId(matchID);
        flowerReport.setRoomid(roomId);
        flowerReport.setShowid(showId);
        // A group id that is empty, or that FormatUtils.toInt reads as 0, is sent as "null"; for
        // example "" and "0" both become "null", while "15" is kept.
        flowerReport.setFieldsStr8(TextUtils.isEmpty(groupId) || FormatUtils.toInt(groupId) == 0 ? "null" : groupId);


        // The party service receives the report before the three string fields below are set.
        if (isParty) {
            Modular.getPartyService().reportParty(flowerReport);
        }

        flowerReport.setFieldsStr2(field_str2);
        flowerReport.setFieldsStr4(field_str4);
        flowerReport.setFieldsStr5(field_str5);

        final String EVENT_EXPERIENCE_UP_ALL = "ws_experience_up";
        final String PARAM_TIME_STAMP = "time_stamp";
        HashMap<String, Object> experienceMap = new HashMap<String, Object>();
        experienceMap.put(PARAM_TIME_STAMP, System.currentTimeMillis());
        ReportInfo.getInstance().reportEvent(EVENT_EXPERIENCE_UP_ALL, experienceMap);
        Bundle params2 = new Bundle();
        params2.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_experience_up", params2);

        submitReport(flowerReport);
    }

    /**
     * Same fields as reportSendFlower, but there is no party path and no log line. The experience
     * events and the submission follow the same order as in reportFlower2.
     */
    public void reportExperienceUp(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                                   int from_page, long relationtype, long num, long matchID, String roomId, String showId, int showType, int roomType, int role, long roomowner) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[168] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId, showId, showType, roomType, role, roomowner}, this, 54150).isSupported) {
                return;
            }
        }
        WriteOperationReport flowerReport = new WriteOperationReport(
                ReportIds.flowerIds()[0], ReportIds.flowerIds()[1], ReportIds.flowerIds()[2], false);
        flowerReport.setFieldsInt1(flower);
        flowerReport.setUid(uid);
        flowerReport.setToUid(touid);
        flowerReport.setUgcMask(ugc_mask);
        flowerReport.setPrdType(prd_type);
        flowerReport.setUgcId(ugc_id);
        flowerReport.setSongId(song_id);
        flowerReport.setFromPage(from_page);
        flowerReport.setRelationType(relationtype);
        flowerReport.setFlowerNum((int) num);
        flowerReport.setMatchId(matchID);
        flowerReport.setRoomid(roomId);
        flowerReport.setShowid(showId);

        // Only flower 3 adds the four room-related values, each turned into decimal text.
        if (flower == 3) {
            flowerReport.setRoomtype("" + showType);
            flowerReport.setShowtype("" + roomType);
            flowerReport.setRoletype("" + role);
            flowerReport.setRoomowner("" + roomowner);
        }

        final String EVENT_EXPERIENCE_UP_ALL = "ws_experience_up";
        final String PARAM_TIME_STAMP = "time_stamp";
        HashMap<String, Object> experienceMap = new HashMap<String, Object>();
        experienceMap.put(PARAM_TIME_STAMP, System.currentTimeMillis());
        ReportInfo.getInstance().reportEvent(EVENT_EXPERIENCE_UP_ALL, experienceMap);
        Bundle params2 = new Bundle();
        params2.putLong("fcm_time_stamp", System.currentTimeMillis());
        FirebaseReportManager.INSTANCE.trackEvent("fcm_experience_up", params2);

        submitReport(flowerReport);
    }

    /**
     * Gift report that also records its source. Gift id "22" is reported through reportFlower2
     * instead; any other id fills a gift report, is offered to the party service when isParty is
     * set, and is submitted.
     */
    public void reportGiftSource(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                                 String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, boolean isParty, int isCombo, int comboCount,
                                 int source, String field_str2, String field_str4, String field_str5, int showType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[200] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID, roomId, showId, gift_src, isParty, isCombo, comboCount, source, field_str2, field_str4, field_str5, showType}, this, 54408).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportGift | source = " + source);
        // gift id "22" is reported as a flower
        if ("22".equalsIgnoreCase(giftId)) {
            // On the flower path the relation type is forced to -1, the four room values to 0, and
            // the uid to AccountFacade's last login time. The kcoin, combo data and source are not
            // sent on this path.
            reportFlower2(gift, AccountFacade.instance.getLastLoginTime(), touid, ugc_mask, prd_type, ugc_id, song_id, from_page,
                    -1, num, matchID, roomId, showId, isParty, 0, 0, 0, 0);
            return;
        }

        LogUtil.d("GlobalPlayReport", "reportGift() >>>  gift:" + gift + " num:" + num + " kcoin:" + kcoin + " giftId:" + giftId + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + " isParty:" + isParty + " isCombo:" + isCombo
                + " showType:" + showType + " comboCount:" + comboCount);

        WriteOperationReport giftReport = new WriteOperationReport(
                ReportIds.giftIds()[0], ReportIds.giftIds()[1], ReportIds.giftIds()[2], false);

        giftReport.setFieldsInt1(gift);
        giftReport.setFieldsInt2(num);
        giftReport.setFieldsInt3(kcoin);
        giftReport.setFieldsInt4(isCombo);
        giftReport.setFieldsInt5(comboCount);
        // Reports from this method always carry -1 in the sixth int field, because there is no
        // gift type flag to map.
        giftReport.setFieldsInt6(-1);
        giftReport.setFieldsStr1(giftId);
        giftReport.setFieldsStr2(field_str2);
        // The source goes in as decimal text, so a source of 7 becomes "7".
        giftReport.setFieldsStr3("" + source);
        giftReport.setFieldsStr4(field_str4);
        giftReport.setFieldsStr5(field_str5);
        // The uid field is filled from AccountFacade.getLastLoginTime rather than from an
        // argument, the same as in the other gift builders.
        giftReport.setUid(AccountFacade.instance.getLastLoginTime());
        giftReport.setToUid(touid);
        giftReport.setUgcMask(ugc_mask);
        giftReport.setPrdType(prd_type);
        giftReport.setUgcId(ugc_id);
        giftReport.setSongId(song_id);
        giftReport.setFromPage(from_page);
        giftReport.setRelationType(relationtype);
        giftReport.setMatchId(matchID);
        giftReport.setRoomid(roomId);
        giftReport.setShowid(showId);
        giftReport.setFieldsStr5(gift_src);
        giftReport.setShowtype(String.valueOf(showType));

        // Party gifts are offered to the party service before submission; non-party gifts go only
        // to submitReport.
        if (isParty) {
            Modular.getPartyService().reportParty(giftReport);
        }
        submitReport(giftReport);
    }

    /** reportGiftParty, under the name the party room's gift controller sends a gift's report by (its code as the ugc field). */
    public void uploadSendGift(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, int ugc_id,
                               String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, boolean isParty, int isCombo, int comboCount,
                               String field_str2, String field_str4, String field_str6, int giftTypeFlag, int showType, String groupId) {
        // String.valueOf turns the int code into its decimal text, so a code of 5 is reported as
        // ugc id "5".
        reportGiftParty(gift, num, kcoin, giftId, touid, ugc_mask, prd_type, String.valueOf(ugc_id), song_id, from_page, relationtype, matchID,
                roomId, showId, gift_src, isParty, isCombo, comboCount, field_str2, field_str4, field_str6, giftTypeFlag, showType, groupId);
    }

    /** reportFlowerParty, under the name the party room's gift controller reports a consumed gift by (its code as the ugc field). */
    public void uploadConsumeGift(int flower, long uid, long touid, long ugc_mask, long prd_type, int ugc_id, String song_id,
                                  int from_page, long relationtype, long num, long matchID, String roomId, String showId, boolean isParty, String field_str2,
                                  String field_str4, String field_str5, String groupId) {
        // The int code becomes decimal text before reportFlowerParty applies its own rules to the
        // remaining fields.
        reportFlowerParty(flower, uid, touid, ugc_mask, prd_type, String.valueOf(ugc_id), song_id, from_page, relationtype, num, matchID, roomId,
                showId, isParty, field_str2, field_str4, field_str5, groupId);
    }

    /**
     * Gift report for party rooms, with a gift type flag, a group id and a sixth string field.
     * Gift id "22" is reported through reportFlowerParty instead.
     */
    public void reportGiftParty(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                                String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, boolean isParty, int isCombo, int comboCount,
                                String field_str2, String field_str4, String field_str6, int giftTypeFlag, int showType, String groupId) {

        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[196] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID, roomId, showId, gift_src, isParty, isCombo, comboCount, field_str2, field_str4, field_str6, giftTypeFlag, showType, groupId}, this, 54371).isSupported) {
                return;
            }
        }

        // On the flower path, field_str6 is passed in reportFlowerParty's field_str5 position, so
        // it ends up in the fifth string field of the flower report. The relation type is forced
        // to -1.
        if ("22".equalsIgnoreCase(giftId)) {
            reportFlowerParty(gift, AccountFacade.instance.getLastLoginTime(), touid, ugc_mask, prd_type, ugc_id, song_id, from_page,
                    -1, num, matchID, roomId, showId, isParty, field_str2, field_str4, field_str6, groupId);
            return;
        }

        LogUtil.d("GlobalPlayReport", "reportGift() >>>  gift:" + gift + " num:" + num + " kcoin:" + kcoin + " giftId:" + giftId + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + " isParty:" + isParty + " isCombo:" + isCombo
                + " comboCount:" + comboCount + " showType:" + showType + " giftTypeFlag:" + giftTypeFlag + "groupId:" + groupId);

        WriteOperationReport giftReport = new WriteOperationReport(
                ReportIds.giftIds()[0], ReportIds.giftIds()[1], ReportIds.giftIds()[2], false);

        giftReport.setFieldsInt1(gift);
        giftReport.setFieldsInt2(num);
        giftReport.setFieldsInt3(kcoin);
        giftReport.setFieldsInt4(isCombo);
        giftReport.setFieldsInt5(comboCount);
        // giftTypeFlag 0/1/2 is reported as 1/2/3, anything else as -1
        giftReport.setFieldsInt6(giftTypeFlag == 0 ? 1 : giftTypeFlag == 1 ? 2 : giftTypeFlag == 2 ? 3 : -1);
        giftReport.setFieldsStr1(giftId);
        giftReport.setFieldsStr2(field_str2);
        // No source parameter exists here, so the third string field is always "0".
        giftReport.setFieldsStr3("0");
        giftReport.setFieldsStr4(field_str4);
        giftReport.setFieldsStr6(field_str6);
        giftReport.setUid(AccountFacade.instance.getLastLoginTime());
        giftReport.setToUid(touid);
        giftReport.setUgcMask(ugc_mask);
        giftReport.setPrdType(prd_type);
        giftReport.setUgcId(ugc_id);
        giftReport.setSongId(song_id);
        giftReport.setFromPage(from_page);
        giftReport.setRelationType(relationtype);
        giftReport.setMatchId(matchID);
        giftReport.setRoomid(roomId);
        giftReport.setShowid(showId);
        giftReport.setShowtype(String.valueOf(showType));
        giftReport.setFieldsStr5(gift_src);
        // Same group id rule as reportFlowerParty: empty, or read as 0 by FormatUtils.toInt,
        // becomes "null".
        giftReport.setFieldsStr8(TextUtils.isEmpty(groupId) || FormatUtils.toInt(groupId) == 0 ? "null" : groupId);

        // The party service sees the fully built report, because this call comes after every
        // setter.
        if (isParty) {
            Modular.getPartyService().reportParty(giftReport);
        }
        submitReport(giftReport);
    }

    /**
     * Gift report with recommendation data and no party handling. recReport must be non-null,
     * because its traceId is read outside the try block. Gift id "22" is reported through
     * reportFlowerWithRec.
     */
    public void reportGiftWithRec(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                                  String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, RecReport recReport, int isCombo, int comboCount, int giftTypeFlag, int showType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[189] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID, roomId, showId, gift_src, recReport, isCombo, comboCount, giftTypeFlag, showType}, this, 54317).isSupported) {
                return;
            }
        }

        // On the flower path, the kcoin, combo fields, gift type flag and show type are not
        // reported; the relation type becomes -1.
        if ("22".equalsIgnoreCase(giftId)) {
            reportFlowerWithRec(gift, AccountFacade.instance.getLastLoginTime(), touid, ugc_mask, prd_type, ugc_id, song_id, from_page,
                    -1, num, matchID, roomId, showId, recReport);
            return;
        }

        LogUtil.d("GlobalPlayReport", "reportGift() >>>  gift:" + gift + " num:" + num + " kcoin:" + kcoin + " giftId:" + giftId + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + " isParty:" + false + " isCombo:" + isCombo
                + " comboCount:" + comboCount + " showType:" + showType + " giftTypeFlag:" + giftTypeFlag);

        WriteOperationReport giftReport = new WriteOperationReport(
                ReportIds.giftIds()[0], ReportIds.giftIds()[1], ReportIds.giftIds()[2], false);

        giftReport.setFieldsInt1(gift);
        giftReport.setFieldsInt2(num);
        giftReport.setFieldsInt3(kcoin);
        giftReport.setFieldsInt4(isCombo);
        giftReport.setFieldsInt5(comboCount);
        giftReport.setFieldsInt6(giftTypeFlag == 0 ? 1 : giftTypeFlag == 1 ? 2 : giftTypeFlag == 2 ? 3 : -1);
        giftReport.setFieldsStr1(giftId);
        // The second and fourth string fields are the literal text "null", not empty values.
        giftReport.setFieldsStr2("null");
        giftReport.setFieldsStr3("0");
        giftReport.setFieldsStr4("null");
        giftReport.setUid(AccountFacade.instance.getLastLoginTime());
        giftReport.setToUid(touid);
        giftReport.setUgcMask(ugc_mask);
        giftReport.setPrdType(prd_type);
        giftReport.setUgcId(ugc_id);
        giftReport.setSongId(song_id);
        giftReport.setFromPage(from_page);
        giftReport.setRelationType(relationtype);
        giftReport.setMatchId(matchID);
        giftReport.setRoomid(roomId);
        giftReport.setShowid(showId);
        giftReport.setFieldsStr5(gift_src);
        giftReport.setShowtype(String.valueOf(showType));

        giftReport.setTraceId(recReport.traceId);
        // As in the flower methods, a parse failure skips the remaining rec setters but still lets
        // the report be submitted.
        try {
            giftReport.setAlgorithmType(recReport.algorithmType);
            giftReport.setRecType(Long.parseLong(recReport.recType));
            giftReport.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }
        submitReport(giftReport);
    }

    /**
     * Fullest gift-with-recommendation variant, adding a role and a group id. It has no log line
     * and does not set the second or fourth string fields. recReport must be non-null.
     */
    public void reportGiftWithRecFull(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                                      String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, RecReport recReport, int isCombo, int comboCount, int giftTypeFlag, int showType, int roleType, String groupId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[192] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID, roomId, showId, gift_src, recReport, isCombo, comboCount, giftTypeFlag, showType, roleType, groupId}, this, 54344).isSupported) {
                return;
            }
        }

        // Gift id "22" drops the role and group id and is reported through reportFlowerWithRec.
        if ("22".equalsIgnoreCase(giftId)) {
            reportFlowerWithRec(gift, AccountFacade.instance.getLastLoginTime(), touid, ugc_mask, prd_type, ugc_id, song_id, from_page,
                    -1, num, matchID, roomId, showId, recReport);
            return;
        }

        WriteOperationReport giftReport = new WriteOperationReport(
                ReportIds.giftIds()[0], ReportIds.giftIds()[1], ReportIds.giftIds()[2], false);

        giftReport.setFieldsInt1(gift);
        giftReport.setFieldsInt2(num);
        giftReport.setFieldsInt3(kcoin);
        giftReport.setFieldsInt4(isCombo);
        giftReport.setFieldsInt5(comboCount);
        giftReport.setFieldsInt6(giftTypeFlag == 0 ? 1 : giftTypeFlag == 1 ? 2 : giftTypeFlag == 2 ? 3 : -1);
        giftReport.setFieldsStr1(giftId);
        giftReport.setFieldsStr3("0");
        giftReport.setUid(AccountFacade.instance.getLastLoginTime());
        giftReport.setToUid(touid);
        giftReport.setUgcMask(ugc_mask);
        giftReport.setPrdType(prd_type);
        giftReport.setUgcId(ugc_id);
        giftReport.setSongId(song_id);
        giftReport.setFromPage(from_page);
        giftReport.setRelationType(relationtype);
        giftReport.setMatchId(matchID);
        giftReport.setRoomid(roomId);
        giftReport.setShowid(showId);
        giftReport.setFieldsStr5(gift_src);
        giftReport.setShowtype(String.valueOf(showType));
        // The group id is stored as given, without the empty-or-zero rule.
        giftReport.setFieldsStr8(groupId);
        giftReport.setRoletype(String.valueOf(roleType));
        giftReport.setTraceId(recReport.traceId);

        try {
            giftReport.setAlgorithmType(recReport.algorithmType);
            giftReport.setRecType(Long.parseLong(recReport.recType));
            giftReport.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }
        submitReport(giftReport);
    }

    /**
     * Gift report without party or recommendation data. Gift id "22" is reported through
     * reportFlower2 with isParty false, carrying the show type, room type, role and room owner.
     */
    public void reportGift2(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                            String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, int isCombo, int comboCount, int giftTypeFlag, int showType, int roomType, int roleType, long roomOwner) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[184] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID, roomId, showId, gift_src, isCombo, comboCount, giftTypeFlag, showType, roomType, roleType, roomOwner}, this, 54277).isSupported) {
                return;
            }
        }
        if ("22".equalsIgnoreCase(giftId)) {
            reportFlower2(gift, AccountFacade.instance.getLastLoginTime(), touid, ugc_mask, prd_type, ugc_id, song_id, from_page,
                    -1, num, matchID, roomId, showId, false, showType, roomType, roleType, roomOwner);
            return;
        }

        LogUtil.d("GlobalPlayReport", "reportGift() >>>  gift:" + gift + " num:" + num + " kcoin:" + kcoin + " giftId:" + giftId + " touid:" + touid
                + " ugcmask:" + ugc_mask + " prd_type:" + prd_type + " ugcid:" + ugc_id + " from_page:" + from_page
                + " relationtype:" + relationtype + " matchId:" + matchID + " roomId:" + roomId + " showid:" + showId + " isParty:" + false + " isCombo:" + isCombo
                + " comboCount:" + comboCount + " showType:" + showType + " giftTypeFlag:" + giftTypeFlag);

        WriteOperationReport giftReport = new WriteOperationReport(
                ReportIds.giftIds()[0], ReportIds.giftIds()[1], ReportIds.giftIds()[2], false);

        giftReport.setFieldsInt1(gift);
        giftReport.setFieldsInt2(num);
        giftReport.setFieldsInt3(kcoin);
        giftReport.setFieldsInt4(isCombo);
        giftReport.setFieldsInt5(comboCount);
        giftReport.setFieldsInt6(giftTypeFlag == 0 ? 1 : giftTypeFlag == 1 ? 2 : giftTypeFlag == 2 ? 3 : -1);
        giftReport.setFieldsStr1(giftId);
        giftReport.setFieldsStr2("null");
        giftReport.setFieldsStr3("0");
        giftReport.setFieldsStr4("null");
        giftReport.setUid(AccountFacade.instance.getLastLoginTime());
        giftReport.setToUid(touid);
        giftReport.setUgcMask(ugc_mask);
        giftReport.setPrdType(prd_type);
        // An empty or null ugc id becomes the text "null", matching reportFlower2.
        giftReport.setUgcId(TextUtils.isEmpty(ugc_id) ? "null" : ugc_id);
        giftReport.setSongId(song_id);
        giftReport.setFromPage(from_page);
        giftReport.setRelationType(relationtype);
        giftReport.setMatchId(matchID);
        giftReport.setRoomid(roomId);
        giftReport.setShowid(showId);
        // The show type is set for every gift, while the three room values below are added only
        // for gift 3.
        giftReport.setShowtype(String.valueOf(showType));

        // For gift 3 the room type, role and owner are added as decimal text; for example, room
        // owner 42 becomes "42".
        if (gift == 3) {
            giftReport.setRoomtype("" + roomType);
            giftReport.setRoletype("" + roleType);
            giftReport.setRoomowner("" + roomOwner);
        }
        giftReport.setFieldsStr5(gift_src);

        submitReport(giftReport);
    }

    /**
     * reportGift2 under the name the detail page's and live song list's gift senders call it
     * (same arguments).
     */
    public void reportSendGift(int gift, int num, long kcoin, String giftId, long touid, long ugc_mask, long prd_type, String ugc_id,
                               String song_id, int from_page, long relationtype, long matchID, String roomId, String showId, String gift_src, int isCombo, int comboCount, int giftTypeFlag, int showType, int roomType, int roleType, long roomOwner) {
        // Forwards every argument in the same order.
        reportGift2(gift, num, kcoin, giftId, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, matchID,
                roomId, showId, gift_src, isCombo, comboCount, giftTypeFlag, showType, roomType, roleType, roomOwner);
    }

    /** reportGiftWithRecFull for a gift whose mask field carries the send result's int code (the feed gift controller). */
    public void reportGiftWithRecFull(int gift, int num, long kcoin, String giftId, long touid, int ugcMask, long prdType, String ugcId,
                                      String songId, int fromPage, long relationtype, long matchId, String roomId, String showId, String giftSrc,
                                      RecReport recReport, int isCombo, int comboCount, int giftTypeFlag, int showType, int roleType, String groupId) {
        // The explicit (long) cast makes the call resolve to the overload taking a long mask.
        // Without it, Java would prefer this int overload as the more specific match and the
        // method would call itself without end.
        reportGiftWithRecFull(gift, num, kcoin, giftId, touid, (long) ugcMask, prdType, ugcId, songId, fromPage, relationtype, matchId, roomId,
                showId, giftSrc, recReport, isCombo, comboCount, giftTypeFlag, showType, roleType, groupId);
    }

    /** reportFlowerWithRecRole for a failure whose mask field carries the send result's int code (the feed gift controller). */
    public void reportFlowerWithRecRole(int flower, long uid, long touid, int ugcMask, long prdType, String ugcId, String songId,
                                        int fromPage, long relationtype, long num, long matchId, String roomId, String showId, RecReport recReport,
                                        int roleType, String groupId) {
        // The (long) cast picks the long-mask overload for the same reason; removing it would make
        // this method call itself.
        reportFlowerWithRecRole(flower, uid, touid, (long) ugcMask, prdType, ugcId, songId, fromPage, relationtype, num, matchId, roomId,
                showId, recReport, roleType, groupId);
    }

    /** A gift sent from a recommended feed: reportGiftWithRec, under the name the feed's gift controller calls. */
    public void reportSendGiftSuccessWithRec(int gift, int num, long kcoin, String giftId, long touid, int ugcMask, long prdType, String ugcId,
                                             String songId, int fromPage, long relationtype, long matchId, String roomId, String showId, String giftSrc,
                                             RecReport recReport, int isCombo, int comboCount, int giftTypeFlag, int showType) {
        // The int mask widens to long on the way into reportGiftWithRec, so a code of 3 is
        // reported as mask 3.
        reportGiftWithRec(gift, num, kcoin, giftId, touid, ugcMask, prdType, ugcId, songId, fromPage, relationtype, matchId, roomId, showId,
                giftSrc, recReport, isCombo, comboCount, giftTypeFlag, showType);
    }

    /** A gift sent from a feed: reportGift2, under the name the feed's gift controller calls. */
    public void reportSendGiftSuccess(int gift, int num, long kcoin, String giftId, long touid, int ugcMask, long prdType, String ugcId,
                                      String songId, int fromPage, long relationtype, long matchId, String roomId, String showId, String giftSrc,
                                      int isCombo, int comboCount, int giftTypeFlag, int showType, int roomType, int roleType, long roomOwner) {
        // The int mask widens to long; all other arguments pass through unchanged.
        reportGift2(gift, num, kcoin, giftId, touid, ugcMask, prdType, ugcId, songId, fromPage, relationtype, matchId, roomId, showId,
                giftSrc, isCombo, comboCount, giftTypeFlag, showType, roomType, roleType, roomOwner);
    }

    /** A failed gift from a recommended feed: reportFlowerWithRec, as the feed's gift controllers report failures. */
    public void reportSendGiftFailWithRec(int flower, long uid, long touid, int ugcMask, long prdType, String ugcId, String songId,
                                          int fromPage, long relationtype, long num, long matchId, String roomId, String showId, RecReport recReport) {
        // The int mask widens to long; recReport must be non-null, as reportFlowerWithRec
        // requires.
        reportFlowerWithRec(flower, uid, touid, ugcMask, prdType, ugcId, songId, fromPage, relationtype, num, matchId, roomId, showId, recReport);
    }

    /** A failed gift from a feed: reportSendFlower, as the feed's gift controllers report failures. */
    public void reportSendGiftFail(int flower, long uid, long touid, int ugcMask, long prdType, String ugcId, String songId,
                                   int fromPage, long relationtype, long num, long matchId, String roomId, String showId, int showType,
                                   int roomType, int role, long roomowner) {
        // Forwards to reportSendFlower, which always reports the flower as outside a party.
        reportSendFlower(flower, uid, touid, ugcMask, prdType, ugcId, songId, fromPage, relationtype, num, matchId, roomId, showId, showType,
                roomType, role, roomowner);
    }

    /**
     * reportFlower2 outside a party, under the name the detail page's gift sender calls it.
     */
    public void reportSendFlower(int flower, long uid, long touid, long ugc_mask, long prd_type, String ugc_id, String song_id,
                                 int from_page, long relationtype, long num, long matchID, String roomId, String showId, int showType, int roomType, int role, long roomowner) {
        // isParty is fixed to false, so the party service is never called from this path.
        reportFlower2(flower, uid, touid, ugc_mask, prd_type, ugc_id, song_id, from_page, relationtype, num, matchID, roomId,
                showId, false, showType, roomType, role, roomowner);
    }

    /**
     * Completes a report the caller already built for a partly played song and submits it. The
     * report is sent only when it has a non-blank ugc id, a positive play time and a positive
     * chorus type.
     */
    public void reportKillPlaySong(WriteOperationReport wor, Long cardPlayTime) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[156] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{wor, cardPlayTime}, this, 54054).isSupported) {
                return;
            }
        }
        try {
            // wor is checked before its getters are called. A null cardPlayTime throws
            // NullPointerException when unboxed for the comparison, and the catch below turns that
            // into a log line.
            if (wor != null && !StringUtils.isBlank(wor.getUgcId()) && cardPlayTime > 0 && wor.getChorusType() > 0) {
                // The play time is in milliseconds and is truncated to seconds: 45600 becomes 45.
                // The fifth int field is then set to 1.
                wor.setDuration((int) (cardPlayTime / 1000));
                wor.setFieldsInt5(1);
                LogUtil.i("GlobalPlayReport", "reportPlay -> reportKillPlaySong ugcid " + wor.getUgcId() + " reservise " + wor.getReserves() + " cardPLayTime " + wor.getDuration() + " duration " + wor.getChorusType());
                submitReport(wor);
            } else {
                LogUtil.w("GlobalPlayReport", "reportPlay cardReportInfo == null cardPlayTime" + cardPlayTime);
            }
        } catch (Exception e) {
            LogUtil.i("GlobalPlayReport", " reportKillPlaySong error");
        }
    }

    /**
     * Shortcut to reportPlaySong for plays without a playlist, algorithm, popup or recommendation
     * data. The score is widened from int to long on the way through.
     */
    public void reportPlaySongSimple(boolean isCancel, int isPartInt, long lItem_mask_ge32, long lItem_mask2, String str_pass_map, long long3, long l_uTime,
                                     String mapID, int field_int1, int score, long matchID, int field_int7, boolean isCard) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[147] & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isCancel, isPartInt, lItem_mask_ge32, lItem_mask2, str_pass_map, long3, l_uTime, mapID, field_int1, score, matchID, field_int7, isCard}, this, 53977).isSupported) {
                return;
            }
        }

        // The fixed values passed here are: no playlist, no algorithm, popup flag 200, song
        // duration 0, empty popup id, field_int4 of -1 (so that field stays unset), empty
        // recommendation strings and product type 0.
        reportPlaySong(isCancel, isPartInt, lItem_mask_ge32, lItem_mask2, str_pass_map, null, long3, l_uTime, mapID, null, field_int1, 200, 0, "", score, matchID, -1, "", "", "", "", 0, field_int7, isCard);
    }

    /**
     * Reports one song play when the source code has exactly nine digits; any other source is only
     * logged. Recommendation strings are parsed first, and a non-null algorithm then replaces
     * them.
     */
    public void reportPlaySong(boolean isCancel, int isPartInt, long lItem_mask_ge32, long lItem_mask2, String str_pass_map, String playListId, long long3, long l_uTime,
                               String mapID, CellAlgorithm algorithm, int field_int1, int is_popup, int song_duration, String popup_id, long score, long matchID,
                               int field_int4, String traceId, String algorithmType, String recType, String recSourceId, int prdType, int field_int7, boolean isCard) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[151] & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isCancel, isPartInt, lItem_mask_ge32, lItem_mask2, str_pass_map, playListId, long3, l_uTime, mapID, algorithm, field_int1, is_popup, song_duration, popup_id, score, matchID, field_int4, traceId, algorithmType, recType, recSourceId, prdType, field_int7, isCard}, this, 54009).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportPlaySong: src="
                + FromPageNames.getFromPageName(isPartInt)
                + ", time=" + l_uTime
                + ", songDuration = " + song_duration
                + ", mask=" + lItem_mask_ge32
                + ", id=" + str_pass_map
                + ", playListId = " + playListId
                + ", author=" + long3
                + ", mid=" + mapID
                + ", popupID = " + popup_id
                + ", isPopup = " + is_popup
                + ", score = " + score
                + ", playTimeMili = " + l_uTime
                + ", matchID = " + matchID
                + " isCard " + isCard);
        String srcStr = String.valueOf(isPartInt);
        // only nine-digit sources are reported; the first six digits form the sub id
        if (srcStr.length() == 9) {
            // The first six characters become the middle id: a source of 123456789 gives "123456",
            // parsed as 123456. A negative source such as -12345678 also has nine characters and
            // gives "-12345", parsed as -12345.
            String subStr = srcStr.substring(0, 6);
            // The first report id here is the literal 379 and the third is the full source value,
            // unlike the ReportIds triples used elsewhere.
            WriteOperationReport listenReport = new WriteOperationReport(379, Integer.parseInt(subStr), isPartInt, false);
            listenReport.setUgcId(str_pass_map);
            // Both mask halves are passed together; lItem_mask_ge32 goes first.
            listenReport.setUgcMasks(lItem_mask_ge32, lItem_mask2);
            listenReport.setFieldsInt1(is_popup);
            // Both times arrive in milliseconds and are truncated to seconds: a play of 183999 ms
            // reports 183, and a song length of 240000 ms reports 240.
            listenReport.setDuration((int) (l_uTime / 1000));
            listenReport.setFieldsInt2(song_duration / 1000);
            listenReport.setToUid(long3);
            listenReport.setSongId(mapID);
            // The long score is cast to int, so values outside the int range wrap.
            listenReport.setScore((int) score);
            listenReport.setFieldsStr3(popup_id);
            listenReport.setFieldsStr5("listen");
            listenReport.setMatchId(matchID);
            // The third int field records whether a match id was given: 0 when matchID is 0, and 1
            // for any other value, including negative ones.
            listenReport.setFieldsInt3(matchID == 0 ? 0 : 1);
            listenReport.setPrdType(prdType);
            // Only positive values are written, so the -1 passed by reportPlaySongSimple leaves
            // this field unset.
            if (field_int4 > 0) {
                listenReport.setFieldsInt4(field_int4);
            }
            listenReport.setTraceId(traceId);
            // A parse failure skips the remaining rec setters; a null or empty recType throws
            // NumberFormatException and lands in the catch.
            try {
                listenReport.setAlgorithmType(algorithmType);
                listenReport.setRecType(Long.parseLong(recType));
                listenReport.setRecSourceId(Long.parseLong(recSourceId));
            } catch (NumberFormatException e) {

            }
            // Cancellation is recorded as 1, and a normal play as 0.
            listenReport.setFieldsInt6(isCancel ? 1 : 0);
            // -1 means the seventh int field is left unset; any other value, including 0, is
            // written.
            if (field_int7 != -1) {
                listenReport.setFieldsInt7(field_int7);
            }
            // The card flag is sent as 1 for true and 2 for false, not as 1 and 0.
            listenReport.setFieldsInt9(isCard ? 1 : 2);
            // A non-null algorithm overwrites the trace id, algorithm type, rec type and rec
            // source set above. Its timestamp is stored as text in the algorithm type field, and
            // its model version goes into the algorithm field.
            if (null != algorithm) {
                listenReport.setTraceId(algorithm.cellName);
                listenReport.setAlgorithm(algorithm.modelVersion);
                listenReport.setAlgorithmType(String.valueOf(algorithm.timestamp));
                listenReport.setRecType(algorithm.sampleCount);
                listenReport.setRecSourceId(algorithm.cellId);
            }
            listenReport.setRelationType(-1);
            // Marks this report to be sent immediately rather than batched, before it goes through
            // submitReport.
            listenReport.setShouldReportNow(true);
            submitReport(listenReport);
            // The two simple play events are sent after submitReport, and they still fire when the
            // gate there drops the report.
            ReportInfo.getInstance().reportSimpleEvent("ws_play", null);
            FirebaseReportManager.INSTANCE.trackSimpleEvent("fcm_play", null);
        } else {
            // Sources that do not have nine characters produce no report and no play events.
            LogUtil.d("GlobalPlayReport", "reportPlaySong -> source = " + isPartInt);
        }
    }

    /**
     * Id triples given to WriteOperationReport, in the order of its first three constructor
     * arguments.
     */
    public static class ReportIds {
        public static final int[] listenIds = {302, 302998, 302998999};
        public static final int[] flowerIds = {303, 303998, 303998999};
        public static final int[] commentIds = {1107, 1107998, 1107998999};
        public static final int[] playIds = {1111, 1111998, 1111998999};
        public static final int[] giftIds = {1117, 1117998, 1117998999};
        /**
         * Shares its first two ids with playIds and differs only in the third, so network reports
         * and play reports differ only in that last id.
         */
        public static final int[] networkIds = {1111, 1111998, 1111998900};

        /**
         * Returns the shared array itself, not a copy; a caller that writes into it changes the
         * ids of every later play report.
         */
        public static int[] playIds() {
            return playIds;
        }

        /**
         * Returns the shared array itself; writes by a caller would change every later flower
         * report.
         */
        public static int[] flowerIds() {
            return flowerIds;
        }

        /**
         * Returns the shared array itself, as the other accessors do.
         */
        public static int[] commentIds() {
            return commentIds;
        }

        /**
         * Returns the shared array itself, as the other accessors do.
         */
        public static int[] networkIds() {
            return networkIds;
        }

        /**
         * Returns the shared array itself, as the other accessors do.
         */
        public static int[] giftIds() {
            return giftIds;
        }

    }


    /**
     * Plain comment report. The flag and comment type fill the first two int fields, and the
     * content fills the first string field.
     */
    public void reportComment2(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                               String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[159] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId}, this, 54078).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportComment() >>>  commentType:" + commentType + " content:" + content + " uid:" + uid + " touid:" + toUid
                + " ugcmask:" + ugcMask + " prd_type:" + prdType + " ugcid:" + ugcId + " from_page:" + fromPage
                + " relationtype:" + relationType + " matchId:" + matchId + " roomId:" + roomId + " showid:" + showId);

        WriteOperationReport wor = new WriteOperationReport(
                ReportIds.commentIds()[0], ReportIds.commentIds()[1], ReportIds.commentIds()[2], false);

        wor.setFieldsInt1(flag);
        wor.setFieldsInt2(commentType);
        wor.setFieldsStr1(content);
        // Only this comment variant sets the fourth string field, and it always sets it to the
        // fixed text "normal".
        wor.setFieldsStr4("normal");
        wor.setUid(uid);
        wor.setToUid(toUid);
        wor.setUgcMask(ugcMask);
        wor.setPrdType(prdType);
        wor.setUgcId(ugcId);
        wor.setSongId(songId);
        wor.setFromPage(fromPage);
        wor.setRelationType(relationType);
        wor.setMatchId(matchId);
        wor.setRoomid(roomId);
        wor.setShowid(showId);

        submitReport(wor);
    }

    /**
     * Comment report with recommendation data. recReport must be non-null, because its traceId is
     * read outside the try block; a parse failure in the try block skips the remaining rec setters
     * but still submits the report.
     */
    public void reportCommentWithRec(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                     String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId, RecReport recReport) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[163] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId, recReport}, this, 54111).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportComment() >>>  commentType:" + commentType + " content:" + content + " uid:" + uid + " touid:" + toUid
                + " ugcmask:" + ugcMask + " prd_type:" + prdType + " ugcid:" + ugcId + " from_page:" + fromPage
                + " relationtype:" + relationType + " matchId:" + matchId + " roomId:" + roomId + " showid:" + showId);

        WriteOperationReport wor = new WriteOperationReport(
                ReportIds.commentIds()[0], ReportIds.commentIds()[1], ReportIds.commentIds()[2], false);

        wor.setFieldsInt1(flag);
        wor.setFieldsInt2(commentType);
        wor.setFieldsStr1(content);
        wor.setUid(uid);
        wor.setToUid(toUid);
        wor.setUgcMask(ugcMask);
        wor.setPrdType(prdType);
        wor.setUgcId(ugcId);
        wor.setSongId(songId);
        wor.setFromPage(fromPage);
        wor.setRelationType(relationType);
        wor.setMatchId(matchId);
        wor.setRoomid(roomId);
        wor.setShowid(showId);
        wor.setTraceId(recReport.traceId);

        try {
            wor.setAlgorithmType(recReport.algorithmType);
            wor.setRecType(Long.parseLong(recReport.recType));
            wor.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }

        submitReport(wor);
    }

    /**
     * Comment report that copies four caller strings into string fields 2 to 5 and applies the
     * group id rule.
     */
    public void reportCommentWithGroup(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                       String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId, String field_str2, String field_str3,
                                       String field_str4, String field_str5, String groupId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[161] & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId, field_str2, field_str3, field_str4, field_str5, groupId}, this, 54089).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportComment() >>>  commentType:" + commentType + " content:" + content + " uid:" + uid + " touid:" + toUid
                + " ugcmask:" + ugcMask + " prd_type:" + prdType + " ugcid:" + ugcId + " from_page:" + fromPage
                + " relationtype:" + relationType + " matchId:" + matchId + " roomId:" + roomId + " showid:" + showId + "groupId:" + groupId);

        WriteOperationReport wor = new WriteOperationReport(
                ReportIds.commentIds()[0], ReportIds.commentIds()[1], ReportIds.commentIds()[2], false);

        wor.setFieldsInt1(flag);
        wor.setFieldsInt2(commentType);
        wor.setFieldsStr1(content);
        wor.setFieldsStr2(field_str2);
        wor.setFieldsStr3(field_str3);
        wor.setFieldsStr4(field_str4);
        wor.setFieldsStr5(field_str5);
        wor.setUid(uid);
        wor.setToUid(toUid);
        wor.setUgcMask(ugcMask);
        wor.setPrdType(prdType);
        wor.setUgcId(ugcId);
        wor.setSongId(songId);
        wor.setFromPage(fromPage);
        wor.setRelationType(relationType);
        wor.setMatchId(matchId);
        wor.setRoomid(roomId);
        wor.setShowid(showId);
        // An empty group id, or one FormatUtils.toInt reads as 0, is sent as "null", the same rule
        // used by the party flower and gift reports.
        wor.setFieldsStr8(TextUtils.isEmpty(groupId) || FormatUtils.toInt(groupId) == 0 ? "null" : groupId);

        submitReport(wor);
    }

    /**
     * Comment report with recommendation data plus one extra string. recReport must be non-null,
     * because its traceId is read before the try block.
     */
    public void reportCommentWithRecAndStr(int flag, int commentType, String content, long uid, long toUid, long ugcMask, long prdType,
                                           String ugcId, String songId, int fromPage, long relationType, long matchId, String roomId, String showId, RecReport recReport, String field_str5) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[163] & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{flag, commentType, content, uid, toUid, ugcMask, prdType, ugcId, songId, fromPage, relationType, matchId, roomId, showId, recReport, field_str5}, this, 54105).isSupported) {
                return;
            }
        }
        LogUtil.d("GlobalPlayReport", "reportComment() >>>  commentType:" + commentType + " content:" + content + " uid:" + uid + " touid:" + toUid
                + " ugcmask:" + ugcMask + " prd_type:" + prdType + " ugcid:" + ugcId + " from_page:" + fromPage
                + " relationtype:" + relationType + " matchId:" + matchId + " roomId:" + roomId + " showid:" + showId);

        WriteOperationReport wor = new WriteOperationReport(
                ReportIds.commentIds()[0], ReportIds.commentIds()[1], ReportIds.commentIds()[2], false);

        wor.setFieldsInt1(flag);
        wor.setFieldsInt2(commentType);
        wor.setFieldsStr1(content);
        wor.setUid(uid);
        wor.setToUid(toUid);
        wor.setUgcMask(ugcMask);
        wor.setPrdType(prdType);
        wor.setUgcId(ugcId);
        wor.setSongId(songId);
        wor.setFromPage(fromPage);
        wor.setRelationType(relationType);
        wor.setMatchId(matchId);
        wor.setRoomid(roomId);
        wor.setShowid(showId);
        // The field_str5 argument is written to the eighth string field, not the fifth.
        wor.setFieldsStr8(field_str5);
        wor.setTraceId(recReport.traceId);

        // As in the other rec variants, a failed parse leaves later rec fields unset but does not
        // stop the submission below.
        try {
            wor.setAlgorithmType(recReport.algorithmType);
            wor.setRecType(Long.parseLong(recReport.recType));
            wor.setRecSourceId(Long.parseLong(recReport.recSource));
        } catch (NumberFormatException e) {

        }

        submitReport(wor);
    }
}
