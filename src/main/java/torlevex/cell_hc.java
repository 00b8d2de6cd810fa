/*
 * Holds a long hc_num at tag 0 and an int actiontype at tag 1 as a JceStruct, with the same read
 * and write pattern as cell_comment and cell_forward.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_hc extends JceStruct{
private static final long serialVersionUID = 0;

	public long hc_num = 0L;
	public int actiontype = 0;
	
	public cell_hc()
	{
		
	}
	public cell_hc(long hc_num)
	{
		this.hc_num = hc_num;
	}
	public cell_hc(long hc_num, int actiontype)
	{
		this.hc_num = hc_num;
		this.actiontype = actiontype;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.hc_num = _is.f(this.hc_num, 0, false);
		this.actiontype = _is.e(this.actiontype, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.hc_num, 0);
		_os.i(this.actiontype, 1);
	}
}
