/*
 * Holds one nullable map from Long to CmemGroupMemberInfo as a JceStruct under number 0. A static
 * one-entry sample map built at class load is passed to the read call in readFrom. writeTo writes
 * the map only when it is non-null.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GroupGetMemberInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The sample maps a 0L key to a fresh default CmemGroupMemberInfo. It is shared across all
     * instances and used only by readFrom.
     */
    public static Map<Long, CmemGroupMemberInfo> cache_map_info;

    // key/value template used when deserializing the map
    static {
        Long l = 0L;
        HashMap memberInfos = new HashMap();
        cache_map_info = memberInfos;
        CmemGroupMemberInfo cmemGroupMemberInfo = new CmemGroupMemberInfo();
        memberInfos.put(l, cmemGroupMemberInfo);
    }

    public Map<Long, CmemGroupMemberInfo> map_info;

    /**
     * map_info starts null, so a default instance serializes to nothing.
     */
    public GroupGetMemberInfoRsp() {
        this.map_info = null;
    }

    public GroupGetMemberInfoRsp(Map<Long, CmemGroupMemberInfo> map_info) {
        this.map_info = map_info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_info = (Map) jceInputStream.h(cache_map_info, 0, false);
    }

    /**
     * An empty but non-null map still passes the null check and is written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, CmemGroupMemberInfo> map_info = this.map_info;
        if (map_info != null) {
            jceOutputStream.o(map_info, 0);
        }
    }
}
