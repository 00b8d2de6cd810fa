/*
 * Wraps one UserInfo as a JCE message at tag 0. writeTo emits it only when it is set, and readFrom
 * decodes it, using the static template instance to tell the reader which type to build.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.UserInfo;

public final class RoomUserInfoRsp extends JceStruct {
    /**
     * Type template handed to the reader for tag 0; being static, it is shared by every instance.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public UserInfo stUserInfo;

    public RoomUserInfoRsp() {
        this.stUserInfo = null;
    }

    public RoomUserInfoRsp(UserInfo userInfo) {
        this.stUserInfo = userInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 0);
        }
    }
}
