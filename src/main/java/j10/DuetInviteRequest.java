/*
 * Builds a chorus invitation as a protobuf request, which is set on pbReq rather than req.
 */
package j10;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import com.cynora.interface_.song_station.DuetInviteReq;
import duetinvite.DuetInviteView;

import java.util.ArrayList;

/**
 * Invites friends to join a chorus (RequestType.Mail.SEND_BATCH_INVITE); the answer is protobuf.
 */
public class DuetInviteRequest extends Request {
    public final WeakReference<DuetInviteView> listenerRef;

    public DuetInviteRequest(WeakReference<DuetInviteView> listenerRef, String shareId, ArrayList<Long> uids) {
        super("song_station.duet_invite", 511);
        this.listenerRef = listenerRef;
        // Protobuf builders throw on null, so a null share id is sent as an empty string and a
        // null uid list as an empty list.
        this.pbReq = DuetInviteReq.newBuilder().setShareId(shareId == null ? "" : shareId).addAllUids(uids == null ? new ArrayList<Long>() : uids).build();
    }
}
