/*
 * Turns feed item exposure events into analytics reports. onExposure first forwards every event to
 * the delegate listener. It then unpacks a weakly referenced FeedData and a position from the
 * event array. Depending on which cells the feed carries, it calls the static KTV, live and
 * show-info reporters, plus the song reporter chosen by the stored scene. The static report
 * methods read module and type ids from AppConfig2 and send through KaraokeProvider's reporter. A
 * few feed types trigger extra FeedReporter calls, and one of them goes through recordExposure,
 * which changes the RewardAdManager retry count before reporting.
 */
package app.feed2;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellKtv;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellLive;
import com.tencent.karaoke.common.database.entity.feeds.data.field.ShowInfo;
import com.tencent.karaoke.module.feeds.report.FeedReportHelper;
import com.tencent.karaoke.module.feeds.report.FeedReporters;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;

import app.account.AccountFacade;
import ads.reward.RewardAdManager;
import observer.ExposureObserver;
import feed3.FeedExposureListener;
import report.AppConfig2;
import service.ServiceLocator;
import com.tencent.karaoke.module.feeds.report.FeedReporter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FeedExposureObserver implements ExposureObserver {
    private static final String TAG = "FeedExposeureObserver";
    /**
     * Receives every event before any parsing; the constructor sets it to a FeedExposureListener
     * built from keyWeek.
     */
    public ExposureObserver delegate;
    /**
     * Chooses page ids and which song reporter runs: 64 and 128 get their own branches, and any
     * other value falls to the default branch.
     */
    public int scene;

    /**
     * PageId，scene 为 64 时使用
     */
    private static final int KTV_PAGE_ID_FOLLOW = 1099;
    /**
     * PageId，其他 scene 时使用
     */
    private static final int KTV_PAGE_ID_DISCOVER = 1299;

    public FeedExposureObserver(int scene, int keyWeek) {
        this.scene = scene;
        delegate = new FeedExposureListener(keyWeek);
    }

    /**
     * Reports one KTV room cell; with a null cell it only logs. The type id is the configured
     * official or normal KTV id parsed to int, so a non-numeric configured id throws
     * NumberFormatException. The page id is 1099 for scene 64 and 1299 for anything else.
     */
    public static void reportKtvExposure(int scene, CellKtv ktv) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // handles it and the body is skipped; every method here opens with the same guard, each
        // with its own bit and id.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[147] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{scene, ktv}, null, 27584).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportAttentionItem | report ktv");
        int pageId = 0;
        int typeId = 0;
        if (ktv != null) {
            typeId = Integer.parseInt(ktv.official ? AppConfig2.instance.getKtvOfficialId() : AppConfig2.instance.getKtvNormalId());
            pageId = scene == 64 ? KTV_PAGE_ID_FOLLOW : KTV_PAGE_ID_DISCOVER;
            // The anchor uid fills two argument slots, the type id goes as a decimal string, and
            // the trailing arguments are fixed zero and empty strings.
            KaraokeProvider.getReporter().appConfig.reportExposure(
                    AppConfig2.instance.getKtvModuleId(),
                    ktv.anchorUid,
                    pageId,
                    ktv.roomId,
                    ktv.showId,
                    typeId + "",
                    ktv.gameType,
                    ktv.anchorUid,
                    0,
                    "",
                    "",
                    "",
                    "",
                    ""
            );
        }
    }

    /**
     * Sends the same report as reportKtvExposure but for a live cell: the live module id, an empty
     * type id and 0 in the game type slot. A null cell is only logged.
     */
    public static void reportLiveExposure(int scene, CellLive live) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[146] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{scene, live}, null, 27572).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportAttentionItem | report live");
        int pageId = 0;
        if (live != null) {
            pageId = scene == 64 ? KTV_PAGE_ID_FOLLOW : KTV_PAGE_ID_DISCOVER;
            KaraokeProvider.getReporter().appConfig.reportExposure(
                    AppConfig2.instance.getLiveModuleId(),
                    live.anchorUid,
                    pageId,
                    live.roomId,
                    live.showId,
                    "",
                    0,
                    live.anchorUid,
                    0,
                    "",
                    "",
                    "",
                    "",
                    ""
            );
        }
    }

    /**
     * Reports at most the first two show infos of the feed's ktvLive cell, and an empty list
     * reports nothing. data.ktvLive and its showInfoList must be non-null, which onExposure checks
     * before calling. page is passed on as the scene of reportShowInfoExposure, so 1 yields page
     * id 1051 and any other value yields 1151.
     */
    public static void reportKtvShowInfos(FeedData data, int page) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[149] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(page)}, null, 27598).isSupported) {
            return;
        }
        if (data.ktvLive.showInfoList.size() > 0) {
            reportShowInfoExposure(data.ktvLive.showInfoList.get(0), page);
            if (data.ktvLive.showInfoList.size() > 1) {
                reportShowInfoExposure(data.ktvLive.showInfoList.get(1), page);
            }
        }
    }

    /**
     * Reports one show info as either a live or a KTV exposure. A null entity, or a cell whose
     * matching live or ktv part is null, reports nothing. Example: scene 1 with cellType 14 sends
     * the live module id and page id 1051. Scene 2 with another cellType sends the KTV module id,
     * the parsed official or normal type id and page id 1151.
     */
    public static void reportShowInfoExposure(ShowInfo entity, int scene) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[150] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{entity, scene}, null, 27608).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reportCreate | report ktv and live");
        int typeId = 0;
        int pageId = 0;
        if (entity != null) {
            // cellType 14 为直播
            if (entity.cellType == 14) {
                if (entity.live == null) {
                    return;
                }
                pageId = scene == 1 ? 1051 : 1151;
                AppConfig2 config = KaraokeProvider.getReporter().appConfig;
                config.reportExposure(
                        AppConfig2.instance.getLiveModuleId(),
                        entity.live.anchorUid,
                        pageId,
                        entity.live.roomId,
                        entity.live.showId,
                        "",
                        0,
                        entity.live.anchorUid,
                        0,
                        "",
                        "",
                        "",
                        "",
                        ""
                );
            } else {
                // Every cellType other than 14 takes this KTV branch.
                if (entity.ktv == null) {
                    return;
                }
                typeId = Integer.parseInt(entity.ktv.official ? AppConfig2.instance.getKtvOfficialId() : AppConfig2.instance.getKtvNormalId());
                pageId = scene == 1 ? 1051 : 1151;
                AppConfig2 config = KaraokeProvider.getReporter().appConfig;
                config.reportExposure(
                        AppConfig2.instance.getKtvModuleId(),
                        entity.ktv.anchorUid,
                        pageId,
                        entity.ktv.roomId,
                        entity.ktv.showId,
                        typeId + "",
                        entity.ktv.gameType,
                        entity.ktv.anchorUid,
                        0,
                        "",
                        "",
                        "",
                        "",
                        ""
                );
            }
        }
    }

    /**
     * 将重试次数设为最大重试次数加 1，并上报曝光
     */
    public final void recordExposure(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[145] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 27562).isSupported) {
            return;
        }
        final RewardAdManager rewardAdManager = ServiceLocator.getInstance().get(RewardAdManager.class);
        // The stored count lands one past the maximum, so a maximum of 3 stores 4, before the load
        // result goes out with the ad unit id, the feed position and the value 1.
        rewardAdManager.setRetryCount(rewardAdManager.getMaxRetryCount() + 1);
        rewardAdManager.reportAdLoadResult(rewardAdManager.getAdUnitId(), position, 1);
    }

    /**
     * Expects objs[0] to be a WeakReference to the FeedData and objs[1] an Integer position. When
     * there are at least five entries, objs[2] to objs[4] are the page id, page name and view.
     * Elements of other types throw ClassCastException at the casts.
     */
    @Override
    public void onExposure(Object[] objs) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[135] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(objs, this, 27482).isSupported) {
            return;
        }
        // The delegate sees every event, including null, short or stale ones that the code below
        // drops.
        delegate.onExposure(objs);
        {
            // With fewer than two entries there is no feed or position, so only the delegate runs.
            if (null != objs && objs.length >= 2) {
                WeakReference<FeedData> weak_feedData = (WeakReference<FeedData>) objs[0];
                // Unboxing a null position throws NullPointerException, so senders must always
                // fill slot 1.
                int position = (Integer) objs[1];
                if (null == weak_feedData) {
                    return;
                }

                // The feed may have been collected since the event was built; in that case nothing
                // more is reported.
                FeedData feedData = weak_feedData.get();
                if (null == feedData) {
                    return;
                }

                // The card panel report needs the page id, page name and view, so it runs only for
                // five or more entries; the map gets objs[1] as the boxed object.
                if (objs.length >= 5) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("feed_data", feedData);
                    params.put("position", objs[1]);
                    params.put("page_id", objs[2]);
                    params.put("page_name", objs[3]);
                    params.put("view", objs[4]);
                    FeedReportHelper.instance.reportFeedCardPanelExposure(params);
                }

                // <曝光上报> KTV -------------------------------------------------------------------
                if (feedData.ktv != null) {
                    // The KTV, live and ktvLive checks are independent, so a feed carrying several
                    // of these cells reports each one.
                    LogUtil.d(TAG, "cellKtv " + feedData.ktv.name + " " + scene);
                    reportKtvExposure(scene, feedData.ktv);
                }
                // ------------------------------------------------------------------- </曝光上报>

                // <曝光上报> LIVE -------------------------------------------------------------------
                if (feedData.live != null) {
                    LogUtil.d(TAG, "cellLive");
                    reportLiveExposure(scene, feedData.live);
                }
                // ------------------------------------------------------------------- </曝光上报>

                // <曝光上报> KTVLIVE ----------------------------------------------------------------
                if (feedData.ktvLive != null && feedData.ktvLive.showInfoList != null) {
                    LogUtil.d(TAG, "cellKtv " + feedData.ktvLive.showInfoList.size());
                    // Scene 64 maps to page 1 and every other scene to page 2, which
                    // reportShowInfoExposure turns into page id 1051 or 1151.
                    reportKtvShowInfos(feedData, scene == 64 ? 1 : 2);
                }
                // ---------------------------------------------------------------- </曝光上报>

                // <曝光上报> Song -----------------------------------------------------------------
                if (feedData.userInfo != null &&
                        feedData.userInfo.user != null &&
                        feedData.song != null &&
                        feedData.common != null) {
                    // Song reports run only when the user, song and common parts are all present;
                    // the scene then picks one of three reporters.
                    if (scene == 64) {
                        // Sends act flag 1 when actId is non-zero, operation flag 1 when
                        // operationFeed is set, and a boolean for feed type 1792. The preview
                        // presenter supplies the card count and whether a player is attached, as 1
                        // or 0.
                        KaraokeProvider.getReporter().userPageReporter.reportFeedItemExposure(
                                feedData.song.actId != 0 ? 1 : 0,
                                position,
                                feedData.operationFeed == null ? 0 : 1,
                                feedData.getFeedType() == 1792,
                                feedData.userInfo.user.uin,
                                feedData.song.songId,
                                feedData.common.feedId,
                                feedData.song.actId,
                                feedData.song.ugcMask,
                                feedData.song.duration,
                                ServiceLocator.getInstance().get(UgcPreviewPresenter.class).getCardCount(),
                                ServiceLocator.getInstance().get(UgcPreviewPresenter.class).isPlayerAttached() ? 1 : 0
                        );

                    } else if (scene == 128) {
                        // formatType starts at 1, becomes 2 for feed type 1792 and 3 when a game
                        // is present. The game check runs last, so a 1792 feed that has a game
                        // ends as 3.
                        int formatType = 1;
                        if (feedData.getFeedType() == 1792) {
                            formatType = 2;
                        }
                        if (feedData.game != null) {
                            formatType = 3;
                        }
                        // Here the avatar show status is cast to int, while reportFeedItemShow
                        // below receives the field as it is.
                        KaraokeProvider.getReporter().userPageReporter.reportRecFeedItemExposure(
                                feedData.song.actId != 0 ? 1 : 0,
                                position,
                                (int) feedData.userInfo.user.avatarShowStatus,
                                feedData.operationFeed == null ? 0 : 1,
                                formatType,
                                feedData.userInfo.user.uin,
                                feedData.song.songId,
                                feedData.common.feedId,
                                feedData.song.actId,
                                feedData.song.ugcMask,
                                feedData.getRecReasonCode(),
                                feedData.getRecTraceId(),
                                feedData.getRecAlgorithmType(),
                                feedData.getRecReason(),
                                feedData.getRecAbtestId(),
                                feedData.song.duration,
                                ServiceLocator.getInstance().get(UgcPreviewPresenter.class).getCardCount(),
                                ServiceLocator.getInstance().get(UgcPreviewPresenter.class).isPlayerAttached() ? 1 : 0,
                                false
                        );

                        // 非自己的feed、尚未关注的曝光，上报
                        if (!feedData.userInfo.hasFollow && feedData.userInfo.user.uin != AccountFacade.Companion.getLastLoginTime()) {
                            // This reporter counts positions from one, so position 0 is sent as 1.
                            // Its type argument is 2 for feed type 1792 and 1 otherwise.
                            FeedReporters.feedPageReporter.reportFeedItem(
                                    feedData.userInfo.user.uin,
                                    feedData.getSongMid(),
                                    feedData.getVideoUrl(),
                                    feedData.song.actId,
                                    feedData.song.ugcMask,
                                    feedData.getRecTraceId(),
                                    feedData.getRecAlgorithmType(),
                                    feedData.getRecReason(),
                                    feedData.getRecAbtestId(),
                                    feedData.getFeedType() == 1792 ? 2 : 1,
                                    feedData.song.actId != 0 ? 1 : 0,
                                    position + 1,
                                    feedData.operationFeed != null ? 1 : 0,
                                    false
                            );
                        }

                        // Sent for every scene-128 song feed, whether or not the report above ran.
                        FeedReporters.feedPageReporter.reportFeedItemShow(
                                feedData.userInfo.user.uin,
                                feedData.getSongMid(),
                                feedData.getVideoUrl(),
                                feedData.song.actId,
                                feedData.song.ugcMask,
                                feedData.userInfo.user.avatarShowStatus,
                                feedData.getFeedType() == 1792 ? 2 : 1,
                                false
                        );

                    } else {
                        // Any scene other than 64 and 128 uses this report, which carries the
                        // recommendation fields but no preview card count or player state.
                        KaraokeProvider.getReporter().userPageReporter.reportFeedsItemC(
                                feedData.song.actId != 0 ? 1 : 0,
                                position,
                                feedData.operationFeed == null ? 0 : 1,
                                feedData.getFeedType() == 1792,
                                feedData.userInfo.user.uin,
                                feedData.song.songId,
                                feedData.common.feedId,
                                feedData.song.actId,
                                feedData.song.ugcMask,
                                feedData.getRecTraceId(),
                                feedData.getRecAlgorithmType(),
                                feedData.getRecReason(),
                                feedData.getRecAbtestId(),
                                feedData.song.duration
                        );
                    }
                }
                // ---------------------------------------------------------------- </曝光上报>

                if (feedData.getFeedType() == 4096) {
                    // These feed-type checks run apart from the song block, for any feed that got
                    // past the null checks above.
                    FeedReporter.instance.reportSpecialFeed(position);
                }

                // Feed type 5120 is reported only in scenes 128 and 64, each to its own method;
                // other scenes send nothing for it.
                if (feedData.getFeedType() == 5120 && scene == 128) {
                    FeedReporter.instance.reportFeedFromCell128(position);
                }

                if (feedData.getFeedType() == 5120 && scene == 64) {
                    FeedReporter.instance.reportFeedFromCell64(position);
                }

                if (feedData.getFeedType() == 5632) {
                    // For feed type 5632 the exposure also changes the RewardAdManager retry count
                    // through recordExposure.
                    recordExposure(position);
                }

                // 上报运营 feed
                if (feedData.isType(768) && feedData.operationFeed != null) {
                    // The act id is sent only when the feed has a song and a non-empty jump url;
                    // otherwise 0 goes out with the jump url. TextUtils.isEmpty treats a null url
                    // as empty too.
                    if (feedData.song != null && !TextUtils.isEmpty(feedData.operationFeed.jumpUrl)) {
                        FeedReporter.instance.reportOperationFeed(position, feedData.song.actId, feedData.operationFeed.jumpUrl);
                    } else {
                        FeedReporter.instance.reportOperationFeed(position, 0, feedData.operationFeed.jumpUrl);
                    }
                }
            }
        }
    }
}
