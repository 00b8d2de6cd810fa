/*
 * Wraps a map from long keys to strings as a JCE struct under tag 0. writeTo skips a null map.
 * readFrom decodes the field with the help of a static sample map.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetOidbNickRsp extends JceStruct {
    /**
     * The static block gives this map a single entry of 0L to an empty string. The reader takes
     * the key and value types for the decoded map from that entry.
     */
    public static Map<Long, String> cache_mapNick = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<Long, String> mapNick = null;

    public GetOidbNickRsp() {
    }

    public GetOidbNickRsp(Map<Long, String> mapNick) {
        this.mapNick = mapNick;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapNick = (Map) jceInputStream.read(cache_mapNick, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, String> mapNick = this.mapNick;
        if (mapNick != null) {
            jceOutputStream.write(mapNick, 0);
        }
    }

    static {
        Long l = 0L;
        cache_mapNick.put(l, "");
    }
}
