/*
 * Holds two longs, lFromUId and lToUId, an int mark and two Long-to-Long maps as a JceStruct under
 * tags 0 to 4. readFrom asks for the same tags in the same order that writeTo writes them, and
 * passes a static seeded map for each map tag. writeTo leaves out either map while it is null.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SysMsgRecord extends JceStruct {

	public static int cache_iSysMsgMark = 0;
	/**
	 * Both cache maps start with the single entry 0 mapped to 0 from the static block. Every
	 * readFrom call passes them under tags 3 and 4 and casts each result to Map<Long, Long>.
	 */
	public static Map<Long, Long> cache_mapLevelUpRecord = new HashMap<Long, Long>();
	public static Map<Long, Long> cache_mapLevelUpComingRecord = new HashMap<Long, Long>();

	static {
		cache_mapLevelUpRecord.put(0L, 0L);
		cache_mapLevelUpComingRecord.put(0L, 0L);
	}

	private static final long serialVersionUID = 0L;

	public long lFromUId = 0L;
	public long lToUId = 0L;
	public int iSysMsgMark = 0;
	public Map<Long, Long> mapLevelUpRecord = null;
	public Map<Long, Long> mapLevelUpComingRecord = null;

	public SysMsgRecord() {
	}

	public SysMsgRecord(long lFromUId) {
		this.lFromUId = lFromUId;
	}

	public SysMsgRecord(long lFromUId, long lToUId) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
	}

	public SysMsgRecord(long lFromUId, long lToUId, int iSysMsgMark) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.iSysMsgMark = iSysMsgMark;
	}

	public SysMsgRecord(long lFromUId, long lToUId, int iSysMsgMark,
			Map<Long, Long> mapLevelUpRecord) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.iSysMsgMark = iSysMsgMark;
		this.mapLevelUpRecord = mapLevelUpRecord;
	}

	/**
	 * Fields a constructor does not receive keep their defaults. For example, new SysMsgRecord(1L,
	 * 2L, 4) writes only tags 0, 1 and 2, because both maps are still null.
	 */
	public SysMsgRecord(long lFromUId, long lToUId, int iSysMsgMark,
			Map<Long, Long> mapLevelUpRecord, Map<Long, Long> mapLevelUpComingRecord) {
		this.lFromUId = lFromUId;
		this.lToUId = lToUId;
		this.iSysMsgMark = iSysMsgMark;
		this.mapLevelUpRecord = mapLevelUpRecord;
		this.mapLevelUpComingRecord = mapLevelUpComingRecord;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		this.lFromUId = objInputStream.f(this.lFromUId, 0, false);
		this.lToUId = objInputStream.f(this.lToUId, 1, false);
		this.iSysMsgMark = objInputStream.e(this.iSysMsgMark, 2, false);
		this.mapLevelUpRecord = (Map<Long, Long>) objInputStream.h(
				cache_mapLevelUpRecord, 3, false);
		this.mapLevelUpComingRecord = (Map<Long, Long>) objInputStream.h(
				cache_mapLevelUpComingRecord, 4, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		objOutputStream.j(this.lFromUId, 0);
		objOutputStream.j(this.lToUId, 1);
		objOutputStream.i(this.iSysMsgMark, 2);
		if (null != this.mapLevelUpRecord) {
			objOutputStream.o(this.mapLevelUpRecord, 3);
		}
		if (null != this.mapLevelUpComingRecord) {
			objOutputStream.o(this.mapLevelUpComingRecord, 4);
		}
	}

}
