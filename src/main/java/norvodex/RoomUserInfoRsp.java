/*
 * Holds a response made of a single UserInfo struct under tag 0.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class RoomUserInfoRsp extends JceStruct {
    public UserInfo stUserInfo = null;

    public RoomUserInfoRsp() {
    }

    public RoomUserInfoRsp(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The static cache_stUserInfo, one default UserInfo shared by all instances, is passed to
        // g with tag 0, and the result is cast back to UserInfo.
        this.stUserInfo = (UserInfo) jceInputStream.g(cache_stUserInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null stUserInfo, which is the default, writes nothing.
        if (null != this.stUserInfo) {
            jceOutputStream.k(this.stUserInfo, 0);
        }
    }

    public static UserInfo cache_stUserInfo = new UserInfo();
}
