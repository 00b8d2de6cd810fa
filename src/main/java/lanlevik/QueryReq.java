/*
 * Request carrying five strings, each an empty string by default, which the constructor overloads
 * fill from left to right. writeTo emits each non-null string under the numbers 0 through 4, and
 * readFrom reads them back with the same numbers in the same order. A field set to null is simply
 * left out of the output. Each number must stay matched to the same field in both methods.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strSessionType = "";
	public String strPf = "";
	public String strSessionId = "";
	public String strPayToken = "";

	public String strPfKey = "";

	public QueryReq()
	{
	}

	public QueryReq(String strSessionType)
	{
		this.strSessionType = strSessionType;
	}

	public QueryReq(String strSessionType, String strPf)
	{
		this.strSessionType = strSessionType;
		this.strPf = strPf;
	}

	public QueryReq(String strSessionType, String strPf, String strSessionId)
	{
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.strSessionId = strSessionId;
	}

	public QueryReq(String strSessionType, String strPf, String strSessionId, String strPayToken)
	{
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.strSessionId = strSessionId;
		this.strPayToken = strPayToken;
	}

	public QueryReq(String strSessionType, String strPf, String strSessionId, String strPayToken, String strPfKey)
	{
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.strSessionId = strSessionId;
		this.strPayToken = strPayToken;
		this.strPfKey = strPfKey;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// Unlike the numeric reads, this call gets no current value, so the empty-string default
		// is not passed along and whatever the reader returns replaces it.
		this.strSessionType = _is.y(0, false);
		this.strPf = _is.y(1, false);
		this.strSessionId = _is.y(2, false);
		this.strPayToken = _is.y(3, false);
		this.strPfKey = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Each string is checked for null on its own, so a constructor given a null argument still
		// writes the other fields.
		if (null != this.strSessionType)
			_os.m(this.strSessionType, 0);
		if (null != this.strPf)
			_os.m(this.strPf, 1);
		if (null != this.strSessionId)
			_os.m(this.strSessionId, 2);
		if (null != this.strPayToken)
			_os.m(this.strPayToken, 3);
		if (null != this.strPfKey)
			_os.m(this.strPfKey, 4);
	}
}
