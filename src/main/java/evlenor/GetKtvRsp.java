/*
 * Holds the reply to the KTV room-list request: a passback blob, a list of Room entries, the
 * caller's own Room and a has_more flag. These are written under tags 0 to 3 and read back from
 * the same tags. The three reference fields are each written only when non-null, while has_more is
 * always written.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/**
 * KTV房间列表返回
 */
public class GetKtvRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_passback;
    public static ArrayList<Room> cache_rooms;
    public static Room cache_own_room;

    public byte[] passback = null; //!<透传字段
    public ArrayList<Room> rooms = null; //!<房间列表
    public Room own_room = null; //!<自己的房间
    /**
     * Starts as true, so a reply built with any constructor but the four-argument one reports
     * another page.
     */
    public boolean has_more = true; //!<是否有下一页

    public GetKtvRsp() {
    }

    public GetKtvRsp(byte[] passback) {
        this.passback = passback;
    }

    public GetKtvRsp(byte[] passback, ArrayList<Room> rooms) {
        this.passback = passback;
        this.rooms = rooms;
    }

    public GetKtvRsp(byte[] passback, ArrayList<Room> rooms, Room own_room) {
        this.passback = passback;
        this.rooms = rooms;
        this.own_room = own_room;
    }

    public GetKtvRsp(byte[] passback, ArrayList<Room> rooms, Room own_room, boolean has_more) {
        this.passback = passback;
        this.rooms = rooms;
        this.own_room = own_room;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.passback = jceInputStream.k(cache_passback, 0, false);
        // cache_rooms, built in the static block as a list holding one new Room, is the argument
        // for tag 1, and the result is cast back to ArrayList<Room> without a check.
        this.rooms = (ArrayList<Room>) jceInputStream.h(cache_rooms, 1, false);
        this.own_room = (Room) jceInputStream.g(cache_own_room, 2, false);
        this.has_more = jceInputStream.j(this.has_more, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        byte[] passback = this.passback;
        if (passback != null) {

            jceOutputStream.r(passback, 0);
        }

        ArrayList<Room> rooms = this.rooms;
        if (rooms != null) {

            jceOutputStream.n(rooms, 1);
        }

        Room own_room = this.own_room;
        if (own_room != null) {

            jceOutputStream.k(own_room, 2);
        }
        jceOutputStream.q(this.has_more, 3);
    }

    static {
        cache_passback = new byte[1];
        cache_passback[0] = 0;

        cache_rooms = new ArrayList<Room>();
        cache_rooms.add(new Room());

        cache_own_room = new Room();
    }
}
