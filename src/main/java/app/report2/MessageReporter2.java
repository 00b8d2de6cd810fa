/*
 * Builds ReadOperationReport records for the message screen's clicks, page views and gift rows,
 * and passes each to the ClickReportManager given to the constructor. Most public methods first
 * read one bit of SwordSwitches.switches12. SwordProxy is consulted only when that array exists
 * and the bit is set, and a supported result skips the method's own body. Exposure tracking runs
 * as a cycle. addViewExposure registers a row with the ExposureManager from ServiceLocator and
 * records its id. The weakly referenced listener leads to onItemShow, which reports the row's gift
 * through dispatchGiftReport. flushExposures hands the collected ids back and resets sourcePage
 * and the list. The row helpers near the end and reportTabShow send their reports without the
 * switch check.
 */
package app.report2;

import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.mailservice_interface.model.MailData;

import observer.ExposureObserver;
import service.ServiceLocator;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MessageReporter2 {

    /**
     * Ids recorded by addViewExposure, one per call and in call order. Duplicates are kept when
     * two mails share a timestamp. flushExposures empties it.
     */
    public List<String> exposures = new ArrayList<>();
    public ClickReportManager reportManager;
    /**
     * Page key given to ExposureManager both when a row is registered and when ids are flushed.
     * flushExposures sets it to null, and it stays null until setSourcePage is called again.
     */
    public String sourcePage = "unKnow";

    /**
     * Each array is a three-level event id whose elements 0, 1 and 2 go straight into
     * ReadOperationReport's constructor. Each level extends the digits of the one before it, as in
     * 247, 247302, 247302199.
     */
    public static final int[] FLOWER_GIFT_TAB = {247, 247302, 247302199};
    public static final int[] KB_GIFT_TAB = {247, 247302, 247302299};
    public static final int[] FLOWER_ITEM = {247, 247302, 247302101};
    public static final int[] KB_ITEM = {247, 247302, 247302102};
    public static final int[] CLICK_GIFT = {248, 248300, 248300302};
    public static final int[] REPLY_ITEM = {248, 248302, 248302001};
    public static final int[] USER_IMG_ITEM = {248, 248302, 248302002};
    public static final int[] CLICK_ITEM = {248, 248302, 248302003};
    public static final int[] EXPOSURE_VISITORS_LIST = {247, 247546, 247546999};

    /**
     * This field holds the strong reference to the lambda, so the listener stays reachable as long
     * as this reporter does.
     */
    public ExposureObserver itemShowListener = reportData -> onItemShow(reportData);

    /**
     * Only this weak reference is handed to ExposureManager. Once the reporter and its listener
     * field are unreachable, the lambda can be collected and no longer receives callbacks.
     */
    public WeakReference<ExposureObserver> itemShowListenerRef = new WeakReference<>(itemShowListener);

    public MessageReporter2(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    /**
     * Expects a two-element array of a MailData and an Integer, which are the data and position
     * that addViewExposure registers. A null array or any other length is ignored, and elements of
     * other types throw ClassCastException.
     */
    private void onItemShow(Object[] objArray) {
        byte[] switches12 = SwordSwitches.switches12;
        // The body runs when switches12 is null, when bit 3 of byte 48 is clear, or when the proxy
        // answers unsupported. Short-circuit evaluation means the proxy is called only when the
        // array exists and the bit is set. Every gated method below follows this shape with its
        // own byte, bit and number.
        if (switches12 == null || (switches12[48] >> 3 & 1) <= 0 || !((SwordProxy.proxyOneArg(objArray, this, 26788).isSupported))) {
            if (objArray != null && objArray.length == 2) {
                MailData mailData = (MailData) objArray[0];
                // The position is only logged. The gift report depends on the mail alone.
                LogUtil.d("MessageReporter", "onItemShow pos :" + ((Integer) objArray[1]).intValue());
                dispatchGiftReport(mailData);
            }
        }
    }

    /**
     * 进入消息界面
     */
    public void reportEnterMessage() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[9] >> 5 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26478).isSupported))) {
            LogUtil.d("MessageReporter", "reportEnterMessage");
            // reportTabShow sends this same event id and adds the open type, red-dot count and
            // "msg" to it.
            ReadOperationReport reportData = new ReadOperationReport(247, 247300, 247300001);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击消息图标
     */
    public void reportClickMessageIcon(int intValue) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[17] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(intValue, this, 26541).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickMessageIcon");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300001);
            // The caller's value goes in int1, and str5 carries the fixed tag "msg".
            readOperationReport.setFieldsInt1(intValue);
            readOperationReport.setFieldsStr5("msg");
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击系统图标
     */
    public void reportClickSystemIcon() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[19] >> 1 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26554).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickSystemIcon");
            ReadOperationReport reportData = new ReadOperationReport(248, 248300, 248300003);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击作品图标
     */
    public void reportClickVodIcon() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[15] >> 1 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26522).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickVodIcon");
            ReadOperationReport reportData = new ReadOperationReport(248, 248100, 248100006);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击推荐图标
     */
    public void reportClickFeedIcon() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[15] >> 6 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26527).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickFeedIcon");
            ReadOperationReport reportData = new ReadOperationReport(248, 248100, 248100007);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击头像
     */
    public void reportClickHeader(int intValue) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[20] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(intValue, this, 26565).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickHeader");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300005);
            readOperationReport.setFieldsInt1(intValue);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击内容
     */
    public void reportClickContent(int intValue) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[21] >> 1 & 1) <= 0 || !((SwordProxy.proxyOneArg(intValue, this, 26570).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickContent");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300006);
            readOperationReport.setFieldsInt1(intValue);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击回复
     */
    public void reportClickReply(int intValue) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[21] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(intValue, this, 26573).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickReply");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300007);
            readOperationReport.setFieldsInt1(intValue);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击唱歌
     */
    public void reportClickSing(int intValue) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[22] >> 0 & 1) <= 0 || !((SwordProxy.proxyOneArg(intValue, this, 26577).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickSing");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300008);
            readOperationReport.setFieldsInt1(intValue);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击关注
     */
    public void reportClickFollow(int intValue, int intValue2) {
        byte[] switches12 = SwordSwitches.switches12;
        // Both values are boxed into one Object array for proxyMoreArgs, in parameter order.
        if (switches12 == null || (switches12[23] >> 2 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(intValue), Integer.valueOf(intValue2)}, this, 26587).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickFollow");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248300, 248300009);
            readOperationReport.setFieldsInt1(intValue);
            readOperationReport.setFieldsInt2(intValue2);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击关注后上报
     */
    public void reportFollowSucceed(long uid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[24] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(Long.valueOf(uid), this, 26597).isSupported))) {
            LogUtil.d("MessageReporter", "reportFollowSucceed");
            ReadOperationReport reportData = new ReadOperationReport(371, 371001, 371001001);
            // Follow and unfollow share event 371001001. int1 tells them apart, with 0 here and 1
            // in reportUnFollowSucceed, and both set relation type -1 and str5 "attention".
            reportData.setFieldsInt1(0L);
            reportData.setToUid(uid);
            reportData.setFieldsStr5("attention");
            reportData.setRelationType(-1L);
            reportManager.report(reportData);
        }
    }

    /**
     * Sends the red-dot count i in int1 under event 247300004, tagged "msg" like
     * reportClickMessageIcon.
     */
    public void reportMsgRedNum(int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[13] >> 5 & 1) <= 0 || !((SwordProxy.proxyOneArg(Integer.valueOf(i), this, 26510).isSupported))) {
            LogUtil.d("MessageReporter", "reportMsgRedNum:" + i);
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247300, 247300004);
            readOperationReport.setFieldsInt1(i);
            readOperationReport.setFieldsStr5("msg");
            reportManager.report(readOperationReport);
        }
    }

    public void reportMsgSingClick() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[26] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26613).isSupported))) {
            LogUtil.d("MessageReporter", "reportMsgSingClick");
            ReadOperationReport report = new ReadOperationReport(372, 372001, 372001001);
            reportManager.report(report);
        }
    }

    /**
     * 取消关注
     */
    public void reportUnFollowSucceed(long uid) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[25] >> 5 & 1) <= 0 || !((SwordProxy.proxyOneArg(Long.valueOf(uid), this, 26606).isSupported))) {
            LogUtil.d("MessageReporter", "reportUnFollowSucceed");
            ReadOperationReport readOperationReport = new ReadOperationReport(371, 371001, 371001001);
            // 1 marks an unfollow. The follow report with the same event id uses 0.
            readOperationReport.setFieldsInt1((long) 1);
            readOperationReport.setToUid(uid);
            readOperationReport.setFieldsStr5("attention");
            readOperationReport.setRelationType((long) -1);
            reportManager.report(readOperationReport);
        }
    }

    public void reportSpFollowDetailPageShow2() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[28] >> 2 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26627).isSupported))) {
            LogUtil.d("MessageReporter", "reportSpFollowDetailPageShow() called");
            // This page-view report uses the 247 root, while the head and item clicks below use
            // 248 and 248301. All three tag str5 with "msg".
            ReadOperationReport report = new ReadOperationReport(247, 247301, 247301010);
            report.setFieldsStr5("msg");
            reportManager.report(report);
        }
    }

    public void reportSpFollowDetailPageHeadClick2() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[29] >> 2 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26635).isSupported))) {
            LogUtil.d("MessageReporter", "reportSpFollowDetailPageHeadClick() called");
            ReadOperationReport report = new ReadOperationReport(248, 248301, 248301011);
            report.setFieldsStr5("msg");
            reportManager.report(report);
        }
    }

    public void reportSpFollowDetailPageItemClick2() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[29] >> 6 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26639).isSupported))) {
            LogUtil.d("MessageReporter", "reportSpFollowDetailPageItemClick() called");
            ReadOperationReport report = new ReadOperationReport(248, 248301, 248301012);
            report.setFieldsStr5("msg");
            reportManager.report(report);
        }
    }

    /**
     * Must be called before addViewExposure after each flushExposures, because the flush leaves
     * sourcePage null.
     */
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * 登记条目曝光，曝光时回调 onItemShow
     */
    public void addViewExposure(View anchorView, MailData data, int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[45] >> 1 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{anchorView, data, Integer.valueOf(position)}, this, 26762).isSupported))) {
            LogUtil.d("MessageReporter", "addViewExposure pos :" + position);
            // The row id is the mail's timestamp as a decimal string, so a timestamp of 12345
            // gives "12345". A null data throws here, before anything is registered.
            String reportId = String.valueOf(data.timestamp);
            // The manager is looked up again on every call and is not cached in a field.
            ExposureManager manager = ServiceLocator.getInstance().getService(ExposureManager.class);
            // Passes the weak listener reference together with data and position. Those two values
            // are the pair onItemShow expects as its array elements.
            manager.reportExposure(sourcePage, anchorView, reportId, ExposureConfig.create().setAreaRatio(50).setDwell(750), itemShowListenerRef, data, position);
            // The id is added only after reportExposure returns, so an exception there leaves the
            // list unchanged.
            exposures.add(reportId);
        }
    }

    /**
     * Reports at most one gift item per mail and is reached from onItemShow. The proxy check uses
     * the inverted form, returning early when the bit is set and the proxy supports the call.
     */
    public final void dispatchGiftReport(MailData data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[46] >> 7 & 1) > 0 && ((SwordProxy.proxyOneArg(data, this, 26776).isSupported))) {
            return;
        }
        // Flowers take precedence over coins. A mail with flowerNum 3 and worthKbNum 10 sends only
        // the flower report, and a mail where both are null or zero sends nothing. ugcType goes in
        // as the mail_type argument.
        if (data.cellFlowerGift != null && data.cellFlowerGift.flowerNum != 0) {
            reportFlowerItem((int) data.cellFlowerGift.ugcType, (int) data.cellFlowerGift.flowerNum);
        } else if (data.cellKcoinGift != null && data.cellKcoinGift.worthKbNum != 0) {
            reportKBItem((int) data.cellKcoinGift.ugcType, (int) data.cellKcoinGift.worthKbNum);
        }
    }

    public void flushExposures() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[46] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26773).isSupported))) {
            ExposureManager manager = ServiceLocator.getInstance().getService(ExposureManager.class);
            // The ids are handed over while sourcePage still holds the page key, so this call must
            // stay ahead of the reset below.
            manager.setExposureIds(sourcePage, exposures);
            sourcePage = null;
            exposures.clear();
        }
    }


    /**
     * marchId is used twice, parsed as a numeric match id and also stored unchanged as the ugc id.
     * matchType goes in int1 and match_content in str5.
     */
    public void reportMatch(int matchType, String marchId, String match_content) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[32] >> 3 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(matchType), marchId, match_content}, this, 26660).isSupported))) {
            ReadOperationReport reportData = new ReadOperationReport(248, 248300, 248300101);
            reportData.setFieldsInt1(matchType);
            // A non-numeric or null id such as "12a" makes Long.valueOf throw
            // NumberFormatException. The exception is caught and printed, the match id is left
            // unset, and the report is still sent.
            try {
                reportData.setMatchId(Long.valueOf(marchId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            reportData.setUgcId(marchId);
            reportData.setFieldsStr5(match_content);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击送礼图标
     */
    public void reportClickGift() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[37] >> 7 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26704).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickGift");
            // The three CLICK_GIFT levels are unpacked by index, as in all of the array-based
            // reports below.
            ReadOperationReport reportData = new ReadOperationReport(CLICK_GIFT[0], CLICK_GIFT[1], CLICK_GIFT[2]);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击回复
     */
    public void reportClickReplyItem(int id, int mail_type, int tag) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[39] >> 3 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(id), Integer.valueOf(mail_type), Integer.valueOf(tag)}, this, 26716).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickReply mail_type : " + id + " tab : " + mail_type + " num : " + tag);
            ReadOperationReport reportData = new ReadOperationReport(REPLY_ITEM[0], REPLY_ITEM[1], REPLY_ITEM[2]);
            // The fields map as id to int1, tag to int2 and mail_type to int3, and
            // reportClickUserImg uses the same mapping. reportClickItem orders them differently.
            reportData.setFieldsInt1(id);
            reportData.setFieldsInt2(tag);
            reportData.setFieldsInt3(mail_type);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击用户头像
     */
    public void reportClickUserImg(int id, int mail_type, int tag) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[41] >> 0 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(id), Integer.valueOf(mail_type), Integer.valueOf(tag)}, this, 26729).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickUserImg mail_type : " + id + " tab : " + mail_type + " num : " + tag);
            ReadOperationReport reportData = new ReadOperationReport(USER_IMG_ITEM[0], USER_IMG_ITEM[1], USER_IMG_ITEM[2]);
            reportData.setFieldsInt1(id);
            reportData.setFieldsInt2(tag);
            reportData.setFieldsInt3(mail_type);
            reportManager.report(reportData);
        }
    }

    /**
     * 点击消息条目
     */
    public void reportClickItem(int mail_type, int id, int tag) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[41] >> 6 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(mail_type), Integer.valueOf(id), Integer.valueOf(tag)}, this, 26735).isSupported))) {
            LogUtil.d("MessageReporter", "reportClickItem mail_type : " + mail_type + " tab : " + tag + " num : " + id);
            ReadOperationReport reportData = new ReadOperationReport(CLICK_ITEM[0], CLICK_ITEM[1], CLICK_ITEM[2]);
            // Here mail_type goes to int1, id to int2 and tag to int3, which differs from the
            // reply and avatar reports.
            reportData.setFieldsInt1(mail_type);
            reportData.setFieldsInt2(id);
            reportData.setFieldsInt3(tag);
            reportManager.report(reportData);
        }
    }


    /**
     * 点击鲜花礼物tab上报
     */
    public void reportFlowerGiftTab() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[33] >> 7 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26672).isSupported))) {
            LogUtil.d("MessageReporter", "reportFlowerGiftTab");
            ReadOperationReport readOperationReport = new ReadOperationReport(FLOWER_GIFT_TAB[0], FLOWER_GIFT_TAB[1], FLOWER_GIFT_TAB[2]);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击kb礼物tab上报
     */
    public void reportKBGiftTab() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[34] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(null, this, 26677).isSupported))) {
            LogUtil.d("MessageReporter", "reportKBGiftTab");
            ReadOperationReport readOperationReport = new ReadOperationReport(KB_GIFT_TAB[0], KB_GIFT_TAB[1], KB_GIFT_TAB[2]);
            reportManager.report(readOperationReport);
        }
    }

    /**
     * 点击鲜花礼物条目
     */
    public void reportFlowerItem(int mail_type, int flower_num) {
        byte[] switches12 = SwordSwitches.switches12;
        // dispatchGiftReport calls this with the flower cell's ugcType and flower count narrowed
        // to int.
        if (switches12 == null || (switches12[35] >> 6 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(mail_type), Integer.valueOf(flower_num)}, this, 26687).isSupported))) {
            LogUtil.d("MessageReporter", "reportFlowerItem mail_type : " + mail_type + " flower_num : " + flower_num);
            ReadOperationReport report = new ReadOperationReport(FLOWER_ITEM[0], FLOWER_ITEM[1], FLOWER_ITEM[2]);
            report.setFieldsInt1(mail_type);
            report.setFieldsInt2(flower_num);
            reportManager.report(report);
        }
    }

    /**
     * 点击kb礼物条目
     */
    public void reportKBItem(int mail_type, int kb) {
        byte[] switches12 = SwordSwitches.switches12;
        // dispatchGiftReport calls this with the coin cell's ugcType and worthKbNum when the mail
        // has no flower count.
        if (switches12 == null || (switches12[36] >> 6 & 1) <= 0 || !((SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(mail_type), Integer.valueOf(kb)}, this, 26695).isSupported))) {
            LogUtil.d("MessageReporter", "reportKBItem mail_type : " + mail_type + " kb : " + kb);
            ReadOperationReport reportData = new ReadOperationReport(KB_ITEM[0], KB_ITEM[1], KB_ITEM[2]);
            reportData.setFieldsInt1(mail_type);
            reportData.setFieldsInt2(kb);
            reportManager.report(reportData);
        }
    }


    /**
     * 访客列表曝光上报
     */
    public void reportExposureVisitorsList(int vipState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 == null || (switches12[43] >> 4 & 1) <= 0 || !((SwordProxy.proxyOneArg(vipState, this, 26749).isSupported))) {
            LogUtil.d("MessageReporter", "reportExposureVisitorsList vip_state : " + vipState);
            ReadOperationReport report = new ReadOperationReport(EXPOSURE_VISITORS_LIST[0],
                    EXPOSURE_VISITORS_LIST[1], EXPOSURE_VISITORS_LIST[2]);
            report.setFieldsInt1(vipState);
            // Every call sets the same fromPage value, and only vipState varies, placed in int1.
            report.setFromPage(1896);
            reportManager.report(report);
        }
    }


    // The notification rows' own reports; their event ids (248300010 to 248300014) are this
    // build's own.

    /** A notification row was tapped; item is the message's id or report string. */
    public void reportClick(String item) {
        // Passing -1 makes reportRow leave int1 unset.
        reportRow(248300010, item, -1);
    }

    /** A notification row with a follow button was shown; followed is 1 when already followed. */
    public void reportFollowExposure(String messageId, int followed) {
        // Both 0 and 1 are non-negative, so followed is always written to int1.
        reportRow(248300011, messageId, followed);
    }

    /** Sing was tapped on a backing-track notification. */
    public void reportSing(String messageId) {
        reportRow(248300012, messageId, -1);
    }

    /** The song page opened from a backing-track notification. */
    public void reportSingPage() {
        // The null item means no str1 is set, so only the event id is sent.
        reportRow(248300013, null, -1);
    }

    /** The content of a reply notification was tapped. */
    public void reportContentClick(String messageId) {
        reportRow(248300014, messageId, -1);
    }

    /**
     * Reports under the fixed 248 and 248300 levels with reserves as the third level, and it is
     * not gated by the switch check. A non-null item goes to str1, and value goes to int1 only
     * when it is 0 or more, so any negative value means no number. For example,
     * reportFollowExposure("m1", 0) sets str1 "m1" and int1 0.
     */
    private void reportRow(int reserves, String item, int value) {
        LogUtil.d("MessageReporter", "reportRow " + reserves + " " + item + " " + value);
        ReadOperationReport report = new ReadOperationReport(248, 248300, reserves);
        if (item != null) {
            report.setFieldsStr1(item);
        }
        if (value >= 0) {
            report.setFieldsInt1(value);
        }
        reportManager.report(report);
    }

    /**
     * The message tab was shown: how it was opened and the red-dot count at that moment.
     */
    public void reportTabShow(int openType, long redNum) {
        // Unlike reportEnterMessage, which sends the same event id, this report skips the switch
        // check and always sends.
        LogUtil.d("MessageReporter", "reportTabShow:" + openType + ", " + redNum);
        ReadOperationReport readOperationReport = new ReadOperationReport(247, 247300, 247300001);
        readOperationReport.setFieldsInt1(openType);
        // redNum is passed as a long to int2, and the open type goes to int1.
        readOperationReport.setFieldsInt2(redNum);
        readOperationReport.setFieldsStr5("msg");
        reportManager.report(readOperationReport);
    }
}
