/*
 * Holds a RecHcPassBack and an iHaveGet int, numbered 1 and 2 in both readFrom and writeTo, with
 * the static template shared by every instance's read.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PassBackRec  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static RecHcPassBack cache_stRecHcPassBack = new RecHcPassBack();

	public RecHcPassBack stRecHcPassBack;
	public int iHaveGet;


	public PassBackRec()
	{
		super();
		this.iHaveGet = 0;
	}

	public PassBackRec(RecHcPassBack stRecHcPassBack)
	{
		super();
		this.iHaveGet = 0;
		this.stRecHcPassBack = stRecHcPassBack;
	}

	public PassBackRec(RecHcPassBack stRecHcPassBack, int iHaveGet)
	{
		super();
		this.stRecHcPassBack = stRecHcPassBack;
		this.iHaveGet = iHaveGet;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Both reads pass false, and writeTo skips stRecHcPassBack when it is null but always
		// writes iHaveGet.
		this.stRecHcPassBack = (RecHcPassBack) _is.g(cache_stRecHcPassBack, 1, false);
		this.iHaveGet = _is.e(this.iHaveGet, 2, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stRecHcPassBack) {
			_os.k(this.stRecHcPassBack, 1);
		}
		_os.i(this.iHaveGet, 2);

	}

}
