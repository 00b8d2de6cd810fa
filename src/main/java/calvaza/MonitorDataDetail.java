/*
 * Pairs a long at index 0 with a map from String keys to DataItem values at index 1, both moved by
 * the JceStruct readFrom and writeTo overrides.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MonitorDataDetail extends JceStruct {

	/**
	 * Built once in the static block with a single entry, an empty-string key mapped to a default
	 * DataItem, and passed as the first argument of the map read.
	 */
	public static Map<String, DataItem> cache_mapData;
	public long lDurationEndTs;
	public Map<String, DataItem> mapData;

	public MonitorDataDetail () {
		this.lDurationEndTs = 0L;
		this.mapData = null;
	}

	public MonitorDataDetail (long lDurationEndTs, Map<String, DataItem> mapData) {
		this.lDurationEndTs = lDurationEndTs;
		this.mapData = mapData;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.lDurationEndTs = jceInputStream.f(this.lDurationEndTs, 0, false);
		this.mapData = (Map<String, DataItem>) jceInputStream.h(cache_mapData, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.lDurationEndTs, 0);
		// Only the map is guarded: a null map writes nothing for index 1, while the long at index
		// 0 is always written.
		if (null != this.mapData) {
			jceOutputStream.o(this.mapData, 1);
		}
	}

	static {
		cache_mapData = new HashMap<String, DataItem>();
		DataItem item = new DataItem();
		cache_mapData.put("", item);
	}
}
