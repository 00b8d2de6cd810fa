/*
 * Carries a single map from Integer keys to Integer values under JCE tag 0; the static template
 * entry 0 to 0 tells the decoder to read both keys and values as Integer. A null map is omitted
 * when writing, and readFrom replaces the field with the map the decoder returns.
 */
package lorvania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ShowInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<Integer, Integer> cache_mapShowNum;
	public Map<Integer, Integer> mapShowNum;

	public ShowInfo()
	{
		this.mapShowNum = null;
	}

	public ShowInfo(Map<Integer, Integer> mapShowNum)
	{
		this.mapShowNum = mapShowNum;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.mapShowNum = ((Map)inputStream.read(cache_mapShowNum, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.mapShowNum != null)
			outputStream.write(this.mapShowNum, 0);
	}

	// Sample entry that tells the decoder the map's key and value types
	static
	{
		cache_mapShowNum = new HashMap();

		Integer sampleKey = Integer.valueOf(0);
		Integer sampleValue = Integer.valueOf(0);

		cache_mapShowNum.put(sampleKey, sampleValue);
	}
}
