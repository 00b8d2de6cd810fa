/*
 * Holds a request with four long fields and six strings under tags 0 to 9, with longs and strings
 * mixed in tag order rather than grouped. readFrom, writeTo and the full constructor all list the
 * fields in the same tag order. A new field needs its own new tag in both methods.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomRightListReq extends JceStruct {
    public long lAnchorId = 0;
    public long lOptUid = 0;
    public long uOptAppId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public long uToAppId = 0;
    public long lRightMask = 0;
    public String strPassBack = "";
    public String strEncrytAnchorId = "";
    public String strEncrytOptUid = "";

    public RoomRightListReq() {
    }

    /**
     * The ten arguments follow tag order 0 to 9 one for one. A call that swaps two longs or two
     * strings still compiles but puts the values under the wrong tags.
     */
    public RoomRightListReq(long lAnchorId, long lOptUid, long uOptAppId, String strRoomId, String strShowId,
            long uToAppId, long lRightMask, String strPassBack, String strEncrytAnchorId, String strEncrytOptUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.uOptAppId = uOptAppId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uToAppId = uToAppId;
        this.lRightMask = lRightMask;
        this.strPassBack = strPassBack;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Long reads pass their current value with the tag and false, while string reads pass only
        // the tag and false. Only the long fields hand a fallback to the stream.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.uOptAppId = jceInputStream.f(this.uOptAppId, 2, false);
        this.strRoomId = jceInputStream.y(3, false);
        this.strShowId = jceInputStream.y(4, false);
        this.uToAppId = jceInputStream.f(this.uToAppId, 5, false);
        this.lRightMask = jceInputStream.f(this.lRightMask, 6, false);
        this.strPassBack = jceInputStream.y(7, false);
        this.strEncrytAnchorId = jceInputStream.y(8, false);
        this.strEncrytOptUid = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The long fields at tags 0, 1, 2, 5 and 6 are always written. The strings at tags 3, 4,
        // 7, 8 and 9 are written only when non-null, so a null string leaves a gap in the tag
        // sequence.
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lOptUid, 1);
        jceOutputStream.j(this.uOptAppId, 2);
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 3);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 4);
        }
        jceOutputStream.j(this.uToAppId, 5);
        jceOutputStream.j(this.lRightMask, 6);
        if (null != this.strPassBack) {
            jceOutputStream.m(this.strPassBack, 7);
        }
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.m(this.strEncrytAnchorId, 8);
        }
        if (null != this.strEncrytOptUid) {
            jceOutputStream.m(this.strEncrytOptUid, 9);
        }
    }
}
