/*
 * Builds and sends exposure and click reports for feed items and recommended-user rows. Each
 * public static method first checks one bit of the shared SwordSwitches.switches2 array, and when
 * that bit is set and SwordProxy marks the call as supported, it returns without reporting.
 * Otherwise it creates a ReadOperationReport keyed by three integer codes from the constants
 * below, copies its arguments into the report's generic fields and hands the report to the
 * ClickReportManager singleton. The class keeps no state beyond these constants, so the methods
 * need no setup and no call order.
 */
package com.tencent.karaoke.module.searchUser.repoort;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.module.recUser.AlgoReportInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Has only static members, so callers report without creating an instance.
 */
public class RecommendReporter {
    /**
     * Exposure reports pass TYPE_FIRST as the first code and click reports pass CLICK_FIRST; each
     * third-level code begins with the digits of its second-level code, as CLICK_FEED_DELETE
     * 248200003 begins with CLICK_FEED 248200, which begins with CLICK_FIRST 248.
     */
    private static final int TYPE_FIRST        = 247;
    private static final int CLICK_FIRST       = 248;
    private static final int TYPE_RECOMMEND    = 247102;
    private static final int TYPE_USERPAGE     = 247001;
    private static final int TYPE_USERPAGE_ENTER    = 247001001;
    private static final int TYPE_RECOMMEND_ITEM    = 247102001;
    private static final int CLICK_RECOMMEND    = 248102;
    private static final int CLICK_RECOMMEND_FRAME    = 248102001;
    private static final int CLICK_RECOMMEND_ITEM    = 248102002;
    private static final int CLICK_RECOMMEND_SONG_DETAIL    = 248102004;
    private static final int CLICK_RECOMMEND_DELETE    = 248102005;
    private static final int CLICK_RECOMMEND_FOLLOW    = 248102006;
    private static final int CLICK_RECOMMEND_SONG_PLAY = 248102008;
    private static final int CLICK_USERPAGE    = 248001;
    private static final int CLICK_USERPAGE_ENTER    = 248001001;
    private static final int TYPE_SEARCH       = 247101;
    private static final int CLICK_SEARCH      = 248101;
    private static final int CLICK_SEARCH_FRAME      = 248101001;
    private static final int TYPE_DISCOVERY    = 247100;
    private static final int TYPE_DISCOVERY_ITEM    = 247100004;
    private static final int CLICK_DISCOVERY   = 248100;
    private static final int CLICK_DISCOVERY_ICON   = 248100005;
    private static final int CLICK_DISCOVERY_ITEM   = 248100004;
    private static final int TYPE_FEED   = 247200;
    private static final int TYPE_FEED_ITEM   = 247200001;
    private static final int CLICK_FEED   = 248200;
    private static final int CLICK_FEED_ITEM   = 248200001;
    private static final int CLICK_FEED_FOLLOW   = 248200002;
    private static final int CLICK_FEED_DELETE   = 248200003;
    private static final int CLICK_FEED_MORE   = 248200004;


    private static final String TAG = "RecommendReporter";

    /**
     * Reports a delete click on a feed item, with the list position in int field 1 and the given
     * user id as the to-uid.
     */
    public static void reportClickFeedDelete(int position, long uid) {
        // A patch may take over the call when its switch bit is set.
        byte[] switches = SwordSwitches.switches2;
        // Since >> binds tighter than &, this reads bit 4 of byte 29: a byte of 0x10 gives (0x10
        // >> 4) & 1 = 1, so the proxy is asked. A null array or a clear bit skips the proxy
        // entirely, because && stops before proxyMoreArgs is reached.
        if (switches != null && (switches[29] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, uid}, null, 2637).isSupported) {
            // Returning here means no report is built or sent for this call.
            return;
        }
        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_DELETE);
        report.setFieldsInt1(position);
        report.setToUid(uid);
        // The report is handed off to the shared manager; the caller gets nothing back and learns
        // nothing of the send's outcome.
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Puts position in int field 1, follow status in int field 3 and the AB test id in string
     * field 4, and carries the feed type in the to-uid field.
     */
    public static void reportClickFeedFollow(int position, String recid, String traceId, String algorithmType,
                                             String abTestid, long FeedType, int FollowStatus) {
        byte[] switches = SwordSwitches.switches2;
        // Each method tests its own byte and bit and passes its own proxy id, so each report
        // method can be taken over separately.
        if (switches != null && (switches[28] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, recid, traceId, algorithmType, abTestid, FeedType, FollowStatus}, null, 2632).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_FOLLOW);
        report.setFieldsInt1(position);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abTestid);
        report.setFieldsInt3(FollowStatus);
        report.setToUid(FeedType);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Uses the same layout as the feed follow click, except that int field 3 holds the feed tab
     * instead of a follow status.
     */
    public static void reportClickFeedItem(int position, String recid, String traceId, String algorithmType,
                                           String abTestid, long FeedType, int FeedTab) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[28] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, recid, traceId, algorithmType, abTestid, FeedType, FeedTab}, null, 2627).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_ITEM);
        report.setFieldsInt1(position);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abTestid);
        report.setFieldsInt3(FeedTab);
        report.setToUid(FeedType);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Sends a feed "more" click that carries only the three codes. proxyOneArg is called with null
     * because this method has no arguments to forward.
     */
    public static void reportClickFeedMore() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[30] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 2643).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_MORE);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Reports deleting a recommended user, with position in int field 1, the target user as
     * to-uid, the type in int field 2 and the originating page through setFromPage.
     */
    public static void reportClickRecommendDelete(int position, long toUid, int type, int fromPage) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[26] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, toUid, type, fromPage}, null, 2614).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_DELETE);
        report.setFieldsInt1(position);
        report.setToUid(toUid);
        report.setFieldsInt2(type);
        report.setFromPage(fromPage);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Fills the same fields as reportClickRecommendItem and reportShowRecommendItem. Position,
     * type, follow status, trace id, algorithm type and AB test id therefore sit in the same
     * places across the follow click, the item click and the exposure.
     */
    public static void reportClickRecommendFollow(int position, String recid, String traceId, String algorithmType,
                                                  String abTestid, long toUid, int type, int fromPage, int followStatus) {
        byte[] switches = SwordSwitches.switches2;
        // All nine arguments are forwarded to the proxy in declaration order, so a replacement
        // receives exactly what this method would have reported from.
        if (switches != null && (switches[27] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, recid, traceId, algorithmType, abTestid,
                toUid, type, fromPage, followStatus}, null, 2620).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_FOLLOW);
        report.setFieldsInt1(position);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setToUid(toUid);
        report.setFieldsInt2(type);
        report.setFieldsInt3(followStatus);
        report.setFromPage(fromPage);
        report.setFieldsStr4(abTestid);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Reports a tap on a recommended-user row, using CLICK_RECOMMEND_ITEM as the third code and
     * the shared recommendation field layout.
     */
    public static void reportClickRecommendItem(int position, String recid, String traceId, String algorithmType,
                                                String abTestid, long toUid, int type, int fromPage, int followStatus) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[24] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, recid, traceId, algorithmType, abTestid,
                toUid, type, fromPage, followStatus}, null, 2600).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_ITEM);
        report.setFieldsInt1(position);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abTestid);
        report.setToUid(toUid);
        report.setFieldsInt2(type);
        report.setFieldsInt3(followStatus);
        report.setFromPage(fromPage);
        report.setFieldsStr4(abTestid);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Takes the same four arguments and fills the same fields as reportClickRecommendDelete; only
     * the third code, CLICK_RECOMMEND_SONG_DETAIL, differs.
     */
    public static void reportClickRecommendSongDetail(int position, long toUid, int type, int fromPage) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[26] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, toUid, type, fromPage}, null, 2610).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_SONG_DETAIL);
        report.setFieldsInt1(position);
        report.setToUid(toUid);
        report.setFieldsInt2(type);
        report.setFromPage(fromPage);
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Feed exposure reads its algorithm data from an AlgoReportInfo object instead of separate
     * strings. FeedTabSort goes to int field 1, forwardNum to int field 3 and the feed type to the
     * to-uid field.
     */
    public static void reportShowFeedItem(long FeedType, int FeedTabSort, AlgoReportInfo algoReportInfo, int forwardNum) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[23] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{FeedType, FeedTabSort, algoReportInfo, forwardNum}, null, 2589).isSupported) {
            return;
        }

        // Without algorithm info the report is sent without the trace id, algorithm type and AB
        // test id, which are all read from it.
        ReadOperationReport report = new ReadOperationReport(TYPE_FIRST, TYPE_FEED, TYPE_FEED_ITEM);
        // These three fields are set whether or not algoReportInfo is null, so an exposure always
        // carries the feed type, tab sort and forward count.
        report.setToUid(FeedType);
        report.setFieldsInt1(FeedTabSort);
        report.setFieldsInt3(forwardNum);
        // For example, a null algoReportInfo with FeedType 3 still sends a report with to-uid 3,
        // but with no trace id, algorithm type or AB test id set.
        if (algoReportInfo != null) {
            report.setTraceId(algoReportInfo.getTraceId());
            report.setAlgorithmtype(algoReportInfo.getAlgorithmType());
            report.setFieldsStr4(algoReportInfo.getAbTestId());
        }
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Exposure counterpart of reportClickRecommendItem: the codes change to TYPE_FIRST,
     * TYPE_RECOMMEND and TYPE_RECOMMEND_ITEM, while the fields are filled the same way.
     */
    public static void reportShowRecommendItem(int position, String recid, String traceId, String algorithmType,
                                               String abTestid, long toUid, int type, int fromPage, int followStatus) {
        byte[] switches = SwordSwitches.switches2;
        // The guard is the same as for the click methods, here testing bit 7 of byte 21 and
        // passing proxy id 2576.
        if (switches != null && (switches[21] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, recid, traceId, algorithmType, abTestid,
                toUid, type, fromPage, followStatus}, null, 2576).isSupported) {
            return;
        }

        // The strings are passed to the setters as given, with no null check.
        ReadOperationReport report = new ReadOperationReport(TYPE_FIRST, TYPE_RECOMMEND, TYPE_RECOMMEND_ITEM);
        report.setFieldsInt1(position);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setToUid(toUid);
        report.setFieldsInt2(type);
        report.setFieldsInt3(followStatus);
        report.setFromPage(fromPage);
        report.setFieldsStr4(abTestid);
        // As in the other methods, the send is the last step, after every field has been set, so
        // the manager receives the finished report.
        ClickReportManager.getInstance().report(report);
    }
}
