/*
 * Holds a Long-to-Long map at tag 0. readFrom passes the static cache_map_score into the read and
 * casts the result to a raw Map; writeTo sends the map only when it is non-null.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ScoreDetail extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static Map<Long, Long> cache_map_score = new HashMap<>();

	public Map<Long, Long> map_score = null;

	/**
	 * Seeds the shared cache with a single 0 to 0 entry when the class loads, before any read uses
	 * it.
	 */
	static
	{
		cache_map_score.put(Long.valueOf(0L), Long.valueOf(0L));
	}

	public ScoreDetail()
	{
	}

	public ScoreDetail(Map<Long, Long> map_score)
	{
		this.map_score = map_score;
	}


	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.map_score = (Map) jceInputStream.h(cache_map_score, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		Map<Long, Long> map_score = this.map_score;
		if (map_score != null)
		{
			jceOutputStream.o(map_score, 0);
		}
	}
}
