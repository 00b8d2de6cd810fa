/*
 * Builds and sends song-library analytics events: each public method fills a ReadOperationReport
 * from its arguments and passes it to report(). report() stores the area code in the static
 * reportSeq and hands the event to the injected ClickReportManager. Most methods first test one
 * bit of SwordSwitches.switches23; if that bit is set they offer their arguments to SwordProxy,
 * and they return without reporting when the result says isSupported. Every three-argument
 * ReadOperationReport here nests its ids, each extending the previous one by three digits, as in
 * 247, 247990, 247990202. reportModule and the last three overloads only remap their arguments
 * onto other methods of this class.
 */
package app.report2;

import app.report.KaraokeConfig;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import util.text.StringUtils;

/**
 * 歌本，推荐，喜欢，歌手上报
 */
public class SongLibraryReport {

    /**
     * Receives every finished event from report(). The constructor stores whatever is passed, so a
     * null manager fails with a NullPointerException only when the first event gets past the proxy
     * check.
     */
    public ClickReportManager reportManager;

    /**
     * Static, so all instances share it. Each report() call from any instance overwrites it with
     * the current area code from KaraokeConfig, so it holds the value read by the most recent
     * call.
     */
    public static int reportSeq = 0;

    /**
     * Takes the manager that report() forwards to. Nothing else is set up, so the instance can
     * report as soon as it is built.
     */
    public SongLibraryReport(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Named page and event ids for the Vod, singer, like, recommendation and more-menu methods;
     * the literal ids elsewhere follow the same scheme. Each event id is its page id times 1000
     * plus a three-digit suffix, e.g. RecPageId 247981 and RecTabShowId 247981999. The fields are
     * static but not final, so an assignment anywhere changes the ids that later reports send.
     */
    public static class ReportIds {
        public static int RecPageId = 247981;
        public static int VodPageId = 248981;
        public static int SingerPageId = 247985;
        public static int LikePageId = 247977;
        public static int SingerDetailPageId = 248983;
        public static int SingerSongPageId = 248985;
        public static int RecSongPageId = 248977;
        public static int MoreMenuPageShowId = 247989;
        public static int MoreMenuId = 248989;

        /**
         * Events under LikePageId 247977: that id times 1000 plus 999 gives the page-show id, and
         * plus 201 gives the item-show id.
         */
        public static class LikeSongIds {
            public static int LikeSongPageShowId = 247977999;
            public static int LikeSongItemShowId = 247977201;
        }

        /**
         * Events under RecPageId 247981, sent by reportVodRecTabShow, reportVodBannerShow and
         * reportVodRecSongShow.
         */
        public static class RecIds {
            public static int RecTabShowId = 247981999;
            public static int BannerShowId = 247981101;
            public static int RecSongShowId = 247981201;
        }

        /**
         * Events under VodPageId 248981, sent with first id 248 by the Vod button, banner-click,
         * rec-song-click and sing-button methods.
         */
        public static class VodTabIds {
            public static int VodBannerClickId = 248981101;
            public static int LocalBtnId = 248981301;
            public static int HcBtnId = 248981302;
            public static int SoloBtnId = 248981303;
            public static int CategoryBtnId = 248981307;
            public static int SingerBtnId = 248981308;
            public static int RecSongBtnId = 248981201;
            public static int SingBtnId = 248981501;
        }

        /**
         * Single event under SingerPageId 247985, sent by reportVodSingerPageShow.
         */
        public static class SingerPageIds {
            public static int SingerPageShowId = 247985999;
        }

        /**
         * Events under SingerDetailPageId 248983, sent by reportVodSingerItemClick and
         * reportVodSingerCategoryClick.
         */
        public static class SingerIds {
            public static int SingerItemClickId = 248983101;
            public static int SingerCategoryClickId = 248983201;
        }

        /**
         * Event under SingerSongPageId 248985, sent by reportVodSingerSongItemClick.
         */
        public static class SingerSongIds {
            public static int SingerSongItemClickId = 248985101;
        }

        /**
         * Events under RecSongPageId 248977. Both the like-song item click and the sing button of
         * the recommended-song detail report under this page.
         */
        public static class RecSongDetailIds {
            public static int LikeSongItemClickId = 248977201;
            public static int RecSongSingBtnId = 248977501;
        }

        /**
         * Event under MoreMenuPageShowId 247989, sent by reportMoreMenuPageShow.
         */
        public static class MoreMenuPageIds {
            public static int MoreMenuPageShowEventId = 247989999;
        }

        /**
         * Events under MoreMenuId 248989, shared by the more-menu button click and the
         * unlike-button click, which fill identical fields.
         */
        public static class MoreMenuIds {
            public static int MoreMenuBtnClickId = 248989101;
            public static int MoreMenuUnlikeBtnId = 248989201;
        }
    }

    /**
     * Common sink for every event method. After the proxy check it records the area code in
     * reportSeq and hands the event to reportManager. Event methods call it last, after all
     * setters, so the manager receives a fully filled report.
     */
    public void report(AbstractClickReport report) {
        byte[] switches = SwordSwitches.switches23;
        // The guard used throughout: when switches23 is null the proxy is skipped; otherwise bit 2
        // of byte 143 decides. For example a byte value of 4 (binary 100) gives (4 >> 2) & 1 = 1,
        // so the proxy is consulted. Each method uses its own byte, bit and int argument.
        if (switches != null && ((switches[143] >> 2) & 1) > 0) {
            // When the proxy reports isSupported, the method returns before touching reportSeq or
            // the manager, so nothing is sent on this path. Otherwise control falls through to the
            // normal work.
            boolean supported = SwordProxy.proxyOneArg(report,this,53947).isSupported;
            if (supported) { return; }
        }
        // Runs for every event that is sent, so reportSeq always holds the area code read at the
        // latest send.
        reportSeq = KaraokeConfig.getInstance().getAreaCode();
        reportManager.report(report);
    }

    /**
     * Chart-item exposure under event 247990202. fieldsInt1 gets fieldsInt1, fieldsStr1 the
     * position as text, algorithmtype the text of tempRefactoredFrom, and traceId the random
     * string. Its click twin, reportClickHcGuessItemExposure, fills the same fields under
     * 248990202.
     */
    public void reportHcGuessItemExposure(int fieldsInt1, long toUid, String songId, String ugcId, int prdType, int index, int tempRefactoredFrom, String random) {

        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[188] >> 1) & 1) > 0) {
            // proxyMoreArgs receives the arguments boxed in declaration order. A parameter added
            // to the method must also be added to this array for the proxy to see it.
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ fieldsInt1, toUid, songId, ugcId, prdType, index, tempRefactoredFrom, random },this,54306).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_guess_item_exposure");
        ReadOperationReport report = new ReadOperationReport(247, 247990, 247990202);
        report.setFieldsInt1(fieldsInt1); // 榜单id
        report.setToUid(toUid);
        report.setSongId(songId); // 歌曲id（mid)
        report.setUgcId(ugcId); // ugcid
        report.setPrdType(prdType);
        // The int position travels in a string field, so String.valueOf turns it into text, e.g.
        // index 7 becomes "7".
        report.setFieldsStr1(String.valueOf(index)); // 榜单内位置
        report.setAlgorithmtype(String.valueOf(tempRefactoredFrom));
        report.setTraceId(random);
        report(report);
    }

    /**
     * Same field layout as reportHcGuessItemExposure, with clearer parameter names, sent as event
     * 248990202 under page 248990. Only the ids and the proxy switch bit differ.
     */
    public void reportClickHcGuessItemExposure(int boardId, long toUid, String songId, String ugcId, int prdType, int index, int algorithmType, String traceId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[193] >> 1) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, toUid, songId, ugcId, prdType, index, algorithmType, traceId },this,54346).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_click_hc_guess_item_exposure");
        ReadOperationReport report = new ReadOperationReport(248, 248990, 248990202);
        report.setFieldsInt1(boardId); // 榜单id
        report.setToUid(toUid);
        report.setSongId(songId); // 歌曲id（mid)
        report.setUgcId(ugcId); // ugcid
        report.setPrdType(prdType);
        report.setFieldsStr1(String.valueOf(index)); // 榜单内位置
        report.setAlgorithmtype(String.valueOf(algorithmType));
        report.setTraceId(traceId);
        report(report);
    }

    /**
     * Identical to reportClickHcGuessItemExposure except for event id 248990203, so the two clicks
     * on the same item differ only in that last id.
     */
    public void reportClickJoinHcGuessItem(int boardId, long toUid, String songId, String ugcId, int prdType, int index, int algorithmType, String traceId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[195] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, toUid, songId, ugcId, prdType, index, algorithmType, traceId },this,54366).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_click_join_hc_guess_item");
        ReadOperationReport report = new ReadOperationReport(248, 248990, 248990203);
        report.setFieldsInt1(boardId); // 榜单id
        report.setToUid(toUid);
        report.setSongId(songId); // 歌曲id（mid)
        report.setUgcId(ugcId); // ugcid
        report.setPrdType(prdType);
        report.setFieldsStr1(String.valueOf(index)); // 榜单内位置
        report.setAlgorithmtype(String.valueOf(algorithmType));
        report.setTraceId(traceId);
        report(report);
    }

    /**
     * Join click sent from the Vod page as 248981602. Unlike the hc-guess methods, it passes
     * algorithmType and personUid through as strings, puts the position in fieldsInt2 instead of
     * fieldsStr1, and puts the chorus id in toUid.
     */
    public void reportClickVodJoinHcGuessItem(int boardId, long chorusId, String songId, String ugcId, int prdType, String personUid, String algorithmType, String traceId, int position) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[196] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, chorusId, songId, ugcId, prdType, personUid, algorithmType, traceId, position },this,54376).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_click_vod_join_hc_guess_item");
        ReadOperationReport report = new ReadOperationReport(248, 248981, 248981602);
        report.setFieldsInt1(boardId); // 榜单号
        report.setFieldsInt2(position); // 推荐位置
        report.setToUid(chorusId); // 合唱UID
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setPrdType(prdType);
        report.setFieldsStr1(personUid); // 个性化推荐UID
        report.setAlgorithmtype(algorithmType);
        report.setTraceId(traceId);
        report(report);
    }

    /**
     * Page exposure carrying only the "sing" tag in fieldsStr5. It shares page 247990 with the tab
     * and item exposures below and differs from them only by event suffix 999.
     */
    public void reportHcPageExposure() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[183] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54271).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_page_exposure");
        AbstractClickReport report = new ReadOperationReport(247, 247990, 247990999);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Tab exposure, suffix 201 under page 247990; otherwise the same as reportHcPageExposure.
     */
    public void reportHcGuessTabExposure() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[185] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54288).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_guess_tab_exposure");
        AbstractClickReport report = new ReadOperationReport(247, 247990, 247990201);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Friend-tab exposure, suffix 101 under page 247990. Like the other tab and page exposures, it
     * carries only the "sing" tag.
     */
    public void reportHcFriendTabExposure() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[185] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54281).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_friend_tab_exposure");
        AbstractClickReport report = new ReadOperationReport(247, 247990, 247990101);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Friend-item exposure, event 247990102. The song, ugcMask and ugcId go in as given, and
     * hcType goes into toUid.
     */
    public void reportHcFriendItemExposure(long ugcMask, String ugcId, String songId, long hcType, int isFriend) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[187] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ ugcMask, ugcId, songId, hcType, isFriend },this,54297).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_friend_item_exposure");
        ReadOperationReport report = new ReadOperationReport(247, 247990, 247990102);
        report.setFieldsStr5("sing");
        report.setSongId(songId);
        report.setUgcMask1(ugcMask); // ugcMask
        report.setUgcId(ugcId); // ugcId
        // These are fixed values, not arguments: each friend-item event reports prdType -1,
        // fieldsInt1 0 and relationType -1, and its click and button-click twins do the same.
        report.setPrdType(-1);
        report.setToUid(hcType);
        report.setFieldsInt1(0);
        report.setRelationType(-1);
        report(report);
    }

    /**
     * Click twin of reportHcFriendItemExposure: same fields and same fixed -1 and 0 values, sent
     * as 248990102 under page 248990.
     */
    public void reportHcFriendItemClick(long ugcMask, String ugcId, String songId, long hcType, int isFriend) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[198] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ ugcMask, ugcId, songId, hcType, isFriend },this,54387).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_friend_item_click");
        ReadOperationReport report = new ReadOperationReport(248, 248990, 248990102);
        report.setFieldsStr5("sing");
        report.setSongId(songId);
        report.setUgcMask1(ugcMask); // ugcMask
        report.setUgcId(ugcId); // ugcId
        report.setPrdType(-1);
        report.setToUid(hcType);
        report.setFieldsInt1(0);
        report.setRelationType(-1);
        report(report);
    }

    /**
     * Button click on a friend item, event 248990103. It fills exactly the fields of
     * reportHcFriendItemClick, so the two differ only in the last id.
     */
    public void reportHcFriendItemBtnClick(long ugcMask, String ugcId, String songId, long hcType, int isFriend) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[199] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ ugcMask, ugcId, songId, hcType, isFriend },this,54395).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_hc_friend_item_btn_click");
        ReadOperationReport report = new ReadOperationReport(248, 248990, 248990103);
        report.setFieldsStr5("sing");
        report.setSongId(songId);
        report.setUgcMask1(ugcMask); // ugcMask
        report.setUgcId(ugcId); // ugcId
        report.setPrdType(-1);
        report.setToUid(hcType);
        report.setFieldsInt1(0);
        report.setRelationType(-1);
        report(report);
    }

    /**
     * Singer-category tab shown on the Vod page, event 248981309, carrying only the "sing" tag.
     */
    public void reportVodSingerCategoryTabShow() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[202] >> 4) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54421).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(248, 248981, 248981309);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Tab click under Vod page 248981, event 248981401. The tab id goes in fieldsInt4, the same
     * slot the tab exposures below use for it.
     */
    public void reportVodTabClick(int tabId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[209] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(tabId,this,54473).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(248, 248981, 248981401);
        report.setFieldsInt4(tabId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Exposure of a Vod tab page, event 247986999, with the tab id in fieldsInt4 as in
     * reportVodTabClick.
     */
    public void reportVodTabPageExposure(int tabId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[208] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(tabId,this,54465).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(247, 247986, 247986999);
        report.setFieldsInt4(tabId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Tab item exposure, event 247986201, under the same page 247986 as reportVodTabPageExposure
     * and with identical fields.
     */
    public void reportVodTabItemExposure(int tabId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[211] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(tabId,this,54489).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(247, 247986, 247986201);
        report.setFieldsInt4(tabId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Tab entry exposure, event 247986101: position in fieldsInt1, tab id in fieldsInt4.
     * reportVodTabEntryClick sends the same pair under 248986101.
     */
    public void reportVodTabEntryExposure(int position, int tabId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[211] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, tabId },this,54495).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(247, 247986, 247986101);
        report.setFieldsInt1(position);
        report.setFieldsInt4(tabId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Click counterpart of reportVodTabEntryExposure, event 248986101. The page part changes to
     * 248986 as well as the leading id to 248.
     */
    public void reportVodTabEntryClick(int position, int tabId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[212] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, tabId },this,54500).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(248, 248986, 248986101);
        report.setFieldsInt1(position);
        report.setFieldsInt4(tabId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Song click on the singer detail page, event 248982501: position goes to fieldsInt3, ugcType
     * to fieldsInt4 and singState to fieldsInt2. The show and page-show methods below fill the
     * same three slots, so a change to this mapping belongs in all three.
     */
    public void reportVodSingerDetailSongClick(String songId, int position, long ugcType, long singState) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[206] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ songId, position, ugcType, singState },this,54454).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(248, 248982, 248982501);
        report.setSongId(songId);
        report.setFieldsInt3(position); // 开始唱歌位置
        report.setFieldsInt4(ugcType); // 作品类型
        report.setFieldsInt2(singState);// 该歌曲是否能唱歌
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Same field mapping as reportVodSingerDetailSongClick, sent as 248982201.
     */
    public void reportVodSingerDetailSongShow(String songId, int position, long ugcType, long singState) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[205] >> 4) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ songId, position, ugcType, singState },this,54445).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(248, 248982, 248982201);
        report.setSongId(songId);
        report.setFieldsInt3(position); // 开始唱歌位置
        report.setFieldsInt4(ugcType); // 作品类型
        report.setFieldsInt2(singState);// 该歌曲是否能唱歌
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Same mapping again, sent under page 247982 as event 247982201.
     */
    public void reportVodSingerDetailPageShow(String songId, int position, long ugcType, long singState) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[204] >> 1) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ songId, position, ugcType, singState },this,54434).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(247, 247982, 247982201);
        report.setSongId(songId);
        report.setFieldsInt3(position); // 开始唱歌位置
        report.setFieldsInt4(ugcType); // 作品类型
        report.setFieldsInt2(singState);// 该歌曲是否能唱歌
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Singer detail exposure, event 247982999, on the same page as reportVodSingerDetailPageShow.
     * Here position goes to fieldsInt2, not fieldsInt3, and the action type and token fill
     * fieldsStr9 and fieldsStr10.
     */
    public void reportVodSingerDetailExposure(int position, long ugcType, String actionType, String ktvReportToken) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[203] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, actionType, ktvReportToken },this,54427).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(247, 247982, 247982999);
        report.setFieldsInt2(position); // 开始唱歌位置
        report.setFieldsInt4(ugcType); // 作品类型
        report.setFieldsStr5("sing");
        report.setFieldsStr9(actionType);
        report.setFieldsStr10(ktvReportToken);
        report(report);
    }

    /**
     * Vod-page singer button click. Its page and event ids come from ReportIds (248981 and
     * 248981308) rather than literals, as in the other Vod button methods below.
     */
    public void reportVodSingerBtnClick() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[157] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54063).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingerBtnClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.SingerBtnId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Local button click, event LocalBtnId 248981301, carrying only the "sing" tag.
     */
    public void reportVodLocalBtnClick() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[154] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54036).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodLocalBtnClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.LocalBtnId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Category button click, event CategoryBtnId 248981307, carrying only the "sing" tag.
     */
    public void reportVodCategoryBtnClick() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[156] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54055).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodCategoryBtnClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.CategoryBtnId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Hc button click, event HcBtnId 248981302, carrying only the "sing" tag.
     */
    public void reportVodHcBtnClick() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[154] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54040).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodHcBtnClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.HcBtnId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Solo button click, event SoloBtnId 248981303. The five Vod button methods differ only in
     * this id, the log text and the proxy switch.
     */
    public void reportVodSoloBtnClick() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[155] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,54047).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSoloBtnClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.SoloBtnId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Singer page shown, event 247985999. The singer id goes to fieldsStr1 and the entry source to
     * fieldsStr3, the same slots reportVodSingerSongItemClick uses for them.
     */
    public void reportVodSingerPageShow(String singerId, String enterSource) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[166] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ singerId, enterSource },this,54129).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingerPageShow");
        AbstractClickReport report = new ReadOperationReport(247, ReportIds.SingerPageId, ReportIds.SingerPageIds.SingerPageShowId);
        report.setFieldsStr5("sing");
        report.setFieldsStr1(singerId); // 歌手ID
        report.setFieldsStr3(enterSource); // 入口
        report(report);
    }

    /**
     * Singer category click on page 248983. The category id in fieldsInt1 is the only payload
     * besides the tag.
     */
    public void reportVodSingerCategoryClick(int categoryId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[170] >> 4) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(categoryId,this,54165).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingerCategoryClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.SingerDetailPageId, ReportIds.SingerIds.SingerCategoryClickId);
        report.setFieldsStr5("sing");
        report.setFieldsInt1(categoryId); // 歌手分类ID
        report(report);
    }

    /**
     * Singer item click on page 248983, with the position in fieldsInt4 and the token in
     * fieldsStr1.
     */
    public void reportVodSingerItemClick(int position, String ktvReportToken) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[169] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ktvReportToken },this,54155).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingerItemClick");
        AbstractClickReport report = new ReadOperationReport(248, ReportIds.SingerDetailPageId, ReportIds.SingerIds.SingerItemClickId);
        report.setFieldsStr5("sing");
        report.setFieldsInt4(position); // 点击位置
        report.setFieldsStr1(ktvReportToken);
        report(report);
    }

    /**
     * Song click on a singer's song list, event 248985101. Besides the singer and entry slots
     * shared with reportVodSingerPageShow, it sets the song id.
     */
    public void reportVodSingerSongItemClick(String singerId, String songId, String enterSource) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[171] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ singerId, songId, enterSource },this,54172).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingerSongItemClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.SingerSongPageId, ReportIds.SingerSongIds.SingerSongItemClickId);
        report.setFieldsStr5("sing");
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setFieldsStr1(singerId); // 歌手ID
        report.setFieldsStr3(enterSource); // 入口
        report(report);
    }

    /**
     * Sing-button click on the Vod page, event 248981501. It shares its eight-parameter layout
     * with reportVodRecSongShow and reportVodRecSongClick: position, ugcType, tab type and sticky
     * flag fill fieldsInt2 to fieldsInt5; the token goes to traceId, songName to algorithmtype and
     * the entry source to recSource.
     */
    public void reportVodSingBtnClick(int position, int ugcType, int vodTabType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[163] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, vodTabType, songId, ktvReportToken, songName, enterSource, stickyType },this,54110).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodSingBtnClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.SingBtnId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(position); // 点击位置
        report.setFieldsInt3(ugcType); // 作品类型
        report.setFieldsInt4(vodTabType); // 点歌tab类型
        report.setFieldsInt5(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        // The report token travels as traceId, the same slot the hc-guess methods use for their
        // trace id.
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        report(report);
    }

    /**
     * Exposure of a recommended song, event 247981201 under RecPageId, with the same field mapping
     * as reportVodSingBtnClick.
     */
    public void reportVodRecSongShow(int position, int ugcType, int vodTabType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[150] >> 1) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, vodTabType, songId, ktvReportToken, songName, enterSource, stickyType },this,54002).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodRecSongShow");
        ReadOperationReport report = new ReadOperationReport(247, ReportIds.RecPageId, ReportIds.RecIds.RecSongShowId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(position); // 位置
        report.setFieldsInt3(ugcType); // 作品类型
        report.setFieldsInt4(vodTabType); // 点歌tab类型
        report.setFieldsInt5(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        report(report);
    }

    /**
     * Click on a recommended song, sent under VodPageId as 248981201 rather than under RecPageId,
     * with the same mapping as reportVodSingBtnClick.
     */
    public void reportVodRecSongClick(int position, int ugcType, int vodTabType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[162] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, vodTabType, songId, ktvReportToken, songName, enterSource, stickyType },this,54104).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodRecSongClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.RecSongBtnId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(position); // 点击位置
        report.setFieldsInt3(ugcType); // 作品类型
        report.setFieldsInt4(vodTabType); // 点歌tab类型
        report.setFieldsInt5(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        report(report);
    }

    /**
     * Recommendation tab shown, event 247981999, carrying only the "sing" tag.
     */
    public void reportVodRecTabShow() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[146] >> 4) & 1) > 0) {
            boolean supported = SwordProxy.proxyOneArg(null,this,53973).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodRecTabShow");
        AbstractClickReport report = new ReadOperationReport(247, ReportIds.RecPageId, ReportIds.RecIds.RecTabShowId);
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Banner exposure under RecPageId, event 247981101. The index goes to fieldsInt3, ugcType goes
     * to matchId, and the state string goes to fieldsStr1 and also, unchanged, to actionSource.
     * reportVodBannerClick applies the same rules under VodPageId.
     */
    public void reportVodBannerShow(int position, long ugcType, String singState) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[148] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, singState },this,53991).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodBannerShow:" + position);
        ReadOperationReport report = new ReadOperationReport(247, ReportIds.RecPageId, ReportIds.RecIds.BannerShowId);
        report.setFieldsStr5("sing");
        report.setFieldsInt3(position); // banner位置index
        // A ugcType of 0 is reported as -1, so 0 becomes -1 while 5 stays 5, and matchId never
        // carries 0 from this method.
        if (ugcType != 0) {
            report.setMatchId(ugcType);
        } else {
            report.setMatchId(-1);
        }
        // When StringUtils reports the state empty, fieldsStr1 gets the four-letter text "null".
        // fieldsInt1 is then left unset, because the jump type is computed only for a non-empty
        // state.
        if (StringUtils.instance.isEmpty(singState)) {
            report.setFieldsStr1("null");
        } else {
            report.setFieldsStr1(singState);
            // Jump type: 2 when singState contains both "ralroza_dasai" and "r=/portal", 1 when it
            // contains "ralroza_dasai" but not "r=/portal", and 3 for any other non-empty state.
            // "r=/portal" on its own, without "ralroza_dasai", still gives 3, because the outer
            // test is checked first.
            report.setFieldsInt1(singState.contains("ralroza_dasai") ? (singState.contains("r=/portal") ? 2 : 1) : 3); // 跳转类型
        }
        // Set outside the branch, so actionSource receives singState even when fieldsStr1 was
        // given "null".
        report.setActionSource(singState);
        report(report);
    }

    /**
     * Click twin of reportVodBannerShow, sent as VodBannerClickId 248981101 under VodPageId. It
     * uses the same matchId, fieldsStr1, fieldsInt1 and actionSource rules.
     */
    public void reportVodBannerClick(int position, long ugcType, String singState) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[152] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ position, ugcType, singState },this,54024).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodBannerClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.VodPageId, ReportIds.VodTabIds.VodBannerClickId);
        report.setFieldsStr5("sing");
        report.setFieldsInt3(position); // banner位置index
        if (ugcType != 0) {
            report.setMatchId(ugcType);
        } else {
            report.setMatchId(-1);
        }
        if (StringUtils.instance.isEmpty(singState)) {
            report.setFieldsStr1("null");
        } else {
            report.setFieldsStr1(singState);
            // Same mapping as in reportVodBannerShow: 2 for "ralroza_dasai" together with
            // "r=/portal", 1 for "ralroza_dasai" alone, 3 otherwise.
            report.setFieldsInt1(singState.contains("ralroza_dasai") ? (singState.contains("r=/portal") ? 2 : 1) : 3); // 跳转类型
        }
        report.setActionSource(singState);
        report(report);
    }

    /**
     * Item click in a Vod category list, event 248987101. The board id goes to fieldsInt4, the
     * in-list position to fieldsInt1, the entry source to fieldsStr3 and the chorus flag to
     * fieldsInt5.
     */
    public void reportVodCategoryItemClick(int boardId, int position, String songId, String source, boolean isChorus) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[214] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, position, songId, source, isChorus },this,54519).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(248, 248987, 248987101);
        report.setFieldsStr5("sing");
        report.setFieldsStr3(source); // 入口
        report.setFieldsInt4(boardId); // 榜单id
        report.setFieldsInt1(position); // 榜内第几个
        report.setSongId(songId); // 歌曲id
        // The boolean is flattened to an int: true gives 1 and false gives 0.
        report.setFieldsInt5(isChorus ? 1 : 0); // 区分合唱标识
        report(report);
    }

    /**
     * Category page exposure, event 247987999. It uses the same slots as
     * reportVodCategoryItemClick for source, board and position, but sends no song or chorus flag.
     */
    public void reportVodCategoryPageExposure(int boardId, int position, String source) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[213] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, position, source },this,54512).isSupported;
            if (supported) { return; }
        }

        AbstractClickReport report = new ReadOperationReport(247, 247987, 247987999);
        report.setFieldsStr5("sing");
        report.setFieldsStr3(source); // 入口
        report.setFieldsInt4(boardId); // 榜单id
        report.setFieldsInt1(position); // 榜内第几个
        report(report);
    }

    /**
     * Exposure of a song in a category detail list, event 247987201. It logs at info level, unlike
     * the debug logs elsewhere, and it sets no entry source.
     */
    public void reportVodCategoryDetailItemExposure(int boardId, int position, String songId, boolean isChorus) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[215] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, position, songId, isChorus },this,54528).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(247, 247987, 247987201);
        // The message carries only the board id and song id, not the position or chorus flag.
        LogUtil.i("SongLibraryReport", "report_vod_category_detail_item_exposure 247987201 ,tabId = [" + boardId + "] " + ",songId = [" + songId + "]");
        report.setFieldsStr5("sing");
        report.setFieldsInt4(boardId); // 榜单id
        report.setFieldsInt1(position); // 榜内第几个
        report.setSongId(songId); // 歌曲id
        report.setFieldsInt5(isChorus ? 1 : 0); // 区分合唱标识
        report(report);
    }

    /**
     * Click twin of reportVodCategoryDetailItemExposure, with the same four fields, event
     * 248987501.
     */
    public void reportVodCategoryDetailItemClick( int boardId, int position, String songId, boolean isChorus) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[217] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, position, songId, isChorus },this,54540).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(248, 248987, 248987501);
        report.setFieldsStr5("sing");
        report.setFieldsInt4(boardId); // 榜单id
        report.setFieldsInt1(position); // 榜内第几个
        report.setSongId(songId); // 歌曲id
        report.setFieldsInt5(isChorus ? 1 : 0); // 区分合唱标识
        report(report);
    }

    /**
     * Join click on the duet tab, event 248980202. The board id goes to fieldsInt1, the
     * recommendation position to fieldsInt2, the chorus id to toUid, songName to the song id slot,
     * the strategy id to algorithmtype, the strategy rank to traceId and hcIndex to fieldsInt3.
     * Two overloads at the end of this class map their arguments onto this method.
     */
    public void reportVodDuetTabJoinClick(int boardId, long chorusId, String songName, String hcUgcId, int prdType, String personUid, String strategyId, String strategyRank, int tjReclistPos, int hcIndex, String traceId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[224] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, chorusId, songName, hcUgcId, prdType, personUid, strategyId, strategyRank, tjReclistPos, hcIndex, traceId },this,54595).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_vod_duet_tab_join_click: position=" + tjReclistPos + " moduleType=" + hcIndex);
        ReadOperationReport report = new ReadOperationReport(248, 248980, 248980202);
        report.setFieldsInt1(boardId); // 榜单号
        report.setFieldsInt2(tjReclistPos); // 推荐位置
        report.setToUid(chorusId); // 合唱UID
        report.setSongId(songName);
        report.setUgcId(hcUgcId); // 合唱UGCID
        report.setPrdType(prdType);
        report.setFieldsStr1(personUid); // 个性化推荐UID
        report.setAlgorithmtype(strategyId); // 策略ID
        report.setTraceId(strategyRank); // 策略排序
        report.setFieldsInt3(hcIndex); // 合唱索引
        // A non-null traceId replaces personUid in fieldsStr1, so the report keeps only one of the
        // two. With a null traceId, the personUid set above stays.
        if (traceId != null) {
            report.setFieldsStr1(traceId);
        }
        report(report);
    }

    /**
     * Duet item click, event 248980201. It uses the same mapping as reportVodDuetTabJoinClick,
     * including the traceId override of fieldsStr1, and adds moduleType in fieldsInt4.
     */
    public void reportVodDuetItemClick(int boardId, long chorusId, String songName, String hcUgcId, int prdType, String personUid, String strategyId, String strategyRank, int tjReclistPos, int hcIndex, int moduleType, String traceId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[191] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, chorusId, songName, hcUgcId, prdType, personUid, strategyId, strategyRank, tjReclistPos, hcIndex, moduleType, traceId },this,54332).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_vod_duet_item_click");
        ReadOperationReport report = new ReadOperationReport(248, 248980, 248980201);
        report.setFieldsInt1(boardId); // 榜单号
        report.setFieldsInt2(tjReclistPos); // 推荐位置
        report.setToUid(chorusId); // 合唱UID
        report.setSongId(songName);
        report.setUgcId(hcUgcId); // 合唱UGCID
        report.setPrdType(prdType);
        report.setFieldsStr1(personUid); // 个性化推荐UID
        report.setAlgorithmtype(strategyId); // 策略ID
        report.setTraceId(strategyRank); // 策略排序
        report.setFieldsInt3(hcIndex); // 合唱索引
        report.setFieldsInt4(moduleType); // 一级tag索引
        if (traceId != null) {
            report.setFieldsStr1(traceId);
        }
        report(report);
    }

    /**
     * Duet guess-item exposure, event 247980201, the show-side twin of the two duet clicks above.
     * It has the same mapping and traceId override but no moduleType.
     */
    public void reportVodHcGuessItemExposure(int boardId, long chorusId, String songName, String hcUgcId, int prdType, String personUid, String strategyId, String strategyRank, int tjReclistPos, int hcIndex, String traceId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[189] >> 7) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, chorusId, songName, hcUgcId, prdType, personUid, strategyId, strategyRank, tjReclistPos, hcIndex, traceId },this,54320).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_vod_hc_guess_item_exposure- position:" + tjReclistPos);
        ReadOperationReport report = new ReadOperationReport(247, 247980, 247980201);
        report.setFieldsInt1(boardId); // 榜单索引
        report.setFieldsInt2(tjReclistPos); // 推荐位置
        report.setToUid(chorusId); // 合唱UID
        report.setSongId(songName);
        report.setUgcId(hcUgcId); // 合唱UGCID
        report.setPrdType(prdType);
        report.setFieldsStr1(personUid); // 个性化推荐UID
        report.setAlgorithmtype(strategyId); // 策略ID
        report.setTraceId(strategyRank); // 策略排序
        report.setFieldsInt3(hcIndex); // 合唱索引
        if (traceId != null) {
            report.setFieldsStr1(traceId);
        }
        report(report);
    }

    /** The "see all" of a song-station module was clicked: the duet see-all click event. */
    public void reportModule(int moduleType, int hcIndex) {
        // moduleType reaches the target only for the proxy and the debug log; the event itself
        // records just hcIndex.
        reportVodDuetSeeAllClick(moduleType, hcIndex);
    }

    /**
     * See-all click on a duet module, event 248980001, with hcIndex in fieldsInt3 plus the "sing"
     * tag.
     */
    public void reportVodDuetSeeAllClick(int moduleType, int hcIndex) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[210] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ moduleType, hcIndex },this,54483).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "report_vod_duet_see_all_click: moduleType=" + moduleType);
        AbstractClickReport report = new ReadOperationReport(248, 248980, 248980001);
        report.setFieldsInt3(hcIndex); // 合唱索引。
        report.setFieldsStr5("sing");
        report(report);
    }

    /**
     * Duet item show, event 248980002. Unlike the other duet methods, tjReclistPos goes to
     * fieldsInt3 and stickyType to prdType, and there is no traceId override.
     * reportVodDuetItemExposure at the end of the class forwards to it.
     */
    public void reportVodDuetItemShow(int boardId, int tjReclistPos, String songName, long chorusId, String hcUgcId, long stickyType, String personUid, String strategyId, String strategyRank) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[222] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ boardId, tjReclistPos, songName, chorusId, hcUgcId, stickyType, personUid, strategyId, strategyRank },this,54582).isSupported;
            if (supported) { return; }
        }

        ReadOperationReport report = new ReadOperationReport(248, 248980, 248980002);
        report.setFieldsInt1(boardId); // 榜单号
        report.setFieldsInt3(tjReclistPos); // 推荐位置
        report.setToUid(chorusId); // 合唱UID
        report.setSongId(songName);
        report.setUgcId(hcUgcId); // 合唱UGCID
        report.setPrdType(stickyType); // 置顶标识
        report._setFieldsStr1(personUid); // 个性化推荐UID
        report.setAlgorithmtype(strategyId); // 策略ID
        report.setTraceId(strategyRank); // 策略排序
        report(report);
    }

    /**
     * Like-song page shown, event 247977999. The page token and recommendation-list token go in
     * fieldsStr9 and fieldsStr10.
     */
    public void reportVodLikeSongPageShow(String token, String recToken) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[172] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ token, recToken },this,54182).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodLikeSongPageShow");
        AbstractClickReport report = new ReadOperationReport(247, ReportIds.LikePageId, ReportIds.LikeSongIds.LikeSongPageShowId);
        report.setFieldsStr5("sing");
        report.setFieldsStr9(token); // 唯一标识
        report.setFieldsStr10(recToken); // 推荐列表唯一标识
        report(report);
    }

    /**
     * Like-song item exposure, event 247977201. moduleType goes to fieldsInt2 and stickyType to
     * fieldsInt3. The token, songName and entry source fill traceId, algorithmtype and recSource,
     * as in the Vod rec-song methods.
     */
    public void reportVodLikeSongItemShow(int moduleType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[174] >> 0) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ moduleType, songId, ktvReportToken, songName, enterSource, stickyType },this,54193).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodLikeSongItemShow");
        ReadOperationReport report = new ReadOperationReport(247, ReportIds.LikePageId, ReportIds.LikeSongIds.LikeSongItemShowId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(moduleType); // module类型
        report.setFieldsInt3(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        report(report);
    }

    /**
     * Click on a like-song item, reported under RecSongPageId as 248977201 with the same fields as
     * reportVodLikeSongItemShow. A second debug line logs the three string fields after they are
     * set.
     */
    public void reportVodLikeSongItemClick(int moduleType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[176] >> 2) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ moduleType, songId, ktvReportToken, songName, enterSource, stickyType },this,54211).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodLikeSongItemClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.RecSongPageId, ReportIds.RecSongDetailIds.LikeSongItemClickId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(moduleType); // module类型
        report.setFieldsInt3(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        LogUtil.d("SongLibraryReport", "reportVodLikeSongItemClick(), traceId = " + ktvReportToken + ", algorithmType = " + songName + ", recSource = " + enterSource);
        report(report);
    }

    /**
     * Sing button on the recommended-song detail page, event 248977501, with the same mapping as
     * reportVodLikeSongItemClick.
     */
    public void reportVodRecSongDetailSingBtnClick(int moduleType, String songId, String ktvReportToken, String songName, String enterSource, int stickyType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[177] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ moduleType, songId, ktvReportToken, songName, enterSource, stickyType },this,54223).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportVodRecSongDetailSingBtnClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.RecSongPageId, ReportIds.RecSongDetailIds.RecSongSingBtnId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(moduleType); // module类型
        report.setFieldsInt3(stickyType); // 是否为置顶item
        report.setSongId(songId); // 歌曲ID，即歌曲Mid
        report.setTraceId(ktvReportToken);
        report.setAlgorithmtype(songName);
        report.setRecSource(enterSource); // 入口
        report(report);
    }

    /**
     * Song-book refresh, the only event here built with the one-argument constructor (240008510)
     * and without the "sing" tag. fieldsStr1 names the event as text, and fromTab, userId and
     * module fill fieldsInt1 to fieldsInt3.
     */
    public void reportSongBookRefresh(int fromTab, long userId, int module) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[147] >> 3) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ fromTab, userId, module },this,53980).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportSongBookRefresh: " + userId);
        AbstractClickReport report;
        report = new ReadOperationReport(240008510);
        report.setFieldsStr1("VodSongBookRefresh");
        report.setFieldsInt1(fromTab); // 当前Tab
        report.setFieldsInt2(userId);
        report.setFieldsInt3(module);
        report(report);
    }

    /**
     * More-menu page shown, event 247989999, with the screen state in fieldsInt2 and the song id
     * in the song id slot.
     */
    public void reportMoreMenuPageShow(int screenState, String songId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[179] >> 4) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ screenState, songId },this,54237).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportMoreMenuPageShow");
        ReadOperationReport report = new ReadOperationReport(247, ReportIds.MoreMenuPageShowId, ReportIds.MoreMenuPageIds.MoreMenuPageShowEventId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(screenState);
        report.setSongId(songId);
        report(report);
    }

    /**
     * More-menu button click, event 248989101. screenState goes to fieldsInt2, and the five
     * strings fill songId, traceId, algorithmtype, recType and recSource in parameter order.
     * reportMoreMenuUnlikeBtnClick fills the same slots.
     */
    public void reportMoreMenuBtnClick(int screenState, String singerUid, String songId, String ugcId, String source, String timestamp) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[180] >> 5) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ screenState, singerUid, songId, ugcId, source, timestamp },this,54246).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportMoreMenuBtnClick");
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.MoreMenuId, ReportIds.MoreMenuIds.MoreMenuBtnClickId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(screenState);
        report.setSongId(singerUid);
        report.setTraceId(songId);
        report.setAlgorithmtype(ugcId);
        report.setRecType(source);
        report.setRecSource(timestamp);
        report(report);
    }

    /**
     * Unlike-button twin of reportMoreMenuBtnClick, event 248989201, with the same positional
     * mapping. Its debug log appends singerUid.
     */
    public void reportMoreMenuUnlikeBtnClick(int screenState, String singerUid, String songId, String ugcId, String source, String timestamp) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[182] >> 6) & 1) > 0) {
            boolean supported = SwordProxy.proxyMoreArgs(new Object[]{ screenState, singerUid, songId, ugcId, source, timestamp },this,54263).isSupported;
            if (supported) { return; }
        }

        LogUtil.d("SongLibraryReport", "reportMorenMenuUnLikeBtnClick" + singerUid);
        ReadOperationReport report = new ReadOperationReport(248, ReportIds.MoreMenuId, ReportIds.MoreMenuIds.MoreMenuUnlikeBtnId);
        report.setFieldsStr5("sing");
        report.setFieldsInt2(screenState);
        report.setSongId(singerUid);
        report.setTraceId(songId);
        report.setAlgorithmtype(ugcId);
        report.setRecType(source);
        report.setRecSource(timestamp);
        report(report);
    }


    /**
     * The duet list's join click in the form the duet grid sends it: the action (1 other duet, 2
     * new duet), the list's scene, the song, the first singer, the work and its recommendation
     * fields; the scene goes where the duet index goes.
     */
    public void reportVodDuetTabJoinClick(int action, int sceneId, String songMid, long hcUid, String hcUgcId, int prdType,
                                          String abtestId, String algoType, String traceId) {
        // Forwards to the eleven-argument reportVodDuetTabJoinClick. action becomes the board id,
        // hcUid the chorus id, abtestId the personalised uid and algoType the strategy id, with
        // the recommendation position fixed at 0. traceId is passed both as the strategy rank and
        // as the final traceId, so a non-null traceId lands in traceId and also replaces abtestId
        // in fieldsStr1.
        reportVodDuetTabJoinClick(action, hcUid, songMid, hcUgcId, prdType, abtestId, algoType, traceId, 0, sceneId, traceId);
    }

    /** A duet card of the duet grid was shown (the duet item show event). */
    public void reportVodDuetItemExposure(int algorithmType, long hcUid, String songMid, String hcUgcId, int prdType,
                                          String abtestId, String algoType, String traceId, int position, int sceneId,
                                          String abJson) {
        // Maps onto reportVodDuetItemShow. algorithmType becomes the board id and position the
        // recommendation position, prdType widens to the long sticky flag, and abtestId, algoType
        // and traceId fill personUid, strategy id and strategy rank.
        reportVodDuetItemShow(algorithmType, position, songMid, hcUid, hcUgcId, prdType, abtestId, algoType, traceId);
    }

    /** The sing button of a duet card of the duet grid was clicked (the duet join click event). */
    public void reportVodDuetSingBtnClick(int algorithmType, long hcUid, String songMid, String hcUgcId, int prdType,
                                          String abtestId, String algoType, String traceId, int position, int sceneId,
                                          String abJson) {
        // Maps onto the eleven-argument reportVodDuetTabJoinClick, with position and sceneId as
        // the recommendation position and duet index. abJson takes the final traceId slot, so a
        // non-null abJson replaces abtestId in fieldsStr1, while traceId goes to the strategy-rank
        // slot.
        reportVodDuetTabJoinClick(algorithmType, hcUid, songMid, hcUgcId, prdType, abtestId, algoType, traceId,
                position, sceneId, abJson);
    }
}
