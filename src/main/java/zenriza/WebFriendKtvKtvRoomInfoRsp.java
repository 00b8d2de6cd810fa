/*
 * Response struct that wraps two optional nested structs at JCE tags 0 and 1 and converts them to
 * and from the tagged format.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import ralvibex.UserInfo;

public class WebFriendKtvKtvRoomInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static templates shared across instances. readFrom passes them so the decoder knows which
     * struct type each tag holds, then casts the result.
     */
    public static FriendKtvInfoRsp cache_basic = new FriendKtvInfoRsp();
    public static UserInfo cache_stMikeUserInfo = new UserInfo();
    public FriendKtvInfoRsp basic = null;
    public UserInfo stMikeUserInfo = null;

    public WebFriendKtvKtvRoomInfoRsp() {
    }

    public WebFriendKtvKtvRoomInfoRsp(FriendKtvInfoRsp friendKtvInfoRsp) {
        this.basic = friendKtvInfoRsp;
    }

    public WebFriendKtvKtvRoomInfoRsp(FriendKtvInfoRsp friendKtvInfoRsp, UserInfo userInfo) {
        this.basic = friendKtvInfoRsp;
        this.stMikeUserInfo = userInfo;
    }

    /**
     * Both reads are optional, and reading tag 0 then tag 1 matches the order in writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.basic = (FriendKtvInfoRsp) jceInputStream.read(cache_basic, 0, false);
        this.stMikeUserInfo = (UserInfo) jceInputStream.read(cache_stMikeUserInfo, 1, false);
    }

    /**
     * A null field is left out instead of written, so a response with neither field set produces
     * no tags at all.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        FriendKtvInfoRsp friendKtvInfoRsp = this.basic;
        if (friendKtvInfoRsp != null) {
            jceOutputStream.write(friendKtvInfoRsp, 0);
        }
        UserInfo userInfo = this.stMikeUserInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 1);
        }
    }
}
