/*
 * Same shape as cell_comment: a long num at tag 0 and an int actiontype at tag 1, set in readFrom
 * and passed to _os in writeTo.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_forward extends JceStruct{
	private static final long serialVersionUID = 0;

	public long num = 0L;
	public int actiontype = 0;
	
	public cell_forward()
	{
		
	}
	public cell_forward(long num)
	{
		this.num = num;
	}
	public cell_forward(long num, int actiontype)
	{
		this.num = num;
		this.actiontype = actiontype;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.num = _is.f(this.num, 0, false);
		this.actiontype = _is.e(this.actiontype, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// Both fields are always written, zero included, since primitives have no null to skip.
		_os.j(this.num, 0);
		_os.i(this.actiontype, 1);
	}
}
