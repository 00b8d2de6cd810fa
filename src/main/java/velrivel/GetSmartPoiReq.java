/*
 * Holds one keyword search request, with paging, an optional GPS and a client IP, and moves it to
 * and from the stream classes through writeTo and readFrom, which pair each field with the same
 * number from 0 to 4.
 */
package velrivel;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import o7.c_2;
import o7.d_2;

public class GetSmartPoiReq  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strKeyWord = "";
	public int iNumPerPage = 10;
	public int iPageNo = 0;
	public GPS stGps = null;
	public String strClientIp = "";

	public GetSmartPoiReq()
	{
	}
	public GetSmartPoiReq(
			String strKeyWord,
			int iNumPerPage,
			int iPageNo,
			GPS stGps,
			String strClientIp)
	{
		this.strKeyWord = strKeyWord;
		this.iNumPerPage = iNumPerPage;
		this.iPageNo = iPageNo;
		this.stGps = stGps;
		this.strClientIp = strClientIp;
	}


	@Override
	public void writeTo(d_2 _os)
	{
		_os.m(strKeyWord, 0);
		_os.i(iNumPerPage, 1);
		_os.i(iPageNo, 2);
		// Only the GPS and IP are null-checked; with either null, no call is made for number 3 or
		// 4.
		if (null != stGps) {
			_os.k(stGps, 3);
		}
		if (null != strClientIp) {
			_os.m(strClientIp, 4);
		}
	}

	public static GPS cache_stGps = new GPS();

	@Override
	public void readFrom(c_2 _is)
	{
		this.strKeyWord = _is.y(0, true);
		// The current value, 10 on a no-arg instance, is passed first.
		this.iNumPerPage = _is.e(iNumPerPage, 1, true);
		this.iPageNo = _is.e(iPageNo, 2, true);
		this.stGps = (GPS) _is.g(cache_stGps, 3, false);
		this.strClientIp = _is.y(4, false);
	}


	/**
	 * Shorter constructors leave later fields as initialized: GetSmartPoiReq("cafe") keeps 10 per
	 * page, page 0 and a null GPS.
	 */
	public GetSmartPoiReq(String strKeyWord)
	{
		this.strKeyWord = strKeyWord;
	}
	public GetSmartPoiReq(String strKeyWord, int iNumPerPage)
	{
		this.strKeyWord = strKeyWord;
		this.iNumPerPage = iNumPerPage;
	}
	public GetSmartPoiReq(String strKeyWord, int iNumPerPage, int iPageNo)
	{
		this.strKeyWord = strKeyWord;
		this.iNumPerPage = iNumPerPage;
		this.iPageNo = iPageNo;
	}
	public GetSmartPoiReq(String strKeyWord, int iNumPerPage, int iPageNo, GPS stGps)
	{
		this.strKeyWord = strKeyWord;
		this.iNumPerPage = iNumPerPage;
		this.iPageNo = iPageNo;
		this.stGps = stGps;
	}

}
