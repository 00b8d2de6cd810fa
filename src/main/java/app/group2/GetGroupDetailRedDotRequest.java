/*
 * Sends a protobuf request for the red-dot state of one group's detail page, keyed by group id and
 * user id, and passes the typed reply to a caller-supplied Consumer. The constructor wraps the
 * listener in a weak reference and stores the built message in pbReq. send() then gives this
 * request and an anonymous ProtobufResponseHandler to the shared network sender. Before dispatch,
 * and again in each callback, a bit in SwordSwitches.switches12 is tested; when it is set and
 * SwordProxy reports support, the proxy takes over and the normal path is skipped.
 */
package app.group2;

import androidx.core.util.Consumer;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.group_red_dot.GroupRedDotOuterClass;

import java.lang.ref.WeakReference;

import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

public class GetGroupDetailRedDotRequest extends Request {

    /**
     * Held weakly, so a pending request does not keep the listener reachable. If the listener has
     * been collected by the time the reply arrives, the response is simply dropped.
     */
    public final WeakReference<Consumer<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp>> listenerRef;

    public GetGroupDetailRedDotRequest(Consumer<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp> listener, int groupId, long uid) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("GroupRedDot.GetGroupDetailPageRedDot"));
        listenerRef = new WeakReference<>(listener);
        GroupRedDotOuterClass.GetGroupDetailPageRedDotReq req = GroupRedDotOuterClass.GetGroupDetailPageRedDotReq.newBuilder()
                .setGroupId(groupId)
                .setUid(uid)
                .build();
        // pbReq is the inherited payload field. It is filled here in the constructor so it is
        // already in place when send() passes this object to the sender.
        this.pbReq = req;
    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // The expression (switches12[204] >> 2 & 1) isolates bit 2; for example, a byte value of 4
        // gives 1. The null check lets send() run normally when no switch table is loaded.
        if (switches12 != null && (switches12[204] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28035).isSupported) {
            return;
        }
        // The handler reads listenerRef only when a callback fires, so the listener is looked up
        // at reply time.
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp>() {
            @Override
            public boolean onResponse(Request request, GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[203] >> 5 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28030);
                    if (result.isSupported) {
                        // A supported proxy supplies the handler's boolean return value itself.
                        return (Boolean) result.result;
                    }
                }
                Consumer<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp> rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // This is the only notification this request gives its listener, and it
                    // happens on success only.
                    rsp.accept(response);
                }
                // Returns true whether or not a listener received the response.
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[202] >> 4 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28021);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                // Failures reach no listener and go straight to the base handler.
                return super.onError(request, errCode, errMsg);
            }
        });
    }

}
