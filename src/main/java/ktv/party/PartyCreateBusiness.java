/*
 * Sends flower order and KTV room order requests through the shared network sender with this
 * object as their listener, and forwards the replies to the caller's listener. Each send method
 * checks connectivity first and, when offline, reports the no-network string to the listener
 * instead of sending. onReply picks a branch by request type, casts the request and business
 * response to the matching classes, and passes the result code and message on. Listeners are held
 * weakly, so a caller that has gone away is skipped, usually with a log line. After the proxy
 * check, onReply and onError return false on every path.
 */
package ktv.party;

import app.ktv.request.FlowerOrderRequest;
import app.ktv.request.FriendKtvCreateRequest;
import app.ktv.request.FriendKtvDestroyRequest;
import app.ktv.request.FriendKtvInfoRequest;
import app.ktv.request.FriendKtvModifyRequest;
import app.ktv.request.FriendKtvThemeListRequest;
import app.ktv.request.KtvRoomOrderRequest;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import base.ErrorListener;

import zenriza.FriendKtvCreateRsp;
import zenriza.FriendKtvDestoryRsp;
import zenriza.FriendKtvInfoRsp;
import zenriza.FriendKtvModifyRsp;

import welvomex.GetKTVRoomPrivoRixThemeListRsp;

import meltezo.BuyKTVRoomVoucherRsp;
import meltezo.ConsumeInfo;
import meltezo.PlaceOrderReq;
import meltezo.PlaceOrderRsp;
import meltezo.ShowInfo;

/**
 * onReply has branches for KTV info, create, modify, destroy and theme-list request classes as
 * well as for the two order requests sent from this class.
 */
public class PartyCreateBusiness implements RequestListener2 {

    /**
     * The listener reference travels inside the FlowerOrderRequest so onReply can retrieve it
     * later. The no-network message is delivered only if both the reference and its target are
     * still present.
     */
    public void placeOrder(WeakReference<FlowerOrderRequest.PlaceOrderListener> weakReference, long userId, ConsumeInfo consumeInfo, ShowInfo showInfo, short scene) {
        byte[] switches = SwordSwitches.switches6;
        // When the switch bit is set and SwordProxy reports the call supported, the method returns
        // without sending anything or notifying the listener.
        if (switches != null && ((switches[197] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(userId), consumeInfo, showInfo, Short.valueOf(scene)}, this, 13580).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new FlowerOrderRequest(weakReference, userId, consumeInfo, showInfo, scene), this);
            return;
        }
        if (weakReference != null) {
            FlowerOrderRequest.PlaceOrderListener placeOrderListener = weakReference.get();
            if (placeOrderListener != null) {
                placeOrderListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Same flow as placeOrder, but it sends a KtvRoomOrderRequest for the given room, show and
     * count. Its reply returns through the onReply branch that casts to KtvRoomOrderRequest.
     */
    public void createKtvRoomOrder(WeakReference<KtvRoomOrderRequest.OrderListener> weakReference, long userId, ConsumeInfo consumeInfo, String roomId, String showId, long count, short scene) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[195] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(userId), consumeInfo, roomId, showId, Long.valueOf(count), Short.valueOf(scene)}, this, 13565).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new KtvRoomOrderRequest(weakReference, userId, consumeInfo, roomId, showId, count, scene), this);
            return;
        }
        if (weakReference != null) {
            KtvRoomOrderRequest.OrderListener orderListener = weakReference.get();
            if (orderListener != null) {
                orderListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Identical to createKtvRoomOrder except that extra is handed to the request's eight-argument
     * constructor. Its reply takes the same onReply branch.
     */
    public void createKtvRoomOrderWithTip(WeakReference<KtvRoomOrderRequest.OrderListener> weakReference, long userId, ConsumeInfo consumeInfo, String roomId, String showId, long count, short scene, String extra) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[196] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{weakReference, Long.valueOf(userId), consumeInfo, roomId, showId, Long.valueOf(count), Short.valueOf(scene), extra}, this, 13570).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new KtvRoomOrderRequest(weakReference, userId, consumeInfo, roomId, showId, count, scene, extra), this);
            return;
        }
        if (weakReference != null) {
            KtvRoomOrderRequest.OrderListener orderListener = weakReference.get();
            if (orderListener != null) {
                orderListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
            }
        }
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[191] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 13532);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.e("PartyCreateBusiness", "onError, request: " + request + ", errCode: " + errCode + ", errMsg: " + errMsg);
        if (request == null) {
            return false;
        }
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener != null) {
            ErrorListener listener = errorListener.get();
            if (listener != null) {
                listener.sendErrorMessage(errMsg);
            }
        }
        return false;
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onReply(Request request, Response response) {
        // Holds the error text shown when a room voucher purchase does not end with a result value
        // that goes to onPayResult.
        String strTips;
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[185] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 13488);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // A missing request or response skips every branch and reaches only the final log line.
        if (request != null && response != null) {
            // The nested comparisons dispatch by type, and each branch's code sits just after the
            // closing brace of the if that tests its number. Type 1814 goes to
            // FriendKtvInfoRequest, 1815 to FriendKtvCreateRequest, 1816 to FriendKtvModifyRequest
            // and 1817 to FriendKtvDestroyRequest. Type 1845 goes to FriendKtvThemeListRequest,
            // 1846 to FlowerOrderRequest and 1847 to KtvRoomOrderRequest.
            int requestType = request.getRequestType();
            if (requestType != 1814) {
                if (requestType != 1815) {
                    if (requestType != 1816) {
                        if (requestType != 1817) {
                            if (requestType != 1845) {
                                if (requestType != 1846) {
                                    if (requestType != 1847) {
                                        // No branch matches, so the reply is ignored without any
                                        // logging.
                                        return false;
                                    }
                                    LogUtil.i("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO");
                                    // Type 1847. The cast relies on this type being used only by
                                    // KtvRoomOrderRequest, and any other class carrying it throws
                                    // ClassCastException here.
                                    KtvRoomOrderRequest ktvRoomOrderRequest = (KtvRoomOrderRequest) request;
                                    KtvRoomOrderRequest.OrderListener orderListener = ktvRoomOrderRequest.listener.get();
                                    BuyKTVRoomVoucherRsp buyKTVRoomVoucherRsp = (BuyKTVRoomVoucherRsp) response.getBusiRsp();
                                    int resultCode = response.getResultCode();
                                    // The listener is checked before the response body is read, so
                                    // a caller that has gone away receives nothing.
                                    if (orderListener == null) {
                                        LogUtil.e("PartyCreateBusiness", "listener is null!");
                                        return false;
                                    }
                                    if (buyKTVRoomVoucherRsp != null) {
                                        long uResult = buyKTVRoomVoucherRsp.uResult;
                                        // Result values 0, 1 and 3 go to onPayResult together with
                                        // the response's tips. Any other value, for example 2,
                                        // shows those tips as an error, and a null body shows the
                                        // generic payment-failed string instead.
                                        if (uResult != 0 && uResult != 1 && uResult != 3) {
                                            strTips = buyKTVRoomVoucherRsp.strTips;
                                        } else {
                                            LogUtil.e("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO errCode = " + resultCode);
                                            orderListener.onPayResult(buyKTVRoomVoucherRsp.uResult, buyKTVRoomVoucherRsp.strTips);
                                            return false;
                                        }
                                    } else {
                                        strTips = GlobalRuntime.getResources().getString(R.string.create_room_pay_failed);
                                    }
                                    orderListener.sendErrorMessage(strTips);
                                    return false;
                                }
                                LogUtil.i("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO");
                                // Type 1846. The listener receives the ConsumeInfo read from the
                                // original PlaceOrderReq alongside the reply, so the request's
                                // payload must be a PlaceOrderReq.
                                FlowerOrderRequest flowerOrderRequest = (FlowerOrderRequest) request;
                                FlowerOrderRequest.PlaceOrderListener placeOrderListener = flowerOrderRequest.getListener().get();
                                PlaceOrderRsp placeOrderRsp = (PlaceOrderRsp) response.getBusiRsp();
                                int orderResultCode = response.getResultCode();
                                String orderResultMsg = response.getResultMsg();
                                // A non-zero code is only logged, and the listener still receives
                                // the response, code and message to act on.
                                if (orderResultCode != 0) {
                                    LogUtil.e("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO errCode = " + orderResultCode);
                                }
                                if (placeOrderListener != null) {
                                    placeOrderListener.onPlaceOrderResult(placeOrderRsp, ((PlaceOrderReq) flowerOrderRequest.req).stConsumeInfo, orderResultCode, orderResultMsg);
                                    return false;
                                }
                                LogUtil.e("PartyCreateBusiness", "listener is null!");
                                return false;
                            }
                            LogUtil.i("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO");
                            // Type 1845. The theme list response is forwarded with its code and
                            // message, and a null body is passed through unchanged.
                            FriendKtvThemeListRequest friendKtvThemeListRequest = (FriendKtvThemeListRequest) request;
                            FriendKtvThemeListRequest.ThemeListListener themeListListener = friendKtvThemeListRequest.getMListener().get();
                            GetKTVRoomPrivoRixThemeListRsp getKTVRoomPrivoRixThemeListRsp = (GetKTVRoomPrivoRixThemeListRsp) response.getBusiRsp();
                            int themeResultCode = response.getResultCode();
                            String themeResultMsg = response.getResultMsg();
                            if (themeResultCode != 0) {
                                LogUtil.e("PartyCreateBusiness", "REQUEST_KTV_THEME_INFO errCode = " + themeResultCode);
                            }
                            if (themeListListener != null) {
                                themeListListener.onThemeListResult(getKTVRoomPrivoRixThemeListRsp, themeResultCode, themeResultMsg);
                                return false;
                            }
                            LogUtil.e("PartyCreateBusiness", "listener is null!");
                            return false;
                        }
                        LogUtil.i("PartyCreateBusiness", "REQUEST_DESTORY_KTV_ROOM");
                        // Type 1817. The code is logged whenever a listener exists, including a
                        // code of zero, and the log is skipped when no listener exists.
                        FriendKtvDestroyRequest.DestroyListener destroyListener = ((FriendKtvDestroyRequest) request).getListener().get();
                        FriendKtvDestoryRsp friendKtvDestoryRsp = (FriendKtvDestoryRsp) response.getBusiRsp();
                        int destroyResultCode = response.getResultCode();
                        String destroyResultMsg = response.getResultMsg();
                        if (destroyListener != null) {
                            LogUtil.e("PartyCreateBusiness", "REQUEST_CREATE_KTV_ROOM errCode = " + destroyResultCode);
                            destroyListener.onDestroyResult(friendKtvDestoryRsp, destroyResultCode, destroyResultMsg);
                            return false;
                        }
                        LogUtil.e("PartyCreateBusiness", "listener is null!");
                        return false;
                    }
                    LogUtil.i("PartyCreateBusiness", "REQUEST_MODIFY_KTV_ROOM_INFO");
                    // Type 1816. Besides the response, code and message, the modify listener also
                    // receives the original request.
                    FriendKtvModifyRequest friendKtvModifyRequest = (FriendKtvModifyRequest) request;
                    FriendKtvModifyRequest.ModifyListener modifyListener = friendKtvModifyRequest.getMListener().get();
                    FriendKtvModifyRsp friendKtvModifyRsp = (FriendKtvModifyRsp) response.getBusiRsp();
                    int modifyResultCode = response.getResultCode();
                    String modifyResultMsg = response.getResultMsg();
                    if (modifyResultCode != 0) {
                        LogUtil.e("PartyCreateBusiness", "REQUEST_MODIFY_KTV_ROOM_INFO errCode = " + modifyResultCode);
                    }
                    if (modifyListener != null) {
                        modifyListener.onModifyResult(friendKtvModifyRsp, friendKtvModifyRequest, modifyResultCode, modifyResultMsg);
                        return false;
                    }
                    LogUtil.e("PartyCreateBusiness", "listener is null!");
                    return false;
                }
                LogUtil.i("PartyCreateBusiness", "REQUEST_CREATE_KTV_ROOM");
                // Type 1815. As in the destroy branch, the code is logged only when the listener
                // exists.
                FriendKtvCreateRequest.CreateListener createListener = ((FriendKtvCreateRequest) request).getListener().get();
                FriendKtvCreateRsp friendKtvCreateRsp = (FriendKtvCreateRsp) response.getBusiRsp();
                int createResultCode = response.getResultCode();
                String createResultMsg = response.getResultMsg();
                if (createListener != null) {
                    LogUtil.e("PartyCreateBusiness", "REQUEST_CREATE_KTV_ROOM errCode = " + createResultCode);
                    createListener.onCreateResult(friendKtvCreateRsp, createResultCode, createResultMsg);
                    return false;
                }
                LogUtil.e("PartyCreateBusiness", "listener is null!");
                return false;
            }
            LogUtil.i("PartyCreateBusiness", "REQUEST_GET_KTV_ROOM_INFO");
            // Type 1814. The request's action value is passed to the listener along with the
            // reply.
            FriendKtvInfoRequest friendKtvInfoRequest = (FriendKtvInfoRequest) request;
            FriendKtvInfoRequest.InfoListener infoListener = friendKtvInfoRequest.getMListener().get();
            FriendKtvInfoRsp friendKtvInfoRsp = (FriendKtvInfoRsp) response.getBusiRsp();
            int infoResultCode = response.getResultCode();
            String infoResultMsg = response.getResultMsg();
            if (infoListener != null) {
                LogUtil.e("PartyCreateBusiness", "REQUEST_GET_KTV_ROOM_INFO errCode = " + infoResultCode);
                infoListener.onInfoResult(friendKtvInfoRsp, infoResultCode, infoResultMsg, friendKtvInfoRequest.getAction());
            }
            // Unlike the other branches, this one does not log a missing listener.
            return false;
        }
        // Reached only when the request or the response is null.
        LogUtil.i("PartyCreateBusiness", "onReply, request: " + request + ", response: " + response);
        return false;
    }
}
