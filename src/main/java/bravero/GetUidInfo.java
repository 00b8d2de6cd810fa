/*
 * Holds one record of eleven fields that travels over a JCE tagged stream: writeTo emits each
 * field under a fixed numeric tag, and readFrom pulls the same tags back into the fields. A
 * field's tag is its position in the declaration, 0 for iAppid through 10 for strUnionId, and both
 * methods must keep that pairing or encoded data will decode into the wrong fields. The
 * constructors only fill fields; nothing here checks values or relates one field to another.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUidInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	/**
	 * Numeric fields start at 0 and strings at the empty string rather than null, so an object
	 * that is never assigned a null string gets every tag written by writeTo.
	 */
	public int iAppid = 0;
	public long uUid = 0;
	public int iIsRegister = 0;
	public long uAuthType = 0;
	public long uTime = 0;
	public int iErrCode = 0;
	public String strErrMsg = "";
	public String strQua = "";
	public String strDeviceInfo = "";
	public String strOpenId = "";
	public String strUnionId = "";

	public GetUidInfo()
	{
	}

	/**
	 * Each constructor sets a leading run of fields in declaration order and leaves the rest at
	 * their defaults; for example new GetUidInfo(7, 42L) sets iAppid to 7 and uUid to 42 and keeps
	 * iIsRegister through strUnionId at 0 or empty.
	 */
	public GetUidInfo(int iAppid)
	{
		this.iAppid = iAppid;
	}

	public GetUidInfo(int iAppid, long uUid)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode, String strErrMsg)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode, String strErrMsg, String strQua)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.strQua = strQua;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode, String strErrMsg, String strQua, String strDeviceInfo)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.strQua = strQua;
		this.strDeviceInfo = strDeviceInfo;
	}

	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode, String strErrMsg, String strQua, String strDeviceInfo, String strOpenId)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.strQua = strQua;
		this.strDeviceInfo = strDeviceInfo;
		this.strOpenId = strOpenId;
	}

	/**
	 * The full form sets all eleven fields; a null passed for any string is stored as is and makes
	 * writeTo skip that string's tag.
	 */
	public GetUidInfo(int iAppid, long uUid, int iIsRegister, long uAuthType, long uTime, int iErrCode, String strErrMsg, String strQua, String strDeviceInfo, String strOpenId, String strUnionId)
	{
		this.iAppid = iAppid;
		this.uUid = uUid;
		this.iIsRegister = iIsRegister;
		this.uAuthType = uAuthType;
		this.uTime = uTime;
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.strQua = strQua;
		this.strDeviceInfo = strDeviceInfo;
		this.strOpenId = strOpenId;
		this.strUnionId = strUnionId;
	}

	/**
	 * Every field is read as optional (the false flag), so a stream lacking a tag does not fail;
	 * for numeric fields the current value is passed in as the fallback, so a missing tag leaves
	 * the field as it was, e.g. 0 after the no-argument constructor.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.iAppid = jceInputStream.read(this.iAppid, 0, false);
		this.uUid = jceInputStream.read(this.uUid, 1, false);
		this.iIsRegister = jceInputStream.read(this.iIsRegister, 2, false);
		this.uAuthType = jceInputStream.read(this.uAuthType, 3, false);
		this.uTime = jceInputStream.read(this.uTime, 4, false);
		this.iErrCode = jceInputStream.read(this.iErrCode, 5, false);
		// Strings are read by tag alone with no fallback argument, so what a missing string tag
		// yields comes from the stream call, not from the field's previous value.
		this.strErrMsg = jceInputStream.readString(6, false);
		this.strQua = jceInputStream.readString(7, false);
		this.strDeviceInfo = jceInputStream.readString(8, false);
		this.strOpenId = jceInputStream.readString(9, false);
		this.strUnionId = jceInputStream.readString(10, false);
	}

	/**
	 * Tags are written in ascending order 0 to 10, matching readFrom; the six numeric fields are
	 * written every time, even when they hold 0.
	 */
	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.iAppid, 0);
		jceOutputStream.write(this.uUid, 1);
		jceOutputStream.write(this.iIsRegister, 2);
		jceOutputStream.write(this.uAuthType, 3);
		jceOutputStream.write(this.uTime, 4);
		jceOutputStream.write(this.iErrCode, 5);
		// A null string is not encoded at all, so its tag is left out of the stream and the reader
		// sees that tag as absent.
		if (null != this.strErrMsg) {
			jceOutputStream.write(this.strErrMsg, 6);
		}
		if (null != this.strQua) {
			jceOutputStream.write(this.strQua, 7);
		}
		if (null != this.strDeviceInfo) {
			jceOutputStream.write(this.strDeviceInfo, 8);
		}
		if (null != this.strOpenId) {
			jceOutputStream.write(this.strOpenId, 9);
		}
		if (null != this.strUnionId) {
			jceOutputStream.write(this.strUnionId, 10);
		}
	}
}
