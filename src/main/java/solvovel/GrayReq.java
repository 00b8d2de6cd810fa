/*
 * Carries lUid, a platform, an anchor id and room and show strings under numbers 0 to 4. readFrom
 * assigns the fields in that order. writeTo passes the three numbers unconditionally and each
 * string only when it is not null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GrayReq extends JceStruct {
    public long lUid;
    public long uPlat;
    public long lAnchorId;
    public String strRoomId;
    public String strShowId;

    public GrayReq() {
        this.lUid = 0L;
        this.uPlat = 0L;
        this.lAnchorId = 0L;
        // Empty strings rather than null keep numbers 3 and 4 in writeTo for a default object.
        // Passing null through the other constructor drops them.
        this.strRoomId = "";
        this.strShowId = "";
    }

    public GrayReq(long lUid, long uPlat, long lAnchorId, String strRoomId, String strShowId) {
        this.lUid = lUid;
        this.uPlat = uPlat;
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.uPlat = jceInputStream.f(this.uPlat, 1, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 2, false);
        this.strRoomId = jceInputStream.y(3, false);
        this.strShowId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.uPlat, 1);
        jceOutputStream.j(this.lAnchorId, 2);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 3);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 4);
        }
    }
}
