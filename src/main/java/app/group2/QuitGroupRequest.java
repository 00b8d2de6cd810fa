/*
 * Wraps a protobuf request to quit a group and sends it itself. The constructor fixes the group
 * id, quit type and user id, and send hands the request to the network sender with an inline
 * handler. A successful reply is passed to the caller's consumer, which is held only weakly, so
 * the caller must keep the consumer reachable until the reply arrives. On an error, the message is
 * shown as a toast before the handler falls back to its default error handling.
 */
package app.group2;

import androidx.core.util.Consumer;

import com.tencent.karaoke.KaraokeProvider;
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

import ralroza.common.group.Group;

public class QuitGroupRequest extends Request {
    public final WeakReference<Consumer<GroupOuterClass.QuitGroupRsp>> listener;

    public QuitGroupRequest(
        Consumer<GroupOuterClass.QuitGroupRsp> consumer,
        int groupId,
        Group.QuitGroupType quitType,
        long uid) {
        // The command name comes from passing "Group.QuitGroup" through CommandNameConverter, not
        // from a literal path and type code as in the discovery requests.
        super(CommandNameConverter.INSTANCE.toInterfaceName("Group.QuitGroup"));
        this.listener = new WeakReference<>(consumer);
        // The body is built once here and stored in pbReq, unlike the discovery requests, which
        // fill req.
        this.pbReq = GroupOuterClass.QuitGroupReq.newBuilder().setQuitType(quitType)
            .setGroupId(groupId).setUid((int) uid).build();
    }

    /**
     * Each call sends the same prebuilt body again, with a new handler instance.
     */
    public void send() {
        // Hot-patch hook: a patch may take over this call
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[207] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28057).isSupported) {
            return;
        }
        KaraokeProvider.getNetworkSender().send(this, new ProtobufResponseHandler<GroupOuterClass.QuitGroupRsp>() {
            @Override
            public boolean onResponse(Request request,
                GroupOuterClass.QuitGroupRsp rsp) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[208] >> 0 & 1) > 0) {
                    // Inside the anonymous handler, this refers to the handler, so the proxy
                    // receives the handler and not the QuitGroupRequest.
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, rsp}, this, 28065);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                Consumer<GroupOuterClass.QuitGroupRsp> onResponse;
                WeakReference weakReference = listener;
                if (weakReference == null) {
                    onResponse = null;
                } else {
                    onResponse = (Consumer) weakReference.get();
                }
                if (onResponse != null) {
                    onResponse.accept(rsp);
                }
                // Returns true even when the consumer has been collected and nothing was
                // delivered.
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[206] >> 5 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28054);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                new StringBuilder()
                    .append("errCode: ")
                    .append(errCode)
                    .append("errMsg: ")
                    .append(errMsg);
                // Only a non-empty message is toasted, and either way the result comes from
                // ProtobufResponseHandler's own onError for the same arguments.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
                return super.onError(request, errCode, errMsg);
            }
        });
    }
}
