/*
 * Response mapping anchor ids to AnchorInfoItem records, held under tag 0. The static sample map
 * has one 0 key mapped to an empty AnchorInfoItem, which lets the decoder learn both the key type
 * and the value type when readFrom runs.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BatGetLastMonthAnchorInfoRsp extends JceStruct {
    public Map<Long, AnchorInfoItem> mapAnchorItem = null;

    public static Map<Long, AnchorInfoItem> cache_mapAnchorItem = new HashMap<>();
    static {
        Long key = 0l;
        cache_mapAnchorItem.put(key, new AnchorInfoItem());
    }
    public BatGetLastMonthAnchorInfoRsp() {
    }

    public BatGetLastMonthAnchorInfoRsp(Map<Long, AnchorInfoItem> mapAnchorItem) {
        this.mapAnchorItem = mapAnchorItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        mapAnchorItem = (Map<Long, AnchorInfoItem>)jceInputStream.read(cache_mapAnchorItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is left out entirely, so a reader cannot tell it apart from a missing field.
        if (mapAnchorItem != null) {
            jceOutputStream.write(mapAnchorItem, 0);
        }
    }
}
