/*
 * Carries a room id, mike id, show id, device info and a nested RoomTapedInfo at tags 0, 1, 3, 4
 * and 5, with no field at tag 2. readFrom assigns each field from its tag, and writeTo writes the
 * same tags in the same order. Any null field is skipped on write. A static RoomTapedInfo cache,
 * created at class load and shared by all instances, is handed to the stream call that reads tag
 * 5.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.RoomTapedInfo;

public class FriendKtvTapedReportReq extends JceStruct {
    /**
     * Shared by every instance; it is created once in the static block and only passed into
     * readFrom's stream call, never assigned to stKtvMikeUserTapedInfo here.
     */
    public static RoomTapedInfo cache_stKtvMikeUserTapedInfo;
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strMikeId = "";
    public String strShowId = "";
    public String strDeviceInfo = "";
    /**
     * Null until set by the five-argument constructor or readFrom, and omitted from tag 5 while
     * null.
     */
    public RoomTapedInfo stKtvMikeUserTapedInfo = null;

    public FriendKtvTapedReportReq() {
    }

    public FriendKtvTapedReportReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvTapedReportReq(String strRoomId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvTapedReportReq(String strRoomId, String strMikeId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
    }

    public FriendKtvTapedReportReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvTapedReportReq(String strRoomId, String strMikeId, String strShowId, String strDeviceInfo, RoomTapedInfo stKtvMikeUserTapedInfo) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.stKtvMikeUserTapedInfo = stKtvMikeUserTapedInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strMikeId = jceInputStream.y(1, false);
        // Tag 2 is skipped: the show id sits at tag 3, so tags here do not match field positions,
        // and a new field at tag 2 would need both methods changed.
        this.strShowId = jceInputStream.y(3, false);
        this.strDeviceInfo = jceInputStream.y(4, false);
        // The cache goes in with tag 5, and the result is cast to RoomTapedInfo.
        this.stKtvMikeUserTapedInfo = (RoomTapedInfo) jceInputStream.g(cache_stKtvMikeUserTapedInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strMikeId != null) {
            jceOutputStream.m(this.strMikeId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 3);
        }
        if (this.strDeviceInfo != null) {
            jceOutputStream.m(this.strDeviceInfo, 4);
        }
        // The nested struct is written at tag 5 only when it is present.
        if (this.stKtvMikeUserTapedInfo != null) {
            jceOutputStream.k(this.stKtvMikeUserTapedInfo, 5);
        }
    }

    static {
        // Runs once at class load, so the cache exists before any readFrom call.
        RoomTapedInfo roomTapedInfo = new RoomTapedInfo();
        cache_stKtvMikeUserTapedInfo = roomTapedInfo;
    }
}
