/*
 * Extra parameters for a message: display text, an action type with its own text, a
 * string-to-string extension map and a source app logo, serialized as a JCE struct. writeTo emits
 * the fields under tags 0 to 4, and readFrom reads the same tags back in the same order. A null
 * string or a null map is skipped on write, but the action type, a long, is always written.
 */
package evlenix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class MsgParam extends JceStruct {
    /**
     * Built once in the static block with one entry. readFrom hands this shared map, not mapExt,
     * to the read for tag 3.
     */
    public static Map<String, String> cache_mapExt;
    public Map<String, String> mapExt = null;
    public String strActionText = "";
    public String strSourcePlatAppLogo = "";
    public String strText = "";
    public long uActionType = 0;

    public MsgParam() {
    }

    public MsgParam(String strText, long uActionType, String strActionText, Map<String, String> mapExt, String strSourcePlatAppLogo) {
        this.strText = strText;
        this.uActionType = uActionType;
        this.strActionText = strActionText;
        this.mapExt = mapExt;
        this.strSourcePlatAppLogo = strSourcePlatAppLogo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strText = jceInputStream.y(0, false);
        this.uActionType = jceInputStream.f(this.uActionType, 1, false);
        this.strActionText = jceInputStream.y(2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
        this.strSourcePlatAppLogo = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strText;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.uActionType, 1);
        String str2 = this.strActionText;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
        String str3 = this.strSourcePlatAppLogo;
        if (str3 != null) {
            jceOutputStream.m(str3, 4);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }
}
