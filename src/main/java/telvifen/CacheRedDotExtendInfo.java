/*
 * Pairs a map from string keys to ExtendInfo records with a long uTime, and moves both through the
 * JceStruct writeTo and readFrom hooks. Each field is tied to a fixed number, 0 for the map and 1
 * for uTime, and both methods must use the same numbers.
 */
package telvifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CacheRedDotExtendInfo extends JceStruct
{
    public static Map<String, ExtendInfo> cache_mapUniqKey2ExtewndInfo;
    private static final long serialVersionUID = 0;
    public Map<String, ExtendInfo> mapUniqKey2ExtewndInfo = null;
    public long uTime = 0;

    public CacheRedDotExtendInfo()
    {
    }
    public CacheRedDotExtendInfo(Map<String, ExtendInfo> _mapUniqKey2ExtewndInfo)
    {
        this.mapUniqKey2ExtewndInfo = _mapUniqKey2ExtewndInfo;
    }
    public CacheRedDotExtendInfo(Map<String, ExtendInfo> _mapUniqKey2ExtewndInfo, long _uTime)
    {
        this.mapUniqKey2ExtewndInfo = _mapUniqKey2ExtewndInfo;
        this.uTime = _uTime;
    }
    
	@Override
	public void writeTo(d_2 _os)
	{
        // A null map is skipped, so only uTime is passed to the output.
        if (null != mapUniqKey2ExtewndInfo) {
            _os.o(mapUniqKey2ExtewndInfo, 0);
        }
        _os.j(uTime, 1);
	}

	static 
	{
		// Built once at class load and handed to _is.h on every readFrom, so all instances share
		// this one map.
		cache_mapUniqKey2ExtewndInfo = new HashMap<String, ExtendInfo>();
		cache_mapUniqKey2ExtewndInfo.put("", new ExtendInfo());
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		mapUniqKey2ExtewndInfo = (Map<String, ExtendInfo>)_is.h(cache_mapUniqKey2ExtewndInfo, 0, false);
		uTime = _is.f(this.uTime, 1, false);
	}

}
