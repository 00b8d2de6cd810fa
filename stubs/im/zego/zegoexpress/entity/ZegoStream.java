// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): one stream in the room and who publishes it.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;

    @Override
    public String toString() {
        return "ZegoStream(streamID=" + streamID + ", user=" + (user == null ? null : user.userID) + ")";
    }
}
