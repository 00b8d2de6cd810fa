/*
 * Group record with a group id, business type, a current count, a maximum count and a string map
 * at tags 0 to 4. readFrom and writeTo follow that tag order. The strings and the map are written
 * only when non-null. The three long fields are always written, zero included.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceGroupInfo extends JceStruct {
    /**
     * cache_mapExt is not final. It is assigned only in the static block, which gives it a single
     * "" to "" entry. It is shared by all instances and passed on every read of tag 4.
     */
    public static Map<String, String> cache_mapExt;
    public String strGroupId = "";
    public long uBusinessType = 0;
    public long lRealNum = 0;
    public long lMaxRealNum = 0;
    public Map<String, String> mapExt = null;

    public AudienceGroupInfo() {
    }

    static {
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapExt = hashMap;
        // The entry is added after the assignment. This is safe because cache_mapExt and hashMap
        // are the same object.
        hashMap.put("", "");
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strGroupId = in.y(0, false);
        this.uBusinessType = in.f(this.uBusinessType, 1, false);
        this.lRealNum = in.f(this.lRealNum, 2, false);
        this.lMaxRealNum = in.f(this.lMaxRealNum, 3, false);
        // The cast is raw, so the map's key and value types are not checked here.
        this.mapExt = (Map) in.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            out.m(strGroupId, 0);
        }
        out.j(this.uBusinessType, 1);
        out.j(this.lRealNum, 2);
        out.j(this.lMaxRealNum, 3);
        // A null mapExt, the default, leaves tag 4 out of the output.
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            out.o(mapExt, 4);
        }
    }

    /**
     * Stores the given map reference without copying it, so later changes made by the caller show
     * up in this object and in what it writes.
     */
    public AudienceGroupInfo(String strGroupId, long uBusinessType, long lRealNum, long lMaxRealNum,
            Map<String, String> mapExt) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.lRealNum = lRealNum;
        this.lMaxRealNum = lMaxRealNum;
        this.mapExt = mapExt;
    }
}
