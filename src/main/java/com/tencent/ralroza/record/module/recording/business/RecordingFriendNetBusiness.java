/*
 * Fetches a song's friend ranking from the server and passes the rank list to a listener that is
 * held through a WeakReference. getFriendList builds a RecordingFriendGetRequest that carries the
 * listener, the song id and the send time. It hands the request to the shared network sender, with
 * this object as the callback. The sender then calls onReply or onError. onReply unwraps the
 * Top3FriendRsp and gives its ranklist to the listener if the listener is still alive; an empty
 * reply goes to onError, which only logs.
 */
package com.tencent.ralroza.record.module.recording.business;

import TelsaTix.FriendRankInfo;
import TelsaTix.Top3FriendRsp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecordingFriendNetBusiness implements RequestListener2{
    private static final String TAG = "RecordingFriendNetBusiness";

    /**
     * Receives results; sendErrorMessage is redeclared from ErrorListener, but nothing in this
     * class calls it.
     */
    public interface IRecordingFriendListener extends ErrorListener {
        void setFriendList(List<FriendRankInfo> top3FriendRsp);
        @Override
        void sendErrorMessage(String errMsg);
    }

    /**
     * The listener is passed weakly so that a pending request does not keep it reachable.
     */
    public void getFriendList(WeakReference<IRecordingFriendListener> weakListener, String songId) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[223] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakListener, songId}, this, 23387).isSupported) {
            return;
        }
        // With no network the call does nothing: no request is sent, and the listener gets neither
        // a result nor an error.
        if (NetworkUtil.isNetworkAvailable()) {
            RecordingFriendGetRequest request = new RecordingFriendGetRequest(weakListener, songId, System.currentTimeMillis());
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[226] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 23412);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Only logs; the listener is not told about the failure.
        LogUtil.e(TAG, "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[224] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 23400);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Replies to other request types are left alone and return false.
        if (request instanceof RecordingFriendGetRequest) {
            Top3FriendRsp top3FriendRsp = (Top3FriendRsp) response.getBusiRsp();
            RecordingFriendGetRequest realRequest = (RecordingFriendGetRequest) request;

            // A missing body or ranklist counts as a failure and uses the response's own result
            // code and message; a non-null empty list still goes to the listener.
            if (top3FriendRsp != null && top3FriendRsp.ranklist != null) {
                // get() returns null once the listener has been collected, and the ranklist is
                // then dropped.
                IRecordingFriendListener listener = realRequest.Listener.get();
                if (listener != null) {
                    listener.setFriendList(top3FriendRsp.ranklist);
                }
            } else {
                onError(request, response.getResultCode(), response.getResultMsg());
            }

            // true is returned for every RecordingFriendGetRequest reply, whether it succeeded,
            // failed or had no listener left.
            return true;
        }

        return false;
    }
}
