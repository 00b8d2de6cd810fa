/*
 * Sends the friend-one-room request and routes its reply or failure to
 * PartyLiveGuideZalmeNo.INSTANCE. requestFriendOneRoom checks the network, builds an empty
 * GetFriendOneRoomReq, and sends it with this object as the listener. onReply parses the
 * GetFriendOneRoomRsp and hands it on with the result code. onError logs the failure, reports it
 * for this request type, and forwards the message to the request's ErrorListener if that listener
 * is still alive. A shared instance comes from SINGLETON_FACTORY through getInstance. Every method
 * first checks a bit in SwordSwitches.switches1 and defers to SwordProxy when the bit is set and
 * the call is supported.
 */
package app.guide.request;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.module.main.guidefloat.PartyLiveGuideZalmeNo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;
import com.cynora.interface_.explore.ExploreOuterClass;

import app.ralroza.switches.NetworkUtil;

import event.EventService;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

import base.ErrorListener;

public class PartyLiveGuideBusiness implements RequestListener2 {
    /**
     * create ignores its Void input and builds a new instance.
     */
    public static final LazyValue<PartyLiveGuideBusiness, Void> SINGLETON_FACTORY = new LazyValue<PartyLiveGuideBusiness, Void>() {
        @Override
        public PartyLiveGuideBusiness create(Void input) {
            return new PartyLiveGuideBusiness();
        }
    };

    public static PartyLiveGuideBusiness getInstance() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && ((switches1[67] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 543);
            if (proxyOneArg.isSupported) {
                return (PartyLiveGuideBusiness) proxyOneArg.result;
            }
        }
        // Passes null because the factory takes no real input.
        return SINGLETON_FACTORY.get(null);
    }

    public void postEvent() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && ((switches1[68] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 547).isSupported) {
            return;
        }
        // Posts a null object through the EventService looked up from the ServiceLocator.
        ServiceLocator.getInstance().getService(EventService.class).post(null);
    }

    public void requestFriendOneRoom() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && ((switches1[68] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 550).isSupported) {
            return;
        }
        // When offline, the error handler is told at once and nothing is sent, so neither onReply
        // nor onError runs for this call.
        if (!NetworkUtil.isNetworkAvailable()) {
            PartyLiveGuideZalmeNo.INSTANCE.handleRequestError();
            return;
        }
        // The request message is built with no fields set.
        ExploreOuterClass.GetFriendOneRoomReq req = ExploreOuterClass.GetFriendOneRoomReq.newBuilder().build();
        GetFriendOneRoomRequest guideRequest = new GetFriendOneRoomRequest(req);
        // Registering this as the listener is what routes the outcome into onReply or onError
        // below.
        KaraokeProvider.getNetworkSender().send(guideRequest, this);
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && ((switches1[70] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 568);
            if (proxyMoreArgs.isSupported) {
                return (Boolean) proxyMoreArgs.result;
            }
        }
        // A null request returns false and is not logged.
        if (request == null) {
            return false;
        }
        LogUtil.e("MainBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // Only friend-one-room failures reach the guide's error handler; failures of other request
        // types are only logged and forwarded.
        if (request instanceof GetFriendOneRoomRequest) {
            PartyLiveGuideZalmeNo.INSTANCE.handleRequestError();
        }
        // The listener is held weakly and may already be gone; true is returned only when a live
        // listener received errMsg.
        WeakReference<ErrorListener> listenerWeakReference = request.getErrorListener();
        if (listenerWeakReference != null) {
            ErrorListener listener = listenerWeakReference.get();
            if (listener != null) {
                listener.sendErrorMessage(errMsg);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && ((switches1[69] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 558);
            if (proxyMoreArgs.isSupported) {
                return (Boolean) proxyMoreArgs.result;
            }
        }
        LogUtil.d("MainBusiness", "onReply -> \u6536\u5230\u6570\u636eonReply");
        if (request instanceof GetFriendOneRoomRequest) {
            // When the response is absent, "null" is logged in place of the result code.
            LogUtil.d("MainBusiness", "onReplay PartyLiveGuide -> result code is = " + (response == null ? "null" : Integer.valueOf(response.getResultCode())));
            // With a null response handleData is skipped, but the request is still reported as
            // handled by returning true.
            if (response != null) {
                ExploreOuterClass.GetFriendOneRoomRsp rsp = response.parse(ExploreOuterClass.GetFriendOneRoomRsp.class);
                PartyLiveGuideZalmeNo.INSTANCE.handleData(rsp, response.getResultCode());
            }
            return true;
        }
        // Replies to any other request type are left unhandled.
        return false;
    }
}
