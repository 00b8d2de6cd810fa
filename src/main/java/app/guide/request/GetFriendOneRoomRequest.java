/*
 * Wraps a protobuf message in a network Request that is addressed by the interface name converted
 * from "Explore.GetFriendOneRoom".
 */
package app.guide.request;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import netconfig.CommandNameConverter;

public class GetFriendOneRoomRequest extends Request {

    public GetFriendOneRoomRequest(GeneratedMessageV3 pbReq) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("Explore.GetFriendOneRoom"));
        // Stored in the inherited pbReq field, which carries the payload when the request is sent.
        this.pbReq = pbReq;
    }
}
