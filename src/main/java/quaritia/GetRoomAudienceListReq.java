/*
 * Holds nine request fields that readFrom and writeTo exchange under the numbers 0 to 8, in the
 * same order both ways. Four longs sit under 0, 1, 4 and 5, and five strings fill 2, 3, 6, 7 and
 * 8. strPassBack, strEncrytAnchorId and strEncrytOptUid are the last three. The longs are always
 * written, and a string is written only when it is not null.
 */
package quaritia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomAudienceListReq extends JceStruct {
    public long lAnchorId;
    public long lOptUid;
    public long uOptAppId;
    public long uToAppId;
    public String strRoomId;
    public String strShowId;
    public String strPassBack;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;

    /**
     * Every string starts as "" and every long as zero, so a default-built request writes all nine
     * numbers.
     */
    public GetRoomAudienceListReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.uToAppId = 0L;
        this.strPassBack = "";
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
    }

    /**
     * Arguments are stored unchecked; a null string is kept and then left out by writeTo.
     */
    public GetRoomAudienceListReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strPassBack, String strEncrytAnchorId, String strEncrytOptUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strPassBack = strPassBack;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    /**
     * The long reads under 0, 1, 4 and 5 pass the field's current value; the string reads under 2,
     * 3, 6, 7 and 8 pass only the number.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.f(this.lOptUid, 1, false);
        this.strRoomId = jceInputStream.y(2, false);
        this.strShowId = jceInputStream.y(3, false);
        this.uOptAppId = jceInputStream.f(this.uOptAppId, 4, false);
        this.uToAppId = jceInputStream.f(this.uToAppId, 5, false);
        this.strPassBack = jceInputStream.y(6, false);
        this.strEncrytAnchorId = jceInputStream.y(7, false);
        this.strEncrytOptUid = jceInputStream.y(8, false);
    }

    /**
     * The numbers here must stay paired with readFrom; swapping two of them would read a value
     * into the wrong field.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lOptUid, 1);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 3);
        }
        jceOutputStream.j(this.uOptAppId, 4);
        jceOutputStream.j(this.uToAppId, 5);
        // strPassBack under 6 and the two strEncryt strings under 7 and 8 are written only when
        // not null.
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 6);
        }
        String strEncrytAnchorId = this.strEncrytAnchorId;
        if (strEncrytAnchorId != null) {
            jceOutputStream.m(strEncrytAnchorId, 7);
        }
        String strEncrytOptUid = this.strEncrytOptUid;
        if (strEncrytOptUid != null) {
            jceOutputStream.m(strEncrytOptUid, 8);
        }
    }
}
