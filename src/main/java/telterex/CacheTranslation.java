/*
 * Holds a two-level string map, outer key to an inner string-to-string map, with a timestamp, as a
 * JCE struct under tags 0 and 1. readFrom decodes both levels using the static sample map, and
 * writeTo skips tag 0 when the map is null.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheTranslation extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<String, Map<String, String>> mapTrans;
	public long uTimestamp;

	public CacheTranslation()
	{
		this.mapTrans = null;
		this.uTimestamp = 0L;
	}

	public CacheTranslation(Map<String, Map<String, String>> mapTrans)
	{
		this.uTimestamp = 0L;
		this.mapTrans = mapTrans; 
	}


	public CacheTranslation(Map<String, Map<String, String>> mapTrans, long uTimestamp)
	{
		this.mapTrans = mapTrans; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.mapTrans = (Map<String, Map<String, String>>)_is.read(cache_mapTrans, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != mapTrans)
		{
			_os.write(this.mapTrans, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
	/**
	 * The sample nests one inner map inside one outer entry so read knows both levels hold
	 * strings.
	 */
	public static Map<String, Map<String, String>> cache_mapTrans = new HashMap<>();
	static 
	{
		String _k = "";
		Map<String, String> _v = new HashMap<>();
		String _kk = "";
		String _vv = "";
		_v.put(_kk, _vv);

		cache_mapTrans.put(_k, _v);
	}
}
