/*
 * Minimal record with a group id at tag 0, a business type at tag 1 and a string map at tag 2. It
 * reads and writes in that order. The map starts null and is skipped on write until it is set. A
 * fresh instance therefore writes only tags 0 and 1.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractMapInfo extends JceStruct {
    /**
     * Static map shared by all instances and passed on each read of tag 2. The static block gives
     * it a single "" to "" entry.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String strGroupId = "";
    public long uBusinessType = 0;
    public Map<String, String> mapExt = null;

    static {
        cache_mapExt.put("", "");
    }

    public InteractMapInfo() {
    }

    public InteractMapInfo(String strGroupId, long uBusinessType, Map<String, String> mapExt) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strGroupId = in.y(0, false);
        this.uBusinessType = in.f(this.uBusinessType, 1, false);
        // The cast to raw Map leaves key and value types unchecked.
        this.mapExt = (Map) in.h(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            out.m(strGroupId, 0);
        }
        out.j(this.uBusinessType, 1);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            out.o(mapExt, 2);
        }
    }
}
