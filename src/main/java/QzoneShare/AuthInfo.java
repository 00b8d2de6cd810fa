/*
 * Holds a flat record of twenty-one public fields that travel through the JCE stream classes, each
 * bound to a fixed tag from 0 to 20. readFrom fills the fields from a JceInputStream and writeTo
 * sends them to a JceOutputStream. Both methods walk the tags in ascending order, so a field that
 * is added or moved must get the same tag in both. Twenty-two constructors build instances: one
 * takes no arguments, and each of the other twenty-one takes the first n fields in tag order and
 * gives every remaining field its default. The static cache_mapParams map is built once when the
 * class loads and is shared by every readFrom call on every instance.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct and overrides its readFrom and writeTo. Every field is public and mutable, so
 * callers may set any of them directly between construction and a call to writeTo.
 */
public class AuthInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * Tag 0. It is read with true as the third argument and always written, as are the other
	 * fields up to tag 5.
	 */
	public long iReqUin;
	public long iClientIP;
	public long iServerIp;
	public long iLoginType;
	/**
	 * Tag 4, the only string that writeTo sends without a null check. Constructors that do not
	 * take it set it to the empty string.
	 */
	public String sLoginKey;
	public long iAppId;
	public long iSubAppId;
	public long iVerifyflag;
	public long iPlatformType;
	/**
	 * Tag 9, held as a String despite its leading i. writeTo skips it when it is null.
	 */
	public String iPlatformNick;
	public long iFromType;
	public String sUserAgent;
	public String sQua;
	public String sImei;
	/**
	 * Tag 14, the only field whose constructor default is null. Unless a caller supplies a map,
	 * writeTo leaves tag 14 out of the output.
	 */
	public Map<String, String> mapParams;
	public String strAppid;
	public String strRefer;
	public String strshareInterfacename;
	public String sKey;
	public String sExKey;
	/**
	 * Tag 20, the highest tag. Like every long field, it is written unconditionally.
	 */
	public long iPtloginId;
	/**
	 * Built once in the static block and passed to the stream at tag 14 on every readFrom. Because
	 * it is static and mutable, any change to it is seen by every later read in every instance.
	 */
	public static Map<String, String> cache_mapParams;

	/**
	 * Walks tags 0 to 20 in ascending order and assigns each result straight to its field. The
	 * third argument is true for tags 0 to 5 and false for tags 6 to 20.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Long reads pass the field's current value along with the tag. After the no-argument
		// constructor that value is 0L; after a longer constructor it is whatever the caller gave.
		this.iReqUin = jceInputStream.f(this.iReqUin, 0, true);
		this.iClientIP = jceInputStream.f(this.iClientIP, 1, true);
		this.iServerIp = jceInputStream.f(this.iServerIp, 2, true);
		this.iLoginType = jceInputStream.f(this.iLoginType, 3, true);
		// String reads take only the tag and the flag, with no current value, unlike the long
		// reads around them.
		this.sLoginKey = jceInputStream.y(4, true);
		this.iAppId = jceInputStream.f(this.iAppId, 5, true);
		// First read with false as the third argument. This flag holds for every later tag.
		this.iSubAppId = jceInputStream.f(this.iSubAppId, 6, false);
		this.iVerifyflag = jceInputStream.f(this.iVerifyflag, 7, false);
		this.iPlatformType = jceInputStream.f(this.iPlatformType, 8, false);

		this.iPlatformNick = jceInputStream.y(9, false);
		this.iFromType = jceInputStream.f(this.iFromType, 10, false);
		this.sUserAgent = jceInputStream.y(11, false);
		this.sQua = jceInputStream.y(12, false);
		this.sImei = jceInputStream.y(13, false);
		// Passes the shared cache_mapParams instance, not a new map. The result is cast to the raw
		// Map type and stored unchecked as Map<String, String>.
		this.mapParams = ((Map) jceInputStream.h(cache_mapParams, 14, false));
		this.strAppid = jceInputStream.y(15, false);
		this.strRefer = jceInputStream.y(16, false);
		this.strshareInterfacename = jceInputStream.y(17, false);
		this.sKey = jceInputStream.y(18, false);
		this.sExKey = jceInputStream.y(19, false);
		// Last read, matching the last write in writeTo. Both methods end at tag 20.
		this.iPtloginId = jceInputStream.f(this.iPtloginId, 20, false);
	}

	/**
	 * Writes in the same tag order as readFrom. Long fields and sLoginKey are written every time;
	 * the other strings and mapParams are written only when non-null. Example: new AuthInfo(42L,
	 * 7L) leaves every string at the empty string and mapParams at null, so every tag from 0 to 20
	 * is written except 14.
	 */
	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// The fields at tags 0 to 8 go out with no check. Eight are longs; the ninth is sLoginKey
		// at tag 4.
		jceOutputStream.j(this.iReqUin, 0);
		jceOutputStream.j(this.iClientIP, 1);
		jceOutputStream.j(this.iServerIp, 2);
		jceOutputStream.j(this.iLoginType, 3);
		jceOutputStream.m(this.sLoginKey, 4);
		jceOutputStream.j(this.iAppId, 5);
		jceOutputStream.j(this.iSubAppId, 6);
		jceOutputStream.j(this.iVerifyflag, 7);
		jceOutputStream.j(this.iPlatformType, 8);
		// This check, and the matching ones for tags 11 to 19, let a caller drop an optional
		// string from the output by setting it to null. The constructors leave these strings
		// non-null unless null is passed in.
		if (this.iPlatformNick != null) {
			jceOutputStream.m(this.iPlatformNick, 9);
		}
		// Tag 10 is a long and is written without a check, even though its neighbours at tags 9
		// and 11 are checked.
		jceOutputStream.j(this.iFromType, 10);
		if (this.sUserAgent != null) {
			jceOutputStream.m(this.sUserAgent, 11);
		}
		if (this.sQua != null) {
			jceOutputStream.m(this.sQua, 12);
		}
		if (this.sImei != null) {
			jceOutputStream.m(this.sImei, 13);
		}
		// mapParams is null in every constructor that does not take it. In that common case tag 14
		// is skipped.
		if (this.mapParams != null) {
			jceOutputStream.o(this.mapParams, 14);
		}
		if (this.strAppid != null) {
			jceOutputStream.m(this.strAppid, 15);
		}
		if (this.strRefer != null) {
			jceOutputStream.m(this.strRefer, 16);
		}
		if (this.strshareInterfacename != null) {
			jceOutputStream.m(this.strshareInterfacename, 17);
		}
		if (this.sKey != null) {
			jceOutputStream.m(this.sKey, 18);
		}
		if (this.sExKey != null) {
			jceOutputStream.m(this.sExKey, 19);
		}
		// Written last and without a check, matching its place as the final tag in readFrom.
		jceOutputStream.j(this.iPtloginId, 20);
	}

	/**
	 * Sets every long to 0L, every string to the empty string and mapParams to null. Each longer
	 * constructor uses the same defaults for the fields it does not take.
	 */
	public AuthInfo()
	{
		this.iReqUin = 0L;

		this.iClientIP = 0L;

		this.iServerIp = 0L;

		this.iLoginType = 0L;

		this.sLoginKey = "";

		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
	}

	/**
	 * Works like the no-argument constructor, but iReqUin comes from the argument. The defaults
	 * are assigned first and the argument last; the order has no effect because each line writes a
	 * different field.
	 */
	public AuthInfo(long iReqUin)
	{
		this.iClientIP = 0L;

		this.iServerIp = 0L;

		this.iLoginType = 0L;

		this.sLoginKey = "";

		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;

		this.iReqUin = iReqUin;
	}

	/**
	 * Each later constructor adds the next field in tag order as a parameter. This one takes tags
	 * 0 and 1 and gives tags 2 to 20 their defaults.
	 */
	public AuthInfo(long iReqUin, long iClientIP)
	{
		this.iServerIp = 0L;

		this.iLoginType = 0L;

		this.sLoginKey = "";

		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
	}

	/**
	 * Takes tags 0 to 2; tags 3 to 20 get the defaults.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp)
	{
		this.iLoginType = 0L;

		this.sLoginKey = "";

		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
	}

	/**
	 * Takes tags 0 to 3; sLoginKey and everything after it get the defaults.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType)
	{
		this.sLoginKey = "";

		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
	}

	/**
	 * Takes tags 0 to 4 and is the first constructor that sets sLoginKey from an argument.
	 * Whatever is passed, null included, reaches writeTo, which writes tag 4 without a check.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey)
	{
		this.iAppId = 0L;

		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
	}

	/**
	 * Takes tags 0 to 5. These are all the fields that readFrom reads with true as the third
	 * argument.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId)
	{
		this.iSubAppId = 0L;

		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
	}

	/**
	 * Takes tags 0 to 6, adding the first field that readFrom reads with false.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId)
	{
		this.iVerifyflag = 0L;

		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
	}

	/**
	 * Takes tags 0 to 7; tags 8 to 20 get the defaults.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag)
	{
		this.iPlatformType = 0L;

		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
	}

	/**
	 * Takes tags 0 to 8. These cover every field that writeTo sends before its first null check.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType)
	{
		this.iPlatformNick = "";

		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
	}

	/**
	 * Takes tags 0 to 9. A null iPlatformNick passed here makes writeTo skip tag 9.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick)
	{
		this.iFromType = 0L;

		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
	}

	/**
	 * Takes tags 0 to 10; the strings from tag 11 on stay empty, not null, so writeTo still sends
	 * them.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType)
	{
		this.sUserAgent = "";

		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
	}

	/**
	 * Takes tags 0 to 11, adding sUserAgent.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent)
	{
		this.sQua = "";

		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
	}

	/**
	 * Takes tags 0 to 12, adding sQua.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua)
	{
		this.sImei = "";

		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
	}

	/**
	 * Takes tags 0 to 13. mapParams is still null here, so writeTo omits tag 14.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei)
	{
		this.mapParams = null;

		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
	}

	/**
	 * Takes tags 0 to 14 and is the first constructor that accepts mapParams. The map is stored by
	 * reference, so later changes the caller makes to it show up in what writeTo sends.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams)
	{
		this.strAppid = "";

		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
	}

	/**
	 * Takes tags 0 to 15, adding strAppid; a null mapParams argument still makes writeTo skip tag
	 * 14.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid)
	{
		this.strRefer = "";

		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
	}

	/**
	 * Takes tags 0 to 16, adding strRefer.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid, String strRefer)
	{
		this.strshareInterfacename = "";

		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
		this.strRefer = strRefer;
	}

	/**
	 * Takes tags 0 to 17, adding strshareInterfacename.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid, String strRefer, String strshareInterfacename)
	{
		this.sKey = "";

		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
		this.strRefer = strRefer;
		this.strshareInterfacename = strshareInterfacename;
	}

	/**
	 * Takes tags 0 to 18, adding sKey; sExKey and iPtloginId get the defaults.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid, String strRefer, String strshareInterfacename, String sKey)
	{
		this.sExKey = "";

		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
		this.strRefer = strRefer;
		this.strshareInterfacename = strshareInterfacename;
		this.sKey = sKey;
	}

	/**
	 * Takes tags 0 to 19, leaving only iPtloginId at its default of 0L.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid, String strRefer, String strshareInterfacename, String sKey, String sExKey)
	{
		this.iPtloginId = 0L;
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
		this.strRefer = strRefer;
		this.strshareInterfacename = strshareInterfacename;
		this.sKey = sKey;
		this.sExKey = sExKey;
	}

	/**
	 * Takes all twenty-one fields in tag order and assigns no defaults. It is the only constructor
	 * that sets iPtloginId from an argument.
	 */
	public AuthInfo(long iReqUin, long iClientIP, long iServerIp, long iLoginType, String sLoginKey, long iAppId, long iSubAppId, long iVerifyflag, long iPlatformType, String iPlatformNick, long iFromType, String sUserAgent, String sQua, String sImei, Map<String, String> mapParams, String strAppid, String strRefer, String strshareInterfacename, String sKey, String sExKey, long iPtloginId)
	{
		this.iReqUin = iReqUin;
		this.iClientIP = iClientIP;
		this.iServerIp = iServerIp;
		this.iLoginType = iLoginType;
		this.sLoginKey = sLoginKey;
		this.iAppId = iAppId;
		this.iSubAppId = iSubAppId;
		this.iVerifyflag = iVerifyflag;
		this.iPlatformType = iPlatformType;
		this.iPlatformNick = iPlatformNick;
		this.iFromType = iFromType;
		this.sUserAgent = sUserAgent;
		this.sQua = sQua;
		this.sImei = sImei;
		this.mapParams = mapParams;
		this.strAppid = strAppid;
		this.strRefer = strRefer;
		this.strshareInterfacename = strshareInterfacename;
		this.sKey = sKey;
		this.sExKey = sExKey;
		this.iPtloginId = iPtloginId;
	}

	/**
	 * Runs once when the class loads, before any instance exists, so cache_mapParams is already
	 * set when readFrom first reaches tag 14.
	 */
	static
	{
		cache_mapParams = new HashMap();

		// Leaves the shared map holding exactly one entry from the moment the class loads.
		cache_mapParams.put("", "");
	}
}
