/*
 * Holds a map from Long to Long under field 0, which is passed to the output stream only when
 * non-null.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MusicVoiceMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, Long> cache_map_all;
    public Map<Long, Long> map_all = null;

    public MusicVoiceMap() {
    }

    public MusicVoiceMap(Map<Long, Long> map_all) {
        this.map_all = map_all;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.map_all = (Map)inputStream.h(cache_map_all, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.map_all != null) {
            outputStream.o(this.map_all, 0);
        }

    }

    static {
        // The sample entry maps 0L to 0L. Both key and value are boxed Long, so the run-time entry
        // carries the long type on both sides of the map given to h.
        cache_map_all = new HashMap();
        Long value = 0L;
        cache_map_all.put(value, value);
    }
}
