/*
 * A JCE struct with one field, a map from long keys to strings at tag 0. readFrom fills the field
 * from the input stream, and writeTo writes it only when it is non-null.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AnchorLiveRecord extends JceStruct {
    /**
     * A static one-entry sample map, with key 0 mapped to an empty string. Every instance shares
     * it, and readFrom passes it to the map read.
     */
    public static Map<Long, String> cache_mapLiveRecord = new HashMap<>();
    public Map<Long, String> mapLiveRecord;

    static {
        cache_mapLiveRecord.put(0L, "");
    }

    public AnchorLiveRecord() {
        this.mapLiveRecord = null;
    }

    public AnchorLiveRecord(Map<Long, String> mapLiveRecord) {
        this.mapLiveRecord = mapLiveRecord;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.mapLiveRecord = (Map) jceInputStream.h(cache_mapLiveRecord, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, String> mapLiveRecord = this.mapLiveRecord;
        if (mapLiveRecord != null) {
            jceOutputStream.o(mapLiveRecord, 0);
        }
    }
}
