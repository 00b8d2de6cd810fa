package immessage;

/**
 * What the IM client joins a room's group with: the group and command of the room's AV data, the
 * room (the IM session), the user's role and the room's RTC vendor and app id. KSIMManager hands
 * it on to the IM client as it is.
 */
public class JoinGroupParam {
    public boolean enabled;
    public String groupId;
    public String roleName;
    public String cmd;
    public String roomId;
    /** The room's IM session id (the room id it was made for). */
    public String sessionId;
    public int rtcVendor;
    public String rtcAppId;
    /** Only preloads the group: the client does not join it. */
    public boolean preLoad;
    public int fromType;

    public JoinGroupParam(boolean enabled, String groupId, String roleName, String cmd, String roomId,
                          int rtcVendor, String rtcAppId) {
        this.enabled = enabled;
        this.groupId = groupId;
        this.roleName = roleName;
        this.cmd = cmd;
        this.roomId = roomId;
        this.sessionId = roomId;
        this.rtcVendor = rtcVendor;
        this.rtcAppId = rtcAppId;
    }
}
