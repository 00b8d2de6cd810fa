/*
 * Serves as the single process-wide entry point for album, comment, collection and ugc-list
 * network calls. Each public method builds a Request subclass that carries a weak reference to the
 * caller's callback. It sends that request with this object as listener, so replies reach onReply
 * and failures reach onError. onReply picks a branch by request type, unwraps the callback and, on
 * result code 0, hands over the typed data. Some branches also write the local album database or
 * send a local broadcast. Some calls check the network first and, when offline, answer from the
 * database or with a no-network message.
 */
package album.manager;

import BRIVERO.GetUgcListReq;
import BRIVERO.GetUgcListRsp;
import BRIVERO.UgcTopic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumDetailData;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import album.event.AlbumEvents;
import album.listener.AddCollectRequest;
import album.listener.AlbumCacheCallback;
import album.listener.CollectListCallback;
import album.listener.CommentCallback;
import album.listener.FailureCallback;
import album.listener.ListResultCallback;
import album.listener.MessageCallback;
import album.listener.OpusListCallback;
import album.listener.ResponseCallback;
import album.listener.StringResultCallback;
import album.model.AlbumCacheData2;
import album.sdk.AlbumDbService;
import app.audio.GlobalRuntime;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;
import obmelin.WebappSoloAlbumAddCommentRsp;
import obmelin.WebappSoloAlbumGetCommentRsp;
import obmelin.WebappSoloAlbumGetDetailRsp;
import obmelin.WebappSoloAlbumGetListRsp;
import obmelin.WebappSoloAlbumUgcComment;
import obretix.GetCollectListRsp;

/**
 * Every request is sent with this shared instance as its listener, so onReply has to dispatch on
 * the request's type rather than on which call sent it.
 */
public class AlbumBusiness implements RequestListener2 {
    /**
     * Declared volatile so the double-checked locking in getInstance cannot publish a partly
     * constructed object to another thread.
     */
    public static volatile AlbumBusiness instance = null;
    /**
     * Holds the ugc total from the last first-page ugc list reply, and getUgcList compares the
     * requested position against it. Because the field sits on a singleton, the most recent
     * first-page reply sets it, whichever caller asked for that page.
     */
    public int total = 0;

    /**
     * Returns the lazily created singleton. The proxy check runs first and may return a different
     * object.
     */
    public static AlbumBusiness getInstance() {
        // Hotfix hook: when the switch bit is set, a patched implementation may handle the call.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[173] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 51791);
            if (proxyOneArg.isSupported) {
                return (AlbumBusiness) proxyOneArg.result;
            }
        }
        // The outer null check avoids taking the lock once the instance exists. The inner check
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AlbumBusiness.class) {
                if (instance == null) {
                    instance = new AlbumBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Builds AlbumDetailData from the reply's owner info and album info. The reply must be
     * non-null because its fields are read directly; onReply calls this only after code 0 and a
     * non-null body.
     */
    public final AlbumDetailData buildAlbumDetail(WebappSoloAlbumGetDetailRsp webappSoloAlbumGetDetailRsp) {
        // Like every method in this class, this first tests one bit of switches22. When that bit
        // is set and the proxy reports support, the method returns the proxy's result, or simply
        // returns if it is void, and skips its own body.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[175] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(webappSoloAlbumGetDetailRsp, this, 51805);
            if (proxyOneArg.isSupported) {
                return (AlbumDetailData) proxyOneArg.result;
            }
        }
        return AlbumDetailData.create(webappSoloAlbumGetDetailRsp.stAlbumOwnerInfo, webappSoloAlbumGetDetailRsp.stSoloAlbumInfo);
    }

    /**
     * Hands the request to the sender and returns true at once. The true only means the request
     * was sent; the outcome arrives later through onCommentAdded or the request's error listener.
     */
    public boolean addAlbumComment(WeakReference<CommentCallback> weakReference, String str, WebappSoloAlbumUgcComment webappSoloAlbumUgcComment, long j) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, webappSoloAlbumUgcComment, new Long(j)}, this, 51810);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.e("AlbumBusiness", "addAlbumComment");
        KaraokeProvider.getNetworkSender().sendRequest(new AddAlbumCommentRequest(weakReference, str, webappSoloAlbumUgcComment, j), this);
        return true;
    }

    /**
     * Shared body of both addCollection wrappers, where the int is the type code they pass: 1 from
     * addCollectionAlbum and 0 from addCollectionUgc. Online, it sends the request, and a
     * successful reply calls onResult with the id. Offline, it sends nothing and reports the
     * localized no-network text through sendErrorMessage. It does nothing when the reference or
     * its referent is null.
     */
    public final void addCollectionOfType(WeakReference<StringResultCallback> weakReference, String str, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, new Integer(i)}, this, 51822);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "addCollection");
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().sendRequest(new AddCollectRequest(weakReference, str, i), this);
        } else if (weakReference != null) {
            StringResultCallback stringResultCallback = weakReference.get();
            if (stringResultCallback != null) {
                stringResultCallback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Delegates with type code 1.
     */
    public void addCollectionAlbum(WeakReference<StringResultCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51821);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "addCollectionAlbum");
        addCollectionOfType(weakReference, str, 1);
    }

    /**
     * Delegates with type code 0.
     */
    public void addCollectionUgc(WeakReference<StringResultCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51820);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "addCollectionUgc");
        addCollectionOfType(weakReference, str, 0);
    }

    /**
     * No network check is made here; on a zero result code the callback gets the same id list back
     * through onListLoaded.
     */
    public void addSongToAlbums(WeakReference<ListResultCallback> weakReference, String str, ArrayList<String> arrayList) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, arrayList}, this, 51814);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "addSongToAlbums");
        KaraokeProvider.getNetworkSender().sendRequest(new AddSongToAlbumsRequest(weakReference, str, arrayList), this);
    }

    /**
     * Works as the removal mirror of addCollectionOfType. Online, it sends the delete with the
     * type code, and success calls onSuccess with the id. Offline, the callback only gets the
     * no-network text.
     */
    public void delCollectionOfType(WeakReference<MessageCallback> weakReference, String str, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, new Integer(i)}, this, 51818);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "delCollection");
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().sendRequest(new DelCollectRequest(weakReference, str, i), this);
        } else if (weakReference != null) {
            MessageCallback messageCallback = weakReference.get();
            if (messageCallback != null) {
                messageCallback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Delegates with type code 1.
     */
    public void delCollectionAlbum(WeakReference<MessageCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51817);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "delCollectionAlbum");
        delCollectionOfType(weakReference, str, 1);
    }

    /**
     * Delegates with type code 0.
     */
    public void delCollectionUgc(WeakReference<MessageCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51816);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "delCollectionUgc");
        delCollectionOfType(weakReference, str, 0);
    }

    /**
     * Sends the delete for comment str2 under ugc str. On success, onReply notifies the callback
     * and broadcasts the del-comment action carrying str.
     */
    public void deleteAlbumComment(WeakReference<CommentCallback> weakReference, String str, String str2) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, str2}, this, 51811);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "deleteAlbumComment");
        KaraokeProvider.getNetworkSender().sendRequest(new DelCommentRequest(weakReference, str, str2), this);
    }

    /**
     * Fetches comments with the fixed arguments 0 and 10 and forwards str2 unchanged.
     * GetCommentRequest sends 0 when the refresh flag z is true and 1 when it is false. On reply,
     * the callback receives the inverse of z, so a refresh passes false and a follow-up load
     * passes true.
     */
    public void getAlbumComment(WeakReference<CommentCallback> weakReference, String str, boolean z, String str2) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, new Boolean(z), str2}, this, 51812);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "getAlbumComment");
        KaraokeProvider.getNetworkSender().sendRequest(new GetCommentRequest(weakReference, str, 0, 10, z, str2), this);
    }

    /**
     * Online, the detail arrives through onResponse with the raw response and is also written to
     * the database. Offline, the cached AlbumCacheData2 for str goes to onAlbumResult instead. If
     * nothing is cached, or the callback has been collected, the offline case makes no callback at
     * all.
     */
    public void getAlbumDetail(WeakReference<ResponseCallback> weakReference, String str, String str2) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str, str2}, this, 51809);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.d("AlbumBusiness", "getAlbumDetail \uff1a albumId " + str);
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().sendRequest(new AlbumDetailRequest(weakReference, str, str2), this);
        } else {
            // Offline: fall back to the locally cached album detail.
            ResponseCallback responseCallback = weakReference.get();
            if (responseCallback != null) {
                AlbumCacheData2 albumDetail = AlbumDbService.getInstance().getAlbumDetail(str);
                if (albumDetail != null) {
                    responseCallback.onAlbumResult(albumDetail);
                }
            }
        }
    }

    /**
     * Requests the albums that contain the given ugc, with no cache read first. onReply stores the
     * result only when the request's userId is nonzero.
     */
    public void getAlbumListByUgcId(WeakReference<AlbumCacheCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[175] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51808);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "getAlbumListByUgcId");
        KaraokeProvider.getNetworkSender().sendRequest(new AlbumListRequest(weakReference, str), this);
    }

    /**
     * With z true, the callback can be called twice. The first call uses the database copy for uid
     * j and is skipped when that copy is null or empty; the second uses the network result. The
     * cached call passes the list size as the total, while the network call passes the server's
     * album count.
     */
    public void getAlbumListByUid(WeakReference<AlbumCacheCallback> weakReference, long j, boolean z) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[175] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, new Long(j), new Boolean(z)}, this, 51807);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "getAlbumListByUid");
        // Deliver cached albums first, then refresh from the network.
        if (weakReference != null && z) {
            AlbumCacheCallback albumCacheCallback = weakReference.get();
            if (albumCacheCallback != null) {
                ArrayList<AlbumCacheData> albumInfoList = AlbumDbService.getInstance().getAlbumInfoList(j);
                if (albumInfoList != null && !albumInfoList.isEmpty()) {
                    albumCacheCallback.onAlbumsCached(albumInfoList, albumInfoList.size());
                }
            }
        }
        KaraokeProvider.getNetworkSender().sendRequest(new AlbumListRequest(weakReference, j, 1), this);
    }

    /**
     * Forwards uid j and the values j2 and j3 unchanged. Online, the reply goes to
     * onCollectListLoaded together with the request's collectId; offline, the callback only gets
     * the no-network text.
     */
    public void getCollection(WeakReference<CollectListCallback> weakReference, long j, long j2, long j3) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[177] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, new Long(j), new Long(j2), new Long(j3)}, this, 51819);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.i("AlbumBusiness", "getCollection");
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().sendRequest(new CollectListRequest(weakReference, j, j2, j3), this);
        } else if (weakReference != null) {
            CollectListCallback collectListCallback = weakReference.get();
            if (collectListCallback != null) {
                collectListCallback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Routes a failure to the error listener stored on the request. It returns true only when that
     * listener is still reachable and was given the message; a missing or collected listener gives
     * false, and the error is only logged. onReply also calls this directly, both for non-empty
     * result messages and for replies that no branch handled.
     */
    @Override
    public boolean onError(Request request, int i, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[175] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, new Integer(i), str}, this, 51806);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.e("AlbumBusiness", "request error, the error code is:" + i + "and error message is:" + str);
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener == null) {
            return false;
        }
        ErrorListener errorListener2 = errorListener.get();
        if (errorListener2 == null) {
            return false;
        }
        errorListener2.sendErrorMessage(str);
        return true;
    }

    /**
     * Each branch returns early once it has delivered a success: result code 0, a live callback
     * and, for most types, a non-null typed body. Anything else falls through to the end, where
     * onError is called unless it already ran at the top. For example, code 0 with message "ok"
     * reaches onError and still delivers its data. Code -1 with an empty message delivers nothing
     * and reaches onError once, at the bottom. Apart from the proxy path, the result is always
     * false.
     */
    @Override
    public boolean onReply(Request request, Response response) {
        CollectListCallback collectListCallback;
        StringResultCallback stringResultCallback;
        ListResultCallback listResultCallback;
        MessageCallback messageCallback;
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[174] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51794);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // A non-empty result message is reported once here; otherwise unhandled replies are reported at the end.
        boolean onError = !TextUtils.isEmpty(response.getResultMsg());
        if (onError) {
            onError(request, response.getResultCode(), response.getResultMsg());
        }
        if (request instanceof AlbumListRequest) {
            AlbumListRequest albumListRequest = (AlbumListRequest) request;
            WeakReference<AlbumCacheCallback> weakReference = albumListRequest.listener;
            if (weakReference != null) {
                AlbumCacheCallback albumCacheCallback = weakReference.get();
                if (albumCacheCallback != null) {
                    WebappSoloAlbumGetListRsp webappSoloAlbumGetListRsp = (WebappSoloAlbumGetListRsp) response.getBusiRsp();
                    if (response.getResultCode() == 0 && webappSoloAlbumGetListRsp != null) {
                        // The album infos are tagged with the request's userId, and the count
                        // passed on is the server's uAlbumNum, not the list size. With 10 entries
                        // and uAlbumNum 25, the callback receives the list and 25.
                        ArrayList albumList = AlbumCacheData.fromAlbumInfoList(webappSoloAlbumGetListRsp.vecSoloAlbumInfo, albumListRequest.userId);
                        LogUtil.d("AlbumBusiness", "list size : " + albumList.size());
                        albumCacheCallback.onAlbumsCached(albumList, (int) webappSoloAlbumGetListRsp.uAlbumNum);
                        // Only lists with a nonzero userId are stored, keyed by that id, which is
                        // what getAlbumListByUid reads back on its cache-first path.
                        if (albumListRequest.userId != 0) {
                            AlbumDbService.getInstance().updateAlbumInfoList(albumListRequest.userId, albumList);
                        }
                        return false;
                    }
                }
            }
        } else if (request instanceof AlbumDetailRequest) {
            AlbumDetailRequest albumDetailRequest = (AlbumDetailRequest) request;
            WeakReference<ResponseCallback> weakReference2 = albumDetailRequest.listener;
            if (weakReference2 != null) {
                ResponseCallback responseCallback = weakReference2.get();
                if (responseCallback != null) {
                    WebappSoloAlbumGetDetailRsp webappSoloAlbumGetDetailRsp = (WebappSoloAlbumGetDetailRsp) response.getBusiRsp();
                    if (response.getResultCode() == 0 && webappSoloAlbumGetDetailRsp != null) {
                        // The raw response reaches the callback before the detail is built and
                        // stored, so the database write follows the hand-off.
                        responseCallback.onResponse(response);
                        AlbumDetailData buildAlbumDetail = buildAlbumDetail(webappSoloAlbumGetDetailRsp);
                        buildAlbumDetail.albumId = albumDetailRequest.userId;
                        // The write is skipped for an empty id, because that id is the storage
                        // key.
                        if (!TextUtils.isEmpty(buildAlbumDetail.albumId)) {
                            AlbumDbService.getInstance().updateAlbumDetail(buildAlbumDetail.albumId, buildAlbumDetail, webappSoloAlbumGetDetailRsp.iHasMore, webappSoloAlbumGetDetailRsp.collect_flag);
                        }
                        return false;
                    }
                    // Code -11301 is answered with onComplete and returns early, so it never
                    // reaches onError at the bottom. onError can still have run at the top if a
                    // message came with it.
                    if (response.getResultCode() == -11301) {
                        responseCallback.onComplete();
                        return false;
                    }
                }
            }
        } else if (request instanceof AddAlbumCommentRequest) {
            AddAlbumCommentRequest addAlbumCommentRequest = (AddAlbumCommentRequest) request;
            WebappSoloAlbumAddCommentRsp webappSoloAlbumAddCommentRsp = (WebappSoloAlbumAddCommentRsp) response.getBusiRsp();
            WeakReference<CommentCallback> weakReference4 = addAlbumCommentRequest.listener;
            if (weakReference4 != null) {
                CommentCallback commentCallback = weakReference4.get();
                // Needs code 0 and a non-null body. The server's new comment id is paired with the
                // comment object kept on the request.
                if (commentCallback != null && response.getResultCode() == 0 && webappSoloAlbumAddCommentRsp != null) {
                    commentCallback.onCommentAdded(webappSoloAlbumAddCommentRsp.strCommentId, addAlbumCommentRequest.comment);
                    // The ugc id goes into a bundle under FeedIntent_bundle_key, so any local
                    // receiver registered for the add-comment action learns which ugc changed.
                    Bundle bundle = new Bundle();
                    bundle.putString("FeedIntent_ugc_id", addAlbumCommentRequest.ugcId);
                    Intent intent = new Intent("FeedIntent_action_action_add_comment");
                    intent.putExtra("FeedIntent_bundle_key", bundle);
                    KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent);
                    return false;
                }
            }
        } else if (request instanceof DelCommentRequest) {
            DelCommentRequest delCommentRequest = (DelCommentRequest) request;
            WeakReference<CommentCallback> weakReference5 = delCommentRequest.listener;
            if (weakReference5 != null) {
                CommentCallback commentCallback3 = weakReference5.get();
                // Success is judged by the result code alone, since no typed body is read here.
                if (commentCallback3 != null && response.getResultCode() == 0) {
                    commentCallback3.onCommentError(response.getResultCode(), response.getResultMsg());
                    // Uses the same broadcast shape as the add-comment branch, with the
                    // del-comment action instead.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("FeedIntent_ugc_id", delCommentRequest.ugcId);
                    Intent intent2 = new Intent("FeedIntent_action_action_del_comment");
                    intent2.putExtra("FeedIntent_bundle_key", bundle2);
                    KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent2);
                    return false;
                }
            }
        } else if (request instanceof GetCommentRequest) {
            GetCommentRequest getCommentRequest = (GetCommentRequest) request;
            WebappSoloAlbumGetCommentRsp webappSoloAlbumGetCommentRsp = (WebappSoloAlbumGetCommentRsp) response.getBusiRsp();
            WeakReference<CommentCallback> weakReference7 = getCommentRequest.listener;
            if (weakReference7 != null) {
                CommentCallback commentCallback2 = weakReference7.get();
                if (commentCallback2 != null && response.getResultCode() == 0 && webappSoloAlbumGetCommentRsp != null) {
                    commentCallback2.onCommentsLoaded(webappSoloAlbumGetCommentRsp.vecSoloAlbumCommentInfo, webappSoloAlbumGetCommentRsp.iHasMore, true ^ getCommentRequest.refresh);
                    return false;
                }
            }
        } else if (request instanceof DelAlbumRequest) {
            WeakReference<FailureCallback> weakReference8 = ((DelAlbumRequest) request).listener;
            // The flag is set as soon as any delete-album reply arrives, whether or not the call
            // succeeded or the callback is still alive.
            ReplyFlag.markInitialized();
            if (weakReference8 != null) {
                FailureCallback failureCallback = weakReference8.get();
                if (failureCallback != null && response.getResultCode() == 0) {
                    // The album-removed event fires before the callback runs.
                    AlbumEvents.Companion.onAlbumRemoved();
                    failureCallback.onFailure(response.getResultCode(), response.getResultMsg());
                    return false;
                }
            }
        } else if (request instanceof AddSongToAlbumsRequest) {
            AddSongToAlbumsRequest addSongToAlbumsRequest = (AddSongToAlbumsRequest) request;
            WeakReference<ListResultCallback> weakReference9 = addSongToAlbumsRequest.listener;
            // The album id list stored on the request is echoed back; nothing is read from the
            // response body.
            if (weakReference9 != null && (listResultCallback = weakReference9.get()) != null && response.getResultCode() == 0) {
                listResultCallback.onListLoaded(response.getResultCode(), response.getResultMsg(), addSongToAlbumsRequest.albumIds);
                return false;
            }
        } else if (request instanceof UgcListRequest) {
            UgcListRequest ugcListRequest = (UgcListRequest) request;
            WeakReference<OpusListCallback> weakReference10 = ugcListRequest.listener;
            GetUgcListRsp getUgcListRsp = (GetUgcListRsp) response.getBusiRsp();
            // Requires code 0, a callback reference, a body and a non-null topics list. An empty
            // topics list still proceeds and delivers an empty list.
            if (!(response.getResultCode() != 0 || weakReference10 == null || getUgcListRsp == null || getUgcListRsp.topics == null)) {
                OpusListCallback opusListCallback = weakReference10.get();
                if (opusListCallback != null) {
                    List<OpusInfoCacheData> arrayList = new ArrayList<>();
                    for (UgcTopic ugcTopic : getUgcListRsp.topics) {
                        OpusInfoCacheData opusInfo = OpusInfoCacheData.Companion.fromUgcTopic(ugcTopic);
                        // Topics that fromUgcTopic cannot convert come back null and are dropped,
                        // so the delivered list can be shorter than topics.
                        if (opusInfo != null) {
                            arrayList.add(opusInfo);
                        }
                    }
                    // The stored total is only refreshed by the first page.
                    if (((GetUgcListReq) ugcListRequest.req).start == 0 && (this.total = getUgcListRsp.total) <= 0) {
                        // The assignment sits inside the condition and runs only when start is 0.
                        // A server total of zero or less then forces has_more to false; for
                        // example, total 0 with has_more true still reports no further pages.
                        getUgcListRsp.has_more = false;
                    }
                    // The count is reported before the list on every page. On later pages, the
                    // count is the value kept from the first page.
                    opusListCallback.onCountChanged(this.total);
                    // The second argument is always true on this path.
                    opusListCallback.onOpusListLoaded(arrayList, true, getUgcListRsp.has_more);
                    return false;
                }
            }
        } else if (request instanceof CollectListRequest) {
            CollectListRequest collectListRequest = (CollectListRequest) request;
            GetCollectListRsp getCollectListRsp = (GetCollectListRsp) response.getBusiRsp();
            WeakReference<CollectListCallback> weakReference11 = collectListRequest.listener;
            // Only the result code is checked. The body is passed on as returned, together with
            // the collectId kept on the request.
            if (weakReference11 != null && (collectListCallback = weakReference11.get()) != null && response.getResultCode() == 0) {
                collectListCallback.onCollectListLoaded(getCollectListRsp, collectListRequest.collectId);
                return false;
            }
        } else if (request instanceof AddCollectRequest) {
            AddCollectRequest addCollectRequest = (AddCollectRequest) request;
            WeakReference<StringResultCallback> weakReference12 = addCollectRequest.listenerRef;
            if (weakReference12 != null && (stringResultCallback = weakReference12.get()) != null && response.getResultCode() == 0) {
                // The callback receives the id stored on the request, not data from the reply.
                stringResultCallback.onResult(addCollectRequest.ugcId);
                return false;
            }
        } else if (request instanceof DelCollectRequest) {
            DelCollectRequest delCollectRequest = (DelCollectRequest) request;
            WeakReference<MessageCallback> weakReference13 = delCollectRequest.listener;
            if (weakReference13 != null && (messageCallback = weakReference13.get()) != null && response.getResultCode() == 0) {
                // As with adding, the id comes from the request rather than the reply.
                messageCallback.onSuccess(delCollectRequest.ugcId);
                return false;
            }
        }
        if (!onError) {
            onError(request, response.getResultCode(), response.getResultMsg());
        }
        return false;
    }

    /**
     * A request goes to the network, with the fixed values 15 and 1, when i is zero or differs
     * from the total stored by the last first-page reply. When i equals that total, an empty list
     * with has_more false is delivered without any request. For example, after a first page
     * reports total 30, i equal to 30 is answered locally while 15 is sent; with total still 0, i
     * equal to 0 is sent.
     */
    public void getUgcList(WeakReference<OpusListCallback> weakReference, long j, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, new Long(j), new Integer(i)}, this, 51815);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (i == 0 || i != this.total) {
            KaraokeProvider.getNetworkSender().sendRequest(new UgcListRequest(weakReference, j, i, 15, 1), this);
            return;
        }
        // Everything up to the known total has been loaded already.
        OpusListCallback opusListCallback = weakReference.get();
        if (opusListCallback != null) {
            opusListCallback.onOpusListLoaded(new ArrayList(), true, false);
        }
    }

    /**
     * Sends the album delete. A successful reply raises the album-removed event and then calls the
     * callback; any reply also sets ReplyFlag.
     */
    public void removeAlbum(WeakReference<FailureCallback> weakReference, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[176] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, str}, this, 51813);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        LogUtil.e("AlbumBusiness", "removeAlbum");
        KaraokeProvider.getNetworkSender().sendRequest(new DelAlbumRequest(weakReference, str), this);
    }
}
