/*
 * Holds an int iClassId and three strings under numbers 0 to 3, read and written in the same order
 * through the JceStruct pair. Every read passes true, and writeTo writes all four fields without
 * null checks. Constructors fill the leading fields from their arguments and set the rest to 0 or
 * "", so a string is null only when null is passed in explicitly.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IndexInfo  extends JceStruct
{
	public static int cache_iClassId;
	private static final long serialVersionUID = 0L;

	public int iClassId;
	public String strCmd;
	public String strLogoUrl;
	public String strTitle;


	public IndexInfo()
	{
		super();
		this.iClassId = 0;
		this.strCmd = "";
		this.strLogoUrl = "";
		this.strTitle = "";
	}

	public IndexInfo(int iClassId)
	{
		super();
		this.strCmd = "";
		this.strLogoUrl = "";
		this.strTitle = "";
		this.iClassId = iClassId;
	}

	public IndexInfo(int iClassId, String strCmd)
	{
		super();
		this.strLogoUrl = "";
		this.strTitle = "";
		this.iClassId = iClassId;
		this.strCmd = strCmd;
	}

	public IndexInfo(int iClassId, String strCmd, String strLogoUrl)
	{
		super();
		this.strTitle = "";
		this.iClassId = iClassId;
		this.strCmd = strCmd;
		this.strLogoUrl = strLogoUrl;
	}

	public IndexInfo(int iClassId, String strCmd, String strLogoUrl, String strTitle)
	{
		super();
		this.iClassId = iClassId;
		this.strCmd = strCmd;
		this.strLogoUrl = strLogoUrl;
		this.strTitle = strTitle;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// The current iClassId is passed in alongside the number, and the returned value replaces
		// it.
		this.iClassId = _is.e(this.iClassId, 0, true);
		this.strCmd = _is.y(1, true);
		this.strLogoUrl = _is.y(2, true);
		this.strTitle = _is.y(3, true);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iClassId, 0);
		_os.m(this.strCmd, 1);
		_os.m(this.strLogoUrl, 2);
		_os.m(this.strTitle, 3);

	}

}
