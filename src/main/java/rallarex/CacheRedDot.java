/*
 * JCE message holding a map from Long keys to lists of RedDot records at tag 0, plus a long
 * uTimestamp at tag 1. Decoding the nested map relies on the static prototype, whose one sample
 * entry supplies the key, list and RedDot types that erasure hides at runtime.
 */
package rallarex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import fenledex.RedDot;

public class CacheRedDot extends JceStruct {
	private static final long serialVersionUID = 0L;
	public Map<Long, ArrayList<RedDot>> mapActivityId2RedDots;
	public long uTimestamp;
	public CacheRedDot () {
		this.mapActivityId2RedDots = null;
		this.uTimestamp = 0L;
	}
	public CacheRedDot (Map<Long, ArrayList<RedDot>> mapActivityId2RedDots) {
		this.uTimestamp = 0L;
		this.mapActivityId2RedDots = mapActivityId2RedDots;
	}
	public CacheRedDot (Map<Long, ArrayList<RedDot>> mapActivityId2RedDots, long uTimestamp) {
		this.mapActivityId2RedDots = mapActivityId2RedDots;
		this.uTimestamp = uTimestamp;
	}
	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.mapActivityId2RedDots = ( (Map<Long, ArrayList<RedDot>>)(jceinputstream.read(cache_mapActivityId2RedDots, 0, false)));
		this.uTimestamp = jceinputstream.read(this.uTimestamp, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// A null map is skipped, so the output may start at tag 1; uTimestamp is written
		// unconditionally.
		if (this.mapActivityId2RedDots != null) {
			jceoutputstream.write(this.mapActivityId2RedDots, 0);
		}
		jceoutputstream.write(this.uTimestamp, 1);
	}
	public static Map<Long, ArrayList<RedDot>> cache_mapActivityId2RedDots;
	static {
		// Sample entry of key 0 and a one-element list holding a default RedDot, enough for the
		// decoder to learn each nested type.
		cache_mapActivityId2RedDots = new HashMap<Long, ArrayList<RedDot>>();
		Long activityId = Long.valueOf(0L);
		ArrayList<RedDot> redDots = new ArrayList<RedDot>();
		redDots.add(new RedDot());
		cache_mapActivityId2RedDots.put(activityId, redDots);
	}
}
