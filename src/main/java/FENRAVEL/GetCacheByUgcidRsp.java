/*
 * Carries a map from strings to KeyCache structs under number 0, so each map value is itself
 * serialized through KeyCache's own readFrom and writeTo. A null map_caches is skipped when
 * writing.
 */
package FENRAVEL;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCacheByUgcidRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public static Map<String, KeyCache> cache_map_caches = new HashMap<>();
    public Map<String, KeyCache> map_caches;

    public GetCacheByUgcidRsp() {
        this.map_caches = null;
    }

    public GetCacheByUgcidRsp(Map<String, KeyCache> map) {
        this.map_caches = map;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.map_caches = (Map) jceInputStream.h(cache_map_caches, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, KeyCache> map = this.map_caches;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }

    static {
        // Seeds the static map, shared across instances, with one entry whose value is a default
        // KeyCache (mask 0, empty vid) at class load.
        cache_map_caches.put("", new KeyCache());
    }
}
