/*
 * Asks the server to add the current user to a group and passes the reply to a Consumer. The
 * request carries the group id and a fixed from-page value of 7999, and is built once in the
 * constructor. send() hands it, with an anonymous ProtobufResponseHandler, to the shared network
 * sender. On failure the listener is not called; instead a non-empty error message is shown as a
 * short toast. As in the other requests, bits of SwordSwitches.switches12 can route send(),
 * onResponse and onError through SwordProxy.
 */
package app.group2;

import androidx.core.util.Consumer;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.group.GroupOuterClass;

import java.lang.ref.WeakReference;

import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

public class JoinGroupRequest extends Request {

    /**
     * Weak, so the reply is dropped if the listener has already been collected.
     */
    public final WeakReference<Consumer<GroupOuterClass.JoinGroupRsp>> listenerRef;

    public JoinGroupRequest(Consumer<GroupOuterClass.JoinGroupRsp> listener, int groupId) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("Group.JoinGroup"));
        listenerRef = new WeakReference<>(listener);
        // Every call sends the same from-page value, 7999, whatever the calling screen.
        GroupOuterClass.JoinGroupReq req = GroupOuterClass.JoinGroupReq.newBuilder()
                .setFromPageValue(7999)
                .setGroupId(groupId)
                .build();
        this.pbReq = req;
    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // Bit 4 of switches12[205]; for example, a byte value of 16 gives (16 >> 4 & 1) = 1.
        if (switches12 != null && (switches12[205] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28045).isSupported) {
            return;
        }
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupOuterClass.JoinGroupRsp>() {
            @Override
            public boolean onResponse(Request request, GroupOuterClass.JoinGroupRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[206] >> 3 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28052);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                Consumer<GroupOuterClass.JoinGroupRsp> rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // Called only on success; this request has no error path to the listener.
                    rsp.accept(response);
                }
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                // Bit 2 of the same byte, index 205, that send() tests at bit 4.
                if (switches12 != null && (switches12[205] >> 2 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28043);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String sb = "errCode: " +
                        errCode +
                        "errMsg: " +
                        errMsg;
                // A null or empty message shows no toast; any other message is shown as is, for
                // example a server text explaining why joining failed.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                // Runs after the toast, so the user sees the message even though the base handler
                // decides the return value.
                return super.onError(request, errCode, errMsg);
            }
        });

    }
}
