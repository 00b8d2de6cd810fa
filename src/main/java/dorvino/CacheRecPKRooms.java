/*
 * Holds a list of Room entries with a long uTimestamp for JCE transport, the list at tag 0 and the
 * timestamp at tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.Room;

/*
 缓存推荐PK房间信息
 */
public class CacheRecPKRooms extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its single Room is only a type sample for readObject, shared across all instances.
     */
    public static ArrayList<Room> cache_vctRoom = new ArrayList<>();

    static {
        cache_vctRoom.add(new Room());
    }

    public CacheRecPKRooms() {
        this.vctRoom = null;
        this.uTimestamp = 0;
    }

    public CacheRecPKRooms(ArrayList<Room> vctRoom) {
        this.uTimestamp = 0;
        this.vctRoom = vctRoom;
    }

    public CacheRecPKRooms(ArrayList<Room> vctRoom, long uTimestamp) {
        this.vctRoom = vctRoom;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoom = (ArrayList) jceInputStream.readObject(cache_vctRoom, 0, false);
        // Reads follow tag order, 0 then 1, matching the order in which writeTo emits them.
        this.uTimestamp = jceInputStream.readInt64(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vctRoom produces no tag-0 field.
        if (this.vctRoom != null) {
            jceOutputStream.writeCollection(this.vctRoom, 0);
        }
        jceOutputStream.writeInt64(this.uTimestamp, 1);
    }

    //字段
    public ArrayList<Room> vctRoom;
    public long uTimestamp;
}
