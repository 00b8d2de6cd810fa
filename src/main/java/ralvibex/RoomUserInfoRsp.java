/*
 * Response to a room user lookup, carrying a room id, a nested UserInfo struct and three counts as
 * JCE tags 0 to 4. The constructors fill a growing prefix of these fields. readFrom decodes them,
 * using cache_stUserInfo as the template for the nested struct, and writeTo emits the same tags,
 * skipping the room id and user info when they are null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 房间用户信息
 */
public class RoomUserInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template instance whose class tells the reader to decode tag 1 as a UserInfo. It is
     * created once when the class loads and is passed to every readFrom.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    /**
     * 房间id
     */
    public String strRoomId = "";
    /**
     * 用户信息
     */
    public UserInfo stUserInfo = null;
    /**
     * 用户关注数
     */
    public long iFollowCount = 0;
    /**
     * 用户粉丝数
     */
    public long iFansCount = 0;
    /**
     * 用户上传ugc作品数
     */
    public long iUgcCount = 0;

    public RoomUserInfoRsp() {
    }

    public RoomUserInfoRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public RoomUserInfoRsp(String strRoomId, UserInfo stUserInfo) {
        this.strRoomId = strRoomId;
        this.stUserInfo = stUserInfo;
    }

    /**
     * Each longer constructor adds the next field in tag order, and any count that is not passed
     * stays zero.
     */
    public RoomUserInfoRsp(String strRoomId, UserInfo stUserInfo, long iFollowCount) {
        this.strRoomId = strRoomId;
        this.stUserInfo = stUserInfo;
        this.iFollowCount = iFollowCount;
    }

    public RoomUserInfoRsp(String strRoomId, UserInfo stUserInfo, long iFollowCount, long iFansCount) {
        this.strRoomId = strRoomId;
        this.stUserInfo = stUserInfo;
        this.iFollowCount = iFollowCount;
        this.iFansCount = iFansCount;
    }

    public RoomUserInfoRsp(String strRoomId, UserInfo stUserInfo, long iFollowCount, long iFansCount, long iUgcCount) {
        this.strRoomId = strRoomId;
        this.stUserInfo = stUserInfo;
        this.iFollowCount = iFollowCount;
        this.iFansCount = iFansCount;
        this.iUgcCount = iUgcCount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // The cast relies on the reader returning an object of the template's class, UserInfo.
        this.stUserInfo = (UserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 1, false);
        this.iFollowCount = jceInputStream.read(this.iFollowCount, 2, false);
        this.iFansCount = jceInputStream.read(this.iFansCount, 3, false);
        this.iUgcCount = jceInputStream.read(this.iUgcCount, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.stUserInfo != null) {
            jceOutputStream.write((JceStruct) this.stUserInfo, 1);
        }
        // The three counts are always written, so a zero count still appears in the output.
        jceOutputStream.write(this.iFollowCount, 2);
        jceOutputStream.write(this.iFansCount, 3);
        jceOutputStream.write(this.iUgcCount, 4);
    }
}
