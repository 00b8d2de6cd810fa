/*
 * Wraps a map from Integer to Long under tag 0, written with o and read with h. Its readFrom is
 * the only read in these structs that passes true rather than false.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RecExposeTimeValue extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * This static map is passed to h in readFrom, and the static block gives it a single entry
	 * that maps 0 to 0.
	 */
	public static Map<Integer, Long> cache_mapExposeTime = new HashMap<Integer, Long>();
	public Map<Integer, Long> mapExposeTime;
	static {
		Integer cache_mapExposeTime_key = Integer.valueOf(0);
		Long cache_mapExposeTime_value = Long.valueOf(0l);
		cache_mapExposeTime.put(cache_mapExposeTime_key, cache_mapExposeTime_value);
	}
	public RecExposeTimeValue() {
		this.mapExposeTime = null;
	}
	public RecExposeTimeValue(Map<Integer, Long> mapExposeTime) {
		this.mapExposeTime = mapExposeTime;
	}
	@Override
	public void writeTo(d_2 _os) {
		_os.o(this.mapExposeTime, 0);
	}
	@Override
	public void readFrom(c_2 _is) {
		this.mapExposeTime = (Map<Integer, Long>)_is.h(cache_mapExposeTime, 0, true);
	}
}
