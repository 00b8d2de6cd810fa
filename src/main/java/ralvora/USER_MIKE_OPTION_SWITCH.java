/*
 * Wraps just the Long-to-Long option switch map as a JCE struct at tag 0, the same map shape
 * SetMikeSwitchReq carries at tag 1.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class USER_MIKE_OPTION_SWITCH extends JceStruct {
    public static Map<Long, Long> cache_mapMikeSwitchOption;
    public Map<Long, Long> mapMikeSwitchOption;

    public USER_MIKE_OPTION_SWITCH() {
        this.mapMikeSwitchOption = null;
    }

    public USER_MIKE_OPTION_SWITCH(Map<Long, Long> mapMikeSwitchOption) {
        this.mapMikeSwitchOption = mapMikeSwitchOption;
    }

    static {
        cache_mapMikeSwitchOption = new HashMap<>();
        // This entry only gives the reader the Long key and value types for the map.
        cache_mapMikeSwitchOption.put(0L, 0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapMikeSwitchOption = (Map) jceInputStream.read(cache_mapMikeSwitchOption, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is omitted from the output, so a reader finds tag 0 missing.
        Map<Long, Long> mapMikeSwitchOption = this.mapMikeSwitchOption;
        if (mapMikeSwitchOption != null) {
            jceOutputStream.write(mapMikeSwitchOption, 0);
        }
    }
}
