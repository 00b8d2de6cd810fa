/*
 * Requests one page of a group's feed, given user id, group id, a first-page flag and a pass-back
 * cursor, and reports the reply or the error to a GroupFeedCallback. The constructor keeps the
 * callback weakly and builds the request message into pbReq. send() gives the request and an
 * anonymous ProtobufResponseHandler to the shared network sender. Dispatch, success and error each
 * test a separate bit of SwordSwitches.switches12 first, and SwordProxy may answer in their place.
 */
package app.group2;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.group_feed.GroupFeedOuterClass;

import java.lang.ref.WeakReference;

import group.callback.GroupFeedCallback;
import netconfig.CommandNameConverter;
import net.alrotra.ProtobufResponseHandler;

public class GetGroupFeedRequest extends Request {
    /**
     * Weak reference, so a caller that is collected before the reply arrives gets no callback.
     */
    public final WeakReference<GroupFeedCallback> listenerRef;

    /**
     * passBack may be null; isFirstPage and passBack are copied as given into the request.
     */
    public GetGroupFeedRequest(GroupFeedCallback listener, long uid, int groupId, boolean isFirstPage, String passBack) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("GroupFeed.GetGroupFeed"));
        listenerRef = new WeakReference<>(listener);

        GroupFeedOuterClass.GetGroupFeedReq req = GroupFeedOuterClass.GetGroupFeedReq.newBuilder()
                .setUid(uid)
                .setGroupId(groupId)
                .setIsFisrtPage(isFirstPage)
                .setPassBack(passBack != null ? passBack : "")
                .build();
        this.pbReq = req;

    }

    public void send() {
        // hot-patch hook
        byte[] switches12 = SwordSwitches.switches12;
        // Bit 7 of switches12[201]; for example, a byte value of 0x80 shifted right by 7 gives 1,
        // and the proxy check is then attempted.
        if (switches12 != null && (switches12[201] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 28016).isSupported) {
            return;
        }
        // The handler looks up the callback only when a reply or an error arrives.
        com.tencent.karaoke.KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GroupFeedOuterClass.GetGroupFeedRsp>() {
            @Override
            public boolean onResponse(Request request, GroupFeedOuterClass.GetGroupFeedRsp response) {
                byte[] switches12 = SwordSwitches.switches12;
                // Bit 6 of the same byte, index 201, that send() tests at bit 7.
                if (switches12 != null && (switches12[201] >> 6 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 28015);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                GroupFeedCallback rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // The reply is delivered as is; page-cursor handling is left to the callback.
                    rsp.onSuccess(response);
                }
                return true;
            }

            @Override
            public boolean onError(Request request, int errCode, String errMsg) {
                byte[] switches12 = SwordSwitches.switches12;
                if (switches12 != null && (switches12[199] >> 5 & 1) > 0) {
                    // This path has an argument array of request, error code and message, while
                    // the response path passes request and response.
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 27998);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                String sb = "errCode: " +
                        errCode +
                        "errMsg: " +
                        errMsg;
                GroupFeedCallback rsp = null;
                if (listenerRef != null) {
                    rsp = listenerRef.get();
                }
                if (rsp != null) {
                    // The callback receives the code and message before the base handler runs.
                    rsp.onError(errCode, errMsg);
                }
                // The base handler decides the returned boolean.
                return super.onError(request, errCode, errMsg);
            }
        });

    }

}
