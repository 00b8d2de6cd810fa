/*
 * Holds a map from Integer keys to Long values and encodes or decodes it as JCE tag 0. The tag is
 * left out on write when the map is null.
 */
package dortalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CachePassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type template for decoding tag 0. The single 0 to 0L entry set below gives the stream a key
     * and value type to follow. It is public and static, so every instance decodes against this
     * same map.
     */
    public static Map<Integer, Long> cache_mapSeq = new HashMap<>();

    static {
        Integer integer = 0;
        cache_mapSeq.put(integer, 0L);
    }

    public CachePassBack() {
        this.mapSeq = null;
    }

    public CachePassBack(Map<Integer, Long> mapSeq) {
        this.mapSeq = mapSeq;
    }

    public Map<Integer, Long> mapSeq;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSeq = (Map) jceInputStream.read(cache_mapSeq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, Long> mapSeq = this.mapSeq;
        if (mapSeq != null) {
            jceOutputStream.write(mapSeq, 0);
        }
    }
}
