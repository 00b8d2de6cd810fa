/*
 * Purchase request with room and show id strings, an int type, and two longs for item id and cost,
 * numbered 0 to 4 in the same order in readFrom and writeTo. The strings start as empty strings,
 * so a default-built request writes all five fields. Each constructor sets a leading run of fields
 * and leaves the rest at their defaults.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AtmosphereBuyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public int iAtmosphereType = 0;
    public long uItemId = 0;
    public long uCost = 0;

    public AtmosphereBuyReq() {
    }

    public AtmosphereBuyReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AtmosphereBuyReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AtmosphereBuyReq(String strRoomId, String strShowId, int iAtmosphereType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iAtmosphereType = iAtmosphereType;
    }

    public AtmosphereBuyReq(String strRoomId, String strShowId, int iAtmosphereType, long uItemId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iAtmosphereType = iAtmosphereType;
        this.uItemId = uItemId;
    }

    public AtmosphereBuyReq(String strRoomId, String strShowId, int iAtmosphereType, long uItemId, long uCost) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iAtmosphereType = iAtmosphereType;
        this.uItemId = uItemId;
        this.uCost = uCost;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string reads take no current value, unlike the numeric reads below, which pass the
        // field's existing value in.
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.iAtmosphereType = jceInputStream.e(this.iAtmosphereType, 2, false);
        this.uItemId = jceInputStream.f(this.uItemId, 3, false);
        this.uCost = jceInputStream.f(this.uCost, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A string becomes null only if a caller passes or assigns null. A null one is skipped,
        // and the later fields are still written.
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        jceOutputStream.i(this.iAtmosphereType, 2);
        jceOutputStream.j(this.uItemId, 3);
        jceOutputStream.j(this.uCost, 4);
    }
}
