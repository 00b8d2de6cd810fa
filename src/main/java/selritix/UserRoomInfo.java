/*
 * Pairs a nested UserInfo at tag 0 with a nested RoomInfo at tag 1 as a JCE struct; each side is
 * written only when non-null and read back through its own static prototype, so either may be
 * missing from the output.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserRoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Both prototypes are static and shared by all readFrom calls of this class.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static RoomInfo cache_stRoomInfo = new RoomInfo();
    public UserInfo stUserInfo;
    public RoomInfo stRoomInfo;

    /**
     * A default instance writes no tags at all.
     */
    public UserRoomInfo() {
        this.stUserInfo = null;
        this.stRoomInfo = null;
    }

    public UserRoomInfo(UserInfo stUserInfo) {
        this.stRoomInfo = null;
        this.stUserInfo = stUserInfo;
    }

    public UserRoomInfo(UserInfo stUserInfo, RoomInfo stRoomInfo) {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo) jceInputStream.g(cache_stRoomInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            jceOutputStream.k(stUserInfo, 0);
        }
        RoomInfo stRoomInfo = this.stRoomInfo;
        if (stRoomInfo != null) {
            jceOutputStream.k(stRoomInfo, 1);
        }
    }
}
