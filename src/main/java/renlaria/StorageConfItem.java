/*
 * Describes one storage entry as an id, a numeric type and a string-to-string parameter map,
 * carried on tags 0, 1 and 2. Both longs are always written, and the map is written only when it
 * is non-null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class StorageConfItem extends JceStruct {
    /**
     * Static and filled once with a single entry in the static block below. It is passed as the
     * first argument to the map read for tag 2.
     */
    public static Map<String, String> cache_storageParas;
    private static final long serialVersionUID = 0L;
    public long storageId;
    public Map<String, String> storageParas;
    public long type;

    static {
        cache_storageParas = new HashMap<>();
        cache_storageParas.put("", "");
    }

    public StorageConfItem() {
        this.storageId = 0L;
        this.type = 0L;
        this.storageParas = null;
    }

    public StorageConfItem(long storageId) {
        this.type = 0L;
        this.storageParas = null;
        this.storageId = storageId;
    }

    public StorageConfItem(long storageId, long type) {
        this.storageParas = null;
        this.storageId = storageId;
        this.type = type;
    }

    public StorageConfItem(long storageId, long type, Map<String, String> storageParas) {
        this.storageId = storageId;
        this.type = type;
        this.storageParas = storageParas;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.storageId = jceInputStream.f(this.storageId, 0, false);
        this.type = jceInputStream.f(this.type, 1, false);
        this.storageParas = (Map) jceInputStream.h(cache_storageParas, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.storageId, 0);
        jceOutputStream.j(this.type, 1);
        // Copied into a local before the null test. A null map leaves tag 2 out of the output.
        Map<String, String> map = this.storageParas;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
    }
}
