/*
 * Holds one String-to-byte-array extension map under tag 0, and nothing else.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TMEKingSEIData extends JceStruct {
    /**
     * Shared map with a single entry whose value is a one-byte array, passed to the tag-0 read
     * instead of mapExt.
     */
    public static Map<String, byte[]> cache_mapExt;
    static {
        cache_mapExt = new HashMap<>();
        byte[] value = {0};
        cache_mapExt.put("", value);
    }
    public Map<String, byte[]> mapExt    = null;

    public TMEKingSEIData() {
    }

    public TMEKingSEIData(Map<String, byte[]> mapExt) {
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map writes nothing, so an instance built with no arguments produces no tag at
        // all.
        Map<String, byte[]> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 0);
        }
    }

}
