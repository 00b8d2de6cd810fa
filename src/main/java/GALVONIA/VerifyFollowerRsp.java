/*
 * Holds a map from UID to a Long timestamp under number 0. readFrom reads it using the shared
 * static cache_mapUid2Time, and writeTo writes it back under the same number.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class VerifyFollowerRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * uid->时间戳
	 */
	public Map<Long, Long> mapUid2Time = null;

	public VerifyFollowerRsp()
	{
	}

	public VerifyFollowerRsp(Map<Long, Long> mapUid2Time)
	{
		this.mapUid2Time = mapUid2Time;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.mapUid2Time = (Map<Long, Long>) _is.h(cache_mapUid2Time, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.o(this.mapUid2Time, 0);
	}

	/**
	 * Built once in the static block below with a single 0L-to-0L entry, and shared by every
	 * VerifyFollowerRsp.
	 */
	public static Map<Long, Long> cache_mapUid2Time;
	static
	{
		cache_mapUid2Time = new HashMap<Long, Long>();
		cache_mapUid2Time.put(new Long(0), new Long(0));
	}
}
