/*
 * Response message pairing a GPS position with a GeoInfo and a data-source int under numbers 0 to
 * 2. readFrom passes true for the two objects and false for iDataSource, and writeTo writes all
 * three in the same order.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class GetGeoInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GPS stGps = null;
	public GeoInfo stGeoInfo = null;
	public int iDataSource = 0;

	public GetGeoInfoRsp()
	{
	}
	public GetGeoInfoRsp(GPS stGps)
	{
		this.stGps = stGps;
	}
	public GetGeoInfoRsp(GPS stGps, GeoInfo stGeoInfo)
	{
		this.stGps = stGps;
		this.stGeoInfo = stGeoInfo;
	}
	public GetGeoInfoRsp(GPS stGps, GeoInfo stGeoInfo, int iDataSource)
	{
		this.stGps = stGps;
		this.stGeoInfo = stGeoInfo;
		this.iDataSource = iDataSource;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.stGps = (GPS) input.g(cache_stGps, 0, true);
		this.stGeoInfo = (GeoInfo) input.g(cache_stGeoInfo, 1, true);
		this.iDataSource = input.e(this.iDataSource, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.k(this.stGps, 0);
		output.k(this.stGeoInfo, 1);
		output.i(this.iDataSource, 2);
	}

	/**
	 * Shared instances passed to the two object reads in readFrom.
	 */
	public static GPS cache_stGps = new GPS();
	public static GeoInfo cache_stGeoInfo = new GeoInfo();
}
