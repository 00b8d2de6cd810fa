/*
 * Holds a list of Room entries with a long timestamp and serializes them through JCE, rooms at tag
 * 0 and timestamp at tag 1, with readFrom and writeTo using the same tags.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.Room;

/*
 缓存热门房间 且存在缓存时间
 */
public class CacheHotRoom extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template whose single Room element lets readObject decode tag 0 into Room objects; it
     * is not per-instance data.
     */
    public static ArrayList<Room> cache_rooms = new ArrayList<>();

    static {
        cache_rooms.add(new Room());
    }

    public CacheHotRoom() {
        this.rooms = null;
        this.timestamp = 0;
    }

    public CacheHotRoom(ArrayList<Room> rooms) {
        this.timestamp = 0;
        this.rooms = rooms;
    }

    public CacheHotRoom(ArrayList<Room> rooms, long timestamp) {
        this.rooms = rooms;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        //读取数据
        this.rooms = (ArrayList) jceInputStream.readObject(cache_rooms, 0, false);
        this.timestamp = jceInputStream.readInt64(this.timestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping a null list means tag 0 is simply missing from the output.
        if (this.rooms != null) {
            //传出数据
            jceOutputStream.writeCollection(this.rooms, 0);
        }
        jceOutputStream.writeInt64(this.timestamp, 1);
    }

    //字段
    public ArrayList<Room> rooms;
    public long timestamp;
}
