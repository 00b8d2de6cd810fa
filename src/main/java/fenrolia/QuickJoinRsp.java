/*
 * Returns the strRoomID string at tag 0 and a Room struct at tag 1. Each is written only when
 * non-null, and both are optional on read.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.Room;

public final class QuickJoinRsp extends JceStruct {
    /**
     * Default Room kept as the template the reader uses to decode tag 1 as a Room.
     */
    public static Room cache_stRoom = new Room();
    public String strRoomID;
    public Room stRoom;

    public QuickJoinRsp() {
        this.strRoomID = "";
        this.stRoom = null;
    }

    public QuickJoinRsp(String strRoomID, Room stRoom) {
        this.strRoomID = strRoomID;
        this.stRoom = stRoom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomID = jceInputStream.readString(0, false);
        this.stRoom = (Room) jceInputStream.read(cache_stRoom, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomID != null) {
            jceOutputStream.write(this.strRoomID, 0);
        }
        if (this.stRoom != null) {
            jceOutputStream.write(this.stRoom, 1);
        }
    }
}
