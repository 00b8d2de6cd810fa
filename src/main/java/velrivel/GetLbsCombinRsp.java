package velrivel;

import com.qq.taf.jce.JceStruct;
import ZENRILOR.GeoInfo;
import pelvinix.GPS;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Carries a GPS fix, geo info and a POI response under tags 0, 1 and 2. readFrom and writeTo must
 * keep each field on the same tag.
 */
public class GetLbsCombinRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	// Prototype instances the decoder uses to read nested structs
	public static GPS cache_stGps = new GPS();
	public static GeoInfo cache_stGeoInfo = new GeoInfo();
	public static GetPoiInfoRsp cache_stPoiInfo = new GetPoiInfoRsp();
	
	public GPS stGps;
	public GeoInfo stGeoInfo;
	public GetPoiInfoRsp stPoiInfo;
	
	/**
	 * Leaves all three fields null. writeTo writes all three with no null check.
	 */
	public GetLbsCombinRsp()
	{
		stGps = null;
		stGeoInfo = null;
		stPoiInfo = null;
	}
	
	public GetLbsCombinRsp( GPS stGps )
	{
		stGeoInfo = null;
		stPoiInfo = null;
		this.stGps = stGps;
		
	}
	
	public GetLbsCombinRsp( GPS stGps, GeoInfo stGeoInfo )
	{
		stPoiInfo = null;
		this.stGps = stGps;
		this.stGeoInfo = stGeoInfo;
	}
	
	public GetLbsCombinRsp( GPS stGps, GeoInfo stGeoInfo, GetPoiInfoRsp stPoiInfo )
	{
		this.stGps = stGps;
		this.stGeoInfo = stGeoInfo;
		this.stPoiInfo = stPoiInfo;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Reads in ascending tag order, the same order writeTo writes.
		stGps = (GPS) _is.g( cache_stGps, 0, true );
		stGeoInfo = (GeoInfo) _is.g( cache_stGeoInfo, 1, true );
		stPoiInfo = (GetPoiInfoRsp) _is.g( cache_stPoiInfo, 2, true );
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.k( stGps, 0 );
		_os.k( stGeoInfo, 1 );
		_os.k( stPoiInfo, 2 );
	}
}
