/*
 * Returns one Room under tag 0 as the random-room reply. writeTo emits it only when stRoomInfo is
 * non-null, leaving an empty encoding otherwise. readFrom passes cache_stRoomInfo, created once at
 * class load, for that tag and casts the result to Room.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellerio.Room;

/*
 * 随机房间返回结构
 */
public class GetRandomRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Room cache_stRoomInfo;

    public Room stRoomInfo = null; /* !<房间信息 */


    public GetRandomRoomRsp() {
    }

    public GetRandomRoomRsp(Room stRoomInfo) {
        this.stRoomInfo = stRoomInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stRoomInfo = (Room) jceInputStream.g(cache_stRoomInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Room stRoomInfo = this.stRoomInfo;
        if (stRoomInfo != null) {
            jceOutputStream.k(stRoomInfo, 0);
        }
    }

    static {
        cache_stRoomInfo = new Room();
    }
}
