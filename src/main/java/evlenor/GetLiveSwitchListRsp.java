/*
 * Carries only a list of Room under tag 0 as the reply for the live switch list. When rooms is
 * null, writeTo emits nothing at all, so the encoded reply is empty. readFrom passes cache_rooms,
 * a one-Room list built at class load, for that tag and casts the result back to ArrayList<Room>.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/**
 * 直播切换列表返回
 *
 */
public class GetLiveSwitchListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<Room> cache_rooms;

    public ArrayList<Room> rooms; /* !<切换列表房间列表 */


    public GetLiveSwitchListRsp() {
        this.rooms = null;
    }

    public GetLiveSwitchListRsp(ArrayList<Room> rooms) {
        this.rooms = rooms;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rooms = (ArrayList<Room>) jceInputStream.h(cache_rooms, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Room> rooms = this.rooms;
        if (rooms != null) {
            jceOutputStream.n(rooms, 0);
        }
    }

    static {
        cache_rooms = new ArrayList<Room>();
        Room room = new Room();
        cache_rooms.add(room);
    }
}
