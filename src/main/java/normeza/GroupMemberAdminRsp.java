/*
 * Holds one nullable map from Long to Integer, map_failed, as a JceStruct under number 0. readFrom
 * passes a static one-entry sample map to the read call. writeTo writes the map only when it is
 * non-null.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupMemberAdminRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The sample maps 0L to 0, is built once at class load, and is shared by all instances.
     */
    public static Map<Long, Integer> cache_map_failed;

    // key/value template used when deserializing the map
    static {
        Long l = 0L;
        HashMap failed = new HashMap();
        cache_map_failed = failed;
        failed.put(l, 0);
    }

    public Map<Long, Integer> map_failed;

    /**
     * map_failed starts null, so a default instance serializes to nothing, whereas an empty map
     * would still be written.
     */
    public GroupMemberAdminRsp() {
        this.map_failed = null;
    }

    public GroupMemberAdminRsp(Map<Long, Integer> map_failed) {
        this.map_failed = map_failed;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_failed = (Map) jceInputStream.h(cache_map_failed, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, Integer> map_failed = this.map_failed;
        if (map_failed != null) {
            jceOutputStream.o(map_failed, 0);
        }
    }
}
