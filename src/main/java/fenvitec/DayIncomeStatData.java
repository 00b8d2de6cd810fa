/*
 * JceStruct record of three long ids, a map from long keys to IncomeInfo, a date string and a
 * string map. readFrom fills fields from a c_2 reader and writeTo sends them to a d_2 writer, each
 * field bound to one tag in both, so the two must change together.
 */
package fenvitec;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 日收入统计信息
 */
public class DayIncomeStatData extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uUid = 0L;
	public long uAppid = 0L;
	public long uStatType = 0L;
	/**
	 * key:资产类型  value:收入信息
	 */
	public Map<Long, IncomeInfo> mapAssetTypeToIncomeInfo = null;
	/**
	 * 统计日期
	 */
	public String strDate = "";
	/**
	 * 扩展信息
	 */
	public Map<String, String> mapExtraInfo = null;

	/**
	 * Static and shared by every instance; its one sample entry, 0L to a new IncomeInfo, is handed
	 * to the reader for tag 3.
	 */
	public static Map<Long, IncomeInfo> cache_mapAssetTypeToIncomeInfo = new HashMap<>();
	static {
		Long key = 0L;
		IncomeInfo value = new IncomeInfo();
		cache_mapAssetTypeToIncomeInfo.put(key, value);
	}

	/**
	 * Same pattern for tag 10, with an empty-string key and value.
	 */
	public static Map<String, String> cache_mapExtraInfo = new HashMap<>();
	static {
		String key = "";
		String value = "";
		cache_mapExtraInfo.put(key, value);
	}

	public DayIncomeStatData() {
	}

	/**
	 * Each constructor sets a leading run of fields in declaration order; omitted fields keep
	 * their defaults and maps are kept by reference, not copied.
	 */
	public DayIncomeStatData(long uUid) {
		this.uUid = uUid;
	}

	public DayIncomeStatData(long uUid, long uAppid) {
		this.uUid = uUid;
		this.uAppid = uAppid;
	}

	public DayIncomeStatData(long uUid, long uAppid, long uStatType) {
		this.uUid = uUid;
		this.uAppid = uAppid;
		this.uStatType = uStatType;
	}

	public DayIncomeStatData(long uUid, long uAppid, long uStatType, Map<Long, IncomeInfo> mapAssetTypeToIncomeInfo) {
		this.uUid = uUid;
		this.uAppid = uAppid;
		this.uStatType = uStatType;
		this.mapAssetTypeToIncomeInfo = mapAssetTypeToIncomeInfo;
	}

	public DayIncomeStatData(long uUid, long uAppid, long uStatType, Map<Long, IncomeInfo> mapAssetTypeToIncomeInfo,
			String strDate) {
		this.uUid = uUid;
		this.uAppid = uAppid;
		this.uStatType = uStatType;
		this.mapAssetTypeToIncomeInfo = mapAssetTypeToIncomeInfo;
		this.strDate = strDate;
	}

	public DayIncomeStatData(long uUid, long uAppid, long uStatType, Map<Long, IncomeInfo> mapAssetTypeToIncomeInfo,
			String strDate, Map<String, String> mapExtraInfo) {
		this.uUid = uUid;
		this.uAppid = uAppid;
		this.uStatType = uStatType;
		this.mapAssetTypeToIncomeInfo = mapAssetTypeToIncomeInfo;
		this.strDate = strDate;
		this.mapExtraInfo = mapExtraInfo;
	}

	@Override
	public void readFrom(c_2 _os) {
		// Tags 0, 1, 2, 3, 4 and 10 must match writeTo; each long read also receives the current
		// field value.
		this.uUid = _os.f(this.uUid, 0, false);
		this.uAppid = _os.f(this.uAppid, 1, false);
		this.uStatType = _os.f(this.uStatType, 2, false);
		this.mapAssetTypeToIncomeInfo = (Map<Long, IncomeInfo>) _os.h(cache_mapAssetTypeToIncomeInfo, 3, false);
		this.strDate = _os.y(4, false);
		this.mapExtraInfo = (Map<String, String>) _os.h(cache_mapExtraInfo, 10, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uUid, 0);
		_os.j(this.uAppid, 1);
		_os.j(this.uStatType, 2);
		// Null references are skipped, leaving their tags absent; the three longs are written even
		// when zero.
		if (this.mapAssetTypeToIncomeInfo != null) {
			_os.o(this.mapAssetTypeToIncomeInfo, 3);
		}
		if (this.strDate != null) {
			_os.m(this.strDate, 4);
		}
		if (this.mapExtraInfo != null) {
			_os.o(this.mapExtraInfo, 10);
		}
	}
}
