/*
 * Holds a map of long keys to CampusInfo values under tag 0; readFrom passes a shared static map,
 * seeded when the class loads with one default CampusInfo under key 0.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusInfoList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, CampusInfo> mapCampusInfo = null;
    public static Map<Long, CampusInfo> cache_mapCampusInfo = new HashMap<>();

    public CampusInfoList() {
    }

    public CampusInfoList(Map<Long, CampusInfo> mapCampusInfo) {
        this.mapCampusInfo = mapCampusInfo;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapCampusInfo = (Map)in.h(cache_mapCampusInfo, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.o(this.mapCampusInfo, 0);
    }

    static {
        // A fresh CampusInfo has every field at 0 or empty, so the seeded entry carries no campus
        // data.
        CampusInfo info = new CampusInfo();
        cache_mapCampusInfo.put(0L, info);
    }
}
