/*
 * Maps string keys to CampusStarFinalsItem values under number 0, the same shape
 * CampusStarAudition uses for periods. readFrom passes the static cache_map_finals to the reader
 * and casts the result back to the map type. writeTo leaves the map out when it is null, which is
 * the state after the default constructor.
 */
package norlano;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CampusStarFinals extends JceStruct {
	private static final long serialVersionUID = 0L;
	public Map<String, CampusStarFinalsItem> map_finals;
	
	public CampusStarFinals() {
		map_finals = null;
	}
	
	public CampusStarFinals(Map<String, CampusStarFinalsItem> map_finals) {
		this.map_finals = map_finals;
	}

	@Override
	public void readFrom(JceInputStream ji) {
		map_finals = (Map<String, CampusStarFinalsItem>)ji.h(cache_map_finals, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		if (null != map_finals) {
			jo.o(map_finals, 0);
		}
	}
	
    /**
     * This one map is shared across all instances and all readFrom calls, and it is filled once at
     * class load.
     */
    public static Map<String, CampusStarFinalsItem> cache_map_finals = new HashMap<String, CampusStarFinalsItem>();
    // Sample entry gives the reader the key and value types.
    static {
        CampusStarFinalsItem item = new CampusStarFinalsItem();
        cache_map_finals.put("", item);
    }

}
