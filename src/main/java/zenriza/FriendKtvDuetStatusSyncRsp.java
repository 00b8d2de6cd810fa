/*
 * A JceStruct holding a String-to-String map under number 0 and a long under 255. readFrom hands
 * the static cache_mapSingConfig to the map read, and writeTo writes the map only when it is not
 * null while always writing uPlaceHold.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetStatusSyncRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Filled once by the static block below with a single entry and shared by every instance;
     * readFrom passes this map, not the instance's own, into the map read.
     */
    public static Map<String, String> cache_mapSingConfig;
    /**
     * Starts null, unlike the string fields in the other classes, so a default instance writes
     * only the 255 field.
     */
    public Map<String, String> mapSingConfig = null;
    public long uPlaceHold = 0;

    static {
        HashMap hashMap = new HashMap();
        cache_mapSingConfig = hashMap;
        hashMap.put("", "");
    }

    public FriendKtvDuetStatusSyncRsp() {

    }

    public FriendKtvDuetStatusSyncRsp(Map<String, String> mapSingConfig) {
        this.mapSingConfig = mapSingConfig;
    }

    public FriendKtvDuetStatusSyncRsp(Map<String, String> mapSingConfig, long uPlaceHold) {
        this.mapSingConfig = mapSingConfig;
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapSingConfig = (Map) jceInputStream.h(cache_mapSingConfig, 0, false);
        this.uPlaceHold = jceInputStream.f(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, String> mapSingConfig = this.mapSingConfig;
        if (mapSingConfig != null) {
            jceOutputStream.o(mapSingConfig, 0);
        }
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
