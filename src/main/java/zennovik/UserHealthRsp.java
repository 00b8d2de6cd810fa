/*
 * Wraps a map from Long keys to HealthInfo values as a JCE struct whose single field uses tag 1,
 * not 0, in both readFrom and writeTo.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserHealthRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public Map<Long, HealthInfo> map_result;

	public static Map<Long, HealthInfo> cache_map_result;

	public UserHealthRsp()
	{
		this.map_result = null;
	}

	public UserHealthRsp(Map<Long, HealthInfo> map_result)
	{
		this.map_result = map_result;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.map_result = ((Map)inputStream.read(cache_map_result, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.map_result != null)
			outputStream.write(this.map_result, 1);
	}

	/**
	 * The sample map holds key 0 with a default HealthInfo so the stream can decode each entry's
	 * key and value types.
	 */
	static
	{
		cache_map_result = new HashMap();

		Long key = Long.valueOf(0L);
		HealthInfo info = new HealthInfo();
		cache_map_result.put(key, info);
	}
}
