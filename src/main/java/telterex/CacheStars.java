/*
 * Keeps two long-to-long maps, singer id to uid and uid to singer id, plus a timestamp, as a JCE
 * struct under tags 0, 1 and 2. Each map is written only when non-null, and each has its own
 * static sample map for decoding. Nothing here checks that the two maps mirror each other.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheStars extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<Long, Long> mapSingerId2Uid;
	public Map<Long, Long> mapUid2SingerId;
	public long uTimestamp;

	public CacheStars()
	{
		this.mapSingerId2Uid = null;
		this.mapUid2SingerId = null;
		this.uTimestamp = 0L;
	}

	public CacheStars(Map<Long, Long> mapSingerId2Uid)
	{
		this.mapUid2SingerId = null;
		this.uTimestamp = 0L;
		this.mapSingerId2Uid = mapSingerId2Uid; 
	}


	/**
	 * Constructors taking fewer arguments leave the trailing fields null or 0, so an instance
	 * built with the one-map constructor writes no tag 1.
	 */
	public CacheStars(Map<Long, Long> mapSingerId2Uid, Map<Long, Long> mapUid2SingerId)
	{
		this.uTimestamp = 0L;
		this.mapSingerId2Uid = mapSingerId2Uid; 
		this.mapUid2SingerId = mapUid2SingerId; 
	}


	public CacheStars(Map<Long, Long> mapSingerId2Uid, Map<Long, Long> mapUid2SingerId, long uTimestamp)
	{
		this.mapSingerId2Uid = mapSingerId2Uid; 
		this.mapUid2SingerId = mapUid2SingerId; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags are read in ascending order, the same order writeTo emits them.
		this.mapSingerId2Uid = (Map<Long, Long>)_is.read(cache_mapSingerId2Uid, 0, false);
		this.mapUid2SingerId = (Map<Long, Long>)_is.read(cache_mapUid2SingerId, 1, false);
		this.uTimestamp = _is.read(this.uTimestamp, 2, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != mapSingerId2Uid)
		{
			_os.write(this.mapSingerId2Uid, 0);
		}
		if (null != mapUid2SingerId)
		{
			_os.write(this.mapUid2SingerId, 1);
		}
		_os.write(this.uTimestamp, 2);
	}
	public static Map<Long, Long> cache_mapSingerId2Uid = new HashMap<>();
	static 
	{
		Long _k = (long) 0;
		Long _v = (long) 0;

		cache_mapSingerId2Uid.put(_k, _v);
	}

	public static Map<Long, Long> cache_mapUid2SingerId = new HashMap<>();
	static 
	{
		Long _k = (long) 0;
		Long _v = (long) 0;

		cache_mapUid2SingerId.put(_k, _v);
	}
}
