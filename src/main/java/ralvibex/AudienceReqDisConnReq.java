/*
 * Holds an audience disconnect request: room id, show id and a cancel code. readFrom and writeTo
 * exchange them with the c_2 and d_2 stream types under tags 0, 1 and 2, in that order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AudienceReqDisConnReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public int iCancelCode;
    public String strRoomId;
    public String strShowId;

    /**
     * The defaults are set inside the constructors rather than on the fields. Each shorter
     * constructor repeats the assignments for the values it does not receive, so a new field needs
     * a default added in every one of them.
     */
    public AudienceReqDisConnReq() {
        strRoomId = "";
        strShowId = "";
        iCancelCode = 0;
    }

    public AudienceReqDisConnReq(final String strRoomId) {
        strShowId = "";
        iCancelCode = 0;
        this.strRoomId = strRoomId;
    }

    public AudienceReqDisConnReq(final String strRoomId, final String strShowId) {
        iCancelCode = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AudienceReqDisConnReq(final String strRoomId, final String strShowId, final int iCancelCode) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iCancelCode = iCancelCode;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        strRoomId = jceInputStream.y(0, false);
        strShowId = jceInputStream.y(1, false);
        // iCancelCode passes its current value along with tag 2, so its starting value depends on
        // which constructor built the object.
        iCancelCode = jceInputStream.e(iCancelCode, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Null strings are skipped on write, so a null room id produces no tag 0 entry;
        // iCancelCode is always written.
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        jceOutputStream.i(iCancelCode, 2);
    }
}
