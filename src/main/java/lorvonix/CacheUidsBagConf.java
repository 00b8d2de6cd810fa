/*
 * Pairs a string-to-long map under JCE tag 0 with a long under tag 1. readFrom decodes the map
 * using the static cache as a type sample and keeps uTime's current value when tag 1 is absent.
 * writeTo omits a null map but always writes uTime.
 */
package lorvonix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheUidsBagConf extends JceStruct
{
	/**
	 * Shared type sample for the tag 0 read; the static block gives it one String-to-Long entry
	 * for the reader to take types from.
	 */
	public static Map<String, Long> cache_mapTypeDay2Liveness = new HashMap<>();
	private static final long serialVersionUID = 0L;
	public Map<String, Long> mapTypeDay2Liveness = null;
	public long uTime = 0L;

	public CacheUidsBagConf()
	{
	}

	public CacheUidsBagConf(Map<String, Long> mapTypeDay2Liveness)
	{
		this.uTime = 0L;
		this.mapTypeDay2Liveness = mapTypeDay2Liveness;
	}

	public CacheUidsBagConf(Map<String, Long> mapTypeDay2Liveness, long uTime)
	{
		this.mapTypeDay2Liveness = mapTypeDay2Liveness;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.mapTypeDay2Liveness = (Map<String, Long>) jceInputStream.read(cache_mapTypeDay2Liveness, 0, false);
		this.uTime = jceInputStream.read(this.uTime, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.mapTypeDay2Liveness != null)
		{
			jceOutputStream.write(this.mapTypeDay2Liveness, 0);
		}
		jceOutputStream.write(this.uTime, 1);
	}

	static
	{
		cache_mapTypeDay2Liveness.put("", 0L);
	}
}
