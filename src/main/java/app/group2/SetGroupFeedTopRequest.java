/*
 * Pins or unpins a feed item in a group: it sends user id, group id, feed id and an operation
 * type, then passes the reply to a Consumer. The listener is held weakly, and the message is built
 * into pbReq in the constructor. send() gives the request and an anonymous ProtobufResponseHandler
 * to the shared network sender. On failure the listener is not called, and a non-empty error
 * message is shown as a short toast. Each of the three steps may be taken over by SwordProxy when
 * its bit in SwordSwitches.switches12 is set.
 */
package app.group2;

import androidx.core.util.Consumer;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.group_feed.GroupFeedOuterClass;

import java.lang.ref.WeakReference;

import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

public class SetGroupFeedTopRequest extends Request {
    /**
     * Weak, so the reply is dropped if the listener has already been collected.
     */
    public final WeakReference<Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp>> listenerRef;

    /**
     * feedId must be non-null, because generated protobuf setters reject null. opType is forwarded
     * unchanged, with no range check.
     */
    public SetGroupFeedTopRequest(Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp> listener, long uid, int groupId, String feedId, int opType) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("GroupFeed.SetGroupFeedTop"));
        listenerRef = new WeakReference<>(listener);

        GroupFeedOuterClass.SetGroupFeedTopReq req = GroupFeedOuterClass.SetGroupFeedTopReq.newBuilder()
                .setUid(uid)
                .setGroupId(groupId)
                .setFeedId(feedId)
                .setOpType(opType)
                .build();
        this.pbReq = req;
    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // Bit 0 of switches12[205]. JoinGroupRequest tests other bits of this same byte.
        if (switches12 != null && (switches12[205] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28041).isSupported) {
            return;
        }
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupFeedOuterClass.SetGroupFeedTopRsp>() {
            @Override
            public boolean onResponse(Request request, GroupFeedOuterClass.SetGroupFeedTopRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                // Bit 6 of switches12[206]; for example, a byte value of 64 gives (64 >> 6 & 1) =
                // 1.
                if (switches12 != null && (switches12[206] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28055);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp> rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // Reached only on success; errors never reach the listener.
                    rsp.accept(response);
                }
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[204] >> 4 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 28037);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String sb = "errCode: " +
                        errCode +
                        "errMsg: " +
                        errMsg;
                // A null or empty message shows nothing; otherwise the message is shown as a short
                // toast.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                // The toast comes first, and the base handler supplies the return value.
                return super.onError(request, errCode, errMsg);
            }
        });
    }
}
