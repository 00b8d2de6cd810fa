/*
 * Holds a long at tag 0, a String at tag 1 and a long at tag 2 as a JceStruct. readFrom fills them
 * in tag order. writeTo always writes both longs and writes the String only when it is non-null,
 * which holds unless null was set explicitly.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ManageActItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uActId = 0L;

	public String strStarName = "";

	public long uPeriod = 0L;


	public ManageActItem()
	{
	}


	public ManageActItem(long uActId)
	{
		this.uActId = uActId;
	}

	public ManageActItem(long uActId, String strStarName)
	{
		this.uActId = uActId;
		this.strStarName = strStarName;
	}

	public ManageActItem(long uActId, String strStarName, long uPeriod)
	{
		this.uActId = uActId;
		this.strStarName = strStarName;
		this.uPeriod = uPeriod;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uActId = _is.f(this.uActId, 0, false);
		this.strStarName = _is.y(1, false);
		this.uPeriod = _is.f(this.uPeriod, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uActId, 0);
		if (null != this.strStarName)
		{
			_os.m(this.strStarName, 1);
		}
		_os.j(this.uPeriod, 2);
	}

}
