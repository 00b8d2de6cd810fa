/*
 * Holds a long num and an int actiontype as a JceStruct; readFrom sets them from calls on _is and
 * writeTo passes them to _os under the same tags, 0 and 1.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//评论
public class cell_comment extends JceStruct{
	private static final long serialVersionUID = 0;

	public long num = 0L;
	public int actiontype = 0;
	
	public cell_comment()
	{
		
	}
	public cell_comment(long num)
	{
		this.num = num;
	}
	public cell_comment(long num, int actiontype)
	{
		this.num = num;
		this.actiontype = actiontype;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// The field's current value goes in with its tag, so a fresh object passes 0L here and 0
		// for actiontype.
		this.num = _is.f(this.num, 0, false);
		this.actiontype = _is.e(this.actiontype, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.num, 0);
		_os.i(this.actiontype, 1);
	}
}
