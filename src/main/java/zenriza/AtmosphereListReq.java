/*
 * List request with a room id string numbered 0 and a long mask numbered 1, read and written in
 * that order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AtmosphereListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    /**
     * Defaults to 7 rather than 0, so the no-argument and one-argument constructors leave the mask
     * at 7.
     */
    public long uAtmosphereMask = 7;

    public AtmosphereListReq() {
    }

    public AtmosphereListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AtmosphereListReq(String strRoomId, long uAtmosphereMask) {
        this.strRoomId = strRoomId;
        this.uAtmosphereMask = uAtmosphereMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.uAtmosphereMask = jceInputStream.f(this.uAtmosphereMask, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A null room id is skipped, and the mask is always written.
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        jceOutputStream.j(this.uAtmosphereMask, 1);
    }
}
