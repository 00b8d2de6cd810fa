/*
 * Groups a PkInfo, six string-keyed maps and a long status into one JceStruct at tags 0 through 7.
 * readFrom reads each field from its tag, passing a static template for each object and map field.
 * writeTo writes the same tags in the same order, skipping null objects and maps but always
 * writing status. A new field needs an unused tag in both methods and, if it is a map, a matching
 * template filled in the static block.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dalvanix.UIDItem;

import dorlevel.PkInfo;

import dralelin.MapItem;

public final class InteractivePkRecordInfo extends JceStruct
{
	/**
	 * Static templates, one per non-primitive field, shared by all instances. The map templates
	 * stay null until the static block at the end of the class fills them when the class loads.
	 */
	public static PkInfo cache_stPkInfo = new PkInfo();
	public static Map<String, Integer> cache_mapSyncDistribute;
	public static Map<String, Integer> cache_mapStopPkRecord;
	public static Map<String, Integer> cache_mapSyncStopDistribute;
	public static Map<String, UIDItem> cache_mapDistributeInfo;
	public static Map<String, Map<Long, MapItem>> cache_mapDistributeLiveInfo;
	public static Map<String, Long> cache_infoUpdateTs;
	public PkInfo stPkInfo = null;
	public Map<String, Integer> mapSyncDistribute = null;
	public Map<String, Integer> mapStopPkRecord = null;
	public Map<String, Integer> mapSyncStopDistribute = null;
	public Map<String, UIDItem> mapDistributeInfo = null;
	public Map<String, Map<Long, MapItem>> mapDistributeLiveInfo = null;

	public Map<String, Long> infoUpdateTs = null;
	public long status = 0L;

	public InteractivePkRecordInfo()
	{
	}

	public InteractivePkRecordInfo(PkInfo stPkInfo, Map<String, Integer> mapSyncDistribute, Map<String, Integer> mapStopPkRecord, Map<String, Integer> mapSyncStopDistribute, Map<String, UIDItem> mapDistributeInfo, Map<String, Map<Long, MapItem>> mapDistributeLiveInfo, Map<String, Long> infoUpdateTs, long status)
	{
		this.stPkInfo = stPkInfo;
		this.mapSyncDistribute = mapSyncDistribute;
		this.mapStopPkRecord = mapStopPkRecord;
		this.mapSyncStopDistribute = mapSyncStopDistribute;
		this.mapDistributeInfo = mapDistributeInfo;
		this.mapDistributeLiveInfo = mapDistributeLiveInfo;
		this.infoUpdateTs = infoUpdateTs;
		this.status = status;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.stPkInfo = ((PkInfo)_os.g(cache_stPkInfo, 0, false));
		this.mapSyncDistribute = ((Map)_os.h(cache_mapSyncDistribute, 1, false));
		this.mapStopPkRecord = ((Map)_os.h(cache_mapStopPkRecord, 2, false));
		this.mapSyncStopDistribute = ((Map)_os.h(cache_mapSyncStopDistribute, 3, false));
		this.mapDistributeInfo = ((Map)_os.h(cache_mapDistributeInfo, 4, false));
		this.mapDistributeLiveInfo = ((Map)_os.h(cache_mapDistributeLiveInfo, 5, false));
		this.infoUpdateTs = ((Map)_os.h(cache_infoUpdateTs, 6, false));
		// status passes its own current value into the read, unlike the object and map fields,
		// which pass only a template.
		this.status = _os.f(this.status, 7, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stPkInfo)
			_os.k(this.stPkInfo, 0);
		if (null != this.mapSyncDistribute)
			_os.o(this.mapSyncDistribute, 1);
		if (null != this.mapStopPkRecord)
			_os.o(this.mapStopPkRecord, 2);
		if (null != this.mapSyncStopDistribute)
			_os.o(this.mapSyncStopDistribute, 3);
		if (null != this.mapDistributeInfo)
			_os.o(this.mapDistributeInfo, 4);
		if (null != this.mapDistributeLiveInfo)
			_os.o(this.mapDistributeLiveInfo, 5);
		if (null != this.infoUpdateTs)
			_os.o(this.infoUpdateTs, 6);
		// status is written on every call, so a zero status still appears at tag 7.
		_os.j(this.status, 7);
	}

	/**
	 * Each template map gets exactly one sample entry whose key and value types match its field's
	 * declared type. The entry is there for its types, not its contents.
	 */
	static
	{
		cache_mapSyncDistribute = new HashMap();
		// The same Integer object is reused as the sample value for all three Integer-valued
		// templates.
		Integer integer = Integer.valueOf(0);
		cache_mapSyncDistribute.put("", integer);

		cache_mapStopPkRecord = new HashMap();
		cache_mapStopPkRecord.put("", integer);

		cache_mapSyncStopDistribute = new HashMap();
		cache_mapSyncStopDistribute.put("", integer);

		cache_mapDistributeInfo = new HashMap();
		UIDItem _v = new UIDItem();
		cache_mapDistributeInfo.put("", _v);

		cache_mapDistributeLiveInfo = new HashMap();
		// The nested template needs its own inner sample, a Long key to a MapItem, so both levels
		// of mapDistributeLiveInfo have types for the read.
		Map _v1 = new HashMap();
		Long k = Long.valueOf(0L);
		MapItem _v2 = new MapItem();
		_v1.put(k, _v2);
		cache_mapDistributeLiveInfo.put("", _v1);

		cache_infoUpdateTs = new HashMap();
		Long longVal = Long.valueOf(0L);
		cache_infoUpdateTs.put("", longVal);
	}
}
