/*
 * JceStruct for an int, a string and a nested SeriesBack, under numbers 0 to 2. writeTo skips
 * whichever of the string and the SeriesBack is null, and readFrom passes the static
 * cache_seriesBack to _is.g for the nested value.
 */
package solvovan;

import TalneLix.SeriesBack;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DetermineRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int      iRet;
	public String   strURL;
	public SeriesBack	seriesBack;

	public DetermineRsp() {
		this.iRet = 0;
		this.strURL = "";
		this.seriesBack = null;
	}

	public DetermineRsp(
			int iRet) {
		this();
		this.iRet = iRet;
	}

	public DetermineRsp(
			int iRet,
			String strURL) {
		this();
		this.iRet = iRet;
		this.strURL = strURL;
	}

	public DetermineRsp(
			int iRet,
			String strURL,
			SeriesBack seriesBack) {
		// Assigns all three fields without calling this(), which gives the same result because no
		// field is left unset.
		this.iRet = iRet;
		this.strURL = strURL;
		this.seriesBack = seriesBack;
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(iRet, 0);
		if (null != strURL) {
			_os.m(strURL, 1);
		}
		if(null != seriesBack) {
			_os.k(seriesBack, 2);
		}		
	}
	@Override
	public void readFrom(c_2 _is) {
		this.iRet = _is.e(iRet, 0, false);
		this.strURL = _is.y(1, false);
		this.seriesBack = (SeriesBack) _is.g(cache_seriesBack, 2, false);
	}

	/**
	 * A single SeriesBack shared by every instance and used only in readFrom.
	 */
	public static SeriesBack cache_seriesBack = new SeriesBack();
}
