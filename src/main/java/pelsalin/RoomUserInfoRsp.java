/*
 * Response record wrapping one UserInfo under tag 0. readFrom decodes it using the static
 * cache_stUserInfo as the struct template. writeTo writes it only when stUserInfo is non-null, so
 * a default instance encodes to no tags.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomUserInfoRsp extends JceStruct {
    public UserInfo stUserInfo=null;

    public RoomUserInfoRsp() {

    }

    public RoomUserInfoRsp(UserInfo stUserInfo) {
        this.stUserInfo=stUserInfo;
    }

    public static UserInfo cache_stUserInfo;
    static {// 静态变量cache_stUserInfo
        cache_stUserInfo = new UserInfo();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo=(UserInfo) jceInputStream.read(cache_stUserInfo,0,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.stUserInfo) {
            jceOutputStream.write(this.stUserInfo,0);
        }
    }
}
