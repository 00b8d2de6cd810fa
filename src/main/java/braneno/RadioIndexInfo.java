/*
 * Has the same layout as IndexInfo, with iRadioClassId in place of iClassId: an int and three
 * strings under numbers 0 to 3, each read with true and each written without a null check.
 * Constructors set the leading fields from their arguments and default the rest to 0 or "".
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioIndexInfo  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iRadioClassId;
	public String strCmd;
	public String strLogoUrl;
	public String strTitle;


	public RadioIndexInfo()
	{
		super();
		this.iRadioClassId = 0;
		this.strCmd = "";
		this.strLogoUrl = "";
		this.strTitle = "";
	}

	public RadioIndexInfo(int iRadioClassId)
	{
		super();
		this.strCmd = "";
		this.strLogoUrl = "";
		this.strTitle = "";
		this.iRadioClassId = iRadioClassId;
	}

	public RadioIndexInfo(int iRadioClassId, String strCmd)
	{
		super();
		this.strLogoUrl = "";
		this.strTitle = "";
		this.iRadioClassId = iRadioClassId;
		this.strCmd = strCmd;
	}

	public RadioIndexInfo(int iRadioClassId, String strCmd, String strLogoUrl)
	{
		super();
		this.strTitle = "";
		this.iRadioClassId = iRadioClassId;
		this.strCmd = strCmd;
		this.strLogoUrl = strLogoUrl;
	}

	public RadioIndexInfo(int iRadioClassId, String strCmd, String strLogoUrl, String strTitle)
	{
		super();
		this.iRadioClassId = iRadioClassId;
		this.strCmd = strCmd;
		this.strLogoUrl = strLogoUrl;
		this.strTitle = strTitle;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Each read replaces its field with the returned value. The int read also passes the
		// current iRadioClassId, while the string reads pass only the number and the flag.
		this.iRadioClassId = _is.e(this.iRadioClassId, 0, true);
		this.strCmd = _is.y(1, true);
		this.strLogoUrl = _is.y(2, true);
		this.strTitle = _is.y(3, true);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iRadioClassId, 0);
		_os.m(this.strCmd, 1);
		_os.m(this.strLogoUrl, 2);
		_os.m(this.strTitle, 3);

	}

}
