/*
 * Holds a per-user record of nickname, timestamp, result code, sKgNick, auth name and URLs, auth
 * detail struct, auth map, lMask and registration time, mapped to JCE tags 0 to 10 in that order.
 * Each constructor takes a longer prefix of those fields and resets the rest to empty strings,
 * null or 0. readFrom requires only tags 0 and 1. writeTo omits null values in tags 3 to 8 but
 * always writes the numeric tags.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Nickname extends JceStruct
{
	private static final long	serialVersionUID	= 0L;
	/**
	 * This is the type sample for tag 8, seeded in the static block with a single 0 to "" entry.
	 */
	public static Map<Integer, String>	cache_mapAuth		= new HashMap<Integer, String>();
	/**
	 * This is the type sample for tag 7. The single instance is shared by every Nickname.
	 */
	public static AuthInMem cache_auth_in_mem = new AuthInMem();

	public String				sNick				= "";				// 昵称
	public long					uTimeStamp			= 0L;				// 时间戳
	public int					iResult				= 0;				// 错误码
	public String				sKgNick				= "";
	public String				sAuthName			= "";				// 对应的认证名称
	public String				sAuthUrl			= "";				// 认证小图片Url
	public String				sAuthJumpUrl		= "";				// 跳转链接
	public AuthInMem			auth_in_mem 		= null;				// 用户认证详细信息
	public Map<Integer,String>	mapAuth         	= null;				//用户认证信息map
	public long					lMask               = 0L;
	public long					uRegisterTime 		= 0L;

	/**
	 * The static block runs when the class loads, so cache_mapAuth already holds its sample entry
	 * before any readFrom.
	 */
	static
	{
		Integer key = Integer.valueOf(0);
		String value = "";
		cache_mapAuth.put(key, value);
	}

	/**
	 * All eleven fields get defaults here: strings become "", auth_in_mem and mapAuth become null,
	 * and numbers become 0.
	 */
	public Nickname()
	{
		this.sNick = "";
		this.uTimeStamp = 0L;
		this.iResult = 0;
		this.sKgNick = "";
		this.sAuthName = "";
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
	}

	/**
	 * Each longer constructor adds one more field in tag order and defaults the rest. For example,
	 * new Nickname("a", 5L) yields iResult 0, sKgNick "" and a null auth_in_mem.
	 */
	public Nickname(String sNick)
	{
		this.uTimeStamp = 0L;
		this.iResult = 0;
		this.sKgNick = "";
		this.sAuthName = "";
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
	}

	public Nickname(String sNick, long uTimeStamp)
	{
		this.iResult = 0;
		this.sKgNick = "";
		this.sAuthName = "";
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult)
	{
		this.sKgNick = "";
		this.sAuthName = "";
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick)
	{
		this.sAuthName = "";
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName)
	{
		this.sAuthUrl = "";
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl)
	{
		this.sAuthJumpUrl = "";
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl, String sAuthJumpUrl)
	{
		this.auth_in_mem = null;
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
		this.sAuthJumpUrl = sAuthJumpUrl;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, AuthInMem auth_in_mem)
	{
		this.mapAuth = null;
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
		this.sAuthJumpUrl = sAuthJumpUrl;
		this.auth_in_mem = auth_in_mem;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, AuthInMem auth_in_mem,Map<Integer,String>mapAuth)
	{
		this.lMask = 0L;
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
		this.sAuthJumpUrl = sAuthJumpUrl;
		this.auth_in_mem = auth_in_mem;
		this.mapAuth = mapAuth;
	}

	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, AuthInMem auth_in_mem,Map<Integer,String>mapAuth,long lMask)
	{
		this.uRegisterTime = 0L;
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
		this.sAuthJumpUrl = sAuthJumpUrl;
		this.auth_in_mem = auth_in_mem;
		this.mapAuth = mapAuth;
		this.lMask = lMask;
	}
	/**
	 * Only this constructor sets every field, including uRegisterTime.
	 */
	public Nickname(String sNick, long uTimeStamp, int iResult, String sKgNick, String sAuthName, String sAuthUrl, String sAuthJumpUrl, AuthInMem auth_in_mem,Map<Integer,String>mapAuth,long lMask,long uRegisterTime)
	{
		this.sNick = sNick;
		this.uTimeStamp = uTimeStamp;
		this.iResult = iResult;
		this.sKgNick = sKgNick;
		this.sAuthName = sAuthName;
		this.sAuthUrl = sAuthUrl;
		this.sAuthJumpUrl = sAuthJumpUrl;
		this.auth_in_mem = auth_in_mem;
		this.mapAuth = mapAuth;
		this.lMask = lMask;
		this.uRegisterTime = uRegisterTime;
	}
	/**
	 * Tags 0 and 1 must be present. Tags 2 to 10 are optional, and decoding follows ascending tag
	 * order to match writeTo.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.sNick = _is.readString(0, true);
		this.uTimeStamp = _is.read(this.uTimeStamp, 1, true);
		// For an optional number the field's own value is passed as the default, so a missing tag
		// keeps it, which is 0 on a fresh instance.
		this.iResult = _is.read(this.iResult, 2, false);
		this.sKgNick = _is.readString(3, false);
		this.sAuthName = _is.readString(4, false);
		this.sAuthUrl = _is.readString(5, false);
		this.sAuthJumpUrl = _is.readString(6, false);
		// The shared cache objects only supply the struct type for tag 7 and the Integer-to-String
		// map types for tag 8.
		this.auth_in_mem = (AuthInMem) _is.read(cache_auth_in_mem, 7, false);
		this.mapAuth = (Map<Integer,String>) _is.read(cache_mapAuth, 8, false);
		this.lMask = _is.read(this.lMask,9,false);
		this.uRegisterTime = _is.read(this.uRegisterTime,10,false);
	}

	/**
	 * Tags 0 to 2 are written without null checks. sNick is a reference, and both the constructors
	 * and readFrom assign it, so it is expected to be set before writing.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.sNick, 0);
		_os.write(this.uTimeStamp, 1);
		_os.write(this.iResult, 2);
		// Null strings at tags 3 to 6 are omitted, and readFrom treats those tags as optional, so
		// such a record still decodes.
		if (null != this.sKgNick){
			_os.write(this.sKgNick, 3);}
		if (null != this.sAuthName){
			_os.write(this.sAuthName, 4);}

		if (null != this.sAuthUrl){
			_os.write(this.sAuthUrl, 5);}
		if (null != this.sAuthJumpUrl){
			_os.write(this.sAuthJumpUrl, 6);}
		// auth_in_mem and mapAuth stay null unless supplied, so they are written only when set, as
		// optional tags 7 and 8.
		if (null != this.auth_in_mem){
			_os.write(this.auth_in_mem, 7);}
		if(null != this.mapAuth){
			_os.write(this.mapAuth,8);
		}
		// lMask and uRegisterTime are primitives and are always written, even when they are 0.
		_os.write(this.lMask,9);
		_os.write(this.uRegisterTime,10);
	}
}
