/*
 * Fetches the details of one group by id and reports the outcome to a GroupDetailCallback, calling
 * onSuccess with the reply or onError with the code and message. The callback is held weakly, and
 * the request message is built once in the constructor. send() hands this request and an anonymous
 * ProtobufResponseHandler to the shared network sender. Each of the three entry points first tests
 * its own bit in SwordSwitches.switches12 and lets SwordProxy replace it when the proxy reports
 * support.
 */
package app.group2;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.group.GroupOuterClass;

import java.lang.ref.WeakReference;

import group.callback.GroupDetailCallback;
import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

public class GetGroupDetailRequest extends Request {
    /**
     * Weak, so a page that goes away before the reply arrives is not kept alive and is not called
     * back.
     */
    public final WeakReference<GroupDetailCallback> listenerRef;

    public GetGroupDetailRequest(GroupDetailCallback listener, int groupId) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("Group.GetGroupDetail"));
        listenerRef = new WeakReference<>(listener);
        GroupOuterClass.GetGroupDetailReq req = GroupOuterClass.GetGroupDetailReq.newBuilder()
                .setGroupId(groupId)
                .build();
        // Only the group id is set; every other request field keeps its protobuf default.
        this.pbReq = req;
    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // Bit 1 of switches12[203]; for example, a byte value of 2 makes (2 >> 1 & 1) equal 1,
        // which lets the proxy check run.
        if (switches12 != null && (switches12[203] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28026).isSupported) {
            return;
        }
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupOuterClass.GetGroupDetailRsp>() {
            @Override
            public boolean onResponse(Request request, GroupOuterClass.GetGroupDetailRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                // Here the bit tested is bit 3 of index 204, separate from the send() switch.
                if (switches12 != null && (switches12[204] >> 3 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28036);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String sb = "data: " + response;
                GroupDetailCallback rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // Skipped without any error when the callback has been garbage-collected.
                    rsp.onSuccess(response);
                }
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[202] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28023);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String sb = "errCode: " +
                        errCode +
                        "errMsg: " +
                        errMsg;
                GroupDetailCallback rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // The callback is told about the error before the base class handles it, and
                    // only if it is still reachable.
                    rsp.onError(errCode, errMsg);
                }
                // The return value comes from the base handler, not from the callback.
                return super.onError(request, errCode, errMsg);
            }
        });

    }

}
