/*
 * Bundles a map from long keys to ActConf records with a timestamp and encodes both as a JCE
 * struct, the map under tag 0 and the timestamp under tag 1. readFrom and writeTo must agree on
 * these tag numbers, and decoding relies on the static sample map for the entry types.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cyvotro.ActConf;

public class CacheActConf extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<Long, ActConf> mapActConf;
	public long uTimestamp;

	public CacheActConf()
	{
		this.mapActConf = null;
		this.uTimestamp = 0L;
	}

	public CacheActConf(Map<Long, ActConf> mapActConf)
	{
		this.uTimestamp = 0L;
		this.mapActConf = mapActConf; 
	}


	public CacheActConf(Map<Long, ActConf> mapActConf, long uTimestamp)
	{
		this.mapActConf = mapActConf; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapActConf = (Map<Long, ActConf>)_is.read(cache_mapActConf, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != mapActConf)
		{
			_os.write(this.mapActConf, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
	/**
	 * The one entry tells the stream which key and value types to build while decoding tag 0.
	 */
	public static Map<Long, ActConf> cache_mapActConf = new HashMap<>();
	static 
	{
		Long _k = (long) 0;
		ActConf _v = new ActConf();

		cache_mapActConf.put(_k, _v);
	}
}
