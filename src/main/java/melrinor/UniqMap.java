/*
 * Wraps a map from Long to Long under JCE tag 0, and writes it only when it is non-null.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UniqMap extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public Map<Long, Long> map_act;

	public UniqMap()
	{
		map_act = null;
	}


	public UniqMap(Map<Long, Long> map_act)
	{
		this.map_act = map_act;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The shared prototype map gives the key and value types, and the decoded result is cast
		// to a raw Map.
		map_act = (Map)jceInputStream.read(cache_map_act, 0, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (map_act != null)
		{
			jceOutputStream.write(map_act, 0);
		}
	}

	/**
	 * Static and shared by every UniqMap, so each readFrom receives this same instance.
	 */
	public static Map<Long, Long> cache_map_act;

	// Prototype map telling the reader which key and value types to decode
	static
	{
		cache_map_act = new HashMap<>();
		Long zero = 0L;
		cache_map_act.put(zero, zero);
	}
}
