/*
 * Sends discovery requests and routes their replies back to UI listeners. Each load method builds
 * a request that carries a weak listener reference and hands it to the network sender, with this
 * singleton as the callback. onReply then chooses its handling by the request's type code and
 * casts the request back to recover its listener. Sender failures arrive in onError, which reaches
 * the listener stored as the request's error listener. A reply whose listener has been collected
 * is dropped without notice, and every public entry may be replaced by a SwordProxy result when
 * its switch bit is set.
 */
package app.discovery;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.module.discovery.business.RankListReq;
import com.tencent.karaoke.module.discovery.business.RankOldReq;
import com.tencent.karaoke.module.discovery.business.RankSongReq;
import com.tencent.karaoke.module.discovery.business.RecommendReq;
import com.tencent.karaoke.module.discovery.business.RecommendSingerReq;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import com.tencent.base.Global;
import discoverylistener.LiveHistoryListener;
import discoverylistener.OldRankListener;
import discoverylistener.PlayListListener;
import discoverylistener.RankListListener;
import discoverylistener.RecommendListener;
import discoverylistener.SingerRecommendListener;
import discoverylistener.SongRankListener;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;

import pellerex.GetLiveAndKtvHistoryRsp;
import pellerex.authRecRsp;
import pellerex.biggieRecRsp;
import pellerex.playListReq;
import pellerex.playListRsp;
import pellerex.rankRsp;
import pellerex.sysPeriodPopularRsp;
import pellerex.sysPopularRsp;

public class DiscoveryBusiness implements RequestListener2 {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile DiscoveryBusiness instance = null;

    public static DiscoveryBusiness getInstance() {
        // Hot-patch hook: a patch may take over this call
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[236] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 52293);
            if (result.isSupported) {
                return (DiscoveryBusiness) result.result;
            }
        }
        if (instance == null) {
            synchronized (DiscoveryBusiness.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance; the outer check skips locking once the instance is
                // set.
                if (instance == null) {
                    instance = new DiscoveryBusiness();
                }
            }
        }
        return instance;
    }

    public void loadLiveAndKtvHistory(WeakReference<LiveHistoryListener> weakReference, long index, long onlineIndex) {
        byte[] switches22 = SwordSwitches.switches22;
        // When this switch bit is set and the proxy reports that it handled the call, nothing is
        // sent from here.
        if (switches22 != null && (switches22[238] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, index, onlineIndex}, this, 52310).isSupported) {
            return;
        }
        // Without a network the request is never built; a listener that is still alive gets the
        // localized no-network text instead, and a collected listener gets nothing.
        if (NetworkUtil.isNetworkAvailable()) {
            // index and onlineIndex go straight into the request body; onReply later hands
            // uNextIndex and uNextOnlieIndex to the listener alongside the items.
            LiveAndKtvHistoryRequest liveAndKtvHistoryRequest = new LiveAndKtvHistoryRequest(weakReference, index, onlineIndex);
            KaraokeProvider.getNetworkSender().send(liveAndKtvHistoryRequest, this);
            return;
        }
        LiveHistoryListener liveHistoryListener = weakReference.get();
        if (liveHistoryListener != null) {
            liveHistoryListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
        }
    }

    public void loadPlayList(WeakReference<PlayListListener> weakReference, int timestamp) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[238] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, timestamp}, this, 52309).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // The timestamp goes into the request body and is read back in onReply, where a value
            // of 0 becomes the third argument of setPlayListData.
            PlayListRequest playListRequest = new PlayListRequest(weakReference, timestamp);
            KaraokeProvider.getNetworkSender().send(playListRequest, this);
            return;
        }
        PlayListListener playListListener = weakReference.get();
        if (playListListener != null) {
            playListListener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
        }
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[238] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 52305);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns true only when the request carried an error listener that is still alive and was
        // given errMsg; it returns false when none was set or it has been collected.
        LogUtil.e("DetailBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // The request classes in this package set the error listener to a fresh weak reference to
        // the same object as their typed listener, which is how this generic path reaches it.
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener == null) {
            return false;
        }
        ErrorListener errorListener2 = errorListener.get();
        if (errorListener2 != null) {
            errorListener2.sendErrorMessage(errMsg);
            return true;
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[237] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 52299);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Type 610, the live and KTV history request, is handled after the switch. Each other code
        // is paired with one request class whose typed listener field is read after a cast, so a
        // code matched to the wrong class would throw ClassCastException.
        int requestType = request.getRequestType();
        if (requestType != 610) {
            switch (requestType) {
                case 601:
                    playListRsp playlistrsp = (playListRsp) response.getBusiRsp();
                    PlayListRequest playListRequest = (PlayListRequest) request;
                    // A null play-list body is reported as the no-data message, while cases 602 to
                    // 606 below ignore a null body and still return true.
                    if (playlistrsp != null) {
                        playListReq req = (playListReq) playListRequest.req;
                        PlayListListener playListListener = playListRequest.listener.get();
                        if (playListListener != null) {
                            // The third argument is true only when the request went out with
                            // timestamp 0; for example, loadPlayList(ref, 0) yields true and any
                            // other timestamp yields false.
                            playListListener.setPlayListData(playlistrsp.vecPlayList, playlistrsp.totalnum, req.timestamp == 0);
                        }
                    } else {
                        playListReq req = (playListReq) playListRequest.req;
                        PlayListListener playListListener2 = playListRequest.listener.get();
                        if (playListListener2 != null) {
                            playListListener2.sendErrorMessage(Global.getResources().getString(R.string.network_request_no_data));
                        }
                    }
                    return true;
                case 602:
                    authRecRsp authrecrsp = (authRecRsp) response.getBusiRsp();
                    // In cases 602 to 606 only the presence of a body is checked, never the
                    // response's result code.
                    if (authrecrsp != null) {
                        RecommendListener recommendListener = ((RecommendReq) request).Listener.get();
                        if (recommendListener != null) {
                            recommendListener.setRecommendData(authrecrsp.vecAuthRec, authrecrsp.totalnum);
                        }
                    }
                    return true;
                case 603:
                    rankRsp rankrsp = (rankRsp) response.getBusiRsp();
                    if (rankrsp != null) {
                        RankListListener rankListListener = ((RankListReq) request).Listener.get();
                        if (rankListListener != null) {
                            rankListListener.setRankListData(rankrsp.vecRankInfo);
                        }
                    }
                    return true;
                case 604:
                    sysPeriodPopularRsp sysperiodpopularrsp = (sysPeriodPopularRsp) response.getBusiRsp();
                    if (sysperiodpopularrsp != null) {
                        OldRankListener oldRankListener = ((RankOldReq) request).Listener.get();
                        if (oldRankListener != null) {
                            oldRankListener.setOldRankData(sysperiodpopularrsp.mapSysPeriod, sysperiodpopularrsp.totalnum);
                        }
                    }
                    return true;
                case 605:
                    sysPopularRsp syspopularrsp = (sysPopularRsp) response.getBusiRsp();
                    if (syspopularrsp != null) {
                        SongRankListener songRankListener = ((RankSongReq) request).Listener.get();
                        if (songRankListener != null) {
                            songRankListener.setSongRankData(syspopularrsp.vecSysPopular, syspopularrsp.totalnum, syspopularrsp.issue);
                        }
                    }
                    return true;
                case 606:
                    biggieRecRsp biggierecrsp = (biggieRecRsp) response.getBusiRsp();
                    if (biggierecrsp != null) {
                        SingerRecommendListener singerRecommendListener = ((RecommendSingerReq) request).Listener.get();
                        if (singerRecommendListener != null) {
                            // The whole singer response is passed on, not selected fields of it.
                            singerRecommendListener.setSingerRecommendData(biggierecrsp);
                        }
                    }
                    return true;
                default:
                    // Outside the proxy branch, an unknown type is the only way onReply returns
                    // false.
                    return false;
            }
        }
        GetLiveAndKtvHistoryRsp getliveandktvhistoryrsp = (GetLiveAndKtvHistoryRsp) response.getBusiRsp();
        LiveAndKtvHistoryRequest liveAndKtvHistoryRequest = (LiveAndKtvHistoryRequest) request;
        LiveHistoryListener liveHistoryListener2 = liveAndKtvHistoryRequest.listener.get();
        // Unlike the switch cases, history replies also fail on a nonzero result code, and the
        // server's result message goes to the listener. For example, result code 0 with a body
        // delivers the items and paging values.
        if (getliveandktvhistoryrsp == null || response.getResultCode() != 0) {
            if (liveHistoryListener2 != null) {
                liveHistoryListener2.sendErrorMessage(response.getResultMsg());
            }
        } else if (liveHistoryListener2 != null) {
            liveHistoryListener2.setLiveAndKtvHistoryData(getliveandktvhistoryrsp.vctItem, getliveandktvhistoryrsp.uTotal, getliveandktvhistoryrsp.uNextIndex, getliveandktvhistoryrsp.bHasMore, getliveandktvhistoryrsp.uNextOnlieIndex);
        }
        // Returns true whether the history reply was delivered, reported as an error, or dropped
        // because the listener was collected.
        return true;
    }
}
