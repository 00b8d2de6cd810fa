/*
 * Holds max_room_id and an optional list of RoomIdRange, serialized through JceStruct at tags 0
 * and 1. The list stays null unless it is given or read, and in that case writeTo skips it, while
 * max_room_id is always written.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemRoomIdHint extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<RoomIdRange> cache_vec_resv_id;
    /**
     * Starts at 100001 rather than 0, so constructors that omit it keep that value, and readFrom
     * passes it as the current value for tag 0.
     */
    public long max_room_id = 100001L;
    public ArrayList<RoomIdRange> vec_resv_id = null;

    static {
        // A static sample list holding one default RoomIdRange, which is passed to the list read
        // for tag 1.
        ArrayList<RoomIdRange> list = new ArrayList<>();
        cache_vec_resv_id = list;
        list.add(new RoomIdRange());
    }

    public CmemRoomIdHint() {
    }

    public CmemRoomIdHint(long max_room_id) {
        this.max_room_id = max_room_id;
    }

    public CmemRoomIdHint(long max_room_id, ArrayList<RoomIdRange> vec_resv_id) {
        this.max_room_id = max_room_id;
        this.vec_resv_id = vec_resv_id;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.max_room_id = jceInputStream.f(this.max_room_id, 0, false);
        this.vec_resv_id = (ArrayList) jceInputStream.h(cache_vec_resv_id, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.max_room_id, 0);
        ArrayList<RoomIdRange> vec_resv_id = this.vec_resv_id;
        if (vec_resv_id != null) {
            jceOutputStream.n(vec_resv_id, 1);
        }
    }
}
