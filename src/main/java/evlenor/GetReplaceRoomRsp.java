/*
 * Returns the room switched to as a single Room under tag 0. writeTo omits it when room is null,
 * which is the state the no-argument constructor leaves. readFrom passes cache_room, built at
 * class load, and casts the result to Room.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/*
 * 房间切换返回
 */
public class GetReplaceRoomRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static Room cache_room;

    public Room room; /* !<房间信息 */


    public GetReplaceRoomRsp() {
        this.room = null;
    }

    public GetReplaceRoomRsp(Room room) {
        this.room = room;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.room = (Room) jceInputStream.g(cache_room, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Room room = this.room;
        if (room != null) {
            jceOutputStream.k(room, 0);
        }
    }

    static {
        cache_room = new Room();
    }
}
