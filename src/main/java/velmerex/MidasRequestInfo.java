/*
 * Holds six request fields, five strings and one long platform number, and moves them to and from
 * a tagged stream through the JceStruct readFrom and writeTo overrides. Each field uses the same
 * numeric tag on both sides, 0 through 5 in declaration order, so the two methods must be changed
 * together.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MidasRequestInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strPf = "";
	public String strPfKey = "";
	public String strSessionId = "";
	public String strSessionType = "";
	public String strPayToken = "";//登陆态
	public long uPlatform = 0L;//平台

	/**
	 * Each constructor sets a leading run of fields in declaration order, and the rest keep their
	 * initial values; new MidasRequestInfo("a", "b") leaves strSessionId, strSessionType and
	 * strPayToken empty and uPlatform at 0.
	 */
	public MidasRequestInfo()
	{
	}

	public MidasRequestInfo(String strPf)
	{
		this.strPf = strPf;
	}

	public MidasRequestInfo(String strPf, String strPfKey)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
	}

	public MidasRequestInfo(String strPf, String strPfKey, String strSessionId)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
	}

	public MidasRequestInfo(String strPf, String strPfKey, String strSessionId, String strSessionType)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
		this.strSessionType = strSessionType;
	}

	public MidasRequestInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
		this.strSessionType = strSessionType;
		this.strPayToken = strPayToken;
	}

	public MidasRequestInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken, long uPlatform)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
		this.strSessionType = strSessionType;
		this.strPayToken = strPayToken;
		this.uPlatform = uPlatform;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.strPf = _is.y(0, false);
		this.strPfKey = _is.y(1, false);
		this.strSessionId = _is.y(2, false);
		this.strSessionType = _is.y(3, false);
		this.strPayToken = _is.y(4, false);
		// Unlike the string reads, the long read passes the field's current value in along with
		// its tag.
		this.uPlatform = _is.f(this.uPlatform, 5, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null string is skipped rather than written, so it leaves no entry under its tag;
		// uPlatform is a primitive and is written unconditionally under tag 5.
		if (null != this.strPf)
		{
			_os.m(this.strPf, 0);
		}
		if (null != this.strPfKey)
		{
			_os.m(this.strPfKey, 1);
		}
		if (null != this.strSessionId)
		{
			_os.m(this.strSessionId, 2);
		}
		if (null != this.strSessionType)
		{
			_os.m(this.strSessionType, 3);
		}
		if (null != this.strPayToken)
		{
			_os.m(this.strPayToken, 4);
		}
		_os.j(this.uPlatform, 5);
	}
}
