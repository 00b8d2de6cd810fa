package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the song tab (vod page): its creation and module loads, the banner, the quick entries,
 * the category, rank and singer pages, and the exposures and clicks of its song and duet items.
 * One report type (248) and sub type (248100); each event has its own reserves code.
 */
public class VodPageReporter {

    private static final int TYPE = 248;
    private static final int SUB_TYPE = 248100;

    private final ClickReportManager reportManager;

    public VodPageReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    private ReadOperationReport create(int reserves) {
        return new ReadOperationReport(TYPE, SUB_TYPE, reserves);
    }

    private void report(ReadOperationReport report) {
        reportManager.report(report);
    }

    /** A song item of a list: its source, position, scene, song, and the recommendation's trace fields. */
    private ReadOperationReport songItem(int reserves, int source, int position, int sceneId, String songMid,
                                         String traceId, String algoType, String abtestId, int tagType) {
        ReadOperationReport report = create(reserves);
        report._setFieldsInt1(source)._setFieldsInt2(position)._setFieldsInt3(sceneId)._setFieldsInt4(tagType);
        report.setSongId(songMid);
        report._setFieldsStr1(traceId)._setFieldsStr2(algoType)._setFieldsStr3(abtestId);
        return report;
    }

    /** A recommended duet card: its recommendation fields, the duet's owner, song and work. */
    private ReadOperationReport duetCard(int reserves, int algorithmType, long hcUid, String songMid, String ugcId,
                                         int prdType, String abtestId, String algorithm, String traceId,
                                         int position, String reportSource, String extra) {
        ReadOperationReport report = create(reserves);
        report.setToUid(hcUid);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setPrdType(prdType);
        report._setFieldsInt1(algorithmType)._setFieldsInt2(position);
        report._setFieldsStr1(traceId)._setFieldsStr2(algorithm)._setFieldsStr3(abtestId)._setFieldsStr4(reportSource);
        if (extra != null) {
            report.setActionSource(extra);
        }
        return report;
    }

    public void onVodPageCreated() {
        report(create(248100001));
    }

    public void reportHomeConfigLoad(int tabType, long costMs, int moduleCount) {
        report(create(248100002)._setFieldsInt1(tabType)._setFieldsInt2(costMs)._setFieldsInt3(moduleCount));
    }

    public void reportModuleExposure(int dataSourceType) {
        report(create(248100003)._setFieldsInt1(dataSourceType));
    }

    public void reportBannerExposure(int position, long bannerId, String jumpUrl) {
        report(create(248100004)._setFieldsInt1(position)._setFieldsInt2(bannerId)._setFieldsStr1(jumpUrl));
    }

    public void reportBannerClick(int position, long bannerId, String jumpUrl) {
        report(create(248100005)._setFieldsInt1(position)._setFieldsInt2(bannerId)._setFieldsStr1(jumpUrl));
    }

    public void reportCategoryClick() {
        report(create(248100006));
    }

    public void reportRankClick() {
        report(create(248100007));
    }

    public void reportSingerListClick() {
        report(create(248100008));
    }

    public void reportRecordEntryClick() {
        report(create(248100009));
    }

    public void reportFollowClick() {
        report(create(248100010));
    }

    public void reportRenteTraClick() {
        report(create(248100011));
    }

    public void reportItemExposure(int source, int position, int sceneId, String songMid, String traceId,
                                   String algoType, String abtestId, int tagType) {
        report(songItem(248100012, source, position, sceneId, songMid, traceId, algoType, abtestId, tagType));
    }

    public void reportItemClick(int source, int position, int sceneId, String songMid, String traceId,
                                String algoType, String abtestId, int tagType) {
        report(songItem(248100013, source, position, sceneId, songMid, traceId, algoType, abtestId, tagType));
    }

    public void reportSingClick(int source, int position, int sceneId, String songMid, String traceId,
                                String algoType, String abtestId, int tagType) {
        report(songItem(248100014, source, position, sceneId, songMid, traceId, algoType, abtestId, tagType));
    }

    /** Sing clicked on a song of a common song list (no scene or tag). */
    public void reportSingClick(int source, String songMid, String traceId, String algoType, String abtestId, int position) {
        report(songItem(248100014, source, position, 0, songMid, traceId, algoType, abtestId, 0));
    }

    /** Sing clicked on a song of a chart. */
    public void reportSingClick(String songMid, int position, int chartId, int childChartId) {
        ReadOperationReport report = create(248100014)._setFieldsInt2(position)._setFieldsInt3(chartId)._setFieldsInt4(childChartId);
        report.setSongId(songMid);
        report(report);
    }

    /** Sing clicked on a recommended duet card. */
    public void reportSingClick(int algorithmType, long hcUid, String songMid, String ugcId, int prdType, String abtestId,
                                String algorithm, String traceId, int position, String reportSource, String extra) {
        report(duetCard(248100015, algorithmType, hcUid, songMid, ugcId, prdType, abtestId, algorithm, traceId,
                position, reportSource, extra));
    }

    public void reportCardExpose(int algorithmType, long hcUid, String songMid, String ugcId, int prdType, String abtestId,
                                 String algorithm, String traceId, int position, String reportSource, String extra) {
        report(duetCard(248100016, algorithmType, hcUid, songMid, ugcId, prdType, abtestId, algorithm, traceId,
                position, reportSource, extra));
    }

    /** The duet card's playback stopped; playing tells whether it was playing when the card left. */
    public void reportPlayStop(int algorithmType, long hcUid, String songMid, String ugcId, int prdType, String abtestId,
                               String algorithm, String traceId, int position, String reportSource, int playing,
                               String extra) {
        ReadOperationReport report = duetCard(248100017, algorithmType, hcUid, songMid, ugcId, prdType, abtestId,
                algorithm, traceId, position, reportSource, extra);
        report._setFieldsInt3(playing);
        report(report);
    }

    public void reportRecordClick(int source, String songMid, String traceId, String algoType, String abtestId, int position) {
        report(songItem(248100018, source, position, 0, songMid, traceId, algoType, abtestId, 0));
    }

    public void reportSongExposure(String songMid, int position, int dataType, long language) {
        ReadOperationReport report = create(248100019)._setFieldsInt1(dataType)._setFieldsInt2(position)._setFieldsInt3(language);
        report.setSongId(songMid);
        report(report);
    }

    public void reportSongClick(String songMid, int position, int chartId, int childChartId) {
        ReadOperationReport report = create(248100020)._setFieldsInt2(position)._setFieldsInt3(chartId)._setFieldsInt4(childChartId);
        report.setSongId(songMid);
        report(report);
    }

    public void reportChartSelected(int childChartId, int chartId, String routerUrl, String campaign) {
        report(create(248100021)._setFieldsInt1(chartId)._setFieldsInt2(childChartId)._setFieldsStr1(routerUrl)._setFieldsStr2(campaign));
    }

    public void reportPageEnter(String routerUrl, String campaign) {
        report(create(248100022)._setFieldsStr1(routerUrl)._setFieldsStr2(campaign));
    }

    public void reportSingerClick(int from, String singerMid) {
        report(create(248100023)._setFieldsInt1(from)._setFieldsStr1(singerMid));
    }

    public void reportCategoryExposure(int categoryId) {
        report(create(248100024)._setFieldsInt1(categoryId));
    }

    /** A category item of a category page was shown. */
    public void reportCategoryExposure(int itemId, int categoryId) {
        report(create(248100024)._setFieldsInt1(categoryId)._setFieldsInt2(itemId));
    }

    /** A category item of a category page was clicked. */
    public void reportCategoryClick(int itemId, int categoryId) {
        report(create(248100025)._setFieldsInt1(categoryId)._setFieldsInt2(itemId));
    }

    public void reportCategorySelect(int categoryId) {
        report(create(248100026)._setFieldsInt1(categoryId));
    }

    /** A singer of the singer list was shown: from (0 list, 1 history, 2 sticky), the singer. */
    public void reportSingerExposure(int from, String singerMid) {
        report(create(248100027)._setFieldsInt1(from)._setFieldsStr1(singerMid));
    }

    /** A song's menu was shown: the list's source code and the song. */
    public void reportMenuShow(int source, String songMid) {
        ReadOperationReport report = create(248100028)._setFieldsInt1(source);
        report.setSongId(songMid);
        report(report);
    }

    /** The items of a song's menu were shown, with the song's recommendation fields. */
    public void reportMenuItemExposure(int source, String songMid, String traceId, String algoType, String recType,
                                       String abtestId) {
        ReadOperationReport report = songItem(248100029, source, 0, 0, songMid, traceId, algoType, abtestId, 0);
        report._setFieldsStr4(recType);
        report(report);
    }

    /** The song was marked as not liked from its menu. */
    public void reportDislike(int source, String songMid, String traceId, String algoType, String recType,
                              String abtestId) {
        ReadOperationReport report = songItem(248100030, source, 0, 0, songMid, traceId, algoType, abtestId, 0);
        report._setFieldsStr4(recType);
        report(report);
    }
}
