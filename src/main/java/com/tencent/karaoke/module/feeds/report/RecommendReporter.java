/*
 * Sends read-operation reports for views and clicks in the recommendation and feed sections
 * through the ClickReportManager given to the constructor. Each report is created from a
 * three-level id taken from the constants (a top level, a section and an item). It is then filled
 * with the position, target user, algorithm fields and counts that the event needs. Every method
 * first tests a bit of SwordSwitches.switches16 and returns without reporting when SwordProxy says
 * the call was handled.
 */
package com.tencent.karaoke.module.feeds.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.module.recUser.AlgoReportInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RecommendReporter {
    private static final String TAG = "RecommendReporter";

    /**
     * Set once by the constructor; every report in this class goes through it.
     */
    private ClickReportManager mReportManager;

    /**
     * 推荐主页引导区点击上报信息
     */
    private static final int CLICK_FIRST = 248;        // 一级目录
    private static final int CLICK_DISCOVERY = 248100;        // 发现
    private static final int CLICK_DISCOVERY_ICON = 248100005;    // 发现入口点击
    private static final int CLICK_DISCOVERY_ITEM = 248100004;    // 发现版块条目点击
    private static final int CLICK_SEARCH = 248101;        // 搜索
    private static final int CLICK_SEARCH_FRAME = 248101001;    // 搜索框点击
    private static final int CLICK_RECOMMEND = 248102;        // 推荐主页版块点击
    private static final int CLICK_RECOMMEND_FRAME = 248102001;    // 推荐记录点击-边框
    private static final int CLICK_RECOMMEND_ITEM = 248102002;    // 推荐记录点击-点击条目
    private static final int CLICK_RECOMMEND_SONG_DETAIL = 248102004;    // 推荐记录点击-歌曲详情
    private static final int CLICK_RECOMMEND_DELETE = 248102005;    // 推荐记录点击-删除按钮
    private static final int CLICK_RECOMMEND_FOLLOW = 248102006;    // 推荐记录点击-关注按钮
    private static final int CLICK_RECOMMEND_SONG_PLAY = 248102008;    // 推荐记录点击-播放歌曲
    private static final int CLICK_FEED = 248200;        // 朋友唱版块点击
    private static final int CLICK_FEED_ITEM = 248200001;    // feed 全局点击-点击条目
    private static final int CLICK_FEED_FOLLOW = 248200002;    // feed 全局点击-关注按钮
    private static final int CLICK_FEED_DELETE = 248200003;    // feed 全局点击-删除按钮
    private static final int CLICK_FEED_MORE = 248200004;    // feed 全局点击-加载更多
    private static final int CLICK_USERPAGE = 248001;        // 用户页面按钮点击
    private static final int CLICK_USERPAGE_ENTER = 248001001;    // 用户页面入口点击
    /**
     * report type
     */
    private static final int TYPE_FIRST = 247;        // 一级目录
    private static final int TYPE_DISCOVERY = 247100;        // 发现曝光
    private static final int TYPE_SEARCH = 247101;        // 搜索入口曝光
    private static final int TYPE_RECOMMEND = 247102;        // 推荐主页版块曝光
    private static final int TYPE_RECOMMEND_ITEM = 247102001;    // 推荐记录展示
    private static final int TYPE_DISCOVERY_ITEM = 247100004;    // 发现版块条目展示
    private static final int TYPE_USERPAGE = 247001;        // 用户页面按钮曝光
    private static final int TYPE_USERPAGE_ENTER = 247001001;    // 用户页面入口曝光
    private static final int TYPE_FEED = 247200;        // 朋友唱版块曝光
    private static final int TYPE_FEED_ITEM = 247200001;    // feed条目展示

    public RecommendReporter(ClickReportManager mReportManager) {
        this.mReportManager = mReportManager;
    }

    public void reportShowFeedItem(long uid, int index, AlgoReportInfo algoReportInfo, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[225] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, index, algoReportInfo, cnt}, this, 37805).isSupported) {
            return;
        }

        // Without algorithm info the report is sent without the algorithm fields. The other methods
        // pass null strings straight through.
        ReadOperationReport report = new ReadOperationReport(TYPE_FIRST, TYPE_FEED, TYPE_FEED_ITEM);
        report.setToUid(uid);
        // Position goes in int field 1 and count in int field 3, the same slots the recommend-item
        // reports use.
        report.setFieldsInt1(index);
        report.setFieldsInt3(cnt);
        if (algoReportInfo != null) {
            report.setTraceId(algoReportInfo.getTraceId());
            report.setAlgorithmtype(algoReportInfo.getAlgorithmType());
            // The A/B test id goes into string field 4, as in the other reports that carry one.
            report.setFieldsStr4(algoReportInfo.getAbtestId());
        }
        mReportManager.report(report);
    }

    /**
     * Shares its field layout with reportClickRecommendItem and reportClickRecommendFollow:
     * position in int 1, tab in int 2, count in int 3, follow status in the from-page field and
     * A/B test id in string 4.
     */
    public void reportShowRecommendItem(int feedPosition, String info, String traceId, String algorithmType,
                                        String abtestId, long uid, int tab, int followStatus, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[224] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{feedPosition, info, traceId, algorithmType, abtestId,
                uid, tab, followStatus, cnt}, this, 37798).isSupported) {
            return;
        }

        ReadOperationReport report = new ReadOperationReport(TYPE_FIRST, TYPE_RECOMMEND, TYPE_RECOMMEND_ITEM);
        report.setFieldsInt1(feedPosition);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setToUid(uid);
        report.setFieldsInt2(tab);
        report.setFieldsInt3(cnt);
        report.setFromPage(followStatus);
        report.setFieldsStr4(abtestId);
        mReportManager.report(report);
    }

    public void reportClickRecommendItem(int feedPosition, String info, String traceId, String algorithmType,
                                         String abtestId, long uid, int tab, int followStatus, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[226] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{feedPosition, info, traceId, algorithmType, abtestId,
                uid, tab, followStatus, cnt}, this, 37809).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        // Same fields as reportShowRecommendItem, under the click ids 248 / 248102 / 248102002.
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_ITEM);
        report.setFieldsInt1(feedPosition);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abtestId);
        report.setToUid(uid);
        report.setFieldsInt2(tab);
        report.setFieldsInt3(cnt);
        report.setFromPage(followStatus);
        report.setFieldsStr4(abtestId);
        mReportManager.report(report);
    }

    /**
     * Here the follow status sits in int field 2 and the area in the from-page field, unlike the
     * item reports, which put the tab in int 2 and the follow status in from-page.
     */
    public void reportClickRecommendSongDetail(int index, long uid, int followStatus, int area) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[226] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, uid, followStatus, area}, this, 37815).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_SONG_DETAIL);
        report.setFieldsInt1(index);
        report.setToUid(uid);
        report.setFieldsInt2(followStatus);
        report.setFromPage(area);
        mReportManager.report(report);
    }

    /**
     * Same field layout as the recommend item reports, under item id 248102006.
     */
    public void reportClickRecommendFollow(int index, String info, String traceId, String algorithmType,
                                           String abtestId, long uid, int tab, int followStatus, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[228] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, info, traceId, algorithmType, abtestId,
                uid, tab, followStatus, cnt}, this, 37825).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_FOLLOW);
        report.setFieldsInt1(index);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setToUid(uid);
        report.setFieldsInt2(tab);
        report.setFieldsInt3(cnt);
        report.setFromPage(followStatus);
        report.setFieldsStr4(abtestId);
        mReportManager.report(report);
    }

    /**
     * The count goes in int field 2 and the tab in the from-page field, unlike the item reports,
     * which use int 2 for the tab and int 3 for the count.
     */
    public void reportClickRecommendDelete(int index, long uid, int cnt, int tab) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[227] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, uid, cnt, tab}, this, 37820).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickRecommendFrame");
        ReadOperationReport report = new ReadOperationReport(CLICK_FIRST, CLICK_RECOMMEND, CLICK_RECOMMEND_DELETE);
        report.setFieldsInt1(index);
        report.setToUid(uid);
        report.setFieldsInt2(cnt);
        report.setFromPage(tab);
        mReportManager.report(report);
    }

    /**
     * Feed clicks carry the position, algorithm fields, A/B test id, count and user, but no tab or
     * follow status.
     */
    public void reportClickFeedItem(int index, String info, String traceId, String algorithmType,
                                    String abtestId, long uid, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[228] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, info, traceId, algorithmType, abtestId,
                uid, cnt}, this, 37828).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report;
        report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_ITEM);
        report.setFieldsInt1(index);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abtestId);
        report.setFieldsInt3(cnt);
        report.setToUid(uid);
        mReportManager.report(report);
    }

    /**
     * Same fields as reportClickFeedItem, under the follow-button item id 248200002.
     */
    public void reportClickFeedFollow(int index, String info, String traceId, String algorithmType,
                                      String abtestId, long uid, int cnt) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[228] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, info, traceId, algorithmType, abtestId,
                uid, cnt}, this, 37832).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report;
        report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_FOLLOW);
        report.setFieldsInt1(index);
        report.setTraceId(traceId);
        report.setAlgorithmtype(algorithmType);
        report.setFieldsStr4(abtestId);
        report.setFieldsInt3(cnt);
        report.setToUid(uid);
        mReportManager.report(report);
    }

    /**
     * Only the position and user are reported for a feed delete.
     */
    public void reportClickFeedDelete(int index, long uid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[229] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, uid}, this, 37836).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report;
        report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_DELETE);
        report.setFieldsInt1(index);
        report.setToUid(uid);
        mReportManager.report(report);
    }

    /**
     * Load-more clicks carry no fields beyond the three ids.
     */
    public void reportClickFeedMore() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[229] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37840).isSupported) {
            return;
        }

        LogUtil.d(TAG, "reportClickFeedFrame");
        ReadOperationReport report;
        report = new ReadOperationReport(CLICK_FIRST, CLICK_FEED, CLICK_FEED_MORE);
        mReportManager.report(report);
    }
}
