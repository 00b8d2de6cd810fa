/*
 * Groups lists of RedDot by a long key, plus a timestamp, into a JCE struct with the map at tag 0
 * and the timestamp at tag 1. readFrom reads both tags as optional and decodes the nested lists
 * using the static sample map.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import garbevio.RedDot;

public class CacheRedDot extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<Long, ArrayList<RedDot>> mapActivityId2RedDots;
	public long uTimestamp;

	public CacheRedDot()
	{
		this.mapActivityId2RedDots = null;
		this.uTimestamp = 0L;
	}

	public CacheRedDot(Map<Long, ArrayList<RedDot>> mapActivityId2RedDots)
	{
		this.uTimestamp = 0L;
		this.mapActivityId2RedDots = mapActivityId2RedDots; 
	}


	public CacheRedDot(Map<Long, ArrayList<RedDot>> mapActivityId2RedDots, long uTimestamp)
	{
		this.mapActivityId2RedDots = mapActivityId2RedDots; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapActivityId2RedDots = (Map<Long, ArrayList<RedDot>>)_is.read(cache_mapActivityId2RedDots, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != mapActivityId2RedDots)
		{
			_os.write(this.mapActivityId2RedDots, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
	/**
	 * The sample holds one key mapped to a one-element list so read can infer both the key type
	 * and the RedDot element type of the nested list.
	 */
	public static Map<Long, ArrayList<RedDot>> cache_mapActivityId2RedDots = new HashMap<>();
	static 
	{
		Long _k = (long) 0;
		ArrayList<RedDot> _v = new ArrayList<>();
		RedDot _vv = new RedDot();
		_v.add(_vv);

		cache_mapActivityId2RedDots.put(_k, _v);
	}
}
