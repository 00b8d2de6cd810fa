/*
 * Turns server feed records (JceFeedData) into FeedData lists, and builds feeds locally for the
 * current user's album or song. buildFeedList and buildDisplayFeedList wrap each record, drop
 * those matching type 2304, and rework gift ranks the same way. They differ in which records they
 * keep and in their display tweaks. createDefaultFeed fills a feed with the current user's
 * identity and zeroed counters, and createAlbumFeed and createSongFeed start from it and add their
 * own cell, publish state and share id. Each public method first offers its call to SwordProxy and
 * returns the proxy's result when it reports the call supported.
 */
package app.feed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellAlbum;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellComment;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellCommon;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellFlower;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellHC;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellLBS;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellListener;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellLive;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRelation;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellSong;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs;
import com.belrinor.singpal.R;

import lifecycle2.MusicPlayListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import karaoke.player.KaraokePlayerController;

import user.page.UserPageView;

import app.cache.UserProfile2;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;

import service.ServiceLocator;

import app.account.AccountFacade;

import app.report.ScoreFlags;

public class FeedDataFactory {
    /**
     * Read only as a null check in buildDisplayFeedList; while it is null, no feed is switched to
     * display mode 4.
     */
    public static MusicPlayListener sFeedManager;

    /**
     * Wraps each record in a FeedData stamped with the given ranking and keeps only those matching
     * type 256 or 512. A null list gives an empty list, never null.
     */
    public static List<FeedData> buildFeedList(List<JceFeedData> list, int ranking) {
        byte[] switches = SwordSwitches.switches12;
        // When bit 4 of switches12[123] is set and SwordProxy supports the call, its result
        // replaces everything below.
        if ((switches != null && ((switches[123] >> 4) & 1) > 0)) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{list, Integer.valueOf(ranking)}, null, 27389);
            if (proxyMoreArgs.isSupported) {
                return (List) proxyMoreArgs.result;
            }
        }
        ArrayList feedList = new ArrayList();
        if (list == null) {
            return feedList;
        }
        for (JceFeedData jceFeedData : list) {
            FeedData feedData = new FeedData(jceFeedData);
            feedData.ranking = ranking;
            // Records matching type 2304 are logged and skipped before any other handling.
            if (feedData.isType(2304)) {
                StringBuilder message = new StringBuilder();
                message.append("remove feed because of ");
                message.append(feedData.isType(2304) ? "unknow" : "live null or replay");
                LogUtil.i("FeedData", message.toString());
            } else {
                CellFlower cellFlower = feedData.flower;
                // Gift ranks are reworked only when the flower cell exists and both num and
                // giftWealth are positive.
                if (cellFlower != null && cellFlower.num > 0 && cellFlower.giftWealth > 0) {
                    List<GiftRank> giftRanks = feedData.getGiftRanks();
                    ArrayList zeroStarRanks = new ArrayList();
                    // Walks backwards so that removing at index does not shift entries still to be
                    // visited, and prepending keeps the pulled-out entries in their original
                    // order. Entries with starNum 0 move out of the list. Entries with stars and
                    // flowers stay, and a zero-star copy carrying their flowerNum is also added.
                    for (int index = giftRanks.size() - 1; index >= 0; index--) {
                        if (giftRanks.get(index).starNum == 0) {
                            zeroStarRanks.add(0, giftRanks.get(index));
                            giftRanks.remove(index);
                        } else {
                            if (giftRanks.get(index).flowerNum > 0) {
                                zeroStarRanks.add(0, new GiftRank(0, giftRanks.get(index).user, giftRanks.get(index).flowerNum));
                            }
                        }
                    }
                    // Example: [A(star 3, flowers 2), B(star 0), C(star 1, flowers 0)] leaves [A,
                    // C] and a side list [A'(star 0, flowers 2), B]. That side list is sorted by
                    // GiftRank's ordering and appended, giving [A, C, sorted A' and B]. The list
                    // from getGiftRanks is edited in place; nothing is written back.
                    Collections.sort(zeroStarRanks);
                    giftRanks.addAll(zeroStarRanks);
                }
                // Records of any other type are dropped without logging, after their gift ranks
                // were already reworked.
                if (feedData.isType(256) || feedData.isType(512)) {
                    feedList.add(feedData);
                }
            }
        }
        return feedList;
    }

    /**
     * Like buildFeedList, but it keeps every record except type 2304, sets no ranking, and adjusts
     * feed state and display mode for the list view. A null list yields an empty list.
     */
    public static List<FeedData> buildDisplayFeedList(List<JceFeedData> list) {
        byte[] switches = SwordSwitches.switches12;
        FeedData feedData = null;
        // Bit 1 of switches12[122] routes the call to SwordProxy, as in buildFeedList.
        if ((switches != null && ((switches[122] >> 1) & 1) > 0)) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(list, null, 27378);
            if (proxyOneArg.isSupported) {
                return (List) proxyOneArg.result;
            }
        }
        ArrayList feedList = new ArrayList();
        if (list == null) {
            return feedList;
        }
        int count = 0;
        for (JceFeedData jceFeedData : list) {
            FeedData currentFeed = new FeedData(jceFeedData);
            if (currentFeed.isType(2304)) {
                StringBuilder message = new StringBuilder();
                message.append("remove feed because of ");
                message.append(currentFeed.isType(2304) ? "unknow" : "live null or replay");
                LogUtil.i("FeedData", message.toString());
            } else {
                // A type-4096 record gets feed state 4352 only when the input holds exactly one
                // record. The size counts skipped type-2304 records too.
                if (list.size() == 1 && currentFeed.isType(4096)) {
                    currentFeed.setFeedState(4352);
                }
                // Same gift-rank rework as buildFeedList; see the worked example there.
                CellFlower cellFlower = currentFeed.flower;
                if (cellFlower != null && cellFlower.num > 0 && cellFlower.giftWealth > 0) {
                    List<GiftRank> giftRanks = currentFeed.getGiftRanks();
                    ArrayList zeroStarRanks = new ArrayList();
                    for (int index = giftRanks.size() - 1; index >= 0; index--) {
                        if (giftRanks.get(index).starNum == 0) {
                            zeroStarRanks.add(0, giftRanks.get(index));
                            giftRanks.remove(index);
                        } else {
                            if (giftRanks.get(index).flowerNum > 0) {
                                zeroStarRanks.add(0, new GiftRank(0, giftRanks.get(index).user, giftRanks.get(index).flowerNum));
                            }
                        }
                    }
                    Collections.sort(zeroStarRanks);
                    giftRanks.addAll(zeroStarRanks);
                }
                if (currentFeed.isType(2048)) {
                    CellLive cellLive = currentFeed.live;
                    if (cellLive != null && !cellLive.isShow && count < 2 && feedData == null) {
                        feedData = currentFeed;
                    }
                }
                // Gives a type-256 feed displayMode 4 when the player controller reports its
                // feedId as the current item and playing. The common and sFeedManager null checks
                // come first, so common.feedId is never read on a null cell.
                if (currentFeed.isType(256) && currentFeed.common != null && sFeedManager != null
                        && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isCurrent(currentFeed.common.feedId)
                        && ServiceLocator.getInstance().getService(KaraokePlayerController.class).isPlaying()) {
                    currentFeed.displayMode = 4;
                }
                feedList.add(currentFeed);
                count++;
            }
        }
        return feedList;
    }

    /**
     * Builds a feed shell for the current account. The user cell comes from AccountFacade and the
     * user page profile, and the relation text comes from R.string.my. Listener, comment, flower
     * and hc counts are zeroed, and the LBS cell is empty. extraData is an empty mutable map that
     * the album and song builders write into.
     */
    public static FeedData createDefaultFeed() {
        byte[] switches = SwordSwitches.switches12;
        if ((switches != null && ((switches[131] >> 7) & 1) > 0)) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 27456);
            if (proxyOneArg.isSupported) {
                return (FeedData) proxyOneArg.result;
            }
        }
        FeedData feedData = new FeedData();
        CellCommon cellCommon = new CellCommon();
        // feedTime is in whole seconds, truncated: 12345 ms becomes 12.
        cellCommon.feedTime = System.currentTimeMillis() / 1000;
        feedData.common = cellCommon;
        CellUserInfo cellUserInfo = new CellUserInfo();
        cellUserInfo.user = new User();
        cellUserInfo.user.uin = AccountFacade.INSTANCE.getCurrentUid();
        UserProfile2 userProfile = ServiceLocator.getInstance().getService(UserPageView.class).getUserInfo();
        // Without a profile, the user cell keeps only uin and shareUid, and nickName, timestamp
        // and authMap stay at their defaults.
        if (userProfile != null) {
            LogUtil.i("FeedExtra", "user name in create feed data is " + userProfile.userName);
            User user = cellUserInfo.user;
            user.nickName = userProfile.userName;
            // If the profile timestamp is a wider type, the cast keeps only its low 32 bits.
            user.timestamp = (int) userProfile.timestamp;
            user.authMap = userProfile.userAuthNames;
        }
        SharedPreferences preferences = PrefsUtil.getPreferences();
        // A missing preference gives an empty shareUid rather than null.
        cellUserInfo.user.shareUid = preferences.getString("user_config_share_uid", "");
        cellUserInfo.extra = "FAKE_FEED_UIN_KEY";
        cellUserInfo.hasFollow = true;
        feedData.userInfo = cellUserInfo;
        CellRelation cellRelation = new CellRelation();
        cellRelation.desc = GlobalRuntime.getResources().getString(R.string.my);
        feedData.relation = cellRelation;
        CellListener cellListener = new CellListener();
        cellListener.listenerNum = 0;
        feedData.listener = cellListener;
        CellComment cellComment = new CellComment();
        cellComment.num = 0;
        feedData.comment = cellComment;
        CellFlower cellFlower = new CellFlower();
        cellFlower.num = 0;
        cellFlower.giftWealth = 0;
        feedData.flower = cellFlower;
        CellHC cellHC = new CellHC();
        cellHC.hcNum = 0;
        feedData.hc = cellHC;
        feedData.lbs = new CellLBS();
        feedData.extraData = new HashMap<>();
        return feedData;
    }

    /**
     * Builds an album feed on top of createDefaultFeed. albumEditArgs and its ugcList must be
     * non-null, because ugcNum comes from ugcList.size() and each opusName is copied in list
     * order.
     */
    public static FeedData createAlbumFeed(AlbumEditArgs albumEditArgs, boolean z) {
        byte[] switches = SwordSwitches.switches12;
        // The publish state defaults to 1 and becomes 2 when z is true.
        int state = 1;
        if ((switches != null && ((switches[130] >> 2) & 1) > 0)) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{albumEditArgs, Boolean.valueOf(z)}, null, 27443);
            if (proxyMoreArgs.isSupported) {
                return (FeedData) proxyMoreArgs.result;
            }
        }
        FeedData createDefaultFeed = createDefaultFeed();
        CellAlbum cellAlbum = new CellAlbum();
        cellAlbum.albumId = albumEditArgs.albumId;
        cellAlbum.albumName = albumEditArgs.name;
        cellAlbum.albumDesc = albumEditArgs.desc;
        cellAlbum.ugcNum = albumEditArgs.ugcList.size();
        cellAlbum.ugcNames = new ArrayList<>();
        for (OpusInfoCacheData opusInfoCacheData : albumEditArgs.ugcList) {
            cellAlbum.ugcNames.add(opusInfoCacheData.opusName);
        }
        createDefaultFeed.album = cellAlbum;
        createDefaultFeed.setAlbumCover(albumEditArgs.coverPath);
        // The same shareId goes into common.shareId and into extraData under "share_id".
        String shareId = albumEditArgs.shareId;
        createDefaultFeed.common.shareId = shareId;
        if (z) {
            state = 2;
        }
        createDefaultFeed.publish.state = state;
        createDefaultFeed.extraData.put("share_id", shareId);
        LogUtil.i("FeedData", "share id " + albumEditArgs.shareId);
        // Runs after the album cell and publish state are set, so it works on the finished feed.
        createDefaultFeed.computeFeedState();
        return createDefaultFeed;
    }

    /**
     * Builds a song feed on top of createDefaultFeed. It copies song metadata, covers, ids,
     * extras, upload state and the hc user from localOpusInfoCacheData, which must be non-null.
     */
    public static FeedData createSongFeed(LocalOpusInfoCacheData localOpusInfoCacheData) {
        byte[] switches = SwordSwitches.switches12;
        if ((switches != null && ((switches[127] >> 2) & 1) > 0)) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(localOpusInfoCacheData, null, 27419);
            if (proxyOneArg.isSupported) {
                return (FeedData) proxyOneArg.result;
            }
        }
        FeedData createDefaultFeed = createDefaultFeed();
        CellSong cellSong = new CellSong();
        cellSong.desc = localOpusInfoCacheData.description;
        cellSong.name = localOpusInfoCacheData.songName;
        cellSong.songId = localOpusInfoCacheData.songId;
        cellSong.albumMid = localOpusInfoCacheData.albumMid;
        int opusType = localOpusInfoCacheData.opusType;
        cellSong.reserved = opusType;
        // Both mask fields are derived from opusType by ScoreFlags, while reserved keeps the raw
        // value.
        cellSong.ugcMask = ScoreFlags.packFlags(opusType);
        cellSong.ugcMaskExt = ScoreFlags.toIntFlag(localOpusInfoCacheData.opusType);
        // isSegment is stored as 1 for true and 0 for false.
        cellSong.isFrag = localOpusInfoCacheData.isSegment ? 1 : 0;
        cellSong.scoreRank = localOpusInfoCacheData.scoreRank;
        cellSong.actId = (int) localOpusInfoCacheData.activityId;
        cellSong.actName = localOpusInfoCacheData.actName;
        cellSong.actPicUrl = localOpusInfoCacheData.actPicUrl;
        createDefaultFeed.song = cellSong;
        // Each cover falls back to the local opusCoverPath when its URL is null or empty. For
        // example, with opusCoverUrl "" and path "/a.jpg", setSongCover gets "/a.jpg". The large
        // cover uses opusCoverFbUrl the same way.
        createDefaultFeed.setSongCover(TextUtils.isEmpty(localOpusInfoCacheData.opusCoverUrl) ? localOpusInfoCacheData.opusCoverPath : localOpusInfoCacheData.opusCoverUrl);
        createDefaultFeed.setSongLargeCover(TextUtils.isEmpty(localOpusInfoCacheData.opusCoverFbUrl) ? localOpusInfoCacheData.opusCoverPath : localOpusInfoCacheData.opusCoverFbUrl);
        CellCommon cellCommon = createDefaultFeed.common;
        cellCommon.feedId = localOpusInfoCacheData.ugcId;
        cellCommon.shareId = localOpusInfoCacheData.shareId;
        Map<String, Object> map = localOpusInfoCacheData.extras;
        if (map != null) {
            for (Map.Entry entry : map.entrySet()) {
                // Entries with a null key are skipped, and values are copied as they are.
                if (!(entry == null || entry.getKey() == null)) {
                    createDefaultFeed.extraData.put((String) entry.getKey(), entry.getValue());
                }
            }
        }
        // This is written after the extras copy, so it overrides any "share_id" entry that came
        // from extras.
        createDefaultFeed.extraData.put("share_id", localOpusInfoCacheData.shareId);
        FeedData.PublishState publishState = createDefaultFeed.publish;
        publishState.state = localOpusInfoCacheData.sendState;
        publishState.message = localOpusInfoCacheData.uploadErrorMsg;
        // The publish tip field carries the opus's feedClientKey.
        publishState.tip = localOpusInfoCacheData.feedClientKey;
        // A fresh hcUser is created every time, so song.hcUser is non-null on return.
        createDefaultFeed.song.hcUser = new User();
        User hcUser = createDefaultFeed.song.hcUser;
        hcUser.timestamp = (int) localOpusInfoCacheData.hcUserTimestamp;
        hcUser.uin = localOpusInfoCacheData.hcUid;
        hcUser.nickName = localOpusInfoCacheData.hcUserNickName;
        // Called last, after song, common, extras and publish have all been filled.
        createDefaultFeed.computeFeedState();
        return createDefaultFeed;
    }
}
