/*
 * Carries a report request with room, show and mike ids, a RoomHlsInfo object and device info,
 * bound to tags 0 to 4 in field order. readFrom and writeTo must keep the same tag for each field
 * so that a written request reads back into the same fields. Every field is a reference, so any of
 * them can be left out of the written output.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.RoomHlsInfo;

public class FriendKtvHlsReportReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strRoomId = "";
    public String strShowId = "";
    public String strMikeId = "";
    public RoomHlsInfo stRoomHlsInfo = null;
    public String strDeviceInfo = "";


    public FriendKtvHlsReportReq() {
    }

    /**
     * Each longer constructor sets one more field in declaration order. Fields it does not take
     * keep their defaults: empty strings and a null stRoomHlsInfo.
     */
    public FriendKtvHlsReportReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvHlsReportReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvHlsReportReq(String strRoomId, String strShowId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvHlsReportReq(String strRoomId, String strShowId, String strMikeId, RoomHlsInfo stRoomHlsInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.stRoomHlsInfo = stRoomHlsInfo;
    }

    public FriendKtvHlsReportReq(String strRoomId, String strShowId, String strMikeId, RoomHlsInfo stRoomHlsInfo, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        strRoomId = _os.y(0, false);
        strShowId = _os.y(1, false);
        strMikeId = _os.y(2, false);
        // Tag 3 is read by passing the shared static cache_stRoomHlsInfo to the stream call and
        // casting the result to RoomHlsInfo.
        stRoomHlsInfo = (RoomHlsInfo) _os.g(cache_stRoomHlsInfo, 3, false);
        strDeviceInfo = _os.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A field is written only when it is non-null. A null passed to a constructor therefore
        // drops that tag from the output rather than writing an empty value.
        if (null != strRoomId) {
            _os.m(strRoomId, 0);
        }
        if (null != strShowId) {
            _os.m(strShowId, 1);
        }
        if (null != strMikeId) {
            _os.m(strMikeId, 2);
        }
        if (null != stRoomHlsInfo) {
            _os.k(stRoomHlsInfo, 3);
        }
        if (null != strDeviceInfo) {
            _os.m(strDeviceInfo, 4);
        }
    }

    /**
     * As a static field, it is shared by every instance and by each readFrom call on this class.
     */
    public static RoomHlsInfo cache_stRoomHlsInfo = new RoomHlsInfo();

}
