/*
 * A JceStruct with four String fields and one int, paired by readFrom and writeTo with the numbers
 * 0 to 4: strRoomId 0, strShowId 1, strMikeSongId 2, iResult 3 and strReason 4. Constructors take
 * a leading prefix of those fields in that order, so iResult or strReason can only be set by also
 * passing the three strings before them. writeTo omits null strings but always writes iResult.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetStatusSyncReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public String strMikeSongId = "";
    public int iResult = 0;
    public String strReason = "";

    public FriendKtvDuetStatusSyncReq() {

    }

    public FriendKtvDuetStatusSyncReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvDuetStatusSyncReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvDuetStatusSyncReq(String strRoomId, String strShowId, String strMikeSongId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeSongId = strMikeSongId;
    }

    /**
     * Leaves strReason as the empty string, which writeTo still emits under number 4.
     */
    public FriendKtvDuetStatusSyncReq(String strRoomId, String strShowId, String strMikeSongId, int iResult) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeSongId = strMikeSongId;
        this.iResult = iResult;
    }

    public FriendKtvDuetStatusSyncReq(String strRoomId, String strShowId, String strMikeSongId, int iResult, String strReason) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeSongId = strMikeSongId;
        this.iResult = iResult;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strMikeSongId = jceInputStream.y(2, false);
        // iResult is the only read here that passes the field's current value, 0 by default, along
        // with its number.
        this.iResult = jceInputStream.e(this.iResult, 3, false);
        this.strReason = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Example: new FriendKtvDuetStatusSyncReq("r", null, "m", 2) makes writeTo emit numbers 0,
        // 2, 3 and 4 and skip 1.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 2);
        }
        // Written unconditionally because a primitive int cannot be null; a value of 0 is written
        // like any other.
        jceOutputStream.i(this.iResult, 3);
        String strReason = this.strReason;
        if (strReason != null) {
            jceOutputStream.m(strReason, 4);
        }
    }
}
