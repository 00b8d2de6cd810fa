/*
 * Carries the result of a batch check as a map from String keys to CheckResult, stored under JCE
 * tag 0; a null map is not written.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeywordBatchCheckRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public Map<String, CheckResult> map_result;

	public static Map<String, CheckResult> cache_map_result;

	public KeywordBatchCheckRsp()
	{
		this.map_result = null;
	}

	public KeywordBatchCheckRsp(Map<String, CheckResult> map_result)
	{
		this.map_result = map_result;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// cache_map_result holds one empty-string key and a default CheckResult so the stream
		// knows to decode the values as CheckResult.
		this.map_result = ((Map)inputStream.read(cache_map_result, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.map_result != null)
			outputStream.write(this.map_result, 0);
	}

	static
	{
		cache_map_result = new HashMap();

		String key = "";
		CheckResult result = new CheckResult();
		cache_map_result.put(key, result);
	}
}
