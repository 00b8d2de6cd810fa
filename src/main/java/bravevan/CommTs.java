/*
 * Pairs two long values, numbered 0 and 1; both are always written and are read back in that
 * order.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommTs extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Number 0; writeTo emits it even when it is 0.
	 */
	public long unTs0 = 0L;  //默认值

	public long lTs0 = 0L;  //默认值

	public CommTs()
	{
	}

	public CommTs(long unTs0)
	{
		this.unTs0 = unTs0;
	}

	public CommTs(long unTs0, long lTs0)
	{
		this.unTs0 = unTs0;
		this.lTs0 = lTs0;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.unTs0 = _is.f(this.unTs0, 0, false);
		this.lTs0 = _is.f(this.lTs0, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.unTs0, 0);
		_os.j(this.lTs0, 1);
	}
}
