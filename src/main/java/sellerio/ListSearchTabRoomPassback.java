/*
 * Holds a map from Long keys to Long values and moves it through JCE tagged serialization under
 * tag 0. readFrom rebuilds the map using the static sample map as a type template, and writeTo
 * emits the map only when it is set.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ListSearchTabRoomPassback extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared sample map with a single 0 to 0 entry, filled in the static block and handed to the
     * reader as the key and value type template; it is not instance data.
     */
    public static Map<Long, Long> cache_mapRoomType2Num = new HashMap();
    public Map<Long, Long> mapRoomType2Num;

    static {
        Long valueOf = Long.valueOf(0);
        cache_mapRoomType2Num.put(valueOf, valueOf);
    }

    public ListSearchTabRoomPassback() {
        this.mapRoomType2Num = null;
    }

    public ListSearchTabRoomPassback(Map<Long, Long> map) {
        this.mapRoomType2Num = null;
        this.mapRoomType2Num = map;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.mapRoomType2Num = (Map) jceInputStream.read(cache_mapRoomType2Num, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapRoomType2Num != null) {
            jceOutputStream.write(this.mapRoomType2Num, 0);
        }
    }
}
