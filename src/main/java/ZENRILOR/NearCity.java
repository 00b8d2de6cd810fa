/*
 * Pairs a GPS position with a GeoInfo record and a distance, encoding them at JCE tags 0, 1 and 2,
 * all of which readFrom requires.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

public class NearCity extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static GPS cache_stGps;
	public static GeoInfo cache_stGeo;
	public GPS stGps;
	public GeoInfo stGeo;
	public int iDistance;

	public NearCity()
	{
		this.stGps = null;
		this.stGeo = null;
		this.iDistance = 0;
	}

	public NearCity(GPS stGps)
	{
		this.stGeo = null;
		this.iDistance = 0;
		this.stGps = stGps;
	}

	public NearCity(GPS stGps, GeoInfo stGeo)
	{
		this.iDistance = 0;
		this.stGps = stGps;
		this.stGeo = stGeo;
	}

	public NearCity(GPS stGps, GeoInfo stGeo, int iDistance)
	{
		this.stGps = stGps;
		this.stGeo = stGeo;
		this.iDistance = iDistance;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The static prototypes, built once in the static block, tell the reader which struct
		// types to decode at tags 0 and 1.
		this.stGps = (GPS) _is.read(cache_stGps, 0, true);
		this.stGeo = (GeoInfo) _is.read(cache_stGeo, 1, true);
		this.iDistance = _is.read(this.iDistance, 2, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.stGps, 0);
		_os.write(this.stGeo, 1);
		_os.write(this.iDistance, 2);
	}

	/**
	 * Runs before any instance exists, so both prototypes are set before the first readFrom.
	 */
	static
	{
		cache_stGps = new GPS();
		cache_stGeo = new GeoInfo();
	}
}
