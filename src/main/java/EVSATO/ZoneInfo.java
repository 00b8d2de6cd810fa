/*
 * ZoneInfo holds a zone id, a zone name and a map from Long keys to AreaInfo, serialized at tags
 * 0, 1 and 2 through the JceStruct overrides. The map is read by the same h call the list types
 * use, with a static template map, and written with o.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ZoneInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static Map<Long, AreaInfo> cache_mapAreaList = new HashMap<>();
    public long uiZoneID = 0;
    public String strZoneName = "";
    public Map<Long, AreaInfo> mapAreaList = null;

    static {
        // The template needs one entry so the map read has a key and a value of the right types.
        // Long.valueOf(0) makes the key a Long, which matches the map's declared key type.
        cache_mapAreaList.put(Long.valueOf(0), new AreaInfo());
    }

    public ZoneInfo() {
    }

    public ZoneInfo(long uiZoneID) {
        this.uiZoneID = uiZoneID;
    }

    public ZoneInfo(long uiZoneID, String strZoneName) {
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
    }

    public ZoneInfo(long uiZoneID, String strZoneName, Map<Long, AreaInfo> mapAreaList) {
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
        this.mapAreaList = mapAreaList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiZoneID = jceInputStream.f(this.uiZoneID, 0, true);
        this.strZoneName = jceInputStream.y(1, true);
        this.mapAreaList = (Map) jceInputStream.h(cache_mapAreaList, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiZoneID, 0);
        jceOutputStream.m(this.strZoneName, 1);
        jceOutputStream.o(this.mapAreaList, 2);
    }
}
