/*
 * Count response holding a map from list key string to Long count, read and written at index 0.
 * writeTo leaves a null map out.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetCountRsp  extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String,Long> cache_mapKey2CountValue;
	/**
	 * Seeds the shared static map with one entry, empty key to 0L. readFrom passes it as the first
	 * argument of its call at index 0.
	 */
	static
	{
		cache_mapKey2CountValue = new HashMap<String,Long>();
		
		String key = "";
		
		long count = 0L;
		cache_mapKey2CountValue.put(key,count);
	}

	public Map<String, Long> mapKey2CountValue = null;			//各列表key对应的元素总个数
	
	public GetCountRsp()
	{
	}

    public GetCountRsp(
    	Map<String, Long> mapKey2CountValue
    )
    {
        this.mapKey2CountValue = mapKey2CountValue;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		mapKey2CountValue = (Map<String,Long>) _is.h(cache_mapKey2CountValue, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != mapKey2CountValue)
		{
			_os.o(mapKey2CountValue, 0);
		}
	}
}
