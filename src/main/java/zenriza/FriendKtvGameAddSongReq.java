/*
 * A JceStruct with six String fields and two int fields, numbered 0 to 7 in declaration order,
 * that readFrom assigns and writeTo emits. Every constructor first resets all eight fields to
 * defaults, empty strings and 0, and then overwrites a leading prefix from its arguments, so the
 * constructor with k arguments sets the first k fields. writeTo skips any String that is null and
 * always writes the two ints.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameAddSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults are assigned in the constructors, not at declaration, so a new constructor must
     * repeat the resets or its strings start as null and are dropped by writeTo.
     */
    public String strShowId;
    public String strRoomId;
    public String strMikeId;
    public String strSongMid;
    public String strGameId;
    public String strQua;
    /**
     * Nothing in this class limits the range of iIsAirborne or iIsDuet; any int is written as
     * given.
     */
    public int iIsAirborne;
    public int iIsDuet;

    public FriendKtvGameAddSongReq() {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
    }

    /**
     * Sets only strShowId; the other seven keep the defaults assigned just above, so writeTo still
     * emits all eight numbers unless strShowId is null.
     */
    public FriendKtvGameAddSongReq(String strShowId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
    }

    public FriendKtvGameAddSongReq(String strShowId, String strRoomId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
    }

    /**
     * Example: passing ("s", "r", null, "m", "g") leaves strMikeId null, strQua empty and both
     * ints 0, so writeTo emits numbers 0, 1, 3, 4, 5, 6 and 7 and skips 2.
     */
    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strGameId) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strGameId = strGameId;
    }

    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strGameId, String strQua) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strGameId = strGameId;
        this.strQua = strQua;
    }

    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strGameId, String strQua, int iIsAirborne) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strGameId = strGameId;
        this.strQua = strQua;
        this.iIsAirborne = iIsAirborne;
    }

    /**
     * Every field is overwritten from the arguments, so the default assignments at the top of this
     * constructor have no lasting effect here.
     */
    public FriendKtvGameAddSongReq(String strShowId, String strRoomId, String strMikeId, String strSongMid, String strGameId, String strQua, int iIsAirborne, int iIsDuet) {
        this.strShowId = "";
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongMid = "";
        this.strGameId = "";
        this.strQua = "";
        this.iIsAirborne = 0;
        this.iIsDuet = 0;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongMid = strSongMid;
        this.strGameId = strGameId;
        this.strQua = strQua;
        this.iIsAirborne = iIsAirborne;
        this.iIsDuet = iIsDuet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numbers 0 through 5 are read as strings in field order and 6 and 7 as ints, mirroring
        // writeTo; changing a number on one side without the other would put a value into the
        // wrong field.
        this.strShowId = jceInputStream.y(0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strMikeId = jceInputStream.y(2, false);
        this.strSongMid = jceInputStream.y(3, false);
        this.strGameId = jceInputStream.y(4, false);
        this.strQua = jceInputStream.y(5, false);
        this.iIsAirborne = jceInputStream.e(this.iIsAirborne, 6, false);
        this.iIsDuet = jceInputStream.e(this.iIsDuet, 7, false);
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
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 2);
        }
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.m(strSongMid, 3);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.m(strGameId, 4);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 5);
        }
        // Ints go out with no null check; a default of 0 is emitted the same as any other value.
        jceOutputStream.i(this.iIsAirborne, 6);
        jceOutputStream.i(this.iIsDuet, 7);
    }
}
