/*
 * Holds the header for a request: app id, app key, a primary flag, a time-to-live and a bill
 * content string, numbered 0 to 4. writeTo leaves out any of the three strings that is null but
 * always writes the flag and nTTL. readFrom reads back the same numbers in the same order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 请求单元头部  
 */
public class CommReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * 请求appid标识
	 */
	public String strAppId = "";  //默认值

	/**
	 * 请求appkey
	 */
	public String strAppKey = "";  //默认值

	/**
	 * 是否是主要数据，默认为否
	 */
	public boolean IsPrimary = false;  //默认值

	/**
	 * 自定义过期时间
	 */
	public int nTTL = 0;  //默认值

	/**
	 * Number 4; as with the other strings, setting it to null drops it from the output.
	 */
	public String strBillContent = "";  //默认值

	public CommReq()
	{
	}

	public CommReq(String strAppId)
	{
		this.strAppId = strAppId;
	}

	public CommReq(String strAppId, String strAppKey)
	{
		this.strAppId = strAppId;
		this.strAppKey = strAppKey;
	}

	public CommReq(String strAppId, String strAppKey, boolean IsPrimary)
	{
		this.strAppId = strAppId;
		this.strAppKey = strAppKey;
		this.IsPrimary = IsPrimary;
	}

	public CommReq(String strAppId, String strAppKey, boolean IsPrimary, int nTTL)
	{
		this.strAppId = strAppId;
		this.strAppKey = strAppKey;
		this.IsPrimary = IsPrimary;
		this.nTTL = nTTL;
	}

	public CommReq(String strAppId, String strAppKey, boolean IsPrimary, int nTTL, String strBillContent)
	{
		this.strAppId = strAppId;
		this.strAppKey = strAppKey;
		this.IsPrimary = IsPrimary;
		this.nTTL = nTTL;
		this.strBillContent = strBillContent;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strAppId = _is.y(0, false);
		this.strAppKey = _is.y(1, false);
		this.IsPrimary = _is.j(this.IsPrimary, 2, false);
		this.nTTL = _is.e(this.nTTL, 3, false);
		this.strBillContent = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strAppId) {
			_os.m(this.strAppId, 0);
		}
		if (null != this.strAppKey) {
			_os.m(this.strAppKey, 1);
		}
		// The flag and nTTL have no null check, so false and 0 are still written.
		_os.q(this.IsPrimary, 2);
		_os.i(this.nTTL, 3);
		if (null != this.strBillContent) {
			_os.m(this.strBillContent, 4);
		}
	}
}
