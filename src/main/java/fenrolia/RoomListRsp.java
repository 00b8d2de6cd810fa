/*
 * Returns a list of Room structs (tag 0), the int iHasMore (tag 1), the strPassBack string (tag 2)
 * and the long lPlayerNum (tag 3). Only strPassBack and the list are skipped when null. The
 * template list is created at its declaration and gets its Room element in the static block, which
 * runs afterwards in textual order.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.Room;

public final class RoomListRsp extends JceStruct {
    public static ArrayList<Room> cache_vecRoom = new ArrayList<>();
    public ArrayList<Room> vecRoom;
    public int iHasMore;
    public String strPassBack;
    public long lPlayerNum;

    public RoomListRsp() {
        this.vecRoom = null;
        this.iHasMore = 0;
        this.strPassBack = "";
        this.lPlayerNum = 0L;
    }

    public RoomListRsp(ArrayList<Room> vecRoom, int iHasMore, String strPassBack, long lPlayerNum) {
        this.vecRoom = vecRoom;
        this.iHasMore = iHasMore;
        this.strPassBack = strPassBack;
        this.lPlayerNum = lPlayerNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRoom = (ArrayList) jceInputStream.read(cache_vecRoom, 0, false);
        this.iHasMore = jceInputStream.read(this.iHasMore, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
        this.lPlayerNum = jceInputStream.read(this.lPlayerNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecRoom != null) {
            jceOutputStream.write(this.vecRoom, 0);
        }
        jceOutputStream.write(this.iHasMore, 1);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 2);
        }
        jceOutputStream.write(this.lPlayerNum, 3);
    }

    static {
        // Must run after cache_vecRoom is initialised above. The added Room lets the reader decode
        // the elements of tag 0 as Room structs.
        cache_vecRoom.add(new Room());
    }
}
