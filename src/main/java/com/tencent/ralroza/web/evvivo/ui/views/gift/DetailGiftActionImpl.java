/*
 * Reacts to gift panel outcomes on a detail screen by showing a toast and sending report events.
 * The report fields come from the IntentReportEvent given at construction. Only onGiftConsumed and
 * onGiftFailed do any work, and each first passes the switch-bit and SwordProxy guard. The user
 * selection, refresh and dismiss callbacks are empty.
 */
package com.tencent.ralroza.web.evvivo.ui.views.gift;

import app.gift.QuadeLioCallback;

import app.live.model.IntentReportEvent;

import app.account.AccountFacade;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import meltezo.ConsumeItem;

public class DetailGiftActionImpl implements QuadeLioCallback {

    /**
     * Supplies the UGC mask, product type, song id, source page and match id to both reports.
     */
    public final IntentReportEvent dataSource;

    public DetailGiftActionImpl(final IntentReportEvent dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onUserSelected(long id, GiftItem item) {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onGiftConsumed(ConsumeItem consumeItem, GiftSendData data, GiftItem item) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[26] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, data, item}, this, 19413).isSupported) {
            return;
        }
        LogUtil.i("DetailGiftActionImpl", "onSendGiftSucc");
        // The success toast is shown before the null check, so it appears even when no report is
        // sent.
        ToastUtils.showShortRes(R.string.send_gift_success);
        if (item == null || data == null || consumeItem == null) {
            return;
        }
        // A comboFlag of 1 gives giftType 0 and counts the consumed amount as flowers. For
        // example, comboFlag 1, uNum 5 and price 10 report count 5, total 50, giftType 0 and
        // flowerCnt 5. Any other flag reports giftType 1 and flowerCnt 0.
        int giftType = item.comboFlag == 1 ? 0 : 1;
        int flowerCnt = item.comboFlag == 1 ? (int) consumeItem.uNum : 0;
        KaraokeProvider.getReporter().globalPlayReport.reportSendGift(
                1, (int) consumeItem.uNum, item.price * consumeItem.uNum,
                String.valueOf(item.giftId), data.giftId, dataSource.getUgcMask1(),
                dataSource.getPrdType(), data.roomId, dataSource.getSongId(),
                dataSource.getFromPage(), -1L, dataSource.getMatchId(), "", "", "0", giftType,
                flowerCnt, item.position, -1, 0, 0, 0L);
    }

    @Override
    public void onGiftFailed(ConsumeItem consumeItem, GiftSendData sendData) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[26] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{consumeItem, sendData}, this, 19409).isSupported) {
            return;
        }
        LogUtil.i("DetailGiftActionImpl", "onSendFlowerSucc");
        // A null sendData skips the report. The second report argument is the last login time from
        // AccountFacade.
        if (sendData == null) {
            return;
        }
        KaraokeProvider.getReporter().globalPlayReport.reportSendFlower(
                1, AccountFacade.instance.getLastLoginTime(), sendData.giftId, dataSource.getUgcMask1(), dataSource.getPrdType(),
                sendData.roomId, dataSource.getSongId(), dataSource.getFromPage(),
                -1L, consumeItem.uNum, dataSource.getMatchId(), "", "", 0, 0, 0, 0L);
    }

    @Override
    public void onDismiss3() {

    }
}
