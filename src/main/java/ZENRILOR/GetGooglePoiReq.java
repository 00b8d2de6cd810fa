/*
 * Request message for a page of points around a GPS position, holding a count, a distance and a
 * page number. readFrom passes true for all four fields, numbered 0 to 3, and writeTo writes them
 * in the same order.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class GetGooglePoiReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stGps = null;
	public int iReqNum = 0;
	public int iDistance = 0;
	public int iPage = 0;

	/**
	 * Defaults of 20, 1000 and 1 apply to whichever of iReqNum, iDistance and iPage a constructor
	 * does not take, so new GetGooglePoiReq(gps, 10) holds 10, 1000 and 1.
	 */
	public GetGooglePoiReq()
	{
		this.iReqNum = 20;
		this.iDistance = 1000;
		this.iPage = 1;
	}
	public GetGooglePoiReq(GPS stGps)
	{
		this.iReqNum = 20;
		this.iDistance = 1000;
		this.iPage = 1;
		this.stGps = stGps;
	}
	public GetGooglePoiReq(GPS stGps, int iReqNum)
	{
		this.iDistance = 1000;
		this.iPage = 1;
		this.stGps = stGps;
		this.iReqNum = iReqNum;
	}
	public GetGooglePoiReq(GPS stGps, int iReqNum, int iDistance)
	{
		this.iPage = 1;
		this.stGps = stGps;
		this.iReqNum = iReqNum;
		this.iDistance = iDistance;
	}
	public GetGooglePoiReq(GPS stGps, int iReqNum, int iDistance, int iPage)
	{
		this.stGps = stGps;
		this.iReqNum = iReqNum;
		this.iDistance = iDistance;
		this.iPage = iPage;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.stGps = (GPS) input.g(cache_stGps, 0, true);
		this.iReqNum = input.e(this.iReqNum, 1, true);
		this.iDistance = input.e(this.iDistance, 2, true);
		this.iPage = input.e(this.iPage, 3, true);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.k(this.stGps, 0);
		output.i(this.iReqNum, 1);
		output.i(this.iDistance, 2);
		output.i(this.iPage, 3);
	}

	public static GPS cache_stGps = new GPS();
}
