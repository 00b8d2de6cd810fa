/*
 * Carries a download location, an update timestamp, a record count and a failure message as a
 * JceStruct, written under numbers 0 to 3 and read back under the same numbers.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PackageInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public String sDownloadURL = "";
	public long lUpdateTS = 0L;	//更新时间
	public int iCount = 0;		//记录条数
	public String sFailedMsg = "";	//失败原因

	public PackageInfo()
	{
	}

	public PackageInfo(String sDownloadURL)
	{
		this.sDownloadURL = sDownloadURL;
	}
	public PackageInfo(String sDownloadURL, long lUpdateTS)
	{
		this.sDownloadURL = sDownloadURL;
		this.lUpdateTS = lUpdateTS;
	}
	public PackageInfo(String sDownloadURL, long lUpdateTS, int iCount)
	{
		this.sDownloadURL = sDownloadURL;
		this.lUpdateTS = lUpdateTS;
		this.iCount = iCount;
	}
	public PackageInfo(String sDownloadURL, long lUpdateTS, int iCount, String sFailedMsg)
	{
		this.sDownloadURL = sDownloadURL;
		this.lUpdateTS = lUpdateTS;
		this.iCount = iCount;
		this.sFailedMsg = sFailedMsg;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.sDownloadURL = _is.y(0, false);
		this.lUpdateTS = _is.f(this.lUpdateTS, 1, false);
		this.iCount = _is.e(this.iCount, 2, false);
		this.sFailedMsg = _is.y(3, false);
	}

	/**
	 * The long lUpdateTS and the int iCount are written every time, but the two strings only when
	 * non-null. readFrom passes the current value for the long and the int and only the number for
	 * each string.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.sDownloadURL) {
			_os.m(this.sDownloadURL, 0);
		}
		_os.j(this.lUpdateTS, 1);
		_os.i(this.iCount, 2);
		if (null != this.sFailedMsg) {
			_os.m(this.sFailedMsg, 3);
		}
	}
}
