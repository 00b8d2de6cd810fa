package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Wraps one map from String to byte array at tag 0. It is written only when non-null and read back
 * using the static sample map as a pattern.
 */
public class HcSoundConf extends JceStruct {
    public static Map<String, byte[]> cache_mapHcSoundConf;
    private static final long serialVersionUID = 0;
    public Map<String, byte[]> mapHcSoundConf = null;

    // Sample entry that tells the decoder the map's key and value types.
    static {
        // Unlike the other files, the cache is created here inside the static block rather than at
        // its declaration. The sample value is a one-element byte array.
        cache_mapHcSoundConf = new HashMap<>();
        cache_mapHcSoundConf.put("", new byte[]{0});
    }

    public HcSoundConf() {
    }

    public HcSoundConf(Map<String, byte[]> mapHcSoundConf) {
        this.mapHcSoundConf = mapHcSoundConf;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapHcSoundConf = (Map) jceInputStream.h(cache_mapHcSoundConf, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, byte[]> mapHcSoundConf = this.mapHcSoundConf;
        if (mapHcSoundConf != null) {
            jceOutputStream.o(mapHcSoundConf, 0);
        }
    }
}
