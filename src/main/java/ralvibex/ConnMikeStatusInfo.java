/*
 * Holds strLastRoomId, strLastShowId, an int eStatus and a long uOpTime, serialized through
 * JceStruct at tags 0 to 3. Every constructor first resets all four fields to empty strings or 0
 * and then applies its arguments in tag order, so fields it does not take end at those defaults.
 * writeTo skips a null string but always writes the status and the time.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConnMikeStatusInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_eStatus;
    /**
     * eStatus is a plain int written at tag 2, and no range is checked when it is set by a
     * constructor or assigned by readFrom.
     */
    public int eStatus;
    public String strLastRoomId;
    public String strLastShowId;
    public long uOpTime;

    public ConnMikeStatusInfo() {
        this.strLastRoomId = "";
        this.strLastShowId = "";
        this.eStatus = 0;
        this.uOpTime = 0L;
    }

    public ConnMikeStatusInfo(String strLastRoomId) {
        this.strLastRoomId = "";
        this.strLastShowId = "";
        this.eStatus = 0;
        this.uOpTime = 0L;
        this.strLastRoomId = strLastRoomId;
    }

    public ConnMikeStatusInfo(String strLastRoomId, String strLastShowId) {
        this.strLastRoomId = "";
        this.strLastShowId = "";
        this.eStatus = 0;
        this.uOpTime = 0L;
        this.strLastRoomId = strLastRoomId;
        this.strLastShowId = strLastShowId;
    }

    public ConnMikeStatusInfo(String strLastRoomId, String strLastShowId, int eStatus) {
        this.strLastRoomId = "";
        this.strLastShowId = "";
        this.eStatus = 0;
        this.uOpTime = 0L;
        this.strLastRoomId = strLastRoomId;
        this.strLastShowId = strLastShowId;
        this.eStatus = eStatus;
    }

    public ConnMikeStatusInfo(String strLastRoomId, String strLastShowId, int eStatus, long uOpTime) {
        this.strLastRoomId = "";
        this.strLastShowId = "";
        this.eStatus = 0;
        this.uOpTime = 0L;
        this.strLastRoomId = strLastRoomId;
        this.strLastShowId = strLastShowId;
        this.eStatus = eStatus;
        this.uOpTime = uOpTime;
    }

    /**
     * Both strings are replaced by tag reads that take no current value, whereas the reads for
     * eStatus and uOpTime pass the values the fields already hold.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strLastRoomId = jceInputStream.y(0, false);
        this.strLastShowId = jceInputStream.y(1, false);
        this.eStatus = jceInputStream.e(this.eStatus, 2, false);
        this.uOpTime = jceInputStream.f(this.uOpTime, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strLastRoomId = this.strLastRoomId;
        if (strLastRoomId != null) {
            jceOutputStream.m(strLastRoomId, 0);
        }
        String strLastShowId = this.strLastShowId;
        if (strLastShowId != null) {
            jceOutputStream.m(strLastShowId, 1);
        }
        jceOutputStream.i(this.eStatus, 2);
        jceOutputStream.j(this.uOpTime, 3);
    }
}
