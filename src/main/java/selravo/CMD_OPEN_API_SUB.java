/*
 * Groups nine distinct int constants, ranging from 32 to 40, in a serializable class with no
 * instance state. They are declared in alphabetical order, so the values do not appear in numeric
 * order.
 */
package selravo;

import java.io.Serializable;

public class CMD_OPEN_API_SUB implements Serializable {
    public static final int _eCmdSubGetAppFriends = 36;
    public static final int _eCmdSubGetCircleFriends = 37;
    public static final int _eCmdSubGetFollowers = 39;
    public static final int _eCmdSubGetFriendsInfo = 38;
    public static final int _eCmdSubGetUserInfo = 35;
    public static final int _eCmdSubGetWeixinAccessToken = 40;
    public static final int _eCmdSubGetWeixinToken = 32;
    public static final int _eCmdSubOpenidToUin = 34;
    public static final int _eCmdSubRefreshToken = 33;
    private static final long serialVersionUID = 0;

    public CMD_OPEN_API_SUB() {
    }
}
