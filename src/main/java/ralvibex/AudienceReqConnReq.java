/*
 * Holds an audience connection request made of a room id, a show id and an action type. readFrom
 * fills the three fields from a c_2 stream under tags 0, 1 and 2, and writeTo passes them to a d_2
 * stream under the same tags in the same order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AudienceReqConnReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public int iActionType = 0;
    public String strRoomId = "";
    public String strShowId = "";

    public AudienceReqConnReq() {
    }

    /**
     * Each shorter constructor sets the fields it does not take, so they keep the same starting
     * values as the no-argument constructor: empty show id and action type 0.
     */
    public AudienceReqConnReq(final String strRoomId) {
        strShowId = "";
        iActionType = 0;
        this.strRoomId = strRoomId;
    }

    public AudienceReqConnReq(final String strRoomId, final String strShowId) {
        iActionType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AudienceReqConnReq(final String strRoomId, final String strShowId, final int iActionType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iActionType = iActionType;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The strings take whatever the stream call returns for tags 0 and 1. iActionType passes
        // its current value in along with tag 2.
        strRoomId = jceInputStream.y(0, false);
        strShowId = jceInputStream.y(1, false);
        iActionType = jceInputStream.e(iActionType, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // A null string is skipped, so no entry goes out under its tag; the int is sent under tag
        // 2 every time because it cannot be null.
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        jceOutputStream.i(iActionType, 2);
    }
}
