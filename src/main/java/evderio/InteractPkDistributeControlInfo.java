/*
 * Carries one map from long keys to lists of longs at tag 0 as a JceStruct. writeTo writes it only
 * when it is non-null, and readFrom reads it with the static template map.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class InteractPkDistributeControlInfo extends JceStruct
{
	public Map<Long, ArrayList<Long>> mapDistributeSwitch = null;
	public static Map<Long, ArrayList<Long>> cache_mapDistributeSwitch = new HashMap<>();

	/**
	 * Gives the template one sample entry, a Long key mapped to a one-element Long list, so that
	 * it carries the key and element types for the tag-0 read.
	 */
	static
	{
		Long k = Long.valueOf(0L);
		ArrayList _v = new ArrayList();
		_v.add(k);
		cache_mapDistributeSwitch.put(k, _v);
	}

	public InteractPkDistributeControlInfo()
	{
	}

	public InteractPkDistributeControlInfo(Map<Long, ArrayList<Long>> mapDistributeSwitch)
	{
		this.mapDistributeSwitch = mapDistributeSwitch;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.mapDistributeSwitch = ((Map)_os.h(cache_mapDistributeSwitch, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.mapDistributeSwitch)
			_os.o(this.mapDistributeSwitch, 0);
	}
}
