/*
 * Changes one member's role within a group, given group id, user id and a
 * GroupStorage.GroupMemberRoleType, and passes the reply to a Consumer. The message is built in
 * the constructor and kept in pbReq, and the listener is held weakly. send() gives the request and
 * an anonymous ProtobufResponseHandler to the shared network sender. Only success reaches the
 * listener; errors go to the base handler with no toast. Each step first tests a bit of
 * SwordSwitches.switches12, and SwordProxy can replace it.
 */
package app.group2;

import androidx.core.util.Consumer;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.group.GroupOuterClass;

import java.lang.ref.WeakReference;

import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

import ralroza.common.group.GroupStorage;

public class ModifyGroupMemberRoleRequest extends Request {
    /**
     * Weak, so a listener collected before the reply arrives is skipped.
     */
    public final WeakReference<Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp>> listenerRef;

    /**
     * The role enum is passed straight into the protobuf builder, which rejects null, so type must
     * be non-null.
     */
    public ModifyGroupMemberRoleRequest(Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp> listener, int groupId, int uid, GroupStorage.GroupMemberRoleType type) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("Group.ModifyGroupMemberRole"));
        listenerRef = new WeakReference<>(listener);
        GroupOuterClass.ModifyGroupMemberRoleReq req = GroupOuterClass.ModifyGroupMemberRoleReq.newBuilder()
                .setGroupId(groupId)
                .setUid(uid)
                .setMemberRoleType(type)
                .build();
        this.pbReq = req;
    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // The shift of 0 tests bit 0 of switches12[206]; any odd byte value enables the proxy
        // check.
        if (switches12 != null && (switches12[206] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28049).isSupported) {
            return;
        }
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupOuterClass.ModifyGroupMemberRoleRsp>() {
            @Override
            public boolean onResponse(Request request, GroupOuterClass.ModifyGroupMemberRoleRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[207] >> 2 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28059);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp> rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // Called with the raw reply; whether the role change succeeded has to be read
                    // from the response itself.
                    rsp.accept(response);
                }
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[205] >> 7 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28048);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                // Failures are not reported to the listener.
                return super.onError(request, errCode, errMsg);
            }
        });
    }
}
