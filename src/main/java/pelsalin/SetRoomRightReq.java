/*
 * Holds the parameters of a room-rights request under tags 0 to 11: anchor, operator and target
 * ids, their app ids, room and show ids, a long rights mask, an operation type and three strEncryt
 * strings. The seven long fields are written on every call, and the five strings only when
 * non-null. The no-arg constructor makes all five strings empty, so a default instance writes all
 * twelve tags.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetRoomRightReq extends JceStruct {
    public long lAnchorId;
    public long lOptUid;
    /**
     * lRightMask travels as a plain long under tag 5 here and comes back under tag 0 in
     * SetRoomRightRsp. This class does no bit work on it.
     */
    public long lRightMask;
    public long lToUid;
    public long uOptAppId;
    public long uOptType;
    public long uToAppId;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public String strEncrytToUid;
    public String strRoomId;
    public String strShowId;

    public SetRoomRightReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.lRightMask = 0L;
        this.uOptType = 0L;
        this.lToUid = 0L;
        this.uToAppId = 0L;
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
        this.strEncrytToUid = "";
    }

    /**
     * The parameter order differs from the field declaration order but matches the tag order used
     * in readFrom and writeTo.
     */
    public SetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, long lToUid, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in ascending tag order from 0 to 11, the same order writeTo uses. A new
        // field would take tag 12 in both methods.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uOptAppId = jceInputStream.f(this.uOptAppId, 4, false);
        this.lRightMask = jceInputStream.f(this.lRightMask, 5, false);
        this.uOptType = jceInputStream.f(this.uOptType, 6, false);
        this.lToUid = jceInputStream.f(this.lToUid, 7, false);
        this.uToAppId = jceInputStream.f(this.uToAppId, 8, false);
        this.strEncrytAnchorId = jceInputStream.y(9, false);
        this.strEncrytOptUid = jceInputStream.y(10, false);
        this.strEncrytToUid = jceInputStream.y(11, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lOptUid, 1);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 2);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 3);
        }
        // uOptAppId, lRightMask, uOptType, lToUid and uToAppId are written as longs under tags 4
        // to 8, even when they are zero.
        jceOutputStream.j(this.uOptAppId, 4);
        jceOutputStream.j(this.lRightMask, 5);
        jceOutputStream.j(this.uOptType, 6);
        jceOutputStream.j(this.lToUid, 7);
        jceOutputStream.j(this.uToAppId, 8);
        String encryptedAnchorId = this.strEncrytAnchorId;
        if (encryptedAnchorId != null) {
            jceOutputStream.m(encryptedAnchorId, 9);
        }
        String encryptedOptUid = this.strEncrytOptUid;
        if (encryptedOptUid != null) {
            jceOutputStream.m(encryptedOptUid, 10);
        }
        String encryptedToUid = this.strEncrytToUid;
        if (encryptedToUid != null) {
            jceOutputStream.m(encryptedToUid, 11);
        }
    }
}
