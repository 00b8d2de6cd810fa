/*
 * Carries a group id, business type, rank type, extension map and source string for a top-list
 * request, using numbers 0 to 4 in the same order in readFrom and writeTo. The static cache map is
 * passed into the read of mapExt and is shared by all instances. Both long fields are always
 * written, while null strings or a null map are skipped.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetTopListReq extends JceStruct {
    /**
     * Given one String-to-String entry by the static block and shared by every instance, since it
     * is the object passed into each read of mapExt.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String strFrom;
    public String strGroupId;
    public Map<String, String> mapExt;
    public long uBusinessType;
    public long uOnlineRankType;

    static {
        cache_mapExt.put("", "");
    }

    public GetTopListReq() {
        this.strGroupId = "";
        this.uBusinessType = 0;
        this.uOnlineRankType = 0;
        this.mapExt = null;
        this.strFrom = "";
    }

    public GetTopListReq(String strGroupId, long uBusinessType, long uOnlineRankType, Map<String, String> mapExt, String strFrom) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.uOnlineRankType = uOnlineRankType;
        this.mapExt = mapExt;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupId = jceInputStream.y(0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.uOnlineRankType = jceInputStream.f(this.uOnlineRankType, 2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
        this.strFrom = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strGroupId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.uBusinessType, 1);
        // uOnlineRankType takes number 2 between the business type and the map, so mapExt and
        // strFrom keep the same numbers as in AddAudienceReq.
        jceOutputStream.j(this.uOnlineRankType, 2);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
        String str2 = this.strFrom;
        if (str2 != null) {
            jceOutputStream.m(str2, 4);
        }
    }
}
