/*
 * Response pairing one UserInfo with an IP-location string under JCE tags 0 and 1; writeTo omits
 * either one when it is null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRoomUserInfoRsp extends JceStruct {

    public GetRoomUserInfoRsp() {
        this.stUserInfo = null;
        this.strIPLocation = "";
    }

    public GetRoomUserInfoRsp(UserInfo stUserInfo, String strIPLocation) {
        this.stUserInfo = stUserInfo;
        this.strIPLocation = strIPLocation;
    }

    public UserInfo stUserInfo;
    public String strIPLocation;

    /**
     * Shared prototype that tells the reader which struct type to decode for tag 0; the no-arg
     * constructor leaves stUserInfo null, so a default instance writes only tag 1.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();

    @Override
    public void readFrom(JceInputStream ois) {
        this.stUserInfo = (UserInfo) ois.read(cache_stUserInfo, 0, false);
        this.strIPLocation = ois.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            oos.write(userInfo, 0);
        }
        String str = this.strIPLocation;
        if (str != null) {
            oos.write(str, 1);
        }
    }
}
