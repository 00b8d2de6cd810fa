/*
 * Holds a map of long keys to long values under tag 0; readFrom passes a shared static map seeded
 * when the class loads with the single pair 0 to 0.
 */
package TELDEREL;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGroupUgcNumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, Long> map_group_ugc_num = null;
    public static Map<Long, Long> cache_map_group_ugc_num = new HashMap<>();

    /**
     * Leaves map_group_ugc_num null until readFrom or a caller assigns it.
     */
    public GetGroupUgcNumRsp() {
    }

    public GetGroupUgcNumRsp(Map<Long, Long> map_group_ugc_num) {
        this.map_group_ugc_num = map_group_ugc_num;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.map_group_ugc_num = (Map)in.h(cache_map_group_ugc_num, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.o(this.map_group_ugc_num, 0);
    }

    static {
        cache_map_group_ugc_num.put(0L, 0L);
    }
}
