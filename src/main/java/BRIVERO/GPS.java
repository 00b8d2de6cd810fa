package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * GPS信息
 */
public class GPS extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public double fLat = 900d;	//latitude +900 不可用
	public double fLon = 900d;	//longitude +900 不可用

	public int eType =	2;	//坐标类型
	public int iAlt	= -10000000;// -10000000 不可用

	public GPS()
	{
	}

	public GPS(double fLat)
	{
		this.fLat = fLat;
	}

	public GPS(double fLat, double fLon)
	{
		this.fLat = fLat;
		this.fLon = fLon;
	}

	public GPS(double fLat, double fLon, int eType)
	{
		this.fLat = fLat;
		this.fLon = fLon;
		this.eType = eType;
	}

	public GPS(double fLat, double fLon, int eType, int iAlt)
	{
		this.fLat = fLat;
		this.fLon = fLon;
		this.eType = eType;
		this.iAlt = iAlt;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 2 are read as required, so input lacking any of them is rejected; the current
		// field value is passed in as the default.
		fLat = _is.read(fLat, 0, true);

		fLon = _is.read(fLon, 1, true);

		eType = _is.read(eType, 2, true);

		// Altitude is optional: if tag 3 is absent, iAlt keeps what it held, -10000000 on a new
		// object.
		iAlt = _is.read(iAlt, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(fLat, 0);

		_os.write(fLon, 1);

		_os.write(eType, 2);

		_os.write(iAlt, 3);
	}
}
