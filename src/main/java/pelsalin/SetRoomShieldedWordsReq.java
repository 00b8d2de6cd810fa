/*
 * Holds the parameters of a shielded-word request for a room under tags 0 to 9: anchor and
 * operator ids, room and show ids, two app ids, two strEncryt strings, an operation type and the
 * word itself. Its fields overlap those of SetRoomRightReq, but the tags differ. uToAppId is tag 5
 * here and tag 8 there, and uOptType is tag 8 here and tag 6 there, so tags must not be copied
 * between the two classes.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetRoomShieldedWordsReq extends JceStruct {
    public long lAnchorId;
    public long lOptUid;
    public long uOptAppId;
    public long uOptType;
    public long uToAppId;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public String strRoomId;
    public String strShowId;
    /**
     * The word travels as a single string under tag 9. writeTo omits it when null, and the no-arg
     * constructor sets it to empty.
     */
    public String strShieldedWord;

    public SetRoomShieldedWordsReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.uToAppId = 0L;
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
        this.uOptType = 0L;
        this.strShieldedWord = "";
    }

    /**
     * The arguments follow tag order, with uOptType and strShieldedWord last at tags 8 and 9.
     */
    public SetRoomShieldedWordsReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, long uOptType, String strShieldedWord) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.uOptType = uOptType;
        this.strShieldedWord = strShieldedWord;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uOptAppId = jceInputStream.f(this.uOptAppId, 4, false);
        this.uToAppId = jceInputStream.f(this.uToAppId, 5, false);
        // Strings and longs interleave by tag: tags 6 and 7 are strings, and tag 8 returns to a
        // long. The reads follow the same ascending tag order as writeTo.
        this.strEncrytAnchorId = jceInputStream.y(6, false);
        this.strEncrytOptUid = jceInputStream.y(7, false);
        this.uOptType = jceInputStream.f(this.uOptType, 8, false);
        this.strShieldedWord = jceInputStream.y(9, false);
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
        jceOutputStream.j(this.uOptAppId, 4);
        jceOutputStream.j(this.uToAppId, 5);
        String encryptedAnchorId = this.strEncrytAnchorId;
        if (encryptedAnchorId != null) {
            jceOutputStream.m(encryptedAnchorId, 6);
        }
        String encryptedOptUid = this.strEncrytOptUid;
        if (encryptedOptUid != null) {
            jceOutputStream.m(encryptedOptUid, 7);
        }
        jceOutputStream.j(this.uOptType, 8);
        String shieldedWord = this.strShieldedWord;
        if (shieldedWord != null) {
            jceOutputStream.m(shieldedWord, 9);
        }
    }
}
