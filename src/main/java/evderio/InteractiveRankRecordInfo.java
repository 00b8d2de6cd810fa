/*
 * Carries one map from string keys to lists of PkRankItem at tag 0 as a JceStruct. writeTo skips
 * the map when it is null, and readFrom reads it with the static template.
 */
package evderio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dornetix.PkRankItem;

public final class InteractiveRankRecordInfo extends JceStruct
{
	public Map<String, ArrayList<PkRankItem>> mapPkRankInfo = null;
	public static Map<String, ArrayList<PkRankItem>> cache_mapPkRankInfo;

	/**
	 * The template's single sample entry maps to a one-element list holding a PkRankItem, giving
	 * the read both the list type and the element type.
	 */
	static
	{
		cache_mapPkRankInfo = new HashMap();
		ArrayList _v = new ArrayList();
		PkRankItem _v1 = new PkRankItem();
		_v.add(_v1);
		cache_mapPkRankInfo.put("", _v);
	}

	public InteractiveRankRecordInfo()
	{
	}

	public InteractiveRankRecordInfo(Map<String, ArrayList<PkRankItem>> mapPkRankInfo)
	{
		this.mapPkRankInfo = mapPkRankInfo;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.mapPkRankInfo = ((Map)_os.h(cache_mapPkRankInfo, 0, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.mapPkRankInfo)
			_os.o(this.mapPkRankInfo, 0);
	}
}
