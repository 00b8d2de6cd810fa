/*
 * Wraps one map from string keys to integer PK score weights, written under tag 0 only when
 * non-null and read back from the same tag.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class ScoreConfInfo extends JceStruct
{
	/**
	 * Built once in the static block with a single entry and shared by every instance's readFrom.
	 */
	public static Map<String, Integer> cache_mapScoreWright;

	// PK分数权重
	public Map<String, Integer> mapScoreWright = null;

	public ScoreConfInfo()
	{

	}

	public ScoreConfInfo(Map<String, Integer> mapScoreWright)
	{
		this.mapScoreWright = mapScoreWright;
	}

	/**
	 * A read replaces the whole map rather than merging into an existing one.
	 */
	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.mapScoreWright = (Map<String, Integer>) jceInputStream.h(cache_mapScoreWright, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		Map<String, Integer> map = this.mapScoreWright;
		if (map != null)
			jceOutputStream.o(map, 0);

	}

	static
	{
		cache_mapScoreWright = new HashMap<String, Integer>();
		Integer zero = Integer.valueOf(0);
		cache_mapScoreWright.put("", zero);
	}
}
