/*
 * Holds two string-to-string maps and a fetched count, read and written at indices 0, 1 and 2.
 * Either map may be null, and writeTo then leaves it out. iFetchedNum is always written and
 * defaults to 0.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReadItemListPassbackEx  extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String,String> cache_mapKV;
	public static Map<String,String> cache_mapKVCondition;
	/**
	 * Seeds each static map with a single empty-string key and value. Each map goes to the
	 * matching map read (mapKV at index 0, mapKVCondition at index 1) and is shared by all
	 * instances.
	 */
	static
	{
		cache_mapKV = new HashMap<String,String>();
		
		String kvKey = "";
		
		String kvValue = "";
		cache_mapKV.put(kvKey,kvValue);
		
		cache_mapKVCondition = new HashMap<String,String>();
		
		String conditionKey = "";
		
		String conditionValue = "";
		cache_mapKVCondition.put(conditionKey,conditionValue);
	}

	public Map<String, String> mapKV = null;		//第一类k-v扩展透传信息
	public Map<String, String> mapKVCondition = null; 		//第二类k-v扩展透传信息
	public int iFetchedNum = 0;		//当前拉取的总数
	
	public ReadItemListPassbackEx()
	{
	}

    public ReadItemListPassbackEx(
    	Map<String, String> mapKV
    )
    {
        this.mapKV = mapKV;
    }

    /**
     * Constructors fill fields in declaration order, so mapKVCondition stays null unless the two-
     * or three-argument form is used.
     */
    public ReadItemListPassbackEx(
    	Map<String, String> mapKV,
    	Map<String, String> mapKVCondition
    )
    {
        this.mapKV = mapKV;
        this.mapKVCondition = mapKVCondition;
    }

    public ReadItemListPassbackEx(
    	Map<String, String> mapKV,
    	Map<String, String> mapKVCondition,
    	int iFetchedNum
    )
    {
        this.mapKV = mapKV;
        this.mapKVCondition = mapKVCondition;
        this.iFetchedNum = iFetchedNum;
    }

	@Override
	public void readFrom(c_2 _is)
	{
		// Each map result is cast unchecked to Map<String,String>.
		mapKV = (java.util.Map<String,String>) _is.h(cache_mapKV, 0, false);
		mapKVCondition = (java.util.Map<String,String>) _is.h(cache_mapKVCondition, 1, false);
		iFetchedNum = _is.e(iFetchedNum, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != mapKV)
		{
			_os.o(mapKV, 0);
		}
		if (null != mapKVCondition)
		{
			_os.o(mapKVCondition, 1);
		}
		_os.i(iFetchedNum, 2);
	}
}
