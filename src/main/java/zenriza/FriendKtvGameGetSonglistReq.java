/*
 * A JceStruct of five Strings and a long, where readFrom and writeTo use numbers 0 to 4 for
 * strShowId, strRoomId, strPassBack, strGameId and strQua and number 5 for uMask. The long is
 * declared first but numbered last, and the constructors take it as their final argument, so
 * declaration order here does not give the numbering. Every constructor resets all six fields,
 * including uMask to 0L, then overwrites a leading prefix of the argument list.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameGetSonglistReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Only the six-argument constructor sets uMask; every shorter one leaves it 0L, which writeTo
     * still writes under number 5.
     */
    public long uMask;
    public String strShowId;
    public String strRoomId;
    public String strPassBack;
    public String strGameId;
    public String strQua;

    public FriendKtvGameGetSonglistReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
    }

    public FriendKtvGameGetSonglistReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
    }

    public FriendKtvGameGetSonglistReq(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvGameGetSonglistReq(String strShowId, String strRoomId, String strPassBack) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
    }

    public FriendKtvGameGetSonglistReq(String strShowId, String strRoomId, String strPassBack, String strGameId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
        this.strGameId = strGameId;
    }

    /**
     * Example: ("s", "r", null, "g", "q") leaves strPassBack null and uMask 0L, so writeTo emits
     * numbers 0, 1, 3, 4 and 5 and skips 2.
     */
    public FriendKtvGameGetSonglistReq(String strShowId, String strRoomId, String strPassBack, String strGameId, String strQua) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
        this.strGameId = strGameId;
        this.strQua = strQua;
    }

    public FriendKtvGameGetSonglistReq(String strShowId, String strRoomId, String strPassBack, String strGameId, String strQua, long uMask) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strPassBack = "";
        this.strGameId = "";
        this.strQua = "";
        this.uMask = 0L;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
        this.strGameId = strGameId;
        this.strQua = strQua;
        this.uMask = uMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.strGameId = jceInputStream.y(3, false);
        this.strQua = jceInputStream.y(4, false);
        // The long read is the only one here that passes the field's current value, which is 0L
        // unless a constructor set it.
        this.uMask = jceInputStream.f(this.uMask, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 2);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 3);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 4);
        }
        // uMask is written last with no null check, matching its read as the final step of
        // readFrom.
        jceOutputStream.j(this.uMask, 5);
    }
}
