/*
 * Encodes a Long-to-Long map under tag 0 and a long under tag 1 for JCE, skipping the map when it
 * is null while always writing the long. The static map with one 0-to-0 pair is the template the
 * reader uses for the map's key and value types.
 */
package tornerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheClockIn extends JceStruct
{
	private static final long serialVersionUID = 0;
	public java.util.Map<Long, Long> mapClockIn = null;
	public long uTime = 0L;
	public CacheClockIn() {
	}
	public CacheClockIn(java.util.Map<Long, Long> mapClockIn) {
		this.mapClockIn = mapClockIn;
	}
	public CacheClockIn(java.util.Map<Long, Long> mapClockIn, long uTime) {
		this.mapClockIn = mapClockIn;
		this.uTime = uTime;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		mapClockIn = (java.util.Map<Long, Long>) _is.read(cache_mapClockIn, 0, false);
		uTime = _is.read(uTime, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != mapClockIn) {
			_os.write(mapClockIn, 0);
		}
		_os.write(uTime, 1);
	}
	public static java.util.Map<Long, Long> cache_mapClockIn;
	static {
		cache_mapClockIn = new java.util.HashMap<Long, Long>();
		cache_mapClockIn.put(0L, 0L);
	}
}
