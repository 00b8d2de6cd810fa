/*
 * Carries a string-to-string map, mapUrl, at tag 0; readFrom fills it using the shared static
 * cache_mapUrl, and writeTo leaves the tag out when the map is null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetEvvivoConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapUrl;
    public Map<String, String> mapUrl;

    static {
        // Built once when the class loads, given a single entry, and shared by every instance;
        // readFrom passes it as the first argument of the tag-0 map read.
        HashMap hashMap = new HashMap();
        cache_mapUrl = hashMap;
        hashMap.put("", "");
    }

    public GetEvvivoConfRsp() {
        this.mapUrl = null;
    }

    public GetEvvivoConfRsp(Map<String, String> map) {
        this.mapUrl = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapUrl = (Map) jceInputStream.h(cache_mapUrl, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, String> map = this.mapUrl;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
