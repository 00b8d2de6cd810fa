/*
 * Wraps a map from Long keys to Champion records as one JceStruct field at tag 0, mirroring
 * AreaList. The static map, built once with key 0 and a default Champion, is what readFrom passes
 * to input.h.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ChampionList extends JceStruct
{
	public static Map<Long, Champion> cache_mapChampionList;
	private static final long serialVersionUID = 0;
	public Map<Long, Champion> mapChampionList;

	static
	{
		cache_mapChampionList = new HashMap<>();
		Champion champion = new Champion();
		cache_mapChampionList.put(Long.valueOf(0L), champion);
	}

	public ChampionList()
	{
		// The field stays null until readFrom runs or the map constructor is used.
		this.mapChampionList = null;
	}

	public ChampionList(Map<Long, Champion> mapChampionList)
	{
		this.mapChampionList = mapChampionList;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// The value returned by input.h is cast to a raw Map without any check of key or value
		// types.
		this.mapChampionList = (Map) input.h(cache_mapChampionList, 0, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.o(this.mapChampionList, 0);
	}
}
