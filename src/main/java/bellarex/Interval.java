/*
 * Carries a map from Long to Long under tag 0 and a long count under tag 1, and ContributeInterval
 * holds five instances of it.
 */
package bellarex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Interval extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances and passed to the reader for tag 0; the static block seeds it with
	 * the single pair 0L to 0L.
	 */
	public static Map<Long , Long > cache_mapInterval = new HashMap<Long , Long >();

	public Interval() {
	}
	
	public Map<Long, Long>  mapInterval = null;
	
	public long uNum = 0;

	public Interval(Map<Long, Long>  mapInterval)
	{
		this.mapInterval = mapInterval;
	}

	public Interval(Map<Long, Long>  mapInterval, long uNum)
	{
		this.mapInterval = mapInterval;
		this.uNum = uNum;
	}

	@Override
	public void readFrom(c_2 _is) {
		mapInterval = (Map<Long, Long> ) _is.h(cache_mapInterval, 0, false);

		uNum = _is.f(uNum, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if(mapInterval != null) // 'cause default is not to write null object here
			_os.o(mapInterval, 0);

		_os.j(uNum, 1);
	}

	static {
		cache_mapInterval.put(0L, 0L);
	}
}
