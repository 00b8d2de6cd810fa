/*
 * Carries one red-dot record: a type code, a sub type, an activity id, a jump URL and a
 * string-to-string text map. writeTo and readFrom use the numbers 0 to 4 for these fields in
 * declaration order, so adding or reordering a field means changing both. Each constructor
 * overload sets one more leading field, and the rest keep their declared defaults.
 */
package telvifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ExtendInfo extends JceStruct
{
	public static Map<String, String> cache_mapText;
	public static int cache_eRedDotsType;
    private static final long serialVersionUID = 0;
    public int eRedDotsType = 0;
    public long uSubType = 0;
    public long uActivityId = 0;
    public String strJumpUrl = "";
    public Map<String, String> mapText = null;

    public ExtendInfo()
    {
    }
    public ExtendInfo(int _eRedDotsType)
    {
        this.eRedDotsType = _eRedDotsType;
    }
    public ExtendInfo(int _eRedDotsType, long _uSubType)
    {
        this.eRedDotsType = _eRedDotsType;
        this.uSubType = _uSubType;
    }
    public ExtendInfo(int _eRedDotsType, long _uSubType, long _uActivityId)
    {
        this.eRedDotsType = _eRedDotsType;
        this.uSubType = _uSubType;
        this.uActivityId = _uActivityId;
    }
    public ExtendInfo(int _eRedDotsType, long _uSubType, long _uActivityId, String _strJumpUrl)
    {
        this.eRedDotsType = _eRedDotsType;
        this.uSubType = _uSubType;
        this.uActivityId = _uActivityId;
        this.strJumpUrl = _strJumpUrl;
    }
    public ExtendInfo(int _eRedDotsType, long _uSubType, long _uActivityId, String _strJumpUrl, Map<String, String> _mapText)
    {
        this.eRedDotsType = _eRedDotsType;
        this.uSubType = _uSubType;
        this.uActivityId = _uActivityId;
        this.strJumpUrl = _strJumpUrl;
        this.mapText = _mapText;
    }
    
	@Override
	public void writeTo(d_2 _os)
	{
        _os.i(eRedDotsType, 0);
        _os.j(uSubType, 1);
        _os.j(uActivityId, 2);
        // Null strJumpUrl and mapText are skipped on write, while the three numeric fields are
        // passed every time.
        if (null != strJumpUrl) {
            _os.m(strJumpUrl, 3);
        }
        if (null != mapText) {
            _os.o(mapText, 4);
        }
	}

	static 
	{
		// The single entry gives _is.h a key and a value of the map's declared types; the map is
		// shared by every read of this class.
		cache_mapText = new HashMap<String, String>();
		cache_mapText.put("", "");
		cache_eRedDotsType = 0;
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		eRedDotsType = _is.e(this.eRedDotsType, 0, false);
		uSubType = _is.f(this.uSubType, 1, false);
		uActivityId = _is.f(this.uActivityId, 2, false);
		// Unlike the numeric reads, the string read passes no current value, only its number.
		strJumpUrl = _is.y(3, false);
		mapText = (Map<String, String>)_is.h(cache_mapText, 4, false);
	}

}
