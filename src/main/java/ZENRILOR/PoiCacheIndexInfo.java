/*
 * Records a latitude, a longitude and an update time as JCE tags 0, 1 and 2, each of which is
 * required when reading.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PoiCacheIndexInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public double fLat;
	public double fLon;
	/**
	 * Stored as a long, while IndexInfo holds its update time in an int, so copying a value from
	 * here into IndexInfo needs a narrowing cast.
	 */
	public long iUpdateTime;

	public PoiCacheIndexInfo()
	{
		this.fLat = 0.0D;
		this.fLon = 0.0D;
		this.iUpdateTime = 0L;
	}

	public PoiCacheIndexInfo(double fLat)
	{
		this.fLon = 0.0D;
		this.iUpdateTime = 0L;
		this.fLat = fLat;
	}

	public PoiCacheIndexInfo(double fLat, double fLon)
	{
		this.iUpdateTime = 0L;
		this.fLat = fLat;
		this.fLon = fLon;
	}

	public PoiCacheIndexInfo(double fLat, double fLon, long iUpdateTime)
	{
		this.fLat = fLat;
		this.fLon = fLon;
		this.iUpdateTime = iUpdateTime;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// All three tags are required, so input missing any of them fails to decode rather than
		// leaving the zero defaults.
		this.fLat = _is.read(this.fLat, 0, true);
		this.fLon = _is.read(this.fLon, 1, true);
		this.iUpdateTime = _is.read(this.iUpdateTime, 2, true);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.fLat, 0);
		_os.write(this.fLon, 1);
		_os.write(this.iUpdateTime, 2);
	}
}
