/*
 * Reports a recommended feed card's exposure on top of a base FeedExposureListener. Each exposure
 * first goes to that base listener. The callback array is then unpacked into the feed item and its
 * position, and a panel-exposure map is sent. Once the item has user, song and common data, an
 * item-level report follows, plus avatar, user-info and, for users not yet followed, follow-button
 * exposure reports.
 */
package com.tencent.karaoke.module.feeds.ui.card.reporter;

import app.account.AccountFacade;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.module.feeds.report.FeedReportHelper;
import com.tencent.karaoke.module.feeds.report.FeedReporters;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import feed3.FeedExposureListener;

import service.ServiceLocator;

import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import observer.ExposureObserver;

public class RecommendCardExposureObserver implements ExposureObserver {

    private static final String TAG = "RecommendCardExposureObserver";
    /**
     * Base listener built from the page source. It receives every exposure, including ones this
     * class drops later.
     */
    private ExposureObserver originObserver;

    public RecommendCardExposureObserver(int pageFrom) {
        originObserver = new FeedExposureListener(pageFrom);
    }

    @Override
    public void onExposure(Object[] cbData) {
        byte[] switches12 = SwordSwitches.switches12;
        // When the switch bit is set and the proxy reports the call as supported, the whole method
        // is skipped, and so is the base listener.
        if (switches12 != null && (switches12[144] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(cbData, this, 27557).isSupported) {
            return;
        }
        // This runs before the argument checks, so null or short arrays still reach the base
        // listener.
        originObserver.onExposure(cbData);
        // arg 0:WeakReference<FeedData> 1:position 2:pageId 3:pageName 4:exposureView
        if (cbData == null || cbData.length < 2) {
            return;
        }
        WeakReference<FeedData> weakReference = (WeakReference<FeedData>) cbData[0];
        int position = (Integer) cbData[1];
        FeedData item;
        // The item is held weakly. If it has already been collected, there is nothing to report.
        if (weakReference == null || (item = weakReference.get()) == null) {
            return;
        }
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("feed_data", item);
        extraMap.put("position", cbData[1]);
        extraMap.put("page_id", cbData[2]);
        extraMap.put("page_name", cbData[3]);
        extraMap.put("view", cbData[4]);
        // The panel report goes out before the field checks below, so items missing user, song or
        // common data still get it.
        FeedReportHelper.instance.reportFeedCardPanelExposure(extraMap);

        // Every later report dereferences these fields, so an item missing any of them stops after
        // the panel report.
        if (item.userInfo == null
                || item.userInfo.user == null
                || item.song == null
                || item.common == null) {
            return;
        }

        // The report's type code is 1 by default, 2 for feed type 0x700, and 3 whenever a game is
        // attached. The game case wins: a 0x700 feed with a game reports 3.
        boolean isRole = item.getFeedType() == 0x700;
        int feedType = isRole ? 2 : 1;
        if (item.game != null) {
            feedType = 3;
        }
        // The first argument is 1 when actId is non-zero. The operation flag is 1 when
        // operationFeed is set. The selected index and template-ready flag are read from the
        // UgcPreviewPresenter service at report time.
        KaraokeProvider.getReporter().feedsReporter.reportFeedsItemAll(
                item.song.actId != 0 ? 1 : 0,
                position,
                (int) item.userInfo.user.avatarShowStatus,
                item.operationFeed == null ? 0 : 1,
                feedType,
                item.userInfo.user.uin,
                item.song.songId,
                item.common.feedId,
                item.song.actId,
                item.song.ugcMask,
                item.getRecReasonCode(),
                item.getRecTraceId(),
                item.getRecAlgorithmType(),
                item.getRecReason(),
                item.getRecAbtestId(),
                item.song.duration,
                ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).getSelectedIndex(),
                ServiceLocator.getInstance().getService(UgcPreviewPresenter.class).isTemplateReady() ? 1 : 0,
                true
        );

        // Sent only while the user is not followed and its uin differs from the value of
        // AccountFacade's getLastLoginTime().
        if (!item.userInfo.hasFollow && item.userInfo.user.uin != AccountFacade.instance.getLastLoginTime()) {
            FeedReporters.feedPageReporter.reportFollowButtonExposure(
                    item.userInfo.user.uin,
                    item.getSongMid(),
                    item.getVideoUrl(),
                    item.song.actId,
                    item.song.ugcMask,
                    item.getRecTraceId(),
                    item.getRecAlgorithmType(),
                    item.getRecReason(),
                    item.getRecAbtestId(),
                    (item.getFeedType() == 0x700 ? 2 : 1),
                    item.song.actId != 0 ? 1 : 0,
                    position + 1, // 位置，从1开始
                    item.operationFeed == null ? 0 : 1,
                    true
            );
        }

        // Avatar exposure is sent for every item that passed the field checks. User-info exposure
        // also needs hasValidUser(). Both use 2 for type 0x700 and 1 otherwise, with no game case.
        FeedReporters.feedPageReporter.reportAvatarExposure(item.userInfo.user.uin, item.getSongMid(), item.getVideoUrl(), item.song.actId, item.song.ugcMask, item.userInfo.user.avatarShowStatus, (item.getFeedType() == 0x700 ? 2 : 1), true);
        if (item.hasValidUser()) {
            FeedReporters.feedPageReporter.reportUserInfoExposure(item.userInfo.user.uin, item.getSongMid(), item.getVideoUrl(), item.song.actId, item.song.ugcMask, (item.getFeedType() == 0x700 ? 2 : 1));
        }
    }
}
