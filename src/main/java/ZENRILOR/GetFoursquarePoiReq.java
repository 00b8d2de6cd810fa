/*
 * Request message for a page of points near a GPS position, with a count, a distance and a page
 * number under numbers 0 to 3. readFrom passes true for every one of the four fields.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class GetFoursquarePoiReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stGps = null;
	public int iReqNum = 0;
	public int iDistance = 0;
	public int iPage = 0;

	/**
	 * Any of iReqNum, iDistance and iPage not given to a constructor is set to 20, 1000 and 1; for
	 * example, new GetFoursquarePoiReq(gps, 50) yields 50, 1000 and 1.
	 */
	public GetFoursquarePoiReq()
	{
		this.iReqNum = 20;
		this.iDistance = 1000;
		this.iPage = 1;
	}
	public GetFoursquarePoiReq(GPS stGps)
	{
		this.iReqNum = 20;
		this.iDistance = 1000;
		this.iPage = 1;
		this.stGps = stGps;
	}
	public GetFoursquarePoiReq(GPS stGps, int iReqNum)
	{
		this.iDistance = 1000;
		this.iPage = 1;
		this.stGps = stGps;
		this.iReqNum = iReqNum;
	}
	public GetFoursquarePoiReq(GPS stGps, int iReqNum, int iDistance)
	{
		this.iPage = 1;
		this.stGps = stGps;
		this.iReqNum = iReqNum;
		this.iDistance = iDistance;
	}
	public GetFoursquarePoiReq(GPS stGps, int iReqNum, int iDistance, int iPage)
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
