/*
 * Holds a PK room entry (user id, room id and appid) and passes it to and from the given streams
 * under tags 0 to 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PkRoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strRoomId;
    public long uAppid;

    public PkRoomInfo() {
        this.uUid = 0L;
        this.strRoomId = "";
        this.uAppid = 0L;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uUid = input.f(this.uUid, 0, false);
        this.strRoomId = input.y(1, false);
        this.uAppid = input.f(this.uAppid, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uUid, 0);
        // Only the room id can be null and skipped; both longs are written even when zero.
        if (this.strRoomId != null) {
            output.m(this.strRoomId, 1);
        }
        output.j(this.uAppid, 2);
    }

    /**
     * Fields not passed keep their defaults, an empty room id and a zero appid.
     */
    public PkRoomInfo(long uUid) {
        this.strRoomId = "";
        this.uAppid = 0L;
        this.uUid = uUid;
    }

    public PkRoomInfo(long uUid, String strRoomId) {
        this.uAppid = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public PkRoomInfo(long uUid, String strRoomId, long uAppid) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.uAppid = uAppid;
    }
}
