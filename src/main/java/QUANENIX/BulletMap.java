/*
 * Holds one map from Long keys to BulletItem values at JCE tag 0. The map is read with true as the
 * flag and written without a null check.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BulletMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, BulletItem> cache_map_bullet_detail = new HashMap();
    public Map<Long, BulletItem> map_bullet_detail = null;

    static {
        // Seeds the shared sample map with key 0L and an empty BulletItem before any read passes
        // it to h.
        cache_map_bullet_detail.put(0L, new BulletItem());
    }

    public BulletMap() {
    }

    public BulletMap(Map<Long, BulletItem> map_bullet_detail) {
        this.map_bullet_detail = map_bullet_detail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_bullet_detail = (Map) jceInputStream.h(cache_map_bullet_detail, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.o(this.map_bullet_detail, 0);
    }
}
