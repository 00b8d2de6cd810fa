/*
 * Wraps a single UserInfo at tag 0. writeTo writes nothing when it is null, and readFrom passes
 * the shared cache_stUserInfo default to the stream read.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class GetRoomUserInfoRsp extends JceStruct {

    public UserInfo stUserInfo = null;        //返回用户信息

    public GetRoomUserInfoRsp() {
    }

    public GetRoomUserInfoRsp(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUserInfo = (UserInfo) _is.g(cache_stUserInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stUserInfo) {
            _os.k(this.stUserInfo, 0);
        }
    }

    public static UserInfo cache_stUserInfo = new UserInfo();
}
