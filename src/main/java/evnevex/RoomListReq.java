/*
 * Requests a list of rooms as a JCE struct with tags 0 to 8. The request carries an app ID, a mode
 * ID, a pass-back string, an optional payment configuration, device info, a scene and three
 * numeric ranking or recommendation settings. The five reference fields are written only when
 * non-null, while the four numbers are always written. readFrom reads every tag as optional and
 * decodes the nested PayConfig against the static cache_stPayConfig sample.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.PayConfig;

public final class RoomListReq extends JceStruct
{
	public String strAppID;
	public String strModeID;
	public String strPassBack;
	public PayConfig stPayConfig;
	public String strDeviceInfo;
	public long uRoomListScene;
	public long uRankPayMode;
	public long uRankPeriodicType;
	public long uRecommend;

	public RoomListReq()
	{
		strAppID = "";
		strModeID = "";
		strPassBack = "";
		stPayConfig = null;
		strDeviceInfo = "";
		uRoomListScene = 0;
		uRankPayMode = 0;
		uRankPeriodicType = 0;
		uRecommend = 0;
	}

	public RoomListReq(String strAppID, String strModeID, String strPassBack, PayConfig stPayConfig, String strDeviceInfo, long uRoomListScene, long uRankPayMode, long uRankPeriodicType, long uRecommend)
	{
		this.strAppID = strAppID;
		this.strModeID = strModeID;
		this.strPassBack = strPassBack;
		this.stPayConfig = stPayConfig;
		this.strDeviceInfo = strDeviceInfo;
		this.uRoomListScene = uRoomListScene;
		this.uRankPayMode = uRankPayMode;
		this.uRankPeriodicType = uRankPeriodicType;
		this.uRecommend = uRecommend;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strAppID = jceInputStream.readString(0, false);
		this.strModeID = jceInputStream.readString(1, false);
		this.strPassBack = jceInputStream.readString(2, false);
		// The cast is needed because the stream returns a general struct type. The concrete type
		// comes from the sample passed in.
		this.stPayConfig = (PayConfig) jceInputStream.read(cache_stPayConfig, 3, false);
		this.strDeviceInfo = jceInputStream.readString(4, false);
		this.uRoomListScene = jceInputStream.read(this.uRoomListScene, 5, false);
		this.uRankPayMode = jceInputStream.read(this.uRankPayMode, 6, false);
		this.uRankPeriodicType = jceInputStream.read(this.uRankPeriodicType, 7, false);
		this.uRecommend = jceInputStream.read(this.uRecommend, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strAppID)
		{
			jceOutputStream.write(this.strAppID, 0);
		}
		if (null != this.strModeID)
		{
			jceOutputStream.write(this.strModeID, 1);
		}
		if (null != this.strPassBack)
		{
			jceOutputStream.write(this.strPassBack, 2);
		}
		if (null != this.stPayConfig)
		{
			jceOutputStream.write(this.stPayConfig, 3);
		}
		if (null != this.strDeviceInfo)
		{
			jceOutputStream.write(this.strDeviceInfo, 4);
		}
		// The four long fields are written unconditionally, so a reader always finds tags 5 to 8
		// in output from this method, even when those values are zero.
		jceOutputStream.write(this.uRoomListScene, 5);
		jceOutputStream.write(this.uRankPayMode, 6);
		jceOutputStream.write(this.uRankPeriodicType, 7);
		jceOutputStream.write(this.uRecommend, 8);
	}

	public static PayConfig cache_stPayConfig;
	static
	{
		// This sample is built once at class load. RoomListReq, QuickJoinReq and Room each keep
		// their own separate PayConfig sample.
		cache_stPayConfig = new PayConfig();
	}
}
