/*
 * Carries a jump URL string at tag 0 and a string-to-string map, mapEvvivoInfo, at tag 1. readFrom
 * fills the two fields in tag order and uses the shared static cache_mapEvvivoInfo for the map.
 * writeTo writes each field only when it is non-null, so a null field leaves its tag absent.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetIndexTipsEvvivoInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapEvvivoInfo;
    public String strEvvivoJumpUrl = "";
    public Map<String, String> mapEvvivoInfo = null;

    static {
        HashMap hashMap = new HashMap();
        cache_mapEvvivoInfo = hashMap;
        hashMap.put("", "");
    }

    public GetIndexTipsEvvivoInfoRsp() {
    }

    public GetIndexTipsEvvivoInfoRsp(String str) {
        this.strEvvivoJumpUrl = str;
    }

    public GetIndexTipsEvvivoInfoRsp(String str, Map<String, String> map) {
        this.strEvvivoJumpUrl = str;
        this.mapEvvivoInfo = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string read takes only the tag and false, so the field's initial value is not passed
        // in and is replaced by whatever the call returns.
        this.strEvvivoJumpUrl = jceInputStream.y(0, false);
        this.mapEvvivoInfo = (Map) jceInputStream.h(cache_mapEvvivoInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strEvvivoJumpUrl;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        Map<String, String> map = this.mapEvvivoInfo;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
    }
}
