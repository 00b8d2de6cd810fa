/*
 * Maps String keys to RoomStat values and pairs the map with a long timestamp for JCE encoding,
 * the map at tag 0 via writeMap and the timestamp at tag 1.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 缓存房间统计信息
 */
public class CacheRoomStat extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample map with one entry; its key and value types tell readObject to decode tag 0 as
     * String keys mapped to RoomStat.
     */
    public static Map<String, RoomStat> cache_room_stat_map = new HashMap<>();

    static {
        cache_room_stat_map.put("", new RoomStat());
    }

    public CacheRoomStat() {
        this.room_stat_map = null;
        this.timestamp = 0;
    }

    public CacheRoomStat(Map<String, RoomStat> room_stat_map) {
        this.timestamp = 0;
        this.room_stat_map = room_stat_map;
    }

    public CacheRoomStat(Map<String, RoomStat> room_stat_map, long timestamp) {
        this.room_stat_map = room_stat_map;
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        //读取数据
        this.room_stat_map = (Map) jceInputStream.readObject(cache_room_stat_map, 0, false);
        this.timestamp = jceInputStream.readInt64(this.timestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.room_stat_map != null) {
            // A null map is skipped so tag 0 is absent; the timestamp is still written.
            jceOutputStream.writeMap(this.room_stat_map, 0);
        }
        jceOutputStream.writeInt64(this.timestamp, 1);
    }

    //字段
    public Map<String, RoomStat> room_stat_map;
    public long timestamp;
}
