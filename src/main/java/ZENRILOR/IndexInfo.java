/*
 * Describes one indexed point of interest: an id, coordinates, an oversea flag, an update time, a
 * distance and a check-in count. Each field maps to a fixed JCE tag from 0 to 6. The constructors
 * fill fields from left to right; each longer overload takes one more field and zeroes the rest.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class IndexInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strPoiid;
	/**
	 * fLat and fLon are doubles despite the f prefix, and are read and written as doubles at tags
	 * 1 and 2.
	 */
	public double fLat;
	public double fLon;
	public int iIsOversea;
	public int iUpdateTime;
	public int iDistance;
	public int iCheckinNum;

	/**
	 * Starts with an empty id and all numbers at zero, the same values the shorter constructors
	 * leave in fields they do not take.
	 */
	public IndexInfo()
	{
		this.strPoiid = "";
		this.fLat = 0.0D;
		this.fLon = 0.0D;
		this.iIsOversea = 0;
		this.iUpdateTime = 0;
		this.iDistance = 0;
		this.iCheckinNum = 0;
	}

	public IndexInfo(String strPoiid)
	{
		this.fLat = 0.0D;
		this.fLon = 0.0D;
		this.iIsOversea = 0;
		this.iUpdateTime = 0;
		this.iDistance = 0;
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
	}

	public IndexInfo(String strPoiid, double fLat)
	{
		this.fLon = 0.0D;
		this.iIsOversea = 0;
		this.iUpdateTime = 0;
		this.iDistance = 0;
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
		this.fLat = fLat;
	}

	public IndexInfo(String strPoiid, double fLat, double fLon)
	{
		this.iIsOversea = 0;
		this.iUpdateTime = 0;
		this.iDistance = 0;
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
		this.fLat = fLat;
		this.fLon = fLon;
	}

	public IndexInfo(String strPoiid, double fLat, double fLon, int iIsOversea)
	{
		this.iUpdateTime = 0;
		this.iDistance = 0;
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
		this.fLat = fLat;
		this.fLon = fLon;
		this.iIsOversea = iIsOversea;
	}

	public IndexInfo(String strPoiid, double fLat, double fLon, int iIsOversea,
			int iUpdateTime)
	{
		this.iDistance = 0;
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
		this.fLat = fLat;
		this.fLon = fLon;
		this.iIsOversea = iIsOversea;
		this.iUpdateTime = iUpdateTime;
	}

	public IndexInfo(String strPoiid, double fLat, double fLon, int iIsOversea,
			int iUpdateTime, int iDistance)
	{
		this.iCheckinNum = 0;
		this.strPoiid = strPoiid;
		this.fLat = fLat;
		this.fLon = fLon;
		this.iIsOversea = iIsOversea;
		this.iUpdateTime = iUpdateTime;
		this.iDistance = iDistance;
	}

	public IndexInfo(String strPoiid, double fLat, double fLon, int iIsOversea,
			int iUpdateTime, int iDistance, int iCheckinNum)
	{
		this.strPoiid = strPoiid;
		this.fLat = fLat;
		this.fLon = fLon;
		this.iIsOversea = iIsOversea;
		this.iUpdateTime = iUpdateTime;
		this.iDistance = iDistance;
		this.iCheckinNum = iCheckinNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 5 are required, so decoding fails if any is absent. Only iCheckinNum at tag 6
		// is optional; if it is missing, it keeps its current value, so payloads without a count
		// still decode.
		this.strPoiid = _is.readString(0, true);
		this.fLat = _is.read(this.fLat, 1, true);
		this.fLon = _is.read(this.fLon, 2, true);
		this.iIsOversea = _is.read(this.iIsOversea, 3, true);
		this.iUpdateTime = _is.read(this.iUpdateTime, 4, true);
		this.iDistance = _is.read(this.iDistance, 5, true);
		this.iCheckinNum = _is.read(this.iCheckinNum, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tags here must match those in readFrom one for one, or a round trip would put values
		// into the wrong fields.
		_os.write(this.strPoiid, 0);
		_os.write(this.fLat, 1);
		_os.write(this.fLon, 2);
		_os.write(this.iIsOversea, 3);
		_os.write(this.iUpdateTime, 4);
		_os.write(this.iDistance, 5);
		_os.write(this.iCheckinNum, 6);
	}
}
