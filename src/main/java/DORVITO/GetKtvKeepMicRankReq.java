/*
 * Builds a request for one window of a room's rank list: strRoomId, eRankType, uOffset, uLimit and
 * bGetOnlineUser. These map to tags 0 through 4 in that order in both readFrom and writeTo. Each
 * constructor fills a leading run of those fields in declared order and leaves the rest at their
 * initializers.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetKtvKeepMicRankReq extends JceStruct {
    public static int cache_eRankType;
    private static final long serialVersionUID = 0;
    /**
     * Unlike the other fields, this flag starts as true. A request built with any constructor
     * except the five-argument one therefore writes true at tag 4.
     */
    public boolean bGetOnlineUser = true;
    public int eRankType = 0;
    public long uLimit = 0;
    public long uOffset = 0;
    public String strRoomId = "";

    public GetKtvKeepMicRankReq() {
    }

    public GetKtvKeepMicRankReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetKtvKeepMicRankReq(String strRoomId, int eRankType) {
        this.strRoomId = strRoomId;
        this.eRankType = eRankType;
    }

    public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset) {
        this.strRoomId = strRoomId;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
    }

    public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset, long uLimit) {
        this.strRoomId = strRoomId;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    public GetKtvKeepMicRankReq(String strRoomId, int eRankType, long uOffset, long uLimit, boolean bGetOnlineUser) {
        this.strRoomId = strRoomId;
        this.eRankType = eRankType;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
        this.bGetOnlineUser = bGetOnlineUser;
    }

    /**
     * Long fields go through f and the int through e, each receiving the field's current value,
     * its tag and false. The raw-typed results are assigned back to the same field.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.eRankType = jceInputStream.e(this.eRankType, 1, false);
        this.uOffset = jceInputStream.f(this.uOffset, 2, false);
        this.uLimit = jceInputStream.f(this.uLimit, 3, false);
        this.bGetOnlineUser = jceInputStream.j(this.bGetOnlineUser, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only the string can be null. If it is, tag 0 is left out, while tags 1 to 4 are written
        // every time.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        jceOutputStream.i(this.eRankType, 1);
        jceOutputStream.j(this.uOffset, 2);
        jceOutputStream.j(this.uLimit, 3);
        jceOutputStream.q(this.bGetOnlineUser, 4);
    }
}
