/*
 * Carries a group id, business type, pass-back string, extension map and source string for a list
 * request, with numbers 0 to 4 matched between readFrom and writeTo. strPassBack also appears in
 * GetAudienceListRsp, at number 1 there and number 2 here. The static cache map is passed into the
 * read of mapExt and is shared by every instance.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAudienceListReq extends JceStruct {
    /**
     * Given one String-to-String entry by the static block before any instance exists; it is one
     * object for all requests, so changing it alters every later read of mapExt.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String strFrom;
    public String strGroupId;
    public String strPassBack;
    public Map<String, String> mapExt;
    public long uBusinessType;

    static {
        cache_mapExt.put("", "");
    }

    /**
     * All three strings start empty and are written, while mapExt starts null and is left out of
     * writeTo until set.
     */
    public GetAudienceListReq() {
        this.strGroupId = "";
        this.uBusinessType = 0;
        this.strPassBack = "";
        this.mapExt = null;
        this.strFrom = "";
    }

    public GetAudienceListReq(String strGroupId, long uBusinessType, String strPassBack, Map<String, String> mapExt, String strFrom) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.strPassBack = strPassBack;
        this.mapExt = mapExt;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupId = jceInputStream.y(0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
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
        String str2 = this.strPassBack;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
        String str3 = this.strFrom;
        if (str3 != null) {
            jceOutputStream.m(str3, 4);
        }
    }
}
