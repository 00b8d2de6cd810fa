/*
 * Wraps a map from Long keys to AreaListInfo records as a JceStruct whose single field travels at
 * tag 0. A static one-entry map is built once and passed to the reader each time readFrom runs.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AreaList extends JceStruct
{
	public static Map<Long, AreaListInfo> cache_mapAreaList;
	private static final long serialVersionUID = 0;
	public Map<Long, AreaListInfo> mapAreaList;

	/**
	 * Because the map is static, every instance shares it. Its only entry is key 0 paired with a
	 * default AreaListInfo.
	 */
	static
	{
		cache_mapAreaList = new HashMap<>();
		AreaListInfo info = new AreaListInfo();
		cache_mapAreaList.put(Long.valueOf(0L), info);
	}

	public AreaList()
	{
		// The field stays null until readFrom runs or the map constructor is used.
		this.mapAreaList = null;
	}

	public AreaList(Map<Long, AreaListInfo> mapAreaList)
	{
		this.mapAreaList = mapAreaList;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.mapAreaList = (Map) input.h(cache_mapAreaList, 0, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.o(this.mapAreaList, 0);
	}
}
