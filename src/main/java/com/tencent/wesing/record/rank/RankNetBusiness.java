/*
 * Sends a BeatOpponentRequest built from a performance's scores and reports the server's ranking
 * answer to a RankCallback. One shared instance is the network listener for each request it sends,
 * so getRank only starts the call and the result arrives later in onReply or onError. Callbacks
 * are held through a WeakReference, so a caller that has been garbage-collected receives nothing.
 * A missing network, an empty response or a server error reaches a live callback as an onFailure
 * message.
 */
package com.tencent.wesing.record.rank;

import TelsaTix.beatOpponentRsp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.recordservice.rank.RankInfo;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.ralroza.switches.NetworkUtil;

import rank.RankCallback;

import rank3.BeatOpponentRequest;

import app.audio.GlobalRuntime;

public class RankNetBusiness implements RequestListener2 {
    private static final String TAG = "RankNetBusiness";
    /**
     * Created lazily by getInstance and never cleared once set.
     */
    private static RankNetBusiness instance;

    private RankNetBusiness() {
    }

    public static RankNetBusiness getInstance() {
        // Each method first lets SwordProxy take over the call when its switch bit is set.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[246] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 45173);
            if (result.isSupported) {
                return (RankNetBusiness) result.result;
            }
        }
        // Checks, then rechecks under the class lock, so concurrent first calls create only one
        // instance.
        if (instance == null) {
            synchronized (RankNetBusiness.class) {
                if (instance == null) {
                    instance = new RankNetBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when the network is available and the request has been handed to the
     * sender; the rank itself arrives asynchronously. Returns false when there is no network,
     * whether or not a callback could be told.
     */
    public boolean getRank(WeakReference<RankCallback> weakReference, String obbligatoId, int score, boolean isSegment, int totalScore, String ugcId, int scoreAverageChorus2, int scoreTotalChorus2, boolean extraFlag) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[247] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{weakReference, obbligatoId, Integer.valueOf(score), Boolean.valueOf(isSegment), Integer.valueOf(totalScore), ugcId, Integer.valueOf(scoreAverageChorus2), Integer.valueOf(scoreTotalChorus2), Boolean.valueOf(extraFlag)}, this, 45179);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.i(TAG, "有网情况");
            BeatOpponentRequest beatOpponentRequest = new BeatOpponentRequest(weakReference, obbligatoId, score, isSegment, totalScore, ugcId, scoreAverageChorus2, scoreTotalChorus2, extraFlag);
            beatOpponentRequest.needAnonymousReturn = true;
            LogUtil.i(TAG, "obbligatoId:" + obbligatoId + " score:" + score + " isSegment:" + isSegment + " totalScore:" + totalScore + " ugcId:" + ugcId + " scoreAverageChorus2:" + scoreAverageChorus2 + " scoreTotalChorus2:" + scoreTotalChorus2);
            KaraokeProvider.getNetworkSender().sendRequest(beatOpponentRequest, this);
            return true;
        }
        LogUtil.i(TAG, "无网络");
        // Without network, a null reference or a collected callback only logs and returns false.
        // Otherwise the callback receives the localized no-network text.
        if (weakReference == null) {
            LogUtil.w(TAG, "null == listener");
            return false;
        }
        RankCallback rankCallback = weakReference.get();
        if (rankCallback == null) {
            LogUtil.w(TAG, "null == listener.get()");
            return false;
        }
        rankCallback.onFailure(GlobalRuntime.getContext().getString(R.string.app_no_network));
        return false;
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[249] >> 0 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 45193);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (request instanceof BeatOpponentRequest) {
            WeakReference<RankCallback> weakReference = ((BeatOpponentRequest) request).callback;
            if (weakReference != null) {
                RankCallback rankCallback = weakReference.get();
                if (rankCallback == null) {
                    return false;
                }
                rankCallback.onFailure(errMsg);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        // Every branch that is not proxied returns false, including a successful delivery to the
        // callback.
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[248] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 45186);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        if (request instanceof BeatOpponentRequest) {
            BeatOpponentRequest beatOpponentRequest = (BeatOpponentRequest) request;
            // A null response and a null business payload each notify a live callback with a fixed
            // English message and return false.
            if (response == null) {
                LogUtil.i(TAG, "response返回数据为空");
                WeakReference<RankCallback> weakReference = beatOpponentRequest.callback;
                if (!(weakReference == null || weakReference.get() == null)) {
                    beatOpponentRequest.callback.get().onFailure("response is null!");
                }
                return false;
            }
            beatOpponentRsp busiRsp = (beatOpponentRsp) response.getBusiRsp();
            if (busiRsp == null) {
                LogUtil.i(TAG, "Request返回数据为空");
                WeakReference<RankCallback> weakReference = beatOpponentRequest.callback;
                if (!(weakReference == null || weakReference.get() == null)) {
                    beatOpponentRequest.callback.get().onFailure("response data is null!");
                }
                return false;
            }
            // These fields are read before the callback check. is_champion becomes true only when
            // it is exactly 1, so 0 or 2 give false.
            float ratio = busiRsp.ratio;
            int isChampion = busiRsp.is_champion;
            float basePercent = busiRsp.uBasePercent;
            WeakReference<RankCallback> weakReference = beatOpponentRequest.callback;
            if (weakReference != null) {
                RankCallback rankCallback = weakReference.get();
                if (rankCallback == null) {
                    return false;
                }
                // RankInfo carries only the combined score and its tip text; the other response
                // fields go to onRankInfo as separate arguments.
                RankInfo rankInfo = new RankInfo();
                rankInfo.combineScore = busiRsp.iCombineScore;
                rankInfo.combineTip = busiRsp.strCombineScore;
                rankCallback.onRankInfo(rankInfo, ratio, basePercent, isChampion == 1, busiRsp.authorInfo, busiRsp.championInfo, busiRsp.tips, busiRsp.scoreRank);
            }
        }
        return false;
    }
}
