/*
 * Holds a map from String keys to Long values together with a uTimestamp, encoded as JCE tags 0
 * and 1. readFrom decodes the map using the static cache_mapCode2Uid prototype, whose one entry
 * the static block adds. writeTo writes the map only when it is non-null and writes the timestamp
 * on every call.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CachePhoneUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared across instances; readFrom consults it only for the map's key and value types.
     */
    public static Map<String, Long> cache_mapCode2Uid = new HashMap<>();
    /**
     * Null by default, in which case writeTo omits tag 0 and the encoded output carries only the
     * timestamp.
     */
    public Map<String, Long> mapCode2Uid = null;
    public long uTimestamp = 0L;
    
    public CachePhoneUser() {
    }
    
    public CachePhoneUser(Map<String, Long> mapCode2Uid) {
        this.mapCode2Uid = mapCode2Uid;
    }
    
    public CachePhoneUser(Map<String, Long> mapCode2Uid, long uTimestamp) {
        this.mapCode2Uid = mapCode2Uid;
        this.uTimestamp = uTimestamp;
    }
    
    /**
     * The map read is optional; uTimestamp passes its current value as the fallback for a missing
     * tag 1.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapCode2Uid = (Map)inputStream.read(cache_mapCode2Uid, 0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.mapCode2Uid != null) {
            outputStream.write(this.mapCode2Uid, 0);
        }
        
        outputStream.write(this.uTimestamp, 1);
    }
    
    // Prototype entry that tells the reader the map's key and value types
    static {
        cache_mapCode2Uid.put("", 0L);
    }
}
