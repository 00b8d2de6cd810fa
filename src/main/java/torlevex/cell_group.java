/*
 * Wraps one boolean, bSetTop at tag 0, as a JceStruct.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class cell_group extends JceStruct{
	private static final long serialVersionUID = 0;

	/**
	 * Defaults to true, so a new object passes true as the current value in readFrom and writes
	 * true unless changed.
	 */
	public boolean bSetTop = true;
	
	public cell_group()
	{
		
	}
	public cell_group(boolean bSetTop)
	{
		this.bSetTop = bSetTop;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.bSetTop = _is.j(this.bSetTop, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.q(this.bSetTop, 0);
	}
}
