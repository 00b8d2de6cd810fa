/*
 * Builds a request of six strings, an int and a long, each under its own tag from 0 to 7, and
 * carries it through readFrom and writeTo. The fields keep one order throughout: declarations,
 * constructor parameters, reads and writes all follow rising tag numbers. The strings start empty
 * and are skipped on write only when null, while the int and the long are written on every call.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvApplyMikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strDeviceInfo = "";
    public int iMikeType = 0;
    public String strMainVer = "";
    public long uPosition = 0L;

    public String strQua = "";
    public String strMikeSongId = "";

    public FriendKtvApplyMikeReq() {
    }

    /**
     * The constructors fill a leading run of fields; for example, the four-argument form sets tags
     * 0 to 3 and leaves strMainVer, strQua and strMikeSongId empty and uPosition at 0.
     */
    public FriendKtvApplyMikeReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo, int iMikeType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iMikeType = iMikeType;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo, int iMikeType, String strMainVer) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iMikeType = iMikeType;
        this.strMainVer = strMainVer;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo, int iMikeType, String strMainVer, long uPosition) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iMikeType = iMikeType;
        this.strMainVer = strMainVer;
        this.uPosition = uPosition;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo, int iMikeType, String strMainVer, long uPosition, String strQua) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iMikeType = iMikeType;
        this.strMainVer = strMainVer;
        this.uPosition = uPosition;
        this.strQua = strQua;
    }

    public FriendKtvApplyMikeReq(String strRoomId, String strShowId, String strDeviceInfo, int iMikeType, String strMainVer, long uPosition, String strQua, String strMikeSongId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strDeviceInfo = strDeviceInfo;
        this.iMikeType = iMikeType;
        this.strMainVer = strMainVer;
        this.uPosition = uPosition;
        this.strQua = strQua;
        this.strMikeSongId = strMikeSongId;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strRoomId = input.y(0, false);
        this.strShowId = input.y(1, false);
        this.strDeviceInfo = input.y(2, false);
        // The int and long reads take the field's current value as their first argument, while the
        // string reads take only the tag.
        this.iMikeType = input.e(this.iMikeType, 3, false);
        this.strMainVer = input.y(4, false);
        this.uPosition = input.f(this.uPosition, 5, false);
        this.strQua = input.y(6, false);
        this.strMikeSongId = input.y(7, false);
    }

    @Override
    public void writeTo(d_2 output) {
        if (this.strRoomId != null) {
            output.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            output.m(this.strShowId, 1);
        }
        if (this.strDeviceInfo != null) {
            output.m(this.strDeviceInfo, 2);
        }
        // The primitive fields sit between string tags but have no null test, so tags 3 and 5 are
        // always passed.
        output.i(this.iMikeType, 3);
        if (this.strMainVer != null) {
            output.m(this.strMainVer, 4);
        }
        output.j(this.uPosition, 5);
        if (this.strQua != null) {
            output.m(this.strQua, 6);
        }
        // Tag 7 is the last one used, so a new field would need tag 8 or higher, matched in both
        // readFrom and writeTo.
        if (this.strMikeSongId != null) {
            output.m(this.strMikeSongId, 7);
        }
    }
}
