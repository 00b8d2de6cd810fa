/*
 * Holds the reply to the live-room list request: passback under tag 0, a Room list under tag 1 and
 * a has_more flag under tag 2. Each constructor spells out every field, and all but the
 * three-argument one set has_more to true. readFrom and writeTo use the same tags, which must stay
 * in step with each other.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/*
* 直播房间列表返回结构
*/


public class GetLiveRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static byte[] cache_passback;
    public static ArrayList<Room> cache_rooms;

    public byte[] passback; /* 透传字段 */

    public ArrayList<Room> rooms; /* !<房间列表 */

    public boolean has_more; /* !<是否有下一页 */


    public GetLiveRsp() {
        this.passback = null;
        this.rooms = null;
        this.has_more = true;
    }

    public GetLiveRsp(byte[] passback) {
        this.passback = passback;
        this.rooms = null;
        this.has_more = true;
    }

    public GetLiveRsp(byte[] passback, ArrayList<Room> rooms) {
        this.passback = passback;
        this.rooms = rooms;
        this.has_more = true;
    }

    public GetLiveRsp(byte[] passback, ArrayList<Room> rooms, boolean has_more) {
        this.passback = passback;
        this.rooms = rooms;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.passback = jceInputStream.k(cache_passback, 0, false);
        this.rooms = (ArrayList<Room>) jceInputStream.h(cache_rooms, 1, false);
        this.has_more = jceInputStream.j(this.has_more, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null references are skipped on output, so a reply built with the no-argument constructor
        // writes only tag 2, carrying true.
        byte[] passback = this.passback;
        if (passback != null) {

            jceOutputStream.r(passback, 0);
        }

        ArrayList<Room> rooms = this.rooms;
        if (rooms != null) {

            jceOutputStream.n(rooms, 1);
        }

        jceOutputStream.q(this.has_more, 2);
    }

    static {
        cache_passback = new byte[1];
        cache_passback[0] = 0;

        // cache_rooms is set up once at class load with a single new Room and is the argument
        // every readFrom call passes for tag 1.
        cache_rooms = new ArrayList<Room>();
        Room room = new Room();
        cache_rooms.add(room);

    }
}
