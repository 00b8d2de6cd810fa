/*
 * Sends network requests about one UGC item (deletion, comments, likes, title, privacy, cover,
 * content, status, gifts, download limits, bullet curtains) and routes each reply back to the
 * caller's listener. Every method first tests one bit of SwordSwitches.switches22. When that bit
 * is set and SwordProxy reports the call as supported, the proxy's result replaces the method
 * body. Otherwise a request method checks network availability, tells the listener when offline,
 * and if online hands a request object to the shared sender manager with this singleton as the
 * reply callback. Replies arrive in onHandleReply or onHandleError. onHandleReply branches on the
 * request type, casts the request back to its class to recover the listener and the original
 * parameters, and often sends a local broadcast keyed by the ugc id. A successful detail reply
 * also prepends the id's leading segment to a per-account recent-listen list stored in shared
 * preferences.
 */
package app.ugc.business;

import BRIVERO.AddUgcCommentReq;
import BRIVERO.AddUgcCommentRsp;
import BRIVERO.GetBulletCurtainRsp;
import BRIVERO.GetGiveLikeListRsp;
import BRIVERO.GetWelmeRelRsp;
import BRIVERO.GetUgcDetailRsp;
import BRIVERO.GetUgcTopicCommentsReq;
import BRIVERO.GetUgcTopicCommentsRsp;
import BRIVERO.GiveLikePassBack;
import BRIVERO.UgcComment;
import BRIVERO.UgcUpdateGiveLikeRsp;
import BRIVERO.UpdateCommentGiveLikeRsp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import app.account.AccountFacade;
import ugc.comment.UgcActionListener;
import com.tencent.base.Global;
import app.audio.PrefsUtil;
import ugc.callback.GiftListener;
import ugc.callback.GiveLikeListener;
import ugc.callback.UgcTailNameListener;
import ugc.callback.TopicDetailListener;
import ugc.callback.UgcActionResultListener;
import ugc.callback.UgcCodeListener;
import ugc.callback.UgcCommentListener;
import ugc.callback.UgcDetailListener;
import ugc.callback.UgcFlagListener;
import ugc.callback.UgcMapListener;
import ugc.callback.UgcOperationListener;
import ugc.callback.UgcPageListener;
import ugc.callback.UgcReplyListener;
import ugc.callback.UgcStatusListener;
import ugc.callback.UgcTagListener;
import ugc.callback.UgcToggleListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;
import report.DetailReporter;
import user.CurrentUserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import meltezo.GetGiftListRsp;

import ralbetra.DownloadLimitRsp;

/**
 * Process-wide singleton reached through getInstance. Because every caller shares one instance,
 * coverListener and responseCache are shared by all screens. Each request keeps its own listener,
 * so concurrent callers get their own replies.
 */
public class UgcDetailBusiness extends CommonBusiness {
    /**
     * Volatile so that a thread reading a non-null value in the unsynchronized first check of
     * getInstance also sees a fully constructed object.
     */
    public static volatile UgcDetailBusiness instance;
    /**
     * One shared listener, replaced by each setCoverListener call and held by a strong reference.
     * It is notified only when a cover update reply (type 212) has result code 0.
     */
    public UgcActionListener coverListener;
    /**
     * LRU cache of at most 32 responses keyed by ugc id; adding a 33rd entry evicts the least
     * recently used one. getUgcDetailForLyric reads it, and a cached entry is used only if its
     * body has a topic and its result code is 0.
     */
    public volatile LruCache<String, Response> responseCache = new LruCache<>(32);

    /**
     * Replaces any previous cover listener; passing null stops cover notifications from the type
     * 212 reply branch.
     */
    public void setCoverListener(UgcActionListener ugcActionListener) {
        this.coverListener = ugcActionListener;
    }

    /**
     * Returns the proxy's object when the switch bit is set and the proxy supports the call.
     * Otherwise it lazily creates the singleton with double-checked locking.
     */
    public static UgcDetailBusiness getInstance() {
        byte[] switches = SwordSwitches.switches22;
        // The test `(switches[67] >> 6) & 1` isolates bit 6 of byte 67. A byte value of 0x40 gives
        // 1 and takes the proxy path; 0x3F gives 0 and skips it. Every method below uses the same
        // pattern with its own byte and bit.
        if (switches != null && ((switches[67] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 50943);
            if (proxyResult.isSupported) {
                return (UgcDetailBusiness) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (UgcDetailBusiness.class) {
                // The second null check inside the lock stops a thread that waited on the monitor
                // from creating a second instance after another thread already did.
                if (instance == null) {
                    instance = new UgcDetailBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the server to delete a UGC item. The reply is handled in the type 219 branch, which
     * hands the raw result code and message to the listener's onPageError.
     */
    public void deleteUgc(final WeakReference<UgcPageListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        // Short-circuit order matters here. The proxy is consulted only when the array exists and
        // the bit is set, and the normal body runs when the array is null, the bit is clear, or
        // the proxy declines.
        if (switches == null || ((switches[76] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51010).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                // listenerRef itself must be non-null because it is dereferenced directly. Only
                // its referent may have been collected, in which case the offline message is
                // silently dropped.
                ErrorListener errorListener = (UgcPageListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new DeleteUgcRequest(listenerRef, ugcId), this);
            }
        }
    }

    /**
     * Deletes one comment. The type 203 reply passes the request's comment, commentId and position
     * back through onCommentsError whatever the result code. It then sends a delete-comment
     * broadcast.
     */
    public void deleteComment(final WeakReference<UgcDetailListener> listenerRef, String ugcId, UgcComment ugcComment) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[73] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, ugcComment}, this, 50991).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcDetailListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new DeleteCommentRequest(listenerRef, ugcId, ugcComment), this);
            }
        }
    }

    /**
     * Fetches a page of comments. count, passBack and reverse travel inside the request, and the
     * type 202 reply hands reverse back from the stored request so the listener knows which
     * direction the page was fetched in.
     */
    public void loadTopicComments(final WeakReference<UgcDetailListener> listenerRef, String ugcId, int count, String passBack, boolean reverse) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[73] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, Integer.valueOf(count), passBack, Boolean.valueOf(reverse)}, this, 50985).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcDetailListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new TopicCommentsRequest(listenerRef, ugcId, count, passBack, reverse), this);
            }
        }
    }

    /**
     * Returns false when offline (after notifying the listener) or when the proxy returns false. A
     * true result means only that the request was queued; the server's verdict arrives later in
     * the type 201 reply.
     */
    public boolean addComment(final WeakReference<UgcDetailListener> listenerRef, String ugcId, UgcComment ugcComment, int scene, int type) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[73] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, ugcComment, Integer.valueOf(scene), Integer.valueOf(type)}, this, 50989);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // This method uses early returns instead of the negated switch condition used by the void
        // methods, because it must produce a boolean on every path.
        if (!NetworkUtil.isNetworkAvailable()) {
            ErrorListener errorListener = (UgcDetailListener) listenerRef.get();
            if (errorListener != null) {
                errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
            }
            return false;
        }
        KaraokeProvider.getSenderManager().sendRequest(new AddCommentRequest(listenerRef, ugcId, ugcComment, scene, type), this);
        return true;
    }

    /**
     * Offline requests return with no callback at all, unlike most methods here. The type 214
     * reply stores the returned tail name in preferences and then passes it to the listener.
     */
    public void getWelmeRel(final WeakReference<? extends UgcTailNameListener> listenerRef) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[75] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(listenerRef, this, 51006).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                return;
            }
            KaraokeProvider.getSenderManager().sendRequest(new WelmeRelRequest(listenerRef), this);
        }
    }

    /**
     * Answers from responseCache without any network call when a cached response for ugcId has a
     * non-null topic and result code 0. In that case setTopicContent runs on the caller's thread
     * before this method returns. Any other cached entry, or none, falls through to
     * requestTopicInfo.
     */
    public void getUgcDetailForLyric(final WeakReference<TopicDetailListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[76] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51012).isSupported) {
            // Unlike most request methods, a null listenerRef is tolerated here: it is logged and
            // the method returns without touching the cache or the network.
            if (listenerRef == null) {
                LogUtil.d("DetailBusiness", "getTopic4Lyric -> lis is null!");
                return;
            }
            Response response = this.responseCache.get(ugcId);
            if (response != null) {
                GetUgcDetailRsp getUgcDetailRsp = (GetUgcDetailRsp) response.getBusiRsp();
                if (getUgcDetailRsp != null && getUgcDetailRsp.topic != null && response.getResultCode() == 0) {
                    TopicDetailListener topicDetailListener = listenerRef.get();
                    if (topicDetailListener != null) {
                        topicDetailListener.setTopicContent(getUgcDetailRsp, response.getResultMsg(), false);
                    }
                    // Returns even if the listener was collected, so a cache hit never triggers a
                    // network request.
                    return;
                }
            }
            requestTopicInfo(listenerRef, ugcId);
        }
    }

    /**
     * Asks for download limits for the ids in idList. The type 223 reply passes the download count
     * and the already-downloaded list to onTagsLoaded only when the result code is 0.
     */
    public void getDownloadLimit(final WeakReference<UgcTagListener> listenerRef, ArrayList<String> idList) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[76] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, idList}, this, 51011).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                UgcTagListener errorListener = listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new DownloadLimitRequest(listenerRef, idList), this);
            }
        }
    }

    /**
     * Loads bullet curtains starting at index start, count items. The type 210 reply passes the
     * total, narrowed to int, together with the list.
     */
    public void getBulletCurtains(final WeakReference<UgcMapListener> listenerRef, String ugcId, int start, int count) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[73] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, Integer.valueOf(start), Integer.valueOf(count)}, this, 50987).isSupported) {
            // When offline the listener gets onMapResult(0, null) instead of an error message, so
            // implementations must accept a null list.
            if (!NetworkUtil.isNetworkAvailable()) {
                UgcMapListener ugcMapListener = listenerRef.get();
                if (ugcMapListener != null) {
                    ugcMapListener.onMapResult(0, null);
                    return;
                }
                return;
            }
            KaraokeProvider.getSenderManager().sendRequest(new BulletCurtainRequest(listenerRef, ugcId, start, count), this);
        }
    }

    /**
     * Toggles a like on a UGC item. The type 227 reply reports the outcome through onToggleResult,
     * with isLike taken back from the request.
     */
    public void updateUgcLike(final WeakReference<UgcToggleListener> listenerRef, long authorUid, String ugcId, boolean isLike) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[68] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, Long.valueOf(authorUid), ugcId, Boolean.valueOf(isLike)}, this, 50947).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                // This offline path checks both the reference and its referent for null, so a null
                // listenerRef is allowed here.
                if (listenerRef == null || listenerRef.get() == null) {
                    return;
                }
                // Reports failure with the requested isLike so the listener can restore the
                // previous like state for that direction.
                listenerRef.get().onToggleResult(false, isLike);
                return;
            }
            KaraokeProvider.getSenderManager().sendRequest(new UpdateUgcLikeRequest(listenerRef, authorUid, ugcId, isLike), this);
        }
    }

    /**
     * Takes the listener directly rather than through a WeakReference, so the request keeps it
     * reachable until the reply arrives. commentId, isLike and timestamp are returned unchanged in
     * every onOperationResult call, letting the listener match results to taps.
     */
    public void updateCommentLike(final UgcOperationListener listener, UgcComment ugcComment, String ugcId, String commentId, boolean isLike, long timestamp) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[68] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listener, ugcComment, ugcId, commentId, Boolean.valueOf(isLike), Long.valueOf(timestamp)}, this, 50951).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                if (listener != null) {
                    // Offline is reported as a failed operation through the same callback as a
                    // server reply, not through an error message.
                    listener.onOperationResult(false, commentId, isLike, timestamp);
                    return;
                }
                return;
            }
            KaraokeProvider.getSenderManager().sendRequest(new UpdateCommentLikeRequest(listener, ugcComment, ugcId, commentId, isLike, timestamp), this);
        }
    }

    /**
     * Changes the title. The type 216 reply calls onCommentAction with the request's ugcId on
     * result 0; otherwise it forwards the server message as an error and returns false.
     */
    public void updateTitle(final WeakReference<UgcCommentListener> listenerRef, String ugcId, String title) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[75] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, title}, this, 51007).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcCommentListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new UpdateTitleRequest(listenerRef, ugcId, title), this);
            }
        }
    }

    /**
     * Sends a ReportCommentRequest for a comment with the given content and flag. The reply is
     * handled in the type 205 branch.
     */
    public void submitReport(final WeakReference<UgcReplyListener> listenerRef, String ugcId, String commentId, String content, boolean flag) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[74] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, commentId, content, Boolean.valueOf(flag)}, this, 50993).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcReplyListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new ReportCommentRequest(listenerRef, ugcId, commentId, content, flag), this);
            }
        }
    }

    /**
     * Changes privacy. The type 231 reply calls onCodeResult(0) on success, and the privacy value
     * itself is not returned.
     */
    public void updatePrivacy(final WeakReference<UgcCodeListener> listenerRef, String ugcId, int privacy) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[74] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, Integer.valueOf(privacy)}, this, 50999).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcCodeListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new UpdatePrivacyRequest(listenerRef, ugcId, privacy), this);
            }
        }
    }

    /**
     * Changes the cover. The type 212 reply notifies coverListener only on success, notifies the
     * flag listener either way, and broadcasts the requested coverUrl even when the server
     * rejected it.
     */
    public void updateCover(final WeakReference<UgcFlagListener> listenerRef, String ugcId, String coverUrl) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[74] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, coverUrl}, this, 50995).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcFlagListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new UpdateCoverRequest(listenerRef, ugcId, coverUrl), this);
            }
        }
    }

    /**
     * Changes the text content. The type 222 reply reports success as result code 0 and broadcasts
     * the requested content whatever the result.
     */
    public void modifyContent(final WeakReference<UgcStatusListener> listenerRef, String ugcId, String content) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[74] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, content}, this, 50997).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcStatusListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new ModifyContentRequest(listenerRef, ugcId, content), this);
            }
        }
    }

    /**
     * The gift listener is held strongly and may be null. With a null listener, offline calls
     * return silently, while online calls still send the request and the type 232 reply skips the
     * callback.
     */
    public void getGiftList(final GiftListener giftListener) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[72] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(giftListener, this, 50981).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                if (giftListener != null) {
                    giftListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                    return;
                }
                return;
            }
            KaraokeProvider.getSenderManager().sendRequest(new GiftListRequest(giftListener), this);
        }
    }

    /**
     * Loads one page of like givers. The giveLikePassBack from the previous reply is sent back to
     * continue paging, and the type 226 reply returns the next pass-back with the has-more flag.
     */
    public void getGiveLikeList(final WeakReference<GiveLikeListener> listenerRef, String ugcId, int count, GiveLikePassBack giveLikePassBack) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[72] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, Integer.valueOf(count), giveLikePassBack}, this, 50983).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (GiveLikeListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new GiveLikeListRequest(listenerRef, ugcId, count, giveLikePassBack), this);
            }
        }
    }

    /**
     * Requests full UGC detail. A null listenerRef is only logged and nothing is sent. Offline
     * uses the three-argument sendErrorMessage with code -1 and the ugcId so the listener can tell
     * which item failed. The reply is handled in the type 204 branch.
     */
    public void requestTopicInfo(final WeakReference<TopicDetailListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[76] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51013).isSupported) {
            if (listenerRef == null) {
                LogUtil.d("DetailBusiness", "GET_TOPIC -> lis is null!");
            } else if (!NetworkUtil.isNetworkAvailable()) {
                TopicDetailListener topicDetailListener = listenerRef.get();
                if (topicDetailListener != null) {
                    topicDetailListener.sendErrorMessage(ugcId, -1, Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new UgcDetailRequest(listenerRef, ugcId), this);
            }
        }
    }

    /**
     * Same UgcDetailRequest as requestTopicInfo with flowerGiftSwitch set on it before sending.
     * Unlike requestTopicInfo, listenerRef must be non-null here.
     */
    public void getUgcDetailWithFlag(final WeakReference<TopicDetailListener> listenerRef, String ugcId, boolean flowerGiftSwitch) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[76] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId, Boolean.valueOf(flowerGiftSwitch)}, this, 51014).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                TopicDetailListener topicDetailListener = listenerRef.get();
                if (topicDetailListener != null) {
                    topicDetailListener.sendErrorMessage(ugcId, -1, Global.getResources().getString(R.string.app_no_network));
                    return;
                }
                return;
            }
            UgcDetailRequest ugcDetailRequest = new UgcDetailRequest(listenerRef, ugcId);
            // The flag has to be set before sendRequest, because the request is handed off for
            // sending on that call.
            ugcDetailRequest.flowerGiftSwitch = flowerGiftSwitch;
            KaraokeProvider.getSenderManager().sendRequest(ugcDetailRequest, this);
        }
    }

    /**
     * Sends a TopicInfoRequest. Reply branches 220 and 224 both cast the request to
     * TopicInfoRequest; branch 224 passes topicInfo and topicStatus read from the request object
     * rather than from the response body.
     */
    public void queryTopicInfo(final WeakReference<UgcActionResultListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[75] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51003).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcActionResultListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new TopicInfoRequest(listenerRef, ugcId), this);
            }
        }
    }

    /**
     * Sends a TopicStatusRequest, whose reply is handled in the type 215 branch.
     */
    public void requestTopicStatus(final WeakReference<UgcActionResultListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[75] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51001).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcActionResultListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new TopicStatusRequest(listenerRef, ugcId), this);
            }
        }
    }

    /**
     * Sends a UgcStatusRequest. The type 218 reply passes the raw result code and message to
     * onPageLoaded without checking for success.
     */
    public void requestUgcStatus(final WeakReference<UgcPageListener> listenerRef, String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[76] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{listenerRef, ugcId}, this, 51009).isSupported) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ErrorListener errorListener = (UgcPageListener) listenerRef.get();
                if (errorListener != null) {
                    errorListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
                }
            } else {
                KaraokeProvider.getSenderManager().sendRequest(new UgcStatusRequest(listenerRef, ugcId), this);
            }
        }
    }

    /**
     * Forwards comment timing to the reporter with a fixed final argument of false. onHandleReply
     * calls this for every add-comment reply, successful or not.
     */
    public void reportUgcComment(long costTime, int scene, String ugcId, int type) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[75] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(costTime), Integer.valueOf(scene), ugcId, Integer.valueOf(type)}, this, 51008).isSupported) {
            KaraokeProvider.getReporter().reportSendComment(costTime, scene, ugcId, type, false);
        }
    }

    /**
     * Logs the failure and forwards errorMessage to the request's error listener. It returns true
     * only when that listener is still alive and received the message; it returns false when the
     * request has no error-listener reference or its referent was collected.
     */
    @Override // com.tencent.karaoke.common.business.CommonBusiness
    public boolean onHandleError(Request request, int errorCode, String errorMessage) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[71] >> 1) & 1) > 0) {
            Object[] args = {request, Integer.valueOf(errorCode), errorMessage};
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(args, this, 50970);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.e("DetailBusiness", "request error, the error code is:" + errorCode + "and error message is:" + errorMessage);
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener == null) {
            return false;
        }
        ErrorListener errorListener2 = errorListener.get();
        if (errorListener2 != null) {
            errorListener2.sendErrorMessage(errorMessage);
            return true;
        }
        return false;
    }

    @Override // com.tencent.karaoke.common.business.CommonBusiness
    public boolean onHandleReply(Request request, Response response) {
        SwordProxyResult proxyResult;
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[69] >> 1) & 1) > 0 && (proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 50954)).isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        int requestType = request.getRequestType();
        // Add-comment reply: reports timing, updates the comment and notifies the listener, then
        // on success broadcasts and logs interaction events.
        if (requestType == 201) {
            AddUgcCommentRsp addUgcCommentRsp = (AddUgcCommentRsp) response.getBusiRsp();
            AddCommentRequest addCommentRequest = (AddCommentRequest) request;
            // commentRef is weak, so the comment may already be gone. In that case timing is
            // reported with type 102 and the listener later receives a null comment.
            UgcComment ugcComment = addCommentRequest.commentRef.get();
            // replies are reported with a different type than top-level comments
            reportUgcComment(request.getResponseTime() - request.getRequestTime(), addCommentRequest.scene, ((AddUgcCommentReq) addCommentRequest.req).ugc_id, ugcComment != null && ugcComment.reply_user != null && ugcComment.reply_user.uid != 0 ? 309 : 102);
            UgcDetailListener ugcDetailListener = addCommentRequest.listenerRef.get();
            if (ugcDetailListener != null) {
                // Success needs both result code 0 and a non-null body; a body with a non-zero
                // code takes the error branch.
                if (response.getResultCode() == 0 && addUgcCommentRsp != null) {
                    // Replaces the local text with the server's emoji-formatted version only when
                    // that version is non-empty, so a blank field keeps what the user typed.
                    if (!TextUtils.isEmpty(addUgcCommentRsp.content_emoji_format) && ugcComment != null) {
                        ugcComment.content = addUgcCommentRsp.content_emoji_format;
                    }
                    ugcDetailListener.onCommentLoaded(addUgcCommentRsp.comment_id, ugcComment);
                    // The broadcast carries the ugc id inside a nested bundle under
                    // FeedIntent_bundle_key, and receivers must read it from there.
                    Bundle bundle = new Bundle();
                    bundle.putString("FeedIntent_ugc_id", addCommentRequest.ugcId);
                    Intent intent = new Intent("FeedIntent_action_action_add_comment");
                    intent.putExtra("FeedIntent_bundle_key", bundle);
                    KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent);
                    // Analytics events follow; the interaction events carry the current wall-clock
                    // time in milliseconds.
                    ReportInfo.getInstance().reportEvent("ws_comment", null);
                    HashMap hashMap = new HashMap();
                    hashMap.put("time_stamp", Long.valueOf(System.currentTimeMillis()));
                    ReportInfo.getInstance().reportEventWithParams("ws_interaction", hashMap);
                    FirebaseReportManager.INSTANCE.trackNumberedEvent("fcm_comment", null);
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("fcm_time_stamp", System.currentTimeMillis());
                    FirebaseReportManager.INSTANCE.trackEvent("fcm_interaction", bundle2);
                } else {
                    LogUtil.d("DetailBusiness", "ADD_COMMENT error result : " + response.getResultCode());
                    ugcDetailListener.sendErrorMessage(response.getResultMsg());
                    // A null comment id alongside the original comment tells the listener that
                    // this particular add failed.
                    ugcDetailListener.onCommentLoaded(null, ugcComment);
                }
                return true;
            }
            // Returns true even when the listener was collected, because timing has already been
            // reported.
            return true;
        } else if (requestType == 202) {
            // Comment-page reply. A null body returns false without any callback.
            GetUgcTopicCommentsRsp getUgcTopicCommentsRsp = (GetUgcTopicCommentsRsp) response.getBusiRsp();
            if (getUgcTopicCommentsRsp != null) {
                TopicCommentsRequest topicCommentsRequest = (TopicCommentsRequest) request;
                // The id defaults to an empty string when the stored req is null, though the
                // callback below is skipped in that case anyway.
                String ugcId = "";
                if (topicCommentsRequest.req != null) {
                    ugcId = ((GetUgcTopicCommentsReq) topicCommentsRequest.req).ugc_id;
                }
                GetUgcTopicCommentsReq getUgcTopicCommentsReq = (GetUgcTopicCommentsReq) topicCommentsRequest.req;
                UgcDetailListener ugcDetailListener2 = topicCommentsRequest.listenerRef.get();
                if (ugcDetailListener2 != null && getUgcTopicCommentsReq != null) {
                    ugcDetailListener2.onCommentsFetched(ugcId, getUgcTopicCommentsRsp.comments, getUgcTopicCommentsRsp.has_more, getUgcTopicCommentsReq.reverse);
                }
                return true;
            }
            return false;
        } else if (requestType == 203) {
            // Delete-comment reply. The listener decides success from resultCode itself, since
            // onCommentsError is called for every result.
            int resultCode = response.getResultCode();
            DeleteCommentRequest deleteCommentRequest = (DeleteCommentRequest) request;
            UgcDetailListener ugcDetailListener3 = deleteCommentRequest.listenerRef.get();
            if (ugcDetailListener3 != null) {
                ugcDetailListener3.onCommentsError(resultCode, response.getResultMsg(), deleteCommentRequest.comment, deleteCommentRequest.commentId, deleteCommentRequest.position);
            }
            // The delete broadcast is sent even when the server rejected the deletion or the
            // listener is gone.
            Bundle bundle3 = new Bundle();
            bundle3.putString("FeedIntent_ugc_id", deleteCommentRequest.ugcId);
            Intent intent2 = new Intent("FeedIntent_action_action_del_comment");
            intent2.putExtra("FeedIntent_bundle_key", bundle3);
            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent2);
            return true;
        } else if (requestType != 204) {
            if (requestType != 205) {
                switch (requestType) {
                    case 210:
                        // Bullet-curtain reply. A null body breaks out and the method returns
                        // false.
                        GetBulletCurtainRsp getBulletCurtainRsp = (GetBulletCurtainRsp) response.getBusiRsp();
                        if (getBulletCurtainRsp != null) {
                            UgcMapListener ugcMapListener = ((BulletCurtainRequest) request).listenerRef.get();
                            if (ugcMapListener != null) {
                                // total is narrowed to int; a value above Integer.MAX_VALUE would
                                // wrap.
                                ugcMapListener.onMapResult((int) getBulletCurtainRsp.total, getBulletCurtainRsp.bullet_curtains);
                            }
                            return true;
                        }
                        break;
                    case 212:
                        int ret2 = response.getResultCode();
                        UpdateCoverRequest updateCoverRequest = (UpdateCoverRequest) request;
                        // Success means result code 0, and only then does the shared coverListener
                        // hear about the new cover.
                        boolean success = ret2 == 0;
                        if (success && this.coverListener != null) {
                            this.coverListener.onUgcAction(updateCoverRequest.ugcId, updateCoverRequest.coverUrl);
                        }
                        UgcFlagListener ugcFlagListener = updateCoverRequest.listenerRef.get();
                        if (ugcFlagListener != null) {
                            ugcFlagListener.onFlagResult(success, response.getResultMsg());
                        }
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("FeedIntent_ugc_id", updateCoverRequest.ugcId);
                        bundle4.putString("FeedIntent_cover_url", updateCoverRequest.coverUrl);
                        Intent intent3 = new Intent("FeedIntent_action_action_cover");
                        intent3.putExtra("FeedIntent_bundle_key", bundle4);
                        KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent3);
                        return true;
                    default:
                        switch (requestType) {
                            case 214:
                                // Tail-name reply, stored even if the listener is gone. The
                                // listener is called only when a body is present, and the branch
                                // returns true either way.
                                WelmeRelRequest welmeRelRequest = (WelmeRelRequest) request;
                                GetWelmeRelRsp getWelmeRelRsp = (GetWelmeRelRsp) response.getBusiRsp();
                                UgcTailNameListener welmeRelListener = welmeRelRequest.listenerRef.get();
                                if (getWelmeRelRsp != null) {
                                    LogUtil.i("DetailBusiness", "set tail to:" + getWelmeRelRsp.tailname);
                                    // This preferences file is named by account name, while
                                    // getUserConfig names its file by last login time, so the two
                                    // never share a file.
                                    SharedPreferences.Editor edit = PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getAccountName(), 0).edit();
                                    edit.putString("user_config_phone_tail", getWelmeRelRsp.tailname);
                                    // apply() writes asynchronously, so a read right after this
                                    // still sees the new value through the same SharedPreferences
                                    // instance.
                                    edit.apply();
                                    if (welmeRelListener != null) {
                                        welmeRelListener.getTailName(getWelmeRelRsp.tailname);
                                    }
                                }
                                return true;
                            case 215:
                                UgcActionResultListener ugcActionResultListener = ((TopicStatusRequest) request).listenerRef.get();
                                if (ugcActionResultListener != null) {
                                    if (response.getResultCode() == 0) {
                                        ugcActionResultListener.onActionFailure(response.getResultCode(), response.getResultMsg());
                                        return true;
                                    }
                                    ugcActionResultListener.sendErrorMessage(response.getResultMsg());
                                    return false;
                                }
                                break;
                            // Title reply. A non-zero result forwards the server message and
                            // returns false; a collected listener breaks to the final return
                            // false.
                            case 216:
                                UpdateTitleRequest updateTitleRequest = (UpdateTitleRequest) request;
                                UgcCommentListener ugcCommentListener = updateTitleRequest.listenerRef.get();
                                if (ugcCommentListener != null) {
                                    if (response.getResultCode() == 0) {
                                        ugcCommentListener.onCommentAction(updateTitleRequest.ugcId, true, response.getResultMsg());
                                        return true;
                                    }
                                    ugcCommentListener.sendErrorMessage(response.getResultMsg());
                                    return false;
                                }
                                break;
                            default:
                                switch (requestType) {
                                    // Status reply. A collected listener breaks to the final
                                    // return false.
                                    case 218:
                                        UgcPageListener ugcPageListener = ((UgcStatusRequest) request).listenerRef.get();
                                        if (ugcPageListener != null) {
                                            ugcPageListener.onPageLoaded(response.getResultCode(), response.getResultMsg());
                                            return true;
                                        }
                                        break;
                                    case 219:
                                        // Delete-UGC reply. The listener gets every result code,
                                        // including 0, through onPageError and must check the code
                                        // itself.
                                        UgcPageListener ugcPageListener2 = ((DeleteUgcRequest) request).listenerRef.get();
                                        if (ugcPageListener2 != null) {
                                            ugcPageListener2.onPageError(response.getResultCode(), response.getResultMsg());
                                            return true;
                                        }
                                        break;
                                    case 220:
                                        // Topic-info reply. Code 0 goes to onActionSuccess; any
                                        // other code goes out as an error message and returns
                                        // false.
                                        UgcActionResultListener ugcActionResultListener2 = ((TopicInfoRequest) request).listenerRef.get();
                                        if (ugcActionResultListener2 != null) {
                                            if (response.getResultCode() == 0) {
                                                ugcActionResultListener2.onActionSuccess(response.getResultCode(), response.getResultMsg());
                                                return true;
                                            }
                                            ugcActionResultListener2.sendErrorMessage(response.getResultMsg());
                                            return false;
                                        }
                                        break;
                                    default:
                                        switch (requestType) {
                                            case 222:
                                                // Content-edit reply. The listener gets success as
                                                // result 0 and the broadcast always carries the
                                                // content that was requested. This branch breaks
                                                // out, so the method returns false even after
                                                // handling the reply.
                                                int ret3 = response.getResultCode();
                                                ModifyContentRequest modifyContentRequest = (ModifyContentRequest) request;
                                                UgcStatusListener ugcStatusListener = modifyContentRequest.listenerRef.get();
                                                if (ugcStatusListener != null) {
                                                    ugcStatusListener.onStatusResult(ret3 == 0, response.getResultMsg());
                                                }
                                                Bundle bundle5 = new Bundle();
                                                bundle5.putString("FeedIntent_ugc_id", modifyContentRequest.ugcId);
                                                bundle5.putString("FeedIntent_ugc_content", modifyContentRequest.content);
                                                Intent intent4 = new Intent("FeedIntent_action_modify_content");
                                                intent4.putExtra("FeedIntent_bundle_key", bundle5);
                                                KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent4);
                                                break;
                                            case 223:
                                                // Download-limit reply. The body is read only after
                                                // a 0 result code, so a failed reply is never cast
                                                // or dereferenced.
                                                UgcTagListener ugcTagListener = ((DownloadLimitRequest) request).listenerRef.get();
                                                if (ugcTagListener != null) {
                                                    if (response.getResultCode() == 0) {
                                                        DownloadLimitRsp downloadLimitRsp = (DownloadLimitRsp) response.getBusiRsp();
                                                        ugcTagListener.onTagsLoaded(downloadLimitRsp.uDownloadNum, downloadLimitRsp.vctAlDownload);
                                                        return true;
                                                    }
                                                    ugcTagListener.sendErrorMessage(response.getResultMsg());
                                                    return false;
                                                }
                                                break;
                                            case 224:
                                                // Topic-detail reply, built from fields kept on the
                                                // request together with the response's code and
                                                // message.
                                                TopicInfoRequest topicInfoRequest = (TopicInfoRequest) request;
                                                UgcActionResultListener ugcActionResultListener3 = topicInfoRequest.listenerRef.get();
                                                if (ugcActionResultListener3 != null) {
                                                    if (response.getResultCode() == 0) {
                                                        ugcActionResultListener3.onActionDetail(topicInfoRequest.ugcId, topicInfoRequest.topicInfo, topicInfoRequest.topicStatus, response.getResultCode(), response.getResultMsg());
                                                        return true;
                                                    }
                                                    ugcActionResultListener3.sendErrorMessage(response.getResultMsg());
                                                    return false;
                                                }
                                                break;
                                            default:
                                                switch (requestType) {
                                                    case 226:
                                                        // Give-like list reply. A 0 result with a null body
                                                        // produces no callback at all; a non-zero result
                                                        // produces an error message.
                                                        int ret4 = response.getResultCode();
                                                        GiveLikeListener giveLikeListener = ((GiveLikeListRequest) request).listenerRef.get();
                                                        if (giveLikeListener != null) {
                                                            if (ret4 == 0) {
                                                                GetGiveLikeListRsp getGiveLikeListRsp = (GetGiveLikeListRsp) response.getBusiRsp();
                                                                if (getGiveLikeListRsp != null) {
                                                                    // uLikeNum is narrowed to int before being passed
                                                                    // on, and the returned pass-back is what the caller
                                                                    // sends with the next page request.
                                                                    giveLikeListener.onGiveLikeResult(getGiveLikeListRsp.vctUgcGiveLike, (int) getGiveLikeListRsp.uLikeNum, getGiveLikeListRsp.bHasMore, getGiveLikeListRsp.stGiveLikePassBack);
                                                                    break;
                                                                }
                                                            } else {
                                                                giveLikeListener.sendErrorMessage(response.getResultMsg());
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    case 227:
                                                        // UGC like reply. A body with non-zero iRet, or no
                                                        // body, reports onToggleResult(false) with the
                                                        // requested isLike. Only a body with iRet 0 reports,
                                                        // broadcasts and reports true.
                                                        UgcUpdateGiveLikeRsp ugcUpdateGiveLikeRsp = (UgcUpdateGiveLikeRsp) response.getBusiRsp();
                                                        UpdateUgcLikeRequest updateUgcLikeRequest = (UpdateUgcLikeRequest) request;
                                                        if (ugcUpdateGiveLikeRsp != null) {
                                                            if (ugcUpdateGiveLikeRsp.iRet != 0) {
                                                                LogUtil.e("DetailBusiness", "点赞请求 ret " + ugcUpdateGiveLikeRsp.iRet);
                                                                WeakReference<UgcToggleListener> toggleRef = updateUgcLikeRequest.listenerRef;
                                                                if (toggleRef != null && toggleRef.get() != null) {
                                                                    updateUgcLikeRequest.listenerRef.get().onToggleResult(false, updateUgcLikeRequest.isLike);
                                                                }
                                                                // Returns here so a server-rejected like is neither
                                                                // reported as a click nor broadcast.
                                                                return true;
                                                            }
                                                            // The reported like count is the server's uLikeNum
                                                            // after the toggle, not a count kept on the client.
                                                            KaraokeProvider.getReporter().detailReporter.reportClickLike(2299, updateUgcLikeRequest.authorUid, updateUgcLikeRequest.ugcId, ugcUpdateGiveLikeRsp.uLikeNum, updateUgcLikeRequest.isLike);
                                                            Bundle bundle6 = new Bundle();
                                                            bundle6.putString("FeedIntent_ugc_id", updateUgcLikeRequest.ugcId);
                                                            // The broadcast carries the new like state so
                                                            // receivers can update the item without re-fetching
                                                            // it.
                                                            bundle6.putBoolean("FeedIntent_update_like", updateUgcLikeRequest.isLike);
                                                            Intent intent5 = new Intent("FeedIntent_action_update_like");
                                                            intent5.putExtra("FeedIntent_bundle_key", bundle6);
                                                            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent5);
                                                            WeakReference<UgcToggleListener> toggleRef2 = updateUgcLikeRequest.listenerRef;
                                                            if (toggleRef2 != null && toggleRef2.get() != null) {
                                                                updateUgcLikeRequest.listenerRef.get().onToggleResult(true, updateUgcLikeRequest.isLike);
                                                                break;
                                                            }
                                                            break;
                                                        } else {
                                                            WeakReference<UgcToggleListener> toggleRef3 = updateUgcLikeRequest.listenerRef;
                                                            if (toggleRef3 != null && toggleRef3.get() != null) {
                                                                updateUgcLikeRequest.listenerRef.get().onToggleResult(false, updateUgcLikeRequest.isLike);
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    case 230:
                                                        // Comment like reply. A present body counts as
                                                        // success; no body reports failure with the
                                                        // request's commentId, isLike and timestamp.
                                                        UpdateCommentGiveLikeRsp updateCommentGiveLikeRsp = (UpdateCommentGiveLikeRsp) response.getBusiRsp();
                                                        UpdateCommentLikeRequest updateCommentLikeRequest = (UpdateCommentLikeRequest) request;
                                                        if (updateCommentGiveLikeRsp != null) {
                                                            DetailReporter detailReporter = KaraokeProvider.getReporter().detailReporter;
                                                            boolean isReply = false;
                                                            // A comment counts as a reply when reply_user exists
                                                            // and its uid is greater than 0. For example, uid 42
                                                            // makes isReply true and reports 0, while a null
                                                            // reply_user reports 1.
                                                            if (updateCommentLikeRequest.comment.reply_user != null && updateCommentLikeRequest.comment.reply_user.uid > 0) {
                                                                isReply = true;
                                                            }
                                                            // This line reads comment.user.uid and
                                                            // comment.content from the request's comment, so
                                                            // that comment and its user must be present.
                                                            detailReporter.reportClickRankLike(isReply ? 0 : 1, updateCommentGiveLikeRsp.uLikeNum, updateCommentLikeRequest.comment.content, 2299, updateCommentLikeRequest.comment.user.uid, updateCommentLikeRequest.ugcId, updateCommentLikeRequest.isLike);
                                                            UgcOperationListener ugcOperationListener = updateCommentLikeRequest.listener;
                                                            if (ugcOperationListener != null) {
                                                                ugcOperationListener.onOperationResult(true, updateCommentLikeRequest.commentId, updateCommentLikeRequest.isLike, updateCommentLikeRequest.timestamp);
                                                                break;
                                                            }
                                                        } else {
                                                            UgcOperationListener ugcOperationListener2 = updateCommentLikeRequest.listener;
                                                            if (ugcOperationListener2 != null) {
                                                                ugcOperationListener2.onOperationResult(false, updateCommentLikeRequest.commentId, updateCommentLikeRequest.isLike, updateCommentLikeRequest.timestamp);
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    case 231:
                                                        // Privacy reply. Success reports the fixed code 0;
                                                        // failure forwards the server message and returns
                                                        // false.
                                                        UgcCodeListener ugcCodeListener = ((UpdatePrivacyRequest) request).listenerRef.get();
                                                        if (ugcCodeListener != null) {
                                                            if (response.getResultCode() == 0) {
                                                                ugcCodeListener.onCodeResult(0);
                                                                return true;
                                                            }
                                                            ugcCodeListener.sendErrorMessage(response.getResultMsg());
                                                            return false;
                                                        }
                                                        break;
                                                    case 232:
                                                        // Gift list reply. Only result 0 with a live
                                                        // listener gets a callback; failures are silent
                                                        // here.
                                                        GiftListener giftListener = ((GiftListRequest) request).listener;
                                                        if (giftListener != null && response.getResultCode() == 0) {
                                                            giftListener.onGiftsLoaded(((GetGiftListRsp) response.getBusiRsp()).vctGiftList);
                                                            break;
                                                        }
                                                        break;
                                                }
                                        }
                                }
                        }
                }
            } else {
                // Report reply. The listener gets the raw code, the message and the reported
                // commentId.
                int ret5 = response.getResultCode();
                String resultMsg2 = response.getResultMsg();
                ReportCommentRequest reportCommentRequest = (ReportCommentRequest) request;
                UgcReplyListener ugcReplyListener = reportCommentRequest.listenerRef.get();
                if (ugcReplyListener != null) {
                    ugcReplyListener.onReplyResult(ret5, resultMsg2, reportCommentRequest.commentId);
                }
                // clear() on the current user runs only after a result of 0, and it runs whether
                // or not the listener is still alive.
                if (ret5 == 0) {
                    CurrentUserManager.INSTANCE.getCurrentUser().clear();
                }
                return true;
            }
        } else {
            // Detail reply. Success needs a body, a non-null topic and result 0, the same test
            // getUgcDetailForLyric applies to cached entries.
            GetUgcDetailRsp getUgcDetailRsp = (GetUgcDetailRsp) response.getBusiRsp();
            TopicDetailListener topicDetailListener = ((UgcDetailRequest) request).listenerRef.get();
            if (topicDetailListener != null) {
                if (getUgcDetailRsp != null && getUgcDetailRsp.topic != null && response.getResultCode() == 0) {
                    topicDetailListener.setTopicContent(getUgcDetailRsp, response.getResultMsg(), false);
                    // Runs after the listener has its content, and exceptions are swallowed so a
                    // preferences failure cannot affect the delivered result.
                    try {
                        saveRecentListenUid(getUgcDetailRsp.topic.ugc_id);
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                // These two codes pass a null detail through setTopicContent instead of an error
                // message, so the listener must handle null content.
                if (response.getResultCode() == -12002 || response.getResultCode() == -10149) {
                    topicDetailListener.setTopicContent(null, response.getResultMsg(), false);
                } else {
                    // Uses the local load-failure string when the server message is empty, so the
                    // user never sees a blank error.
                    topicDetailListener.sendErrorMessage(TextUtils.isEmpty(response.getResultMsg()) ? Global.getContext().getString(R.string.load_song_info_error) : response.getResultMsg());
                }
                return true;
            }
            // Returns true even when the listener is gone, marking the reply as consumed.
            return true;
        }
        return false;
    }

    /**
     * Takes the text before the first underscore of ugcId (the whole id if it has none) and puts
     * it at the front of the stored list, removing its older copies. ugcId must be non-null; if
     * the first segment is empty, for example an id starting with an underscore, nothing is
     * stored.
     */
    public static void saveRecentListenUid(String ugcId) {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[71] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(ugcId, null, 50974).isSupported) {
            String uid = ugcId.split("_")[0];
            if (StringUtils.isEmpty(uid)) {
                return;
            }
            String[] recentListenUids = getRecentListenUids();
            String joined = uid;
            // Only the first 100 stored entries are examined, so the list holds at most 101
            // entries after a save. For example, stored "b_c_a" and id "a_9" give uid "a"; "b" and
            // "c" are appended and "a" is skipped, storing "a_b_c".
            for (int i = 0; i < recentListenUids.length && i < 100; i++) {
                if (!uid.equals(recentListenUids[i])) {
                    joined = joined + "_" + recentListenUids[i];
                }
            }
            SharedPreferences userConfig = getUserConfig();
            // Writes to the file from getUserConfig, the same file getRecentListenUidString reads.
            SharedPreferences.Editor edit = userConfig.edit();
            edit.putString("user_recent_listen_uid", joined);
            edit.apply();
        }
    }

    /**
     * Splits the stored string on underscores. String.split drops trailing empty strings, so
     * "a_b_" yields two entries.
     */
    public static String[] getRecentListenUids() {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[72] >> 2) & 1) <= 0) {
            return getRecentListenUidString().split("_");
        }
        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 50979);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        return getRecentListenUidString().split("_");
    }

    /**
     * Returns the raw underscore-joined list, or the empty default when nothing has been saved for
     * this preferences file.
     */
    public static String getRecentListenUidString() {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[72] >> 3) & 1) <= 0) {
            return getUserConfig().getString("user_recent_listen_uid", "");
        }
        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 50980);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return getUserConfig().getString("user_recent_listen_uid", "");
    }

    /**
     * Opens a private preferences file whose name ends with the last login time. The recent-listen
     * list therefore belongs to that login value and is shared by every method that calls this.
     */
    public static SharedPreferences getUserConfig() {
        byte[] switches = SwordSwitches.switches22;
        if (switches == null || ((switches[72] >> 0) & 1) <= 0) {
            return PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getLastLoginTime(), 0);
        }
        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 50977);
        if (proxyResult.isSupported) {
            return (SharedPreferences) proxyResult.result;
        }
        return PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getLastLoginTime(), 0);
    }
}
