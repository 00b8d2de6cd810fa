/*
 * Every report follows one chain: click(id) or expose(id) creates a new ReadOperationReport
 * carrying its three ids, the item and rec helpers fill the work and recommendation fields and
 * return that same report so their calls can nest, then each method sets its own numbered fields
 * and hands the report to a manager. Static methods send through ClickReportManager.getInstance(),
 * while instance methods send through the manager given to the constructor. The same action id is
 * reused by several methods, so readers of the data tell them apart only by which fields are
 * filled. The getReportType, getUgcType and toScoreLevel helpers turn song flags and scores into
 * the small codes that these methods and their callers put into reports.
 */
package com.tencent.karaoke.module.feeds.report;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Read-operation reports of the feed pages (follow 1099, recommend 1199, nearby 1299): exposures
 * and clicks of feed items and their like, share, download, seek and upload actions. The ids nest
 * like RecommendReporter's: clicks sit under 248, exposures under 247, and each action has its own
 * third-level id under the feed block. The static methods report through the shared manager; the
 * instance ones through the manager the reporter was built with (FeedReporters.feedPageReporter).
 */
public class FeedReporter {
    /**
     * Each first-level id is the action family, and the second level is that id times 1000 plus
     * 200. For example, 248 * 1000 + 200 = 248200. Every report built here carries this pair in
     * front of its own third-level id.
     */
    private static final int CLICK_FIRST = 248;
    private static final int CLICK_FEED = 248200;
    private static final int EXPOSE_FIRST = 247;
    private static final int EXPOSE_FEED = 247200;

    /**
     * The third-level click ids are the second level times 1000 plus an index, for example 248200
     * * 1000 + 1 = 248200001. Some are shared: CLICK_ITEM by every item click, CLICK_GIFT by the
     * gift, QuadeLio and flower clicks, CLICK_LIKE_RESULT by the like result and like write, and
     * CLICK_DOWNLOAD by the album and menu downloads.
     */
    private static final int CLICK_ITEM = 248200001;
    private static final int CLICK_FOLLOW_PAGE = 248200005;
    private static final int CLICK_SHARE = 248200006;
    private static final int CLICK_PLAY = 248200007;
    private static final int CLICK_SONG_DETAIL = 248200008;
    private static final int CLICK_LIVE = 248200009;
    private static final int CLICK_OPERATION = 248200010;
    private static final int CLICK_LIKE = 248200011;
    private static final int CLICK_LIKE_RESULT = 248200012;
    private static final int CLICK_NOT_INTERESTED = 248200013;
    private static final int CLICK_DOWNLOAD = 248200014;
    private static final int CLICK_ACCOMPANY_MANAGER = 248200015;
    private static final int CLICK_NOTICE = 248200016;
    private static final int CLICK_GIFT = 248200017;
    private static final int CLICK_SEEK = 248200018;
    private static final int CLICK_DETAIL = 248200019;
    private static final int CLICK_LIVE_CARD = 248200020;
    private static final int CLICK_LIVE_ENTRY = 248200021;
    private static final int CLICK_SAVE = 248200022;
    private static final int CLICK_UPLOAD = 248200023;
    private static final int CLICK_UPLOAD_CANCEL = 248200024;
    private static final int CLICK_UPLOAD_RETRY = 248200025;
    private static final int CLICK_OPUS_DELETE = 248200026;
    private static final int CLICK_CONTACT_ALLOW = 248200027;
    private static final int CLICK_CONTACT_DENY = 248200028;
    private static final int CLICK_ACTIVITY = 248200029;
    private static final int CLICK_CONTENT = 248200030;
    private static final int CLICK_CHANNEL = 248200031;
    private static final int CLICK_PROFILE = 248200032;
    private static final int CLICK_COMMENT = 248200033;
    private static final int CLICK_FOLLOW = 248200034;
    private static final int CLICK_MORE_MENU = 248200035;
    private static final int CLICK_RECOMMEND_MORE = 248200036;
    private static final int CLICK_JUMP_USER_PAGE = 248200037;

    /**
     * The exposure ids follow the same scheme under 247200, so 247200 * 1000 + 7 = 247200007 is
     * the like exposure. EXPOSE_MORE_MENU_ITEM is shared by reportShowByIdAlt and
     * reportMoreItemShow.
     */
    private static final int EXPOSE_ITEM = 247200001;
    private static final int EXPOSE_ITEM_SHOW = 247200002;
    private static final int EXPOSE_SPECIAL = 247200003;
    private static final int EXPOSE_CELL_128 = 247200004;
    private static final int EXPOSE_CELL_64 = 247200005;
    private static final int EXPOSE_OPERATION = 247200006;
    private static final int EXPOSE_GIVE_LIKE = 247200007;
    private static final int EXPOSE_NOT_INTERESTED = 247200008;
    private static final int EXPOSE_DOWNLOAD = 247200009;
    private static final int EXPOSE_GUIDE = 247200010;
    private static final int EXPOSE_FOLLOW_BUTTON = 247200011;
    private static final int EXPOSE_AVATAR = 247200012;
    private static final int EXPOSE_USER_INFO = 247200013;
    private static final int EXPOSE_CONTACT_DIALOG = 247200014;
    private static final int EXPOSE_SELECTED = 247200015;
    private static final int EXPOSE_REMOVED = 247200016;
    private static final int EXPOSE_ITEM_ALL = 247200017;
    private static final int EXPOSE_MORE_MENU = 247200018;
    private static final int EXPOSE_MORE_MENU_ITEM = 247200019;

    /** The reporter of the feed exposure observer, over the shared manager. */
    public static final FeedReporter instance = new FeedReporter(ClickReportManager.getInstance());

    /**
     * Set once by the constructor; only the instance methods report through it, and the static
     * ones ignore it.
     */
    private final ClickReportManager mReportManager;

    /**
     * The manager is stored as given, with no null check, so a null here fails only at the first
     * instance report.
     */
    public FeedReporter(ClickReportManager reportManager) {
        this.mReportManager = reportManager;
    }

    /**
     * A new report is built on each call, so fields set for one event never carry over into the
     * next.
     */
    private static ReadOperationReport click(int id) {
        return new ReadOperationReport(CLICK_FIRST, CLICK_FEED, id);
    }

    private static ReadOperationReport expose(int id) {
        return new ReadOperationReport(EXPOSE_FIRST, EXPOSE_FEED, id);
    }

    /**
     * Fills the fields that every work-related report shares: the author in to-uid, the song mid,
     * the ugc id, the act id in int4 and the mask. It returns the same object so the call can be
     * wrapped by rec or continued by the caller.
     */
    private static ReadOperationReport item(ReadOperationReport report, long uin, String songMid, String ugcId, long actId, long ugcMask) {
        report.setToUid(uin);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report._setFieldsInt4(actId);
        report.setUgcMask(ugcMask);
        return report;
    }

    /**
     * Adds the recommendation context: the trace id and algorithm type go to their own fields, the
     * reason to str3 and the abtest id to str4, and the same report is returned for chaining.
     */
    private static ReadOperationReport rec(ReadOperationReport report, String traceId, String algorithmType, String reason, String abtestId) {
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report._setFieldsStr3(reason);
        report._setFieldsStr4(abtestId);
        return report;
    }

    /**
     * Unboxing a null Long into a long would throw NullPointerException; here a null becomes 0
     * instead, for callers that pass boxed values.
     */
    private static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * The same null-to-0 rule for a boxed Integer, widened to long so it fits the long setters.
     */
    private static long orZero(Integer value) {
        return value == null ? 0L : value;
    }

    /**
     * Sends through the manager this reporter was built with, so a reporter built over another
     * manager keeps its reports apart from the shared one.
     */
    private void send(ReadOperationReport report) {
        mReportManager.report(report);
    }

    /**
     * Looks up the shared manager on each send instead of holding it.
     */
    private static void sendShared(ReadOperationReport report) {
        ClickReportManager.getInstance().report(report);
    }

    // ---- kinds of work, read from the song flags ----

    /** Report type of a work: 2 for a video (flag bit 0), 1 for audio. */
    public static int getReportType(int songFlags) {
        // Only bit 0 is tested. For example, flags 0x21 have bit 0 set and give 2, while 0x20
        // gives 1.
        return (songFlags & 1) != 0 ? 2 : 1;
    }

    /** Ugc type of a work: 1 chorus (bit 5), 2 solo with video (bit 0), 0 plain solo. */
    public static int getUgcType(int songFlags) {
        // The chorus bit is tested before the video bit, so a chorus with video, flags 0x21, gives
        // 1 and not 2.
        if ((songFlags & 0x20) != 0) {
            return 1;
        }
        return (songFlags & 1) != 0 ? 2 : 0;
    }

    /** The report ugc type of a topic's ugc mask, the same kinds as getUgcType. */
    public static int getReportUgcType(int ugcMask) {
        // Reads a topic's ugc mask with the same bit rules, so a mask of 0x20 gives 1 and a mask
        // of 0x01 gives 2.
        return getUgcType(ugcMask);
    }

    /** Product type of expanded flags: 2 video, 1 audio. */
    public static int resolvePrdType(int expandedFlags) {
        // Shares getReportType's rule, so expanded flags with bit 0 set give 2.
        return getReportType(expandedFlags);
    }

    /** Score level of a score: SSS from 90, SS from 80, S from 70, A from 60, B from 40, else C. */
    public static String toScoreLevel(int score) {
        // The bounds are inclusive and tested from the top down. For example, 90 gives "SSS", 89
        // gives "SS", 40 gives "B", and 39 or any negative score gives "C".
        if (score >= 90) return "SSS";
        if (score >= 80) return "SS";
        if (score >= 70) return "S";
        if (score >= 60) return "A";
        if (score >= 40) return "B";
        return "C";
    }

    // ---- static reports ----

    public static void reportClick(int fromPage, boolean isAlbum, int position, long uin, String songMid, String ugcId, String albumId, int from, long songFlags) {
        // The act id is fixed at 0 here and the caller's from value goes to int3. In int2, an
        // album is 2 and any other feed is 1.
        ReadOperationReport report = item(click(CLICK_ITEM), uin, songMid, ugcId, 0, songFlags);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(from);
        report._setFieldsStr1(albumId);
        sendShared(report);
    }

    /** A download click on a feed (the album download menu), with the fields of the item click. */
    public static void reportAlbumDownload(int fromPage, boolean isAlbum, int position, long uin, String songMid, String ugcId,
                                           String albumId, int actId, long songFlags) {
        // This uses the same click id as the instance reportDownloadClick but a different layout:
        // position in int1, the album kind in int2 and the album id in str1.
        ReadOperationReport report = item(click(CLICK_DOWNLOAD), uin, songMid, ugcId, actId, songFlags);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsStr1(albumId);
        sendShared(report);
    }

    /**
     * This matches the static reportClick layout, except that int3 holds 1 for a recommended feed
     * or 0 otherwise, and the act id is the caller's.
     */
    public static void reportFeedClick(int fromPage, boolean isAlbum, int position, long uin, String songMid, String ugcId, String albumId, int actId, long songFlags, boolean isRecommend) {
        ReadOperationReport report = item(click(CLICK_ITEM), uin, songMid, ugcId, actId, songFlags);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(isRecommend ? 1 : 0);
        report._setFieldsStr1(albumId);
        sendShared(report);
    }

    /**
     * The layout matches the static reportFeedClick, under the share id.
     */
    public static void reportShare(int fromPage, boolean isAlbum, int position, long uin, String songMid, String ugcId, String albumId, int actId, long songFlags, boolean isRecommend) {
        ReadOperationReport report = item(click(CLICK_SHARE), uin, songMid, ugcId, actId, songFlags);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(isRecommend ? 1 : 0);
        report._setFieldsStr1(albumId);
        sendShared(report);
    }

    public static void reportSongDetail(int fromPage, boolean isAlbum, int position, Long uin, String songMid, String ugcId, int actId, long songFlags) {
        // A null uin is reported as author 0 rather than failing on unboxing.
        ReadOperationReport report = item(click(CLICK_SONG_DETAIL), orZero(uin), songMid, ugcId, actId, songFlags);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        sendShared(report);
    }

    public static void reportPlayClick(int fromPage, int position, Long uin, String songMid, String ugcId, Integer actId, Long ugcMask, int playState, int feedKind, boolean isRecommend) {
        // Every boxed argument may be null and is reported as 0. The recommend flag goes into str1
        // as the text "1" or "0", not as a number.
        ReadOperationReport report = item(click(CLICK_PLAY), orZero(uin), songMid, ugcId, orZero(actId), orZero(ugcMask));
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(feedKind);
        report._setFieldsInt3(playState);
        report._setFieldsStr1(isRecommend ? "1" : "0");
        sendShared(report);
    }

    /**
     * No work fields are set. The room type and owner are sent as text, so a room type of 3
     * becomes "3".
     */
    public static void reportLiveClick(int position, long anchorUid, String roomId, String showId, int roomType, long roomOwner) {
        ReadOperationReport report = click(CLICK_LIVE);
        report._setFieldsInt1(position);
        report.setToUid(anchorUid);
        report.setRoomid(roomId);
        report.setShowid(showId);
        report.setRoomtype(String.valueOf(roomType));
        report.setRoomowner(String.valueOf(roomOwner));
        sendShared(report);
    }

    /**
     * The act id goes to int4, the slot item uses for act ids, and the jump url goes to str1.
     */
    public static void reportOperationClick(int position, int actId, String jumpUrl) {
        ReadOperationReport report = click(CLICK_OPERATION);
        report._setFieldsInt1(position);
        report._setFieldsInt4(actId);
        report._setFieldsStr1(jumpUrl);
        sendShared(report);
    }

    /**
     * The like flag goes to int1 as 1 or 0 and the like count goes to int2, with no song mid or
     * act id.
     */
    public static void reportGiveLikeExposure(int fromPage, long uin, String ugcId, boolean hasGiveLike, int likeNum) {
        ReadOperationReport report = expose(EXPOSE_GIVE_LIKE);
        report.setFromPage(fromPage);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report._setFieldsInt1(hasGiveLike ? 1 : 0);
        report._setFieldsInt2(likeNum);
        sendShared(report);
    }

    /** A click on the activity of a feed's song: its author, the work's url and mask, and the page. */
    public void reportActivityClick(long uin, String videoUrl, long ugcMask, int fromPage) {
        // The work's url goes into str1 and its mask into the mask field; there is no song or ugc
        // id.
        ReadOperationReport report = click(CLICK_ACTIVITY);
        report.setToUid(uin);
        report._setFieldsStr1(videoUrl);
        report.setUgcMask(ugcMask);
        report.setFromPage(fromPage);
        send(report);
    }

    /**
     * A click on a feed's content: its live type (1 work, 2 live, 3 show), whether it carries an ad,
     * the report id, the paging flag (1 more data, 2 none), the work, its ad's act id and flags,
     * and the album, room and show ids.
     */
    public void reportFeedClick(int liveType, int hasAd, long reportId, int pageFlag, String songMid, String ugcId, int actId,
                                long songFlags, long reserved, String albumId, String roomId, String showId) {
        // The shared content helper fills all fields. The report id is sent as text in str1, so
        // 123 becomes "123".
        send(content(click(CLICK_CONTENT), liveType, hasAd, reportId, pageFlag, songMid, ugcId, actId, songFlags, albumId, roomId, showId));
    }

    /** A feed that becomes the selected one, with the fields of the content click. */
    public void reportFeedSelected(int liveType, int hasAd, long reportId, int pageFlag, String songMid, String ugcId, int actId,
                                   long songFlags, long reserved, String albumId, String roomId, String showId) {
        // Same fields as the content click, but under exposure id 15, so a selection and the later
        // removal (id 16) of one feed can be paired by their matching fields.
        send(content(expose(EXPOSE_SELECTED), liveType, hasAd, reportId, pageFlag, songMid, ugcId, actId, songFlags, albumId, roomId, showId));
    }

    /** A feed that stops being the selected one, with the fields of the content click. */
    public void reportFeedRemoved(int liveType, int hasAd, long reportId, int pageFlag, String songMid, String ugcId, int actId,
                                  long songFlags, long reserved, String albumId, String roomId, String showId) {
        // The counterpart of reportFeedSelected, built with the same helper so both reports carry
        // identical fields.
        send(content(expose(EXPOSE_REMOVED), liveType, hasAd, reportId, pageFlag, songMid, ugcId, actId, songFlags, albumId, roomId, showId));
    }

    /** A click on a feed item: its position, whether more feeds load, its album, author and work. */
    public void reportFeedClick(int position, boolean hasMore, boolean isAlbum, String albumId, long uin, String songMid, String ugcId,
                                int actId, long songFlags) {
        // The codes differ from the static item clicks: int2 is 1 for an album and 0 otherwise,
        // int3 is 1 when more feeds load and 2 when none do, and the album id goes to str2.
        ReadOperationReport report = item(click(CLICK_ITEM), uin, songMid, ugcId, actId, songFlags);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 1 : 0);
        report._setFieldsInt3(hasMore ? 1 : 2);
        report._setFieldsStr2(albumId);
        send(report);
    }

    /**
     * Maps the content fields: live type to int1, ad flag to int2, page flag to int3, act id to
     * int4, and the song flags to the mask. The report id goes to str1 and the album id to str2.
     * The helper is shared by the content click and the selected and removed exposures.
     */
    private static ReadOperationReport content(ReadOperationReport report, int liveType, int hasAd, long reportId, int pageFlag,
                                               String songMid, String ugcId, int actId, long songFlags, String albumId, String roomId, String showId) {
        report._setFieldsInt1(liveType);
        report._setFieldsInt2(hasAd);
        report._setFieldsInt3(pageFlag);
        report._setFieldsInt4(actId);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setUgcMask(songFlags);
        report._setFieldsStr1(String.valueOf(reportId));
        report._setFieldsStr2(albumId);
        report.setRoomid(roomId);
        report.setShowid(showId);
        return report;
    }

    // ---- exposures of the feed list ----

    public void reportSpecialFeed(int position) {
        // Only the position in the list is reported.
        ReadOperationReport report = expose(EXPOSE_SPECIAL);
        report._setFieldsInt1(position);
        send(report);
    }

    /**
     * Like reportSpecialFeed, under its own id.
     */
    public void reportFeedFromCell128(int position) {
        ReadOperationReport report = expose(EXPOSE_CELL_128);
        report._setFieldsInt1(position);
        send(report);
    }

    /**
     * Like reportSpecialFeed, under its own id.
     */
    public void reportFeedFromCell64(int position) {
        ReadOperationReport report = expose(EXPOSE_CELL_64);
        report._setFieldsInt1(position);
        send(report);
    }

    /**
     * The exposure counterpart of reportOperationClick, with the same fields.
     */
    public void reportOperationFeed(int position, long actId, String jumpUrl) {
        ReadOperationReport report = expose(EXPOSE_OPERATION);
        report._setFieldsInt1(position);
        report._setFieldsInt4(actId);
        report._setFieldsStr1(jumpUrl);
        send(report);
    }

    public void reportFeedItem(long uin, String songMid, String ugcId, long actId, long ugcMask, String traceId, String algorithmType,
                               String reason, String abtestId, int feedKind, int isAct, int position, int isOperation, boolean isRecommend) {
        // The helpers nest from the inside out: expose creates the report, item adds the work, and
        // rec adds the recommendation.
        ReadOperationReport report = rec(item(expose(EXPOSE_ITEM), uin, songMid, ugcId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(feedKind);
        // Packs two flags into one number. With 0 or 1 inputs, isAct 1 and isOperation 0 give 2,
        // and both 1 give 3, so each of the four combinations has its own value from 0 to 3.
        report._setFieldsInt3(isAct * 2L + isOperation);
        // The recommend flag goes in as the text "1" or "0".
        report._setFieldsStr1(isRecommend ? "1" : "0");
        send(report);
    }

    public void reportFeedItemShow(long uin, String songMid, String ugcId, long actId, long ugcMask, long avatarShowStatus, int feedKind, boolean isRecommend) {
        ReadOperationReport report = item(expose(EXPOSE_ITEM_SHOW), uin, songMid, ugcId, actId, ugcMask);
        // The avatar show status takes int1, where other item exposures keep the position.
        report._setFieldsInt1(avatarShowStatus);
        report._setFieldsInt2(feedKind);
        report._setFieldsStr1(isRecommend ? "1" : "0");
        send(report);
    }

    public void reportFollowButtonExposure(long uin, String songMid, String ugcId, long actId, long ugcMask, String traceId, String algorithmType,
                                           String reason, String abtestId, int feedKind, int isAct, int position, int isOperation, boolean isRecommend) {
        // Same layout as reportFeedItem, so a follow-button exposure can be matched field by field
        // to its card's exposure.
        ReadOperationReport report = rec(item(expose(EXPOSE_FOLLOW_BUTTON), uin, songMid, ugcId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(feedKind);
        report._setFieldsInt3(isAct * 2L + isOperation);
        report._setFieldsStr1(isRecommend ? "1" : "0");
        send(report);
    }

    public void reportAvatarExposure(long uin, String songMid, String ugcId, long actId, long ugcMask, long avatarShowStatus, int feedKind, boolean isRecommend) {
        // Same layout as reportFeedItemShow, under the avatar id.
        ReadOperationReport report = item(expose(EXPOSE_AVATAR), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt1(avatarShowStatus);
        report._setFieldsInt2(feedKind);
        report._setFieldsStr1(isRecommend ? "1" : "0");
        send(report);
    }

    public void reportUserInfoExposure(long uin, String songMid, String ugcId, long actId, long ugcMask, int feedKind) {
        // Only the work fields and the feed kind in int2 are set; int1 stays unset.
        ReadOperationReport report = item(expose(EXPOSE_USER_INFO), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt2(feedKind);
        send(report);
    }

    public void reportGuideExposure() {
        // A bare exposure carrying only its three ids.
        send(expose(EXPOSE_GUIDE));
    }

    public void reportContactDialogShow() {
        send(expose(EXPOSE_CONTACT_DIALOG));
    }

    public void reportContactAllow() {
        // The allow and deny clicks carry no fields, only their ids.
        send(click(CLICK_CONTACT_ALLOW));
    }

    public void reportContactDeny() {
        send(click(CLICK_CONTACT_DENY));
    }

    // ---- the more menu ----

    public void reportNotInterestedExposure(long uin, String songMid, String ugcId, int songType, long songFlags, String traceId,
                                            String algorithmType, String reason, String abtestId, int feedKind) {
        // The act id is fixed at 0. The song type goes to int1 and the feed kind to int2, after
        // the recommendation fields.
        ReadOperationReport report = rec(item(expose(EXPOSE_NOT_INTERESTED), uin, songMid, ugcId, 0, songFlags), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(songType);
        report._setFieldsInt2(feedKind);
        send(report);
    }

    public void reportNotInterestedClick(long uin, String songMid, String ugcId, int songType, long songFlags, String traceId,
                                         String algorithmType, String reason, String abtestId, int feedKind) {
        // The click counterpart of reportNotInterestedExposure, with an identical layout.
        ReadOperationReport report = rec(item(click(CLICK_NOT_INTERESTED), uin, songMid, ugcId, 0, songFlags), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(songType);
        report._setFieldsInt2(feedKind);
        send(report);
    }

    public void reportDownloadExposure(long uin, String ugcId, int reportType, long songFlags, int fromPage) {
        // The song mid is passed as null and the act id as 0. The report type, such as one from
        // getReportType, goes to int1.
        ReadOperationReport report = item(expose(EXPOSE_DOWNLOAD), uin, null, ugcId, 0, songFlags);
        report._setFieldsInt1(reportType);
        report.setFromPage(fromPage);
        send(report);
    }

    public void reportDownloadClick(long uin, String ugcId, int reportType, long songFlags, int fromPage) {
        // The menu download click has the same fields as its exposure. The album download reuses
        // this id with another layout.
        ReadOperationReport report = item(click(CLICK_DOWNLOAD), uin, null, ugcId, 0, songFlags);
        report._setFieldsInt1(reportType);
        report.setFromPage(fromPage);
        send(report);
    }

    public void openAccompanyManagerReport(long uin, String ugcId, String scoreLevel, long score, int fromPage) {
        // The score is cast to int, which keeps only the low 32 bits of a larger long. The level
        // is a string such as toScoreLevel(85), which gives "SS".
        ReadOperationReport report = click(CLICK_ACCOMPANY_MANAGER);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report.setScoreLevel(scoreLevel);
        report.setScore((int) score);
        report.setFromPage(fromPage);
        send(report);
    }

    /** The feed's "more" sheet is shown for the work ugcId. */
    public void reportShowById(String ugcId) {
        // Only the work's ugc id is sent with the sheet exposure.
        ReadOperationReport report = expose(EXPOSE_MORE_MENU);
        report.setUgcId(ugcId);
        send(report);
    }

    /** The items of the feed's "more" sheet are shown for the work ugcId. */
    public void reportShowByIdAlt(String ugcId) {
        // This uses the same id as reportMoreItemShow but fills only the ugc id.
        ReadOperationReport report = expose(EXPOSE_MORE_MENU_ITEM);
        report.setUgcId(ugcId);
        send(report);
    }

    public void reportMoreItemShow(long uin, String ugcId, String scoreLevel, long score, int fromPage) {
        // Same layout as openAccompanyManagerReport, as an exposure of the sheet's items.
        ReadOperationReport report = expose(EXPOSE_MORE_MENU_ITEM);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report.setScoreLevel(scoreLevel);
        report.setScore((int) score);
        report.setFromPage(fromPage);
        send(report);
    }

    public void reportMoreItemClick(long uin, String ugcId, String scoreLevel, long score, int fromPage) {
        // The click counterpart of reportMoreItemShow, under the more-menu click id.
        ReadOperationReport report = click(CLICK_MORE_MENU);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report.setScoreLevel(scoreLevel);
        report.setScore((int) score);
        report.setFromPage(fromPage);
        send(report);
    }

    public void reportNoticeClick(long uin, String ugcId, String scoreLevel, long score, int fromPage) {
        // Same layout as openAccompanyManagerReport, under the notice click id.
        ReadOperationReport report = click(CLICK_NOTICE);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report.setScoreLevel(scoreLevel);
        report.setScore((int) score);
        report.setFromPage(fromPage);
        send(report);
    }

    // ---- likes ----

    public void reportLikeClick(int fromPage, long uin, String feedId, boolean hasGiveLike, long likeNum) {
        // The feed id goes to str1, the like flag to int1 as 1 or 0, and the count to int2.
        ReadOperationReport report = click(CLICK_LIKE);
        report.setFromPage(fromPage);
        report.setToUid(uin);
        report._setFieldsStr1(feedId);
        report._setFieldsInt1(hasGiveLike ? 1 : 0);
        report._setFieldsInt2(likeNum);
        send(report);
    }

    public void reportLikeResult(int fromPage, long uin, String feedId, long likeNum, boolean hasGiveLike) {
        // Shares its id with reportLikeWrite. This one puts the feed id in str1, while
        // reportLikeWrite puts a ugc id in the ugc field.
        ReadOperationReport report = click(CLICK_LIKE_RESULT);
        report.setFromPage(fromPage);
        report.setToUid(uin);
        report._setFieldsStr1(feedId);
        report._setFieldsInt1(hasGiveLike ? 1 : 0);
        report._setFieldsInt2(likeNum);
        send(report);
    }

    public void reportLikeWrite(int fromPage, long uin, String ugcId, long likeNum, boolean hasGiveLike) {
        // Same id and flag fields as reportLikeResult, but the id is reported in the ugc field.
        ReadOperationReport report = click(CLICK_LIKE_RESULT);
        report.setFromPage(fromPage);
        report.setToUid(uin);
        report.setUgcId(ugcId);
        report._setFieldsInt1(hasGiveLike ? 1 : 0);
        report._setFieldsInt2(likeNum);
        send(report);
    }

    public void reportLike(int fromPage, long uin, String ugcId, boolean like, long likeNum) {
        // Forwards the ugc id into reportLikeClick's feed id slot, so it lands in str1.
        reportLikeClick(fromPage, uin, ugcId, like, likeNum);
    }

    public void reportLikeTime(int fromPage, long uin, String ugcId, long time, boolean hasGiveLike) {
        // Forwards through reportLikeWrite, so the time value is sent in int2, the slot of the
        // like count.
        reportLikeWrite(fromPage, uin, ugcId, time, hasGiveLike);
    }

    public void reportClickR(int fromPage, long uin, String feedId, boolean hasGiveLike, long likeNum) {
        // Forwards every argument in order to reportLikeClick.
        reportLikeClick(fromPage, uin, feedId, hasGiveLike, likeNum);
    }

    public void reportClickW(int fromPage, long uin, String ugcId, long targetId, boolean hasGiveLike) {
        // Forwards through reportLikeWrite, so targetId is sent in int2.
        reportLikeWrite(fromPage, uin, ugcId, targetId, hasGiveLike);
    }

    // ---- clicks on a feed ----

    public void reportClick(int tabType, boolean isAlbum, boolean hasActName, int position, long uin, String songMid, String ugcId, int flowId, long songFlags) {
        // The flow id is sent in the act id slot (int4), the tab type as the from page, and int3
        // is 1 when the act has a name.
        ReadOperationReport report = item(click(CLICK_ITEM), uin, songMid, ugcId, flowId, songFlags);
        report.setFromPage(tabType);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(hasActName ? 1 : 0);
        send(report);
    }

    /** A click on a feed's gift button, with the fields of the item click. */
    public void reportGiftClick(int position, boolean hasMore, boolean isAlbum, String albumId, long uin, String songMid, String ugcId,
                                int actId, long songFlags) {
        // Same layout as the instance reportFeedClick, under the gift id.
        ReadOperationReport report = item(click(CLICK_GIFT), uin, songMid, ugcId, actId, songFlags);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 1 : 0);
        report._setFieldsInt3(hasMore ? 1 : 2);
        report._setFieldsStr2(albumId);
        send(report);
    }

    public void reportQuadeLio(int tabType, boolean isAlbum, boolean haveGift, int position, long uin, String songMid, String ugcId, int actId, long songFlags) {
        // This uses the same gift id as reportGiftClick but with the static item-click layout: tab
        // type as from page, int2 is 2 for an album and 1 otherwise, and int3 is 1 when a gift is
        // present.
        ReadOperationReport report = item(click(CLICK_GIFT), uin, songMid, ugcId, actId, songFlags);
        report.setFromPage(tabType);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(haveGift ? 1 : 0);
        send(report);
    }

    public void reportSeek(long uin, String songMid, String ugcId, int actId, long ugcMask, int startSecond, int endSecond) {
        // The seek range in seconds goes into int1 and int2, so a drag from 10 s to 45 s sends 10
        // and 45.
        ReadOperationReport report = item(click(CLICK_SEEK), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt1(startSecond);
        report._setFieldsInt2(endSecond);
        send(report);
    }

    public void reportDetailClick(int isAct, int position, int isOperation, int type, long uin, String songMid, String ugcId, long actId, long ugcMask,
                                  int reasonCode, String traceId, String algorithmType, String reason, String abtestId, int duration, boolean isRecommend) {
        // The reason code and duration are sent as text in str1 and str2. The from page is 1199
        // for the recommend page and 1099 otherwise.
        ReadOperationReport report = rec(item(click(CLICK_DETAIL), uin, songMid, ugcId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(type);
        report._setFieldsInt3(isAct * 2L + isOperation);
        report._setFieldsStr1(String.valueOf(reasonCode));
        report._setFieldsStr2(String.valueOf(duration));
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    /** A click opening a work's detail from the list, with whether its author is followed and the kind (2 for a 1792 feed). */
    public void reportDetailClick(long uin, String songMid, String ugcId, long actId, long ugcMask, boolean followed, int type,
                                  boolean isRecommend) {
        // The card kind goes to int2 and the follow state to int3 as 1 or 0; the position is not
        // sent.
        ReadOperationReport report = item(click(CLICK_DETAIL), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt2(type);
        report._setFieldsInt3(followed ? 1 : 0);
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    public void reportShareClick(long uin, String songMid, String ugcId, long actId, long ugcMask, String traceId, String algorithmType,
                                 String reason, String abtestId, int type, int isAct, int position, int isOperation, boolean isRecommend) {
        // Same layout as reportFeedItem under the share click id, except that the from page is set
        // instead of str1.
        ReadOperationReport report = rec(item(click(CLICK_SHARE), uin, songMid, ugcId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(type);
        report._setFieldsInt3(isAct * 2L + isOperation);
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    /** A jump to a user's page, with the page it was opened from (e.g. 1010, the recommended-users row). */
    public void reportJumpSource(int fromPage) {
        // Only the from page is carried, for example 1010.
        ReadOperationReport report = click(CLICK_JUMP_USER_PAGE);
        report.setFromPage(fromPage);
        send(report);
    }

    /** A click on "more" of the recommended-users card at position. */
    public void reportRecommendMore(int position) {
        // The card's position goes to int1.
        ReadOperationReport report = click(CLICK_RECOMMEND_MORE);
        report._setFieldsInt1(position);
        send(report);
    }

    /** A click on the card's user, by the card's kind (2 for a 1792 feed, else 1). */
    public void reportProfileClick(long uin, String songMid, String ugcId, long actId, long ugcMask, int type) {
        // Only the work fields and the card kind in int2 are set.
        ReadOperationReport report = item(click(CLICK_PROFILE), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt2(type);
        send(report);
    }

    public void reportCommentClick(long uin, String songMid, String ugcId, long actId, long ugcMask, String commentId, int type,
                                   boolean isRecommend) {
        // The comment id goes to str1 and the card kind to int2, with the page chosen as in the
        // other clicks.
        ReadOperationReport report = item(click(CLICK_COMMENT), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt2(type);
        report._setFieldsStr1(commentId);
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    /** A click on the card's flower (gift) button, with the flowers and gift wealth it holds. */
    public void reportFlowerClick(long uin, String songMid, String ugcId, long actId, long ugcMask, long flowerNum, int type) {
        // The flower count goes to int1, the slot other gift clicks use for the position.
        ReadOperationReport report = item(click(CLICK_GIFT), uin, songMid, ugcId, actId, ugcMask);
        report._setFieldsInt1(flowerNum);
        report._setFieldsInt2(type);
        send(report);
    }

    public void reportFollowClick(long uin, String songMid, String ugcId, long actId, long ugcMask, String traceId, String algorithmType,
                                  String reason, String abtestId, int type, int isAct, int position, int isOperation, boolean isRecommend) {
        // Same layout as reportShareClick, under the follow click id.
        ReadOperationReport report = rec(item(click(CLICK_FOLLOW), uin, songMid, ugcId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(type);
        report._setFieldsInt3(isAct * 2L + isOperation);
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    /** The exposure of a recommend card with all it shows: the work, its recommendation, the chosen preview template. */
    public void reportFeedsItemAll(int isAct, int position, int avatarShowStatus, int isOperation, int feedType, long uin, String songMid,
                                   String feedId, int actId, long ugcMask, int reasonCode, String traceId, String algorithmType, String reason,
                                   String abtestId, int duration, int templateIndex, int templateReady, boolean isRecommend) {
        // The feed id fills the ugc id slot of item.
        ReadOperationReport report = rec(item(expose(EXPOSE_ITEM_ALL), uin, songMid, feedId, actId, ugcMask), traceId, algorithmType, reason, abtestId);
        report._setFieldsInt1(position);
        report._setFieldsInt2(feedType);
        report._setFieldsInt3(isAct * 2L + isOperation);
        report._setFieldsStr1(String.valueOf(reasonCode));
        report._setFieldsStr2(String.valueOf(duration));
        // The avatar show status goes into the relation-type field here, not into int1 as in
        // reportFeedItemShow.
        report.setRelationType(avatarShowStatus);
        // The template index and ready flag are joined with "_", so index 2 and ready 1 give
        // "2_1".
        report.setPrdId(templateIndex + "_" + templateReady);
        report.setFromPage(isRecommend ? 1199 : 1099);
        send(report);
    }

    /** A click that leaves the feed for another page, by the channel (page) it opens. */
    public void reportChannel(int channel) {
        // The channel number goes to int1.
        ReadOperationReport report = click(CLICK_CHANNEL);
        report._setFieldsInt1(channel);
        send(report);
    }

    public void reportPageClick() {
        // A bare click carrying only its ids.
        send(click(CLICK_FOLLOW_PAGE));
    }

    public void reportLiveCard(String roomId) {
        // Only the room id is sent with a click on the live card.
        ReadOperationReport report = click(CLICK_LIVE_CARD);
        report.setRoomid(roomId);
        send(report);
    }

    public void reportLiveEntry(String roomId) {
        // Like reportLiveCard, under the live-entry id.
        ReadOperationReport report = click(CLICK_LIVE_ENTRY);
        report.setRoomid(roomId);
        send(report);
    }

    // ---- the upload card ----

    public void reportSave(int action, long songFlags, int opusType) {
        // The action goes to int1, the song flags to the mask and the opus type to the product
        // type.
        ReadOperationReport report = click(CLICK_SAVE);
        report._setFieldsInt1(action);
        report.setUgcMask(songFlags);
        report.setPrdType(opusType);
        send(report);
    }

    public void reportUpload(int action, long songFlags, int opusType) {
        // Same layout as reportSave, under the upload id.
        ReadOperationReport report = click(CLICK_UPLOAD);
        report._setFieldsInt1(action);
        report.setUgcMask(songFlags);
        report.setPrdType(opusType);
        send(report);
    }

    public void reportCancel(String songMid, long obbSeconds, long songFlags, int opusType) {
        // The seconds go to int2 and int1 is left unset.
        ReadOperationReport report = click(CLICK_UPLOAD_CANCEL);
        report.setSongId(songMid);
        report._setFieldsInt2(obbSeconds);
        report.setUgcMask(songFlags);
        report.setPrdType(opusType);
        send(report);
    }

    public void reportRetry(String songMid, long obbSeconds, long songFlags, int opusType) {
        // Same layout as reportCancel, under the retry id.
        ReadOperationReport report = click(CLICK_UPLOAD_RETRY);
        report.setSongId(songMid);
        report._setFieldsInt2(obbSeconds);
        report.setUgcMask(songFlags);
        report.setPrdType(opusType);
        send(report);
    }

    public void reportOpusDelete(String ugcId, long ugcMask, int position, boolean isAlbum, int fromPage, int action, String songMid, long actId) {
        // The author is fixed at 0. In int2, an album is 2 and anything else 1, and the delete
        // action goes to int3.
        ReadOperationReport report = item(click(CLICK_OPUS_DELETE), 0, songMid, ugcId, actId, ugcMask);
        report.setFromPage(fromPage);
        report._setFieldsInt1(position);
        report._setFieldsInt2(isAlbum ? 2 : 1);
        report._setFieldsInt3(action);
        send(report);
    }
}
