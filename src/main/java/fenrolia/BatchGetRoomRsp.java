/*
 * Wraps a list of Room structs under JCE tag 0, which is written only when the list is non-null
 * and is read back as optional.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.Room;

public final class BatchGetRoomRsp extends JceStruct {
    /**
     * Holds one default Room so the reader decodes each element of tag 0 as a Room struct.
     */
    public static ArrayList<Room> cache_vecRoom;
    public ArrayList<Room> vecRoom;

    public BatchGetRoomRsp() {
        this.vecRoom = null;
    }

    public BatchGetRoomRsp(ArrayList<Room> vecRoom) {
        this.vecRoom = vecRoom;
    }

    static {
        cache_vecRoom = new ArrayList<Room>();
        cache_vecRoom.add(new Room());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRoom = (ArrayList<Room>) jceInputStream.read(cache_vecRoom, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecRoom != null) {
            jceOutputStream.write(this.vecRoom, 0);
        }
    }
}
