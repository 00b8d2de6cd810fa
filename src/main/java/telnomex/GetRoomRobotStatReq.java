/*
 * Holds a room id, a show id and uAppid under tags 0, 1 and 2, and reads them back with the same
 * tags and false as the last argument. Constructors accept growing prefixes of strRoomId,
 * strShowId and uAppid, and default the rest to "" or 0.
 */
package telnomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomRobotStatReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uAppid;
    public String strRoomId;
    public String strShowId;

    public GetRoomRobotStatReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.uAppid = 0;
    }

    public GetRoomRobotStatReq(String strRoomId) {
        this.strShowId = "";
        this.uAppid = 0;
        this.strRoomId = strRoomId;
    }

    public GetRoomRobotStatReq(String strRoomId, String strShowId) {
        this.uAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetRoomRobotStatReq(String strRoomId, String strShowId, long uAppid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAppid = uAppid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.uAppid = jceInputStream.f(this.uAppid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null ids are skipped, but uAppid, a long, is always written, so a request built with the
        // no-argument constructor still emits all three tags.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
        jceOutputStream.j(this.uAppid, 2);
    }
}
