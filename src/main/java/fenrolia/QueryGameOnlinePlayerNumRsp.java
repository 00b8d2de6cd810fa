/*
 * Returns a map from string keys to long values under JCE tag 0, its only field. A null map writes
 * nothing, and the tag is optional when read.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryGameOnlinePlayerNumRsp extends JceStruct {
    public static Map<String, Long> cache_mapOnline;
    public Map<String, Long> mapOnline;

    public QueryGameOnlinePlayerNumRsp() {
        this.mapOnline = null;
    }

    public QueryGameOnlinePlayerNumRsp(Map<String, Long> mapOnline) {
        this.mapOnline = mapOnline;
    }

    static {
        // The one "" to 0L entry tells the reader to decode keys as strings and values as longs.
        cache_mapOnline = new HashMap<String, Long>();
        cache_mapOnline.put("", 0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapOnline = (Map<String, Long>) jceInputStream.read(cache_mapOnline, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapOnline != null) {
            jceOutputStream.write(this.mapOnline, 0);
        }
    }
}
