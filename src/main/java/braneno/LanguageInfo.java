/*
 * Carries a type-name string and two ints under numbers 0, 1 and 2, serialized through the
 * JceStruct readFrom and writeTo pair. Fields a constructor does not receive default to "" or 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LanguageInfo  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strTypeName;
	public int iLanguage;
	public int iTotal;


	public LanguageInfo()
	{
		super();
		this.strTypeName = "";
		this.iLanguage = 0;
		this.iTotal = 0;
	}

	public LanguageInfo(String strTypeName)
	{
		super();
		this.iLanguage = 0;
		this.iTotal = 0;
		this.strTypeName = strTypeName;
	}

	public LanguageInfo(String strTypeName, int iLanguage)
	{
		super();
		this.iTotal = 0;
		this.strTypeName = strTypeName;
		this.iLanguage = iLanguage;
	}

	public LanguageInfo(String strTypeName, int iLanguage, int iTotal)
	{
		super();
		this.strTypeName = strTypeName;
		this.iLanguage = iLanguage;
		this.iTotal = iTotal;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		this.strTypeName = _is.y(0, true);
		this.iLanguage = _is.e(this.iLanguage, 1, true);
		// iTotal is the only field read with false. writeTo still always writes it, since an int
		// has no null to skip.
		this.iTotal = _is.e(this.iTotal, 2, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.m(this.strTypeName, 0);
		_os.i(this.iLanguage, 1);
		_os.i(this.iTotal, 2);

	}

}
