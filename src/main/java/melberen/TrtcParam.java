/*
 * Bundles an app ID, a user ID, a room number and a string user ID, written under tags 0 to 3. The
 * three longs are always written and the string only when non-null. readFrom fills the fields back
 * in tag order.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TrtcParam extends JceStruct
{
	// AppID
	public long iAppID = 0L;

	// 用户ID
	public long lUserID = 0L;

	// 房间号
	public long lTrtcRoomID = 0L;

	// TRTC用的用户id
	public String strUserID = "";

	public TrtcParam()
	{

	}

	/**
	 * lUserID and strUserID are separate fields at tags 1 and 3, and nothing here keeps them in
	 * step.
	 */
	public TrtcParam(long iAppID, long lUserID, long lTrtcRoomID, String strUserID)
	{
		this.iAppID = iAppID;
		this.lUserID = lUserID;
		this.lTrtcRoomID = lTrtcRoomID;
		this.strUserID = strUserID;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iAppID = jceInputStream.f(this.iAppID, 0, false);
		this.lUserID = jceInputStream.f(this.lUserID, 1, false);
		this.lTrtcRoomID = jceInputStream.f(this.lTrtcRoomID, 2, false);
		this.strUserID = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.iAppID, 0);
		jceOutputStream.j(this.lUserID, 1);
		jceOutputStream.j(this.lTrtcRoomID, 2);
		String str = this.strUserID;
		if (str != null)
			jceOutputStream.m(str, 3);

	}
}
