/*
 * Holds a user's id, name, timestamp, reason code and text, a nested UgcInfo, signature, follow
 * state, a byte flag, an Integer-to-String map and a tab type code. writeTo passes each field to
 * the output with a number 0 through 10 in declaration order, and readFrom takes them back with
 * the same numbers in the same order, so the two methods have to be changed together. Static
 * cache_ objects built once at class load are handed to the reader for the nested struct and the
 * map.
 */
package valnotix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
	public static UgcInfo cache_stUgcInfo;
	public static Map<Integer, String> cache_mapAuth;
	public static int cache_eRecTabType;
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public String strUserName = "";
    public long uTimeStamp = 0;
    public int iReason = 0;
    public String strReason = "";
    public UgcInfo stUgcInfo = null;
    public String strSign = "";
    public boolean bIsFollowed = false;
    public byte flag = 0;
    public Map<Integer, String> mapAuth = null;
    public int eRecTabType = 0;

    /**
     * Each constructor overload sets one more field than the previous one, in writeTo order; any
     * field not given keeps the default shown on its declaration.
     */
    public UserInfo()
    {
    }
    public UserInfo(long _uUid)
    {
        this.uUid = _uUid;
    }
    public UserInfo(long _uUid, String _strUserName)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo, String _strSign)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
        this.strSign = _strSign;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo, String _strSign, boolean _bIsFollowed)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
        this.strSign = _strSign;
        this.bIsFollowed = _bIsFollowed;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo, String _strSign, boolean _bIsFollowed, byte _flag)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
        this.strSign = _strSign;
        this.bIsFollowed = _bIsFollowed;
        this.flag = _flag;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo, String _strSign, boolean _bIsFollowed, byte _flag, Map<Integer, String> _mapAuth)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
        this.strSign = _strSign;
        this.bIsFollowed = _bIsFollowed;
        this.flag = _flag;
        this.mapAuth = _mapAuth;
    }
    public UserInfo(long _uUid, String _strUserName, long _uTimeStamp, int _iReason, String _strReason, UgcInfo _stUgcInfo, String _strSign, boolean _bIsFollowed, byte _flag, Map<Integer, String> _mapAuth, int _eRecTabType)
    {
        this.uUid = _uUid;
        this.strUserName = _strUserName;
        this.uTimeStamp = _uTimeStamp;
        this.iReason = _iReason;
        this.strReason = _strReason;
        this.stUgcInfo = _stUgcInfo;
        this.strSign = _strSign;
        this.bIsFollowed = _bIsFollowed;
        this.flag = _flag;
        this.mapAuth = _mapAuth;
        this.eRecTabType = _eRecTabType;
    }
    
	@Override
	public void writeTo(d_2 _os)
	{
        _os.j(uUid, 0);
        // Reference fields are written only when non-null, so for a null strUserName, strReason,
        // stUgcInfo, strSign or mapAuth nothing is passed under its number; the primitive fields
        // are written every time.
        if (null != strUserName) {
            _os.m(strUserName, 1);
        }
        _os.j(uTimeStamp, 2);
        _os.i(iReason, 3);
        if (null != strReason) {
            _os.m(strReason, 4);
        }
        if (null != stUgcInfo) {
            _os.k(stUgcInfo, 5);
        }
        if (null != strSign) {
            _os.m(strSign, 6);
        }
        _os.q(bIsFollowed, 7);
        _os.f(flag, 8);
        if (null != mapAuth) {
            _os.o(mapAuth, 9);
        }
        _os.i(eRecTabType, 10);
	}

	static 
	{
		// A single UgcInfo built once; readFrom passes it to _is.g for number 5, and the same
		// object serves every read by every instance.
		cache_stUgcInfo = new UgcInfo();
		cache_mapAuth = new HashMap<Integer, String>();
		// The single entry has an Integer key and a String value, matching the declared types of
		// mapAuth; the map is shared by all instances, so altering it affects every later read.
		cache_mapAuth.put(0, "");
		cache_eRecTabType = 0;
	}
	
	@Override
	public void readFrom(c_2 _is)
	{
		// Numeric, boolean and byte reads pass the field's current value along with its number,
		// while the string reads at 1, 4 and 6 pass only the number.
		uUid = _is.f(this.uUid, 0, false);
		strUserName = _is.y(1, false);
		uTimeStamp = _is.f(this.uTimeStamp, 2, false);
		iReason = _is.e(this.iReason, 3, false);
		strReason = _is.y(4, false);
		// If the object returned is not a UgcInfo, this cast throws ClassCastException.
		stUgcInfo = (UgcInfo)_is.g(cache_stUgcInfo, 5, false);
		strSign = _is.y(6, false);
		bIsFollowed = _is.j(this.bIsFollowed, 7, false);
		flag = _is.b(this.flag, 8, false);
		mapAuth = (Map<Integer, String>)_is.h(cache_mapAuth, 9, false);
		eRecTabType = _is.e(this.eRecTabType, 10, false);
	}

}
