/*
 * Maps integer keys to CkvScoreLimitItem values as a JCE struct under tag 0, which readFrom
 * requires.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvScoreLimit extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, CkvScoreLimitItem> mapScoreLimit;
    /**
     * Static prototype map with one entry, key 0 and a default item, that tells the JCE reader
     * which key and value types to decode.
     */
    public static Map<Integer, CkvScoreLimitItem> cache_mapScoreLimit = new HashMap<>();

    static {
        cache_mapScoreLimit.put(0, new CkvScoreLimitItem());
    }

    public CkvScoreLimit() {
        this.mapScoreLimit = null;
    }

    public CkvScoreLimit(Map<Integer, CkvScoreLimitItem> map) {
        this.mapScoreLimit = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Required tag: a message without tag 0 makes decoding fail.
        this.mapScoreLimit = (Map) jceInputStream.read(cache_mapScoreLimit, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mapScoreLimit, 0);
    }
}
