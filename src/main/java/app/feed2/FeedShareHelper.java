/*
 * Builds a share payload for a FeedData item and opens the share dialog, taking the work's vid
 * from a local cache or loading it when needed. openShareDialog calls buildGenericShareItem for
 * the common fields, then adds type-specific fields, recommendation trace data and the family id
 * before handing the item to FragmentResultHandler. If no cached vid exists for an opus, the item
 * gets loadShareVid as a loader. That method stores a weak listener and asks UgcCommentPresenter
 * to refresh details, passing this object as the TopicDetailListener. setTopicContent caches a
 * valid reply through saveUgcTopic and posts the result to a worker handler, where
 * onShareVidLoaded notifies the listener; getUgcTopic rebuilds a UgcTopic from the same cache.
 */
package app.feed2;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.HcExtraInfo;
import BRIVERO.SongInfo;
import BRIVERO.UgcTopic;
import BRIVERO.UserInfo;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.config4.AppConfig2;
import app.device.LanguageUtil;
import app.mail5.FragmentResultHandler;
import app.ranking2.FeedCacheManager;
import url.URLUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.reporter.RecReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import dbcache.UgcCacheData;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

import share.ShareAction;
import share.ShareListener;

import ugc.callback.TopicDetailListener;
import ugc.comment.UgcCommentPresenter;

/**
 * 为 Feed 数据构建分享内容并打开分享面板。
 */
public class FeedShareHelper implements TopicDetailListener {
    private static final String TAG = "FeedShareHelper";
    public FeedData feedData;
    public boolean isOpus;
    public RecReport recReport;
    public int shareFromPage;
    /**
     * Zero means no family; openShareDialog copies the id into the item only when it is nonzero.
     */
    public int familyId = 0;

    /**
     * Held weakly so a pending vid request does not keep the listener reachable; onShareVidLoaded
     * does nothing once it has been cleared.
     */
    public WeakReference<ShareAction.ShareListener> vidCallback;

    /**
     * Index passed to the most recent loadShareVid call.
     */
    public int loadIndex;

    public FeedShareHelper(FeedData feedData, int shareFrom) {
        this.feedData = feedData;
        // The constructor calls isType, so feedData must not be null here. isOpus is true for
        // audio (256) or video (512) feeds, and openShareDialog uses it to decide whether a
        // missing vid may be loaded later.
        isOpus = feedData.isType(256) || feedData.isType(512);
        this.shareFromPage = shareFrom;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setRecReport(RecReport recReport) {
        this.recReport = recReport;
    }

    public ShareListener shareCallback;

    public void setShareCallback(ShareListener shareCallback) {
        this.shareCallback = shareCallback;
    }

    public void openShareDialog(@Nullable KtvBaseFragment ktvBaseFragment) {
        // If switches16 exists and bit 7 of byte 227 is set, the call is offered to SwordProxy,
        // and the method returns early when the proxy reports isSupported. The later methods
        // repeat this pattern with their own byte, bit and id.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[227] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(ktvBaseFragment, this, 37824).isSupported) {
            return;
        }

        // A null fragment or a detached fragment leaves nothing to host the dialog, so the method
        // logs and stops.
        FragmentActivity activity = ktvBaseFragment == null ? null : ktvBaseFragment.getActivity();
        if (activity == null) {
            LogUtil.d(TAG, "openShareDialog activity is null");
            return;
        }
        LogUtil.d(TAG, "openShareDialog");
        ShareItemParcel shareItem = buildGenericShareItem(activity);
        shareItem.enableMailShare();// 分享到站内
        shareItem.setShareResultListener(shareCallback);
        // 设置vid
        UgcTopic ugcTopic = null;
        // The cache is keyed by feedId; when common is null the lookup is skipped and the vid
        // counts as absent.
        if (feedData.common != null) {
            ugcTopic = getUgcTopic(feedData.common.feedId);
        }
        // There are three outcomes. A cached non-empty vid is copied directly. With no vid, an
        // opus gets the lazy loader. Any other feed has neither a vid nor a loader.
        if (ugcTopic == null || TextUtils.isEmpty(ugcTopic.vid)) {
            if (isOpus) {
                shareItem.shareLoadVidInterface = this::loadShareVid;
            }
        } else {
            shareItem.vid = ugcTopic.vid;
        }

        // 512: 视频作品；256: 音频作品；1792: 专辑
        if (feedData.isType(512)) {
            shareItem.isVideo = true;
        }
        // shareContentType is assigned by successive checks. If isType reports true for more than
        // one type, the last matching check wins: a feed matching both 512 and 2048 ends with 4.
        if (feedData.isType(1792)) {
            shareItem.shareContentType = 2;
            shareItem.songName = feedData.album.albumName;
        }
        // For audio and video works this overwrites songName with the song's name, but only when
        // song is present.
        if (feedData.isType(512) || feedData.isType(256)) {
            shareItem.shareContentType = 1;
            if (feedData.song != null) {
                shareItem.songName = feedData.song.name;
            }
        }
        if (feedData.isType(2048)) {
            shareItem.shareContentType = 4;
        }

        shareItem.shareFromPage = shareFromPage;

        if (recReport != null) {
            shareItem.traceId = recReport.traceId;
            shareItem.algorithmType = recReport.algorithmType;
            shareItem.recType = recReport.recType;
            shareItem.recSource = recReport.recSource;
        }

        if (feedData.song != null) {
            // isInviteChorus is set exactly when bit 0x2000 of ugcMask is set. For example, a mask
            // of 0x2001 gives true and a mask of 0x0001 gives false.
            shareItem.isInviteChorus = (feedData.song.ugcMask & 0x2000L) > 0;
        }
        // 家族id
        if (familyId != 0) {
            shareItem.familyId = String.valueOf(familyId);
        }

        // The share dialog itself is shown by the FragmentResultHandler service resolved through
        // ServiceLocator.
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).showShareDialog(activity, shareItem);
    }

    public final ShareItemParcel buildGenericShareItem(Activity activity) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[230] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(activity, this, 37843);
            if (proxyResult.isSupported) {
                return (ShareItemParcel) proxyResult.result;
            }
        }
        // The activity is set before any validation, so each early return below still yields a
        // parcel that carries the activity.
        ShareItemParcel shareParcel = new ShareItemParcel();
        shareParcel.setActivity(activity);
        if (feedData == null) {
            LogUtil.e(TAG, "genericShareItem(), data == null");
            return shareParcel;
        }
        // Album feeds need album data and all other feeds need song data. Without it the parcel is
        // returned with only the activity set.
        if (feedData.isType(1792) && (feedData.album == null)) {
            LogUtil.e(TAG, "genericShareItem(), mFeedData.album == null");
            return shareParcel;
        }
        if (!feedData.isType(1792) && (feedData.song == null)) {
            LogUtil.e(TAG, "genericShareItem(), mFeedData.song == null");
            return shareParcel;
        }

        if (feedData.song != null) {
            shareParcel.ugcMask = feedData.song.ugcMask;
        }
        // Album feeds use the album cover and all others use the song cover; the same choice feeds
        // fbImageUrl.
        shareParcel.imageUrl = feedData.isType(1792) ? feedData.getAlbumCover() : feedData.getSongCover();
        shareParcel.fbImageUrl = feedData.isType(1792) ? feedData.getAlbumCover() : feedData.getSongCover();
        shareParcel.title = feedData.isType(1792) ? feedData.album.albumName : feedData.song.name;
        Object shareDesc = feedData.isType(1792) ? feedData.album.albumDesc : feedData.extraData.get("share_desc");

        if (shareDesc != null) {
            shareParcel.content = (String) shareDesc;
        } else {
            // The fallback content is the uploader's nickname for non-album feeds and the album
            // name for albums. Content stays null if the needed object is missing.
            if (!feedData.isType(1792)) {
                if (feedData.userInfo == null) {
                    LogUtil.e(TAG, "genericShareItem(), data.userInfo/data.userInfo.user == null");
                } else {
                    if (feedData.userInfo.user == null) {
                        LogUtil.e(TAG, "genericShareItem(), data.userInfo/data.userInfo.user == null");
                    } else {
                        shareParcel.content = feedData.userInfo.user.nickName;
                    }
                }
            } else {
                if (feedData.album == null) {
                    LogUtil.e(TAG, "genericShareItem(), data.album == null");
                } else {
                    shareParcel.content = feedData.album.albumName;
                }
            }
            // 默认：使用歌名
            LogUtil.e(TAG, "initShare :: shareDesc is null. use song name instead.");
        }

        // desc is the album description for an album whose album data is present, otherwise the
        // song description, and an empty string when there is no song.
        shareParcel.desc = (feedData.isType(1792) && (feedData.album != null)) ? feedData.album.albumDesc : feedData.song != null ? feedData.song.desc : "";
        // 默认：使用歌名
        LogUtil.e(TAG, "initShare :: shareDesc is null. use song name instead.");

        if (feedData.isType(256)) {
            shareParcel.isOpusShare = true;
            shareParcel.isVideo = false;
            shareParcel.shareContentType = 1;
        }

        // This runs after the audio block, so a feed matching both 256 and 512 ends up marked as
        // video.
        if (feedData.isType(512)) {
            shareParcel.isOpusShare = true;
            shareParcel.isVideo = true;
            shareParcel.shareContentType = 1;
        }

        // Uploader identity is copied only when both userInfo and its user exist; otherwise these
        // fields stay at their defaults.
        if (feedData.userInfo != null && feedData.userInfo.user != null) {
            shareParcel.shareUserId = feedData.userInfo.user.shareUid;
            shareParcel.nickName = feedData.userInfo.user.nickName;
            shareParcel.uid = feedData.userInfo.user.uin;
            shareParcel.mapAuth = feedData.userInfo.user.authMap;
        }

        shareParcel.shareId = feedData.common != null ? feedData.common.shareId : null;
        // mailShare mirrors content, so it is null whenever no description or fallback was found.
        shareParcel.mailShare = shareParcel.content;
        // 实例Id
        shareParcel.ugcId = feedData.getUgcId();
        shareParcel.worksType = feedData.getFeedSubType();
        if (feedData.song != null) {
            shareParcel.level = feedData.song.scoreRank;
            shareParcel.iActId = feedData.song.actId;
        } else {
            LogUtil.e(TAG, "genericShareItem(), data.song == null");
        }
        // Albums always get shareFrom 13. The share URL and in-app jump scheme are set only when
        // common carries a non-empty shareId; otherwise they stay unset.
        if (feedData.isType(1792)) {
            shareParcel.shareFrom = 13;
            if (feedData.common != null && !TextUtils.isEmpty(feedData.common.shareId)) {
                // URLUtil builds the public album link from shareId and the locale index read from
                // the activity.
                shareParcel.shareUrl = URLUtil.getAlbumShareUrl(feedData.common.shareId, LanguageUtil.getUserLocaleIndex(activity));
                // The in-app scheme opens the album detail page for this album's id.
                shareParcel.mailShareJumpScheme = AppConfig2.scheme + "app.example?action=albumdetail&albumid=" + feedData.album.albumId;
                LogUtil.d(TAG, "share album url " + shareParcel.shareUrl);
            } else {
                LogUtil.e(TAG, "share album fail ,shareId is null.");
            }
        }
        return shareParcel;
    }

    public final void loadShareVid(int index, ShareAction.ShareListener listener) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[232] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(index), listener}, this, 37858).isSupported) {
            return;
        }
        // The listener is stored before the request goes out, so onShareVidLoaded can find it when
        // the reply is posted back.
        loadIndex = index;
        vidCallback = new WeakReference<>(listener);
        // feedData.common must be non-null here. The weak reference passed is to this object,
        // whose setTopicContent completes the request. The two sendErrorMessage overloads below
        // only show toasts and never touch vidCallback.
        ServiceLocator.getInstance().getService(UgcCommentPresenter.class).refreshComments(new WeakReference<>(this), feedData.common.feedId);
    }

    @Override
    public void setTopicContent(GetUgcDetailRsp response, String topicId, boolean bRefreshIncrement) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[234] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{response, topicId, Boolean.valueOf(bRefreshIncrement)}, this, 37879).isSupported) {
            return;
        }
        UgcTopic ugcTopic = null;
        // A reply counts as valid only when topic, topic.user and topic.song_info all exist,
        // because saveUgcTopic reads user and song_info without checks. Any other reply posts
        // null, which makes the listener receive onFailure.
        if (response != null && response.topic != null && response.topic.user != null && response.topic.song_info != null) {
            saveUgcTopic(response.topic);
            ugcTopic = response.topic;
        } else {
            LogUtil.e(TAG, "setTopicContent, invalid topic reply, topicId: " + topicId);
        }
        postVidResult(ugcTopic);
    }

    @Override
    public void sendErrorMessage(String errMsg, int clickType, String feedsId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[234] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errMsg, Integer.valueOf(clickType), feedsId}, this, 37880).isSupported) {
            return;
        }
        // Only clickType -12002 shows its message; other error codes are ignored.
        if (clickType == -12002) {
            ToastUtils.showShort(errMsg);
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[235] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 37884).isSupported) {
            return;
        }
        // This overload shows the message with no filtering.
        ToastUtils.showShort(errMsg);
    }

    public final void saveUgcTopic(@NonNull UgcTopic ugcTopic) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[234] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(ugcTopic, this, 37873).isSupported) {
            return;
        }
        // Copies the topic into a UgcCacheData field by field. The long counters for comments,
        // gifts, plays and score are narrowed to int with casts.
        UgcCacheData cacheData = new UgcCacheData();
        cacheData.ugcId = ugcTopic.ugc_id;
        cacheData.coverUrl = ugcTopic.cover;
        SongInfo songInfo = ugcTopic.song_info;
        cacheData.title = songInfo.name;
        cacheData.content = ugcTopic.content;
        cacheData.privinixMid = ugcTopic.privinix_mid;
        cacheData.commentCount = (int) ugcTopic.comment_num;
        cacheData.flowerCount = (int) ugcTopic.gift_num;
        cacheData.playCount = (int) ugcTopic.play_num;
        cacheData.uid = ugcTopic.user.uid;
        cacheData.name = ugcTopic.user.nick;
        cacheData.authName = ugcTopic.user.sAuthName;

        // mapAuth is copied only when present, so a null map leaves the cache entry's default
        // authInfo.
        if (ugcTopic.user.mapAuth != null) {
            cacheData.authInfo = ugcTopic.user.mapAuth;
        }

        // The segment flag is stored as 1 or 0, and getUgcTopic turns it back into a boolean with
        // == 1.
        cacheData.isSegment = songInfo.is_segment ? 1 : 0;
        cacheData.segmentStart = (int) songInfo.segment_start;
        cacheData.vid = ugcTopic.vid;
        cacheData.scoreRank = ugcTopic.scoreRank;
        cacheData.scoreCount = (int) ugcTopic.score;
        cacheData.ugcMask = ugcTopic.ugc_mask;
        cacheData.phoneTail = ugcTopic.mobile_tail;
        cacheData.shareId = ugcTopic.share_id;
        cacheData.mailShare = ugcTopic.share_desc;

        cacheData.contentVersion = ugcTopic.mapHcContentVersion;

        HcExtraInfo stHcExtraInfo = ugcTopic.hc_extra_info;
        // Partner fields are stored only for a partner uid above zero. getUgcTopic restores them
        // when otherUid is nonzero, so a topic without a partner round-trips to a blank partner.
        if (stHcExtraInfo != null && stHcExtraInfo.stHcOtherUser != null && stHcExtraInfo.stHcOtherUser.uid > 0) {

            cacheData.otherName = stHcExtraInfo.stHcOtherUser.nick;
            cacheData.otherUid = stHcExtraInfo.stHcOtherUser.uid;
            cacheData.otherAuth = stHcExtraInfo.stHcOtherUser.sAuthName;
        }

        FeedCacheManager feedCacheManager = ServiceLocator.getInstance().getService(FeedCacheManager.class);
        // 更新或插入Feed缓存歌曲信息
        feedCacheManager.saveUgcData(cacheData);
    }

    private void onShareVidLoaded(UgcTopic ugcTopic) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[235] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(ugcTopic, this, 37886).isSupported) {
            return;
        }
        // Nothing happens when no vid request is pending or the listener has been collected.
        // Success hands the topic's vid to onSuccess. Failure calls onFailure, logs and shows the
        // share_fail toast.
        if (vidCallback != null && vidCallback.get() != null) {
            if (ugcTopic != null) {
                vidCallback.get().onSuccess(ugcTopic.vid);
            } else {
                vidCallback.get().onFailure();
                LogUtil.d(TAG, "post share vid failed");
                ToastUtils.showShortRes(R.string.share_fail);
            }
        }
    }

    public final void postVidResult(@Nullable UgcTopic ugcTopic) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[232] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(ugcTopic, this, 37863).isSupported) {
            return;
        }
        // Delivery is always moved onto KaraokeProvider's worker handler, so the listener runs on
        // that handler's thread whatever thread the reply arrived on.
        KaraokeProvider.getWorkerHandler().post(() -> onShareVidLoaded(ugcTopic));
    }

    @Nullable
    public final UgcTopic getUgcTopic(String id) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[233] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, this, 37866);
            if (proxyResult.isSupported) {
                return (UgcTopic) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "getUgcTopic, id: " + id);
        FeedCacheManager feedCacheManager = ServiceLocator.getInstance().getService(FeedCacheManager.class);
        UgcCacheData cacheData = feedCacheManager.getUgcData(id);
        // On a cache miss this returns null, and openShareDialog then treats the vid as missing.
        if (cacheData == null) {
            return null;
        }
        // This is the inverse of saveUgcTopic. Topic fields that the cache does not hold keep
        // their defaults on the new object.
        UgcTopic ugcTopic = new UgcTopic();
        ugcTopic.ugc_id = cacheData.ugcId;
        ugcTopic.cover = cacheData.coverUrl;
        ugcTopic.content = cacheData.content;
        ugcTopic.privinix_mid = cacheData.privinixMid;
        ugcTopic.comment_num = cacheData.commentCount;
        ugcTopic.gift_num = cacheData.flowerCount;
        ugcTopic.play_num = cacheData.playCount;
        ugcTopic.vid = cacheData.vid;
        ugcTopic.scoreRank = cacheData.scoreRank;
        ugcTopic.score = cacheData.scoreCount;
        ugcTopic.ugc_mask = cacheData.ugcMask;
        ugcTopic.mobile_tail = cacheData.phoneTail;
        ugcTopic.share_id = cacheData.shareId;
        ugcTopic.share_desc = cacheData.mailShare;

        ugcTopic.mapHcContentVersion = cacheData.contentVersion;

        ugcTopic.user = new UserInfo();
        ugcTopic.user.uid = cacheData.uid;
        ugcTopic.user.nick = cacheData.name;
        ugcTopic.user.sAuthName = cacheData.authName;
        ugcTopic.user.mapAuth = cacheData.authInfo;
        // is_followed has no cached counterpart and is always set to true, here and for a restored
        // partner.
        ugcTopic.user.is_followed = true;
        ugcTopic.song_info = new SongInfo();
        ugcTopic.song_info.name = cacheData.title;
        ugcTopic.song_info.is_segment = cacheData.isSegment == 1;
        ugcTopic.song_info.segment_start = cacheData.segmentStart;

        // hc_extra_info and an empty stHcOtherUser are always created, so callers get a non-null
        // partner with uid 0 when no partner was cached.
        ugcTopic.hc_extra_info = new HcExtraInfo();
        ugcTopic.hc_extra_info.stHcOtherUser = new UserInfo();
        if (cacheData.otherUid != 0) {
            ugcTopic.hc_extra_info.stHcOtherUser.uid = cacheData.otherUid;
            ugcTopic.hc_extra_info.stHcOtherUser.nick = cacheData.otherName;
            ugcTopic.hc_extra_info.stHcOtherUser.sAuthName = cacheData.otherAuth;
            ugcTopic.hc_extra_info.stHcOtherUser.is_followed = true;
        }
        return ugcTopic;
    }
}
