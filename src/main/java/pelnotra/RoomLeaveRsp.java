/*
 * Reply to a room leave, holding two strings. The room id uses number 0 and the group id uses
 * number 2; no field uses 1. Both strings default to "", and each is written only when non-null.
 */
package pelnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomLeaveRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strRoomId;

    public String strKGroupId;


    public RoomLeaveRsp() {
        this.strRoomId = "";
        this.strKGroupId = "";
    }

    public RoomLeaveRsp(String strRoomId) {
        this.strKGroupId = "";
        this.strRoomId = strRoomId;
    }

    public RoomLeaveRsp(String strRoomId, String strKGroupId) {
        this.strRoomId = strRoomId;
        this.strKGroupId = strKGroupId;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        // Uses number 2, matching writeTo, not the next number after 0.
        this.strKGroupId = jceInputStream.y(2, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        // A null group id is skipped, while "" from the constructors is still written.
        if (null != this.strKGroupId) {
            jceOutputStream.m(this.strKGroupId, 2);
        }
    }

}
