/*
 * Carries one map from String to UnionType, read and written under tag 0. A static sample map is
 * built once with a single empty-string key mapped to a new UnionType, and it is handed to the
 * reader with the tag. writeTo skips the map when it is null.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CustomIndexQueryConf extends JceStruct {
    public static Map<String, UnionType> cache_rules;
    private static final long serialVersionUID = 0;
    public Map<String, UnionType> rules = null;

    static {
        // Built once at class load and shared by every readFrom call on any instance.
        HashMap hashMap = new HashMap();
        cache_rules = hashMap;
        hashMap.put("", new UnionType());
    }

    public CustomIndexQueryConf() {
    }

    public CustomIndexQueryConf(Map<String, UnionType> rules) {
        this.rules = rules;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rules = (Map) jceInputStream.h(cache_rules, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, UnionType> map = this.rules;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
