/*
 * Maps a room-level number to a Conf and carries a time value, stored as JCE tags 0 and 1. The map
 * is decoded through a static template map. The template is seeded with one placeholder entry so
 * the reader can build entries with Long keys and Conf values.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheBoxesAndTasksConf extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, Conf> cache_mapRoomLevel2Conf = new HashMap<>();
    public Map<Long, Conf> mapRoomLevel2Conf;
    public long uTime;

    public CacheBoxesAndTasksConf() {
        this.mapRoomLevel2Conf = null;
        this.uTime = 0L;
    }

    public CacheBoxesAndTasksConf(Map<Long, Conf> mapRoomLevel2Conf) {
        this.uTime = 0L;
        this.mapRoomLevel2Conf = mapRoomLevel2Conf;
    }

    public CacheBoxesAndTasksConf(Map<Long, Conf> mapRoomLevel2Conf, long uTime) {
        this.mapRoomLevel2Conf = mapRoomLevel2Conf;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The cast turns the reader's general map result back into the typed field. uTime then
        // keeps its current value if tag 1 is absent.
        this.mapRoomLevel2Conf = (Map)inputStream.read(cache_mapRoomLevel2Conf, 0, false);
        this.uTime = inputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null map leaves tag 0 out of the stream; uTime is always written.
        if (null != this.mapRoomLevel2Conf) {
            outputStream.write(this.mapRoomLevel2Conf, 0);
        }

        outputStream.write(this.uTime, 1);
    }

    static {
        // The zero key and blank Conf exist only to show the reader the entry types; instances
        // built by the constructors never share them.
        Long roomLevel = 0L;
        Conf conf = new Conf();
        cache_mapRoomLevel2Conf.put(roomLevel, conf);
    }
}
