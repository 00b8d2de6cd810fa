// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): how the room is entered.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
    public String token = "";
}
