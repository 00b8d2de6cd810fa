/*
 * Wraps one map from Long to MemHcUgcInfo under tag 0. A static map with one entry, key 0 mapped
 * to a default MemHcUgcInfo, is built once at class load and handed to the read call in readFrom,
 * whose result is cast to the field's type. The no-argument constructor leaves the map null, and
 * writeTo then omits tag 0.
 */
package VALNEVIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserHc extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, MemHcUgcInfo> mapFriendHcUgc;
    public static Map<Long, MemHcUgcInfo> cache_mapFriendHcUgc = new HashMap<>();

    static {
        Long key = 0L;
        MemHcUgcInfo memHcUgcInfo = new MemHcUgcInfo();
        cache_mapFriendHcUgc.put(key, memHcUgcInfo);
    }

    public UserHc() {
    }

    public UserHc(Map<Long, MemHcUgcInfo> map) {
        this.mapFriendHcUgc = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapFriendHcUgc = (Map) jceInputStream.h(cache_mapFriendHcUgc, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, MemHcUgcInfo> map = this.mapFriendHcUgc;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
