/*
 * Wraps one map from strings to integers as a JceStruct, which writes and reads it under tag 0.
 */
package dortanix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReleaseCodeMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This map is shared by every instance and holds a single sample entry. readFrom passes it to
     * the reader for tag 0, so changing its contents changes what every read receives.
     */
    public static Map<String, Integer> cache_mapReleaseCodeID = new HashMap();
    static {
        cache_mapReleaseCodeID.put("", 0);
    }
    public Map<String, Integer> mapReleaseCodeID = null;

    public ReleaseCodeMap() {
    }

    public ReleaseCodeMap(Map<String, Integer> mapReleaseCodeID) {
        this.mapReleaseCodeID = mapReleaseCodeID;
    }

    @Override
    public void readFrom(c_2 jceStream) {
        // The reader's result replaces the whole field, so any map set earlier through the
        // constructor is dropped, not merged.
        this.mapReleaseCodeID = (Map)jceStream.h(cache_mapReleaseCodeID, 0,true);
    }

    @Override
    public void writeTo(d_2 jceOs) {
        jceOs.o(this.mapReleaseCodeID, 0);
    }
}
