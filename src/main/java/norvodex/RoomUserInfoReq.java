/*
 * Holds a request with five long fields and five strings under tags 0 to 9, with the two kinds
 * mixed in tag order. The constructor, readFrom and writeTo all go through the fields in that same
 * tag order, so the three must change together.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomUserInfoReq extends JceStruct {
    public long lAnchorId = 0;
    public long lOptUid = 0;
    public long lToUid = 0;
    public long uOptAppId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public long uToAppId = 0;
    public String strEncrytAnchorId = "";
    public String strEncrytOptUid = "";
    public String strEncrytToUid = "";

    public RoomUserInfoReq() {
    }

    /**
     * The argument order matches the tag order: lAnchorId 0, lOptUid 1, lToUid 2, uOptAppId 3,
     * strRoomId 4, strShowId 5, uToAppId 6, then strEncrytAnchorId, strEncrytOptUid and
     * strEncrytToUid at 7 to 9. Swapping two arguments of the same type still compiles but
     * misplaces the values.
     */
    public RoomUserInfoReq(long lAnchorId, long lOptUid, long lToUid, long uOptAppId, String strRoomId,
            String strShowId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.lToUid = lToUid;
        this.uOptAppId = uOptAppId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read hands over its current value with the tag and false, so a fresh instance
        // passes 0 for all five longs.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.lToUid = jceInputStream.f(this.lToUid, 2, false);
        this.uOptAppId = jceInputStream.f(this.uOptAppId, 3, false);
        this.strRoomId = jceInputStream.y(4, false);
        this.strShowId = jceInputStream.y(5, false);
        this.uToAppId = jceInputStream.f(this.uToAppId, 6, false);
        this.strEncrytAnchorId = jceInputStream.y(7, false);
        this.strEncrytOptUid = jceInputStream.y(8, false);
        this.strEncrytToUid = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The longs at tags 0 to 3 and 6 are always written. The string tags 4, 5 and 7 to 9 are
        // written only when non-null, so d_2 receives the tags in rising order with a gap for each
        // null string.
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lOptUid, 1);
        jceOutputStream.j(this.lToUid, 2);
        jceOutputStream.j(this.uOptAppId, 3);
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 4);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 5);
        }
        // uToAppId falls between the strings at tags 5 and 7, so it is written after strShowId to
        // keep the calls in rising tag order like the rest of the method.
        jceOutputStream.j(this.uToAppId, 6);
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.m(this.strEncrytAnchorId, 7);
        }
        if (null != this.strEncrytOptUid) {
            jceOutputStream.m(this.strEncrytOptUid, 8);
        }
        if (null != this.strEncrytToUid) {
            jceOutputStream.m(this.strEncrytToUid, 9);
        }
    }
}
