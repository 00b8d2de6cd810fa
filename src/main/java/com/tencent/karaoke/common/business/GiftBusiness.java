/*
 * Loads the user's flower count and sends flowers, carrying the caller's FlowerView as a
 * WeakReference inside each request and registering itself as the reply listener. Offline,
 * loadFlowerNum sets the count to 0, and sendFlower reports app_no_network plus a failed send.
 * onReply fills the view for request types 208 and 209 and returns true for them, leaving
 * everything else to handleReply. onError tells a 209 sender's view about the failure before
 * calling notifyErrorListener. Each method is first offered to SwordProxy when its bit in
 * SwordSwitches.switches18 is set.
 */
package com.tencent.karaoke.common.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.audio.GlobalRuntime;
import app.gift.FlowerView;
import app.ugc.business.FlowerNumRequest;
import app.ugc.business.SendFlowerRequest;
import app.ralroza.switches.NetworkUtil;
import party.gift.QuadeLioHost;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import gartebex.GetNumRsp;
import gartebex.GiveFlowerReq;
import gartebex.GiveFlowerRsp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import base.ErrorListener;

import zenrovik.ReportRsp;

public class GiftBusiness implements RequestListener2 {
    public static QuadeLioHost giftCache;

    public void loadFlowerNum(WeakReference<FlowerView> listener) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[44] >> 7 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyOneArg(listener, this, 41160);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            FlowerNumRequest request = new FlowerNumRequest(listener);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // Offline, the view gets 0 flowers rather than an error. listener must be non-null
            // here, since get() is called directly.
            FlowerView view = listener.get();
            if (view != null) {
                view.setUserFlowerNum(0);
            }
        }
    }

    /**
     * Returns true only when the request carries a live error listener that received the message.
     * A null request, a null reference or a collected listener gives false.
     */
    public boolean notifyErrorListener(@Nullable Request request, int iResultCode, String strErrMsg) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[39] >> 4 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(iResultCode), strErrMsg}, this, 41117);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        if (request == null) {
            return false;
        }
        WeakReference<ErrorListener> listener = request.getErrorListener();
        if (listener == null) {
            return false;
        }
        ErrorListener errorListener = listener.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(strErrMsg);
            return true;
        }

        return false;
    }

    /**
     * Only logs a ReportRsp result, and returns false whenever the proxy does not take the call.
     */
    public boolean handleReply(Request request, Response response) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[38] & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 41105);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        Object rsp = response.getBusiRsp();
        if (rsp instanceof ReportRsp) {
            ReportRsp reportRsp = (ReportRsp) rsp;

            LogUtil.d("GiftBusiness", "ReportRsp : " + reportRsp.result);

        }
        return false;
    }

    /**
     * Hands the result code and flower count to the view's onRankUpdated. A null view, which
     * sendFlower can pass when offline, is ignored.
     */
    public final void notifyFlowerFailed(FlowerView view, int result, int num) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[47] >> 7 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(result), Integer.valueOf(num)}, this, 41184);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        if (view != null) {
            view.onRankUpdated(result, num);
        }
    }

    public void sendFlower(WeakReference<FlowerView> listener, String ugc, int num, long showId, int showType, String songMid, int sendScene, int extraType, GiftSendData params) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[46] & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{listener, ugc, Integer.valueOf(num), Long.valueOf(showId), Integer.valueOf(showType), songMid, Integer.valueOf(sendScene), Integer.valueOf(extraType), params}, this, 41169);
            if (simpleInvoke.isSupported) {
                return;
            }
        }
        LogUtil.d("GiftBusiness", "sendFlower -> id = " + ugc + ", sendScene = " + sendScene + ", songName = " + songMid);
        if (NetworkUtil.isNetworkAvailable()) {
            // The request keeps the listener, count, scene, ids and send data that onReply later
            // reads back from its fields.
            SendFlowerRequest request = new SendFlowerRequest(listener, ugc, num, showId, showType, songMid, sendScene, extraType, params);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // Offline, the view first gets the app_no_network message and then notifyFlowerFailed
            // with -1004 and the requested count. The second call still runs when the view has
            // been collected, where it does nothing.
            FlowerView flowerView = listener.get();
            if (null != flowerView) {
                String str = GlobalRuntime.getResources3().getString(R.string.app_no_network);
                flowerView.sendErrorMessage(str);
            }
            notifyFlowerFailed(flowerView, -1004, num);
        }
    }

    @Override
    public boolean onError(Request request, int iResultCode, String strErrMsg) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[43] >> 7 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(iResultCode), strErrMsg}, this, 41152);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        LogUtil.e("CommonBusiness", "request error, the error code is:" + iResultCode + "and error message is:" + strErrMsg);
        // A null request skips the switch, and notifyErrorListener then returns false.
        if (request != null) {
            switch (request.getRequestType()) {
                // For a failed 209 SendFlowerRequest, the view gets onRankUpdated with the
                // server's error code and the requested count, then also the generic error message
                // below.
                case 209:
                    if (request instanceof SendFlowerRequest) {
                        WeakReference<FlowerView> listener = ((SendFlowerRequest) request).listener;
                        if (listener != null) {
                            FlowerView fv = listener.get();
                            if (fv != null) {
                                notifyFlowerFailed(fv, iResultCode, ((SendFlowerRequest) request).count);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return notifyErrorListener(request, iResultCode, strErrMsg);
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[40] >> 7 & 1) > 0) {
            SwordProxyResult simpleInvoke = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 41128);
            if (simpleInvoke.isSupported) {
                return ((Boolean) simpleInvoke.result).booleanValue();
            }
        }
        switch (request.getRequestType()) {
            // A GetNumRsp body sets the view's flower count and returns true at once, skipping
            // handleReply; a missing body falls through to handleReply.
            case 208: {
                GetNumRsp getNumRsp = (GetNumRsp) response.getBusiRsp();
                if (getNumRsp != null) {
                    FlowerNumRequest flowerNumRequest = (FlowerNumRequest) request;
                    FlowerView view = flowerNumRequest.listener.get();
                    if (view != null) {
                        view.setUserFlowerNum(getNumRsp.num);
                    }
                    return true;
                }
                break;
            }
            case 209: {
                GiveFlowerRsp giveRsp = (GiveFlowerRsp) response.getBusiRsp();
                if (giveRsp != null) {

                    SendFlowerRequest sendFlowerRequest = (SendFlowerRequest) request;
                    LogUtil.d("GiftBusiness", "onReply -> result = " + giveRsp.result + ", num = " + sendFlowerRequest.count
                            + ", resultMsg = " + response.getResultMsg());
                    FlowerView view = sendFlowerRequest.listener.get();
                    if (view != null) {
                        // onFlowerGift runs for every result code, not only success, with the
                        // requested count, the response's result message and the request's send
                        // data.
                        view.onFlowerGift(giveRsp.result, sendFlowerRequest.count, response.getResultMsg(), sendFlowerRequest.sendData);
                    }
                    // Scene 3 sends are also reported through reportFlower with count, showId and
                    // ugcId, whatever the result.
                    if (sendFlowerRequest.sendScene == 3) {
                        KaraokeProvider.getReporter().registerUtilSingleton.reportFlower(sendFlowerRequest.count, sendFlowerRequest.showId, sendFlowerRequest.ugcId);
                    }
                    // On result 0, a local broadcast announces which ugc id got how many flowers,
                    // taking the id from the GiveFlowerReq inside the request. For example, a
                    // successful send of 5 puts 5, as a long, under FeedIntent_gift_cnt.
                    if (giveRsp.result == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FeedIntent_ugc_id", ((GiveFlowerReq) (sendFlowerRequest.req)).ugcid);
                        bundle.putLong("FeedIntent_gift_cnt", sendFlowerRequest.count);
                        Intent travelDataChangedIntent = new Intent("FeedIntent_action_action_flower");
                        travelDataChangedIntent.putExtra("FeedIntent_bundle_key", bundle);
                        KaraokeProvider.getLocalBroadcastManager().sendBroadcast(travelDataChangedIntent);
                    }

                    // Success is also counted in ReportInfo as ws_flowers and in Firebase as
                    // fcm_flowers, each with the flower count as total.
                    if (giveRsp.result == 0) {
                        Map<String, Object> reportData = new HashMap<>();
                        reportData.put("total", sendFlowerRequest.count);
                        ReportInfo.getInstance().report("ws_flowers", reportData);

                        // firebase report
                        Bundle bundle = new Bundle();
                        bundle.putInt("total", sendFlowerRequest.count);
                        FirebaseReportManager.INSTANCE.trackNumberedEvent("fcm_flowers", bundle);
                    }

                    // Any non-null GiveFlowerRsp returns true here, so handleReply is not reached.
                    return true;
                } else {
                    // With no body this only logs, and handleReply then decides the result.
                    LogUtil.e("GiftBusiness", "onReply rsp is null!");
                }
                break;
            }
            default:
                break;
        }
        return handleReply(request, response);
    }
}
