/*
 * Carries a map from long keys to ZoneInfo records between two stream objects. writeTo hands
 * mapZoneList to the output stream under field number 0, and readFrom reads it back under the same
 * number, passing in the static cache map. Both methods must keep using the same number.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public
class ZoneList extends JceStruct {

	final static private  long serialVersionUID = 0L;

	public static Map<Long, ZoneInfo> cache_mapZoneList;

	public Map<Long, ZoneInfo> mapZoneList = null;

	public ZoneList() {

	}

	public ZoneList(Map<Long, ZoneInfo> mapZoneList) {
		this.mapZoneList = mapZoneList;
    }

	@Override
	public void writeTo(d_2 jceos) {
		jceos.o(this.mapZoneList, 0);
    }






	@Override
	public void readFrom(c_2 jceis) {
		this.mapZoneList = (Map<Long, ZoneInfo>) jceis.h(cache_mapZoneList, 0, true);
    }



    static {
		// Built once at class load with a single entry, key 0L and a default ZoneInfo; every
		// instance and every readFrom call shares this one map.
		cache_mapZoneList = new HashMap<Long, ZoneInfo>();
		Long key = Long.valueOf(0L);
		ZoneInfo info = new ZoneInfo();
		cache_mapZoneList.put(key, info);
    }



}
