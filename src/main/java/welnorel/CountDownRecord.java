/*
 * Stores a count uNum, a long uAchieveTime and two Long-to-Long maps as a JceStruct, using tags 0
 * to 3 in both readFrom and writeTo. The map fields start null and stay null unless a constructor
 * or readFrom sets them.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CountDownRecord extends JceStruct {

	/**
	 * Each cache map starts with a single entry, 0 mapped to 0, put there by the static block
	 * below. readFrom passes these shared maps to the stream under tags 1 and 3 and casts each
	 * result to Map<Long, Long>.
	 */
	public static Map<Long, Long> cache_mapShowUId = new HashMap<Long, Long>();
	public static Map<Long, Long> cache_mapAchieveUId = new HashMap<Long, Long>();

	static {
		cache_mapShowUId.put(0L, 0L);
		cache_mapAchieveUId.put(0L, 0L);
    }

	private static final long serialVersionUID = 0L;

	public long uNum = 0L;
	public Map<Long, Long> mapShowUId = null;

	public long uAchieveTime = 0L;
	public Map<Long, Long> mapAchieveUId = null;

	public CountDownRecord() {
	}

	public CountDownRecord(long uNum) {
		this.uNum = uNum;
	}

	public CountDownRecord(long uNum, Map<Long, Long> mapShowUId) {
		this.uNum = uNum;
		this.mapShowUId = mapShowUId;
	}

	public CountDownRecord(long uNum, Map<Long, Long> mapShowUId, long uAchieveTime) {
		this.uNum = uNum;
		this.mapShowUId = mapShowUId;
		this.uAchieveTime = uAchieveTime;
	}

	public CountDownRecord(long uNum, Map<Long, Long> mapShowUId, long uAchieveTime, Map<Long, Long> mapAchieveUId) {
		this.uNum = uNum;
		this.mapShowUId = mapShowUId;
		this.uAchieveTime = uAchieveTime;
		this.mapAchieveUId = mapAchieveUId;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.uNum = objInputStream.f(this.uNum, 0, false);
		this.mapShowUId = (Map<Long, Long>) objInputStream.h(cache_mapShowUId,
				1, false);
		this.uAchieveTime = objInputStream.f(this.uAchieveTime, 2, false);
		this.mapAchieveUId = (Map<Long, Long>) objInputStream.h(
				cache_mapAchieveUId, 3, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.uNum, 0);
		// Null maps are skipped, so an object built with new CountDownRecord(7L) writes only tags
		// 0 and 2.
		if (null != this.mapShowUId) {
			objOutputStream.o(this.mapShowUId, 1);
		}
		objOutputStream.j(this.uAchieveTime, 2);
		if (null != this.mapAchieveUId) {
			objOutputStream.o(this.mapAchieveUId, 3);
		}
	}

}
