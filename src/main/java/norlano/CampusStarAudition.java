/*
 * Wraps a map from string keys to CampusStarAuditionPeriod values under number 0. readFrom passes
 * the static cache_map_period to the reader and casts what comes back to the map type. writeTo
 * leaves the map out when it is null.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarAudition extends JceStruct {
	private static final long serialVersionUID = 0L;
	public Map<String, CampusStarAuditionPeriod> map_period;
	
	/**
	 * Starts with no map, so writeTo writes nothing until a map is set or read in.
	 */
	public CampusStarAudition() {
		map_period = null;
	}
	
	public CampusStarAudition(Map<String, CampusStarAuditionPeriod> map_period) {
		this.map_period = map_period;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		map_period = (Map<String, CampusStarAuditionPeriod>)ji.h(cache_map_period, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		if (null != map_period) {
			jo.o(map_period, 0);
		}
	}
	
    /**
     * This one map is shared by every instance and every readFrom call of the class, and it is
     * filled once when the class loads.
     */
    public static Map<String, CampusStarAuditionPeriod> cache_map_period = new HashMap<String, CampusStarAuditionPeriod>();
    // Sample entry gives the reader the key and value types.
    static {
        CampusStarAuditionPeriod period = new CampusStarAuditionPeriod();
        cache_map_period.put("", period);
    }
}
