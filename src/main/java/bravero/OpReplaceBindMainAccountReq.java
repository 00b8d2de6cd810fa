/*
 * Holds a request that pairs a main uid with a main OpenID and a replace uid with a replace
 * OpenID, alongside an app id, an int flag and a mark string. writeTo encodes the seven fields
 * under tags 0 to 6 in declaration order, and readFrom decodes the same tags, using the nested
 * OpenID struct's own encoding for tags 2 and 4. The two OpenID fields start as null, unlike the
 * strings, so an object built with fewer than five constructor arguments is written without tag 4,
 * and with fewer than three also without tag 2.
 */
package bravero;

import OBVITRA.OpenID;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OpReplaceBindMainAccountReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uiAppId = 0;
	public long lMainUid = 0;
	/**
	 * Starts as null, so until it is set the writer omits tag 2; the same holds for
	 * stReplaceOpenId and tag 4.
	 */
	public OpenID stMainOpenId = null;
	public long lReplaceUid = 0;
	public OpenID stReplaceOpenId = null;
	public int iIsReplaceRegister = 0;
	public String strMark = "";

	public OpReplaceBindMainAccountReq()
	{
	}

	public OpReplaceBindMainAccountReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid, OpenID stMainOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, int iIsReplaceRegister)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.iIsReplaceRegister = iIsReplaceRegister;
	}

	public OpReplaceBindMainAccountReq(long uiAppId, long lMainUid, OpenID stMainOpenId, long lReplaceUid, OpenID stReplaceOpenId, int iIsReplaceRegister, String strMark)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
		this.stMainOpenId = stMainOpenId;
		this.lReplaceUid = lReplaceUid;
		this.stReplaceOpenId = stReplaceOpenId;
		this.iIsReplaceRegister = iIsReplaceRegister;
		this.strMark = strMark;
	}

	/**
	 * Static instances passed to the stream as the type to decode tags 2 and 4 into; being static,
	 * each one is shared by every instance of this class.
	 */
	public static OpenID cache_stMainOpenId = new OpenID();
	public static OpenID cache_stReplaceOpenId = new OpenID();

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uiAppId = jceInputStream.read(this.uiAppId, 0, false);
		this.lMainUid = jceInputStream.read(this.lMainUid, 1, false);
		// The struct read returns the general struct type, hence the cast back to OpenID; because
		// the read is optional, a missing tag does not throw.
		this.stMainOpenId = (OpenID) jceInputStream.read(cache_stMainOpenId, 2, false);
		this.lReplaceUid = jceInputStream.read(this.lReplaceUid, 3, false);
		this.stReplaceOpenId = (OpenID) jceInputStream.read(cache_stReplaceOpenId, 4, false);
		this.iIsReplaceRegister = jceInputStream.read(this.iIsReplaceRegister, 5, false);
		this.strMark = jceInputStream.readString(6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uiAppId, 0);
		jceOutputStream.write(this.lMainUid, 1);
		if (null != this.stMainOpenId) {
			jceOutputStream.write(this.stMainOpenId, 2);
		}
		// Numeric fields are written whatever the nested structs hold, so tags 0, 1, 3 and 5 are
		// always present around the optional ones.
		jceOutputStream.write(this.lReplaceUid, 3);
		if (null != this.stReplaceOpenId) {
			jceOutputStream.write(this.stReplaceOpenId, 4);
		}
		jceOutputStream.write(this.iIsReplaceRegister, 5);
		if (null != this.strMark) {
			jceOutputStream.write(this.strMark, 6);
		}
	}
}
