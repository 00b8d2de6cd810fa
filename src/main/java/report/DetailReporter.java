/*
 * Builds analytics report objects from its arguments and hands each one to a shared
 * ClickReportManager. Each report method creates a ReadOperationReport or WriteOperationReport
 * from a three-level id triple, copies its arguments into generic slots such as fieldsStr1,
 * fieldsInt1, songId, ugcId and toUid, and passes the result to sendReport, the single exit to
 * reportManager.report. The only shared state is reportManager, so the constructor must supply it
 * before any report method runs. Every method, sendReport included, first tests one bit of
 * SwordSwitches.switches23 and returns early when SwordProxy reports the call as handled.
 */
package report;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

/**
 * The id triples follow a prefix rule: in 248, 248002, 248002102 each level begins with the digits
 * of the level above. The same holds for 207, 207135, 207135001 and for 1128, 1128001, 1128001001.
 */
public class DetailReporter {

    /**
     * Public and not final, so callers can replace it after construction. Whatever object it holds
     * at call time receives every report. If it is null, sendReport throws a NullPointerException
     * unless the patch path has already returned.
     */
    public ClickReportManager reportManager;

    /**
     * Stores the manager as given, with no null check. The class never creates a manager of its
     * own.
     */
    public DetailReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    public void sendReport(final AbstractClickReport report) {
        // Each method first lets an active hot-patch take over the call when its switch bit is set.
        byte[] switches23 = SwordSwitches.switches23;
        // The shift binds tighter than the mask, so this reads bit 6 of the byte. For example, a
        // byte of 0x40 gives 64 >> 6 = 1, and 1 & 1 = 1, so the proxy is asked. The null test
        // comes first, and short-circuit evaluation means SwordProxy is never called while the bit
        // is clear.
        if (switches23 != null && (switches23[143] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(report, this, 53951).isSupported)
            return;

        // Reached only when the switch array is null, the bit is clear, or the proxy result is not
        // supported. Every report method below ends in sendReport, so this is the one line all
        // unpatched reports pass through.
        reportManager.report(report);
    }

    public void reportClickMonthItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        // proxyMoreArgs receives both arguments wrapped in an Object array, in declaration order.
        // The array is allocated only after the bit test succeeds.
        if (switches23 != null && (switches23[174] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54196).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-月榜Item点击");
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002102);
        report.setFieldsStr1(unionId);
        // item is dereferenced with no null check. A null item therefore throws here, after the
        // debug line has already been logged and the report allocated.
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        // This rank is read from the item itself, not from a position supplied by the caller.
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeMonthItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[168] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54147).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-月榜Item曝光");
        // Fills exactly the fields reportClickMonthItem fills. The two methods differ only in
        // their id triple.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002102);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportClickRisingItem(String unionId, billboard.BillboardItem item, int rank) {
        byte[] switches23 = SwordSwitches.switches23;
        // A shift by zero leaves the byte as is, so this tests its lowest bit. The int rank is
        // autoboxed to an Integer for the Object array.
        if (switches23 != null && (switches23[172] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item, rank}, this, 54177).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-新势力榜Item点击");
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002502);
        report.setFieldsStr1(unionId);
        // Two ranks travel together: the caller's rank goes here, and the item's own rank goes
        // into fieldsInt1 below. For example, a caller rank of 3 with item.rank 7 yields
        // fieldsInt2 = 3 and fieldsInt1 = 7.
        report.setFieldsInt2(rank);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeRisingItem(String unionId, billboard.BillboardItem item, int rank) {
        byte[] switches23 = SwordSwitches.switches23;
        // Bit 7 is a byte's sign bit, and the shift sign-extends. A byte of -128 becomes -1 after
        // the shift, and -1 & 1 = 1, so the test still sees the bit as set.
        if (switches23 != null && (switches23[164] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item, rank}, this, 54120).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-新势力榜Item曝光");
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002502);
        report.setFieldsStr1(unionId);
        report.setFieldsInt2(rank);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeFollowItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[166] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54131).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-关注Item曝光");
        // Same field layout as the month and total item exposures: unionId, songId, ugcId and the
        // item's rank.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002402);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportClickFollowItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[172] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54184).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-关注榜Item点击");
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002402);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeFriendWork(int rank, long friendUid, String songId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        // friendUid is boxed explicitly with Long.valueOf while rank relies on autoboxing; both
        // put wrapper objects into the array.
        if (switches23 != null && (switches23[181] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, Long.valueOf(friendUid), songId, ugcId}, this, 54250).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-好友作品 rank :" + rank);
        // Takes plain values instead of a BillboardItem, so no item dereference can throw here.
        // Uses the same triple as reportExposeFollowItem but also fills toUid and prdType, and
        // leaves fieldsStr1 unset.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002402);
        report.setFieldsInt1(rank);
        report.setToUid(friendUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        // -1L is written as a constant and is not derived from any argument.
        report.setPrdType(-1L);
        sendReport(report);
    }

    public void reportExposeMonthWork(int rank, long friendUid, String songId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[182] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, Long.valueOf(friendUid), songId, ugcId}, this, 54258).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-月榜作品 rank :" + rank);
        // Shares its triple with reportExposeMonthItem. This variant takes rank as an argument and
        // adds toUid and prdType in place of unionId.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002102);
        report.setFieldsInt1(rank);
        report.setToUid(friendUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setPrdType(-1L);
        sendReport(report);
    }

    public void reportClickIncomeItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[170] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54168).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-收入榜Item点击");
        // The income methods use a 248003 middle level, where the other billboard item clicks use
        // 248002.
        ReadOperationReport report = new ReadOperationReport(248, 248003, 248003203);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        // As in the other item methods, a null item throws when its fields are read here, not when
        // it enters the proxy array.
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportClickTotalItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[175] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54207).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-总榜Item点击");
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002202);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeHotTotalList(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[157] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54064).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热门榜-总榜曝光");
        // Declared as the base AbstractClickReport because only base-class setters are called. The
        // report carries unionId and nothing about a song or work.
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002299);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeHotMonthList(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[154] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54038).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热门榜-月榜曝光");
        // The list-level exposures in this class all use third-level ids ending in 99, such as
        // 247002199 here and 247002299 for the total list.
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002199);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeHotList(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[152] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54018).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热门榜曝光");
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002099);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeTotalRuleDialog(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[151] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54014).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-总榜规则弹框");
        // A rule-dialog exposure carries the same single field as the list exposures; only the
        // triple tells them apart.
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002201);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeTotalItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[169] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54159).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-总榜Item曝光");
        // Shares its field layout with reportClickTotalItem; the only difference is the 247-level
        // triple in place of the 248-level one.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002202);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeMonthRuleDialog(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[150] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54001).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-月榜规则弹框");
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002101);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeFollowList(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[153] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 54025).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-关注榜曝光");
        // Only unionId is attached, so this report does not depend on any item being present.
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002499);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeIncomeItem(String unionId, billboard.BillboardItem item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[159] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, item}, this, 54074).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-收入榜Item曝光");
        // Uses the 247003 middle level, mirroring reportClickIncomeItem's 248003.
        ReadOperationReport report = new ReadOperationReport(247, 247003, 247003203);
        report.setFieldsStr1(unionId);
        report.setSongId(item.songId);
        report.setUgcId(item.ugcId);
        report.setFieldsInt1(item.rank);
        sendReport(report);
    }

    public void reportExposeIncomeTab(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[148] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 53990).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-收入榜tab");
        // The income tab and income rule dialog differ only in the last digit of the third-level
        // id: 247003201 versus 247003202.
        AbstractClickReport report = new ReadOperationReport(247, 247003, 247003201);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeIncomeRuleDialog(String unionId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[149] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(unionId, this, 53997).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-收入榜榜规则弹框");
        AbstractClickReport report = new ReadOperationReport(247, 247003, 247003202);
        report.setFieldsStr1(unionId);
        sendReport(report);
    }

    public void reportExposeTotalWork(int rank, long friendUid, String songId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[183] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, Long.valueOf(friendUid), songId, ugcId}, this, 54267).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-总榜作品 rank :" + rank);
        // Shares its triple with reportExposeTotalItem, but fills toUid and prdType from plain
        // arguments instead of reading an item.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002202);
        report.setFieldsInt1(rank);
        report.setToUid(friendUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setPrdType(-1L);
        sendReport(report);
    }

    public void reportClickMoreDuet() {
        byte[] switches23 = SwordSwitches.switches23;
        // The method has no parameters, so null is passed as the proxy's single argument.
        if (switches23 != null && (switches23[177] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 54224).isSupported)
            return;
        LogUtil.d("DetailReport", "reportClickMoreDuet");
        // No payload fields are set; the id triple alone identifies the event.
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002304);
        sendReport(report);
    }

    public void reportExposeDuetTab(String songId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[177] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(songId, this, 54218).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-合唱推荐tab");
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002399);
        // songId is the only payload. Unlike the billboard methods, no unionId is attached.
        report.setSongId(songId);
        sendReport(report);
    }

    public void reportClickDuetLike(String unionId, long likeCount, long duetUid, String songId, String ugcId, String roomid, String showid, String showtype) {
        byte[] switches23 = SwordSwitches.switches23;
        // likeCount and duetUid are boxed explicitly; the five strings go into the array
        // unchanged.
        if (switches23 != null && (switches23[147] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, Long.valueOf(likeCount), Long.valueOf(duetUid), songId, ugcId, roomid, showid, showtype}, this, 53982).isSupported)
            return;
        // This method writes no debug log before building the report.
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028290);
        report.setFieldsStr1(unionId);
        report.setFieldsInt2(likeCount);
        report.setToUid(duetUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setRoomid(roomid);
        report.setShowid(showid);
        // The room type is the literal "6" whatever roomid holds, including null.
        report.setRoomtype("6");
        report.setShowtype(showtype);
        sendReport(report);
    }

    public void reportExposeSongLike(int count) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[205] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(count, this, 54442).isSupported)
            return;
        AbstractClickReport report = new ReadOperationReport(247, 247028, 247028308);
        // The int count is stored in fieldsInt6, a slot no other method in this class uses.
        report.setFieldsInt6(count);
        sendReport(report);
    }

    public void reportClickSongLike(int count) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[206] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(count, this, 54452).isSupported)
            return;
        AbstractClickReport report = new ReadOperationReport(248, 248028, 248028309);
        // Mirrors reportExposeSongLike with a 248-level triple; both share the 028 middle level
        // with the duet-like reports.
        report.setFieldsInt6(count);
        sendReport(report);
    }

    public void reportClickShowAllDuetList() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[144] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 53959).isSupported)
            return;
        // The only triple here with first level 207. No payload is attached.
        ReadOperationReport report = new ReadOperationReport(207, 207135, 207135001);
        sendReport(report);
    }

    public void reportExposeDuetLike(String unionId, int ugcMaskExt, long duetUid, long songMask, String songId, String ugcId, String roomid, String showid, String showtype) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[145] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, Integer.valueOf(ugcMaskExt), Long.valueOf(duetUid), Long.valueOf(songMask), songId, ugcId, roomid, showid, showtype}, this, 53967).isSupported)
            return;
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028290);
        report.setFieldsStr1(unionId);
        report.setFieldsInt2(ugcMaskExt);
        // ugcMaskExt goes into fieldsInt2 and songMask into fieldsInt3, the reverse of neither:
        // each has its own slot.
        report.setFieldsInt3(songMask);
        report.setToUid(duetUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setRoomid(roomid);
        report.setShowid(showid);
        // The room type follows roomid: a null roomid gives a null room type, and any non-null
        // roomid gives "6".
        if (roomid == null) {
            report.setRoomtype(null);
        } else {
            report.setRoomtype("6");
        }
        report.setShowtype(showtype);
        sendReport(report);
    }

    public void reportExposeRisingList(String unionId, int ugcMaskExt) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[153] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, Integer.valueOf(ugcMaskExt)}, this, 54031).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-新势力榜曝光");
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002599);
        report.setFieldsStr1(unionId);
        // Here ugcMaskExt sits in fieldsInt2, next to unionId in fieldsStr1.
        report.setFieldsInt2(ugcMaskExt);
        sendReport(report);
    }

    public void reportClickShareButton(int ugcMaskExt, String unionId, String songId,
                  String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[156] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(ugcMaskExt), unionId, songId, ugcId}, this, 54056).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-打榜分享浮层-分享按钮点击");
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002601);
        report.setFieldsStr1(unionId);
        // The share methods put ugcMaskExt in fieldsInt1, whereas the rising-list methods put it
        // in fieldsInt2.
        report.setFieldsInt1(ugcMaskExt);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        sendReport(report);
    }

    public void reportExposeShareLayer(int ugcMaskExt, String unionId, String songId,
                  String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[155] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(ugcMaskExt), unionId, songId, ugcId}, this, 54045).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-打榜分享浮层曝光");
        // Fills the same four fields as reportClickShareButton. The third-level ids are 247002699
        // here and 248002601 there.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002699);
        report.setFieldsStr1(unionId);
        report.setFieldsInt1(ugcMaskExt);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        sendReport(report);
    }

    public void reportClickDuetJoin(String unionId, String ugcId, int count, int pos, long duetUid, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        // count and pos are autoboxed to Integer and duetUid and ugcMask to Long, all inside the
        // Object array.
        if (switches23 != null && (switches23[180] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, ugcId, count, pos, duetUid, ugcMask}, this, 54242).isSupported)
            return;
        LogUtil.d("DetailReport",
                "点击-伴奏详情页-合唱加入 ugcid :" + ugcId);
        // The log line above concatenates ugcId, so a null ugcId shows up as the text "null"
        // rather than throwing.
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002303);
        report.setSongId(unionId);
        report.setUgcId(ugcId);
        report.setToUid(duetUid);
        report.setUgcMask1(ugcMask);
        report.setPrdType(-1L);
        // The participant count goes into fieldsInt2, and the position goes into fieldsInt1 after
        // a one-based shift.
        report.setFieldsInt2(count);
        // The position is shifted up by one, so pos 0 is reported as 1 and pos 4 as 5.
        report.setFieldsInt1(pos + 1);//index
        sendReport(report);
    }

    public void reportClickDuetWork(int rank, long friendUid, String songId, String ugcId, int duetCount, int pos, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        // Seven arguments are autoboxed into the array in declaration order, matching the
        // parameter list.
        if (switches23 != null && (switches23[192] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, friendUid, songId, ugcId, duetCount, pos, ugcMask}, this, 54339).isSupported)
            return;
        LogUtil.d("DetailReport", "点击-伴奏详情页-合唱推荐作品 rank :" + rank);
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002302);
        report.setFieldsInt1(rank);
        report.setToUid(friendUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setPrdType(-1L);
        // duetCount goes into fieldsInt2 and ugcMask into ugcMask1.
        report.setFieldsInt2(duetCount);
        report.setUgcMask1(ugcMask);
        report.setFieldsInt1(pos + 1);//index
        sendReport(report);
    }

    /**
     * 伴奏详情页   item 曝光
     */
    public void reportExposeDuetItem(long duetUid, String songMid, String ugcId, int pos, long ugcMask) {
        // songMid is stored in the songId slot. No unionId or rank is attached.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[179] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{duetUid, songMid, ugcId, pos, ugcMask}, this, 54235).isSupported)
            return;
        LogUtil.d("DetailReport", "reportExposeDuetItem");
        // Shares its triple with reportExposeDuetWork. This variant sends ugcMask1 and the shifted
        // position, where that one sends rank and fieldsInt2.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002302);
        report.setToUid(duetUid);
        report.setSongId(songMid);
        report.setUgcId(ugcId);
        report.setPrdType(-1L);
        report.setUgcMask1(ugcMask);
        report.setFieldsInt1(pos + 1);//index
        sendReport(report);
    }

    public void reportExposeHCDetail() {
        byte[] switches23 = SwordSwitches.switches23;
        // Like reportClickMoreDuet, this passes null as the sole proxy argument because it takes
        // no parameters.
        if (switches23 != null && (switches23[186] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 54290).isSupported)
            return;
        LogUtil.d("DetailReport", "reportExposeHCDetail");
        // Shares the 304 suffix with reportClickMoreDuet's 248002304, with no fields set.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002304);
        sendReport(report);
    }


    public void reportExposeHCDetailItem(long duetUid, String songmid, String ugcId, int pos, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[187] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{duetUid, songmid, ugcId, pos, ugcMask}, this, 54299).isSupported)
            return;
        LogUtil.d("DetailReport", "reportExposeHCDetailItem");
        // The expose, click and join variants here fill identical fields and differ only in their
        // triples: 247002305, 248002305 and 248002306. A field added to one of them is not added
        // to the others.
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002305);
        report.setFieldsInt1(pos + 1);//index
        report.setToUid(duetUid);
        report.setSongId(songmid);
        report.setPrdType(-1L);
        report.setUgcMask1(ugcMask);
        report.setUgcId(ugcId);
        sendReport(report);
    }

    public void reportClickHCDetailItem(long duet_uid, String songmid, String ugcId, int pos, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[189] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{duet_uid, songmid, ugcId, pos, ugcMask}, this, 54319).isSupported)
            return;
        LogUtil.d("DetailReport", "reportClickHCDetailItem");
        // Same payload as reportExposeHCDetailItem. The setters run in a different order, but each
        // writes its own slot, so the result is the same.
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002305);
        report.setFieldsInt1(pos + 1);//index
        report.setToUid(duet_uid);
        report.setUgcMask1(ugcMask);
        report.setPrdType(-1L);
        report.setSongId(songmid);
        report.setUgcId(ugcId);
        sendReport(report);
    }

    public void reportJoinHCDetailItem(long duetUid, String songmid, String ugcId, int pos, long ugcMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[188] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{duetUid, songmid, ugcId, pos, ugcMask}, this, 54308).isSupported)
            return;
        LogUtil.d("DetailReport", "reportJoinHCDetailItem");
        // Its third-level id, 248002306, is one past the click variant's.
        ReadOperationReport report = new ReadOperationReport(248, 248002, 248002306);
        report.setFieldsInt1(pos + 1);//index
        report.setToUid(duetUid);
        report.setPrdType(-1L);
        report.setUgcMask1(ugcMask);
        report.setSongId(songmid);
        report.setUgcId(ugcId);
        sendReport(report);
    }

    public void reportExposeDuetWork(int rank, long friendUid, String songId, String ugcId, int duetUid) {
        byte[] switches23 = SwordSwitches.switches23;
        // duetUid is an int here and is boxed with Integer.valueOf, while friendUid is a long
        // boxed with Long.valueOf.
        if (switches23 != null && (switches23[184] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, Long.valueOf(friendUid), songId, ugcId, Integer.valueOf(duetUid)}, this, 54280).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-合唱推荐作品 rank :" + rank);
        ReadOperationReport report = new ReadOperationReport(247, 247002, 247002302);
        report.setFieldsInt1(rank);
        report.setToUid(friendUid);
        report.setSongId(songId);
        report.setUgcId(ugcId);
        report.setPrdType(-1L);
        // The int duetUid lands in fieldsInt2, while toUid receives friendUid.
        report.setFieldsInt2(duetUid);
        sendReport(report);
    }

    public void reportExposeRisingRuleDialog(String unionId, int ugcMaskExt) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[150] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{unionId, Integer.valueOf(ugcMaskExt)}, this, 54007).isSupported)
            return;
        LogUtil.d("DetailReport", "曝光-伴奏详情页-热榜-新势力规则弹框");
        // Carries ugcMaskExt in fieldsInt2 alongside unionId, like reportExposeRisingList.
        AbstractClickReport report = new ReadOperationReport(247, 247002, 247002501);
        report.setFieldsStr1(unionId);
        report.setFieldsInt2(ugcMaskExt);
        sendReport(report);
    }

    public void reportClickLike(int ugcMaskExt, long duetUid, String ugcId, long songMask, boolean like) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[201] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ugcMaskExt, Long.valueOf(duetUid), ugcId, Long.valueOf(songMask), Boolean.valueOf(like)}, this, 54409).isSupported)
            return;
        // Java evaluates the concatenated message before calling LogUtil.v, so the string is built
        // on every call whatever the log level.
        LogUtil.v("DetailReport",
                "onClickLike_W fromPage " + ugcMaskExt + " destUid "
                        + duetUid + " ugcId " + ugcId + " likeCount "
                        + songMask + " isGiveLike " + like);
        WriteOperationReport kocReportItem;
        // like decides both the triple and the side effects. True uses the 1128001 level and fires
        // two extra events; false uses 1128002 and sends only the write report.
        if (like) {
            kocReportItem = new WriteOperationReport(1128, 1128001, 1128001001, false);
            Map<String, Object> map = new HashMap<>();
            map.put("time_stamp", System.currentTimeMillis());
            // This event goes straight to the provider's report-info object, outside sendReport.
            // It has therefore already been sent even when sendReport's patch check later
            // intercepts the write report.
            KaraokeProvider.getReportInfo().reportEvent("ws_interaction", map);

            Bundle bundle = new Bundle();
            // A second currentTimeMillis call, so this timestamp can be a millisecond or more
            // later than the one in the map.
            bundle.putLong("fcm_time_stamp", System.currentTimeMillis());
            FirebaseReportManager.INSTANCE.trackEvent("fcm_interaction", bundle);
        } else {
            kocReportItem = new WriteOperationReport(1128, 1128002, 1128002001, false);
        }
        kocReportItem.setFieldsInt2(songMask);//like_num
        // ugcMaskExt is stored as fromPage and duetUid as toUid; relationType is fixed at -1.
        kocReportItem.setFromPage(ugcMaskExt);
        kocReportItem.setToUid(duetUid);
        kocReportItem.setUgcId(ugcId);
        kocReportItem.setRelationType(-1L);
        sendReport(kocReportItem);
    }

    public void reportClickRankLike(int ugcMaskExt, long songMask, String unionId, int pos, long duetUid, String ugcId, boolean like) {
        byte[] switches23 = SwordSwitches.switches23;
        // The same flow as reportClickLike, but the third-level ids end in 002 instead of 001,
        // which separates the two entry points.
        if (switches23 != null && (switches23[203] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ugcMaskExt, Long.valueOf(songMask), unionId, pos, Long.valueOf(duetUid), ugcId, Boolean.valueOf(like)}, this, 54426).isSupported)
            return;
        LogUtil.v("DetailReport",
                "onClickLike_W fromPage " + pos + " destUid "
                        + duetUid + " ugcId " + ugcId + " likeCount "
                        + songMask + " isGiveLike " + like);
        WriteOperationReport kocReportItem;
        if (like) {
            kocReportItem = new WriteOperationReport(1128, 1128001, 1128001002, false);
            Map<String, Object> map = new HashMap<>();
            map.put("time_stamp", System.currentTimeMillis());
            KaraokeProvider.getReportInfo().reportEvent("ws_interaction", map);

            Bundle bundle = new Bundle();
            bundle.putLong("fcm_time_stamp", System.currentTimeMillis());
            FirebaseReportManager.INSTANCE.trackEvent("fcm_interaction", bundle);
        } else {
            kocReportItem = new WriteOperationReport(1128, 1128002, 1128002002, false);
        }
        // ugcMaskExt goes into fieldsInt1 here, while reportClickLike stores it as fromPage.
        kocReportItem.setFieldsInt1(ugcMaskExt);
        kocReportItem.setFieldsInt3(songMask);//like_num
        kocReportItem.setFieldsStr1(unionId);
        // pos is stored unshifted, unlike the duet item methods, which add one.
        kocReportItem.setFromPage(pos);
        kocReportItem.setToUid(duetUid);
        kocReportItem.setUgcId(ugcId);
        kocReportItem.setRelationType(-1L);
        sendReport(kocReportItem);
    }

    public void reportDuelClickLike(String ugcId, long duetUid, String songId, int ugcMaskExt, long songMask) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[194] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{ugcId, Long.valueOf(duetUid), songId, ugcMaskExt, Long.valueOf(songMask)}, this, 54359).isSupported)
            return;

        // A ReadOperationReport rather than a WriteOperationReport, with no log and no extra
        // events regardless of any like state.
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028308);
        // fieldsStr5 always carries the literal "sing"; no other method here sets that slot.
        report.setFieldsStr5("sing");
        report.setUgcId(ugcId);
        report.setToUid(duetUid);
        report.setSongId(songId);
        report.setFieldsInt4(ugcMaskExt);
        // songMask goes into ugcMask1 and ugcMaskExt into fieldsInt4.
        report.setUgcMask1(songMask);
        report.setPrdType(-1L);
        sendReport(report);
    }
}
