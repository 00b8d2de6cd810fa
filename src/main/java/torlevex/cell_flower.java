/*
 * Holds a long num and two ints, actiontype and gift_wealth, as a JceStruct tagged 0, 1 and 2;
 * readFrom and writeTo handle them in the same order with the same tags.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//鲜花
public class cell_flower extends JceStruct{
	private static final long serialVersionUID = 0;

	public long num = 0L;
	public int actiontype = 0;
	public int gift_wealth = 0;
	
	public cell_flower()
	{
		
	}
	public cell_flower(long num)
	{
		this.num = num;
	}
	public cell_flower(long num, int actiontype)
	{
		this.num = num;
		this.actiontype = actiontype;
	}
	public cell_flower(long num, int actiontype, int gift_wealth)
	{
		this.num = num;
		this.actiontype = actiontype;
		this.gift_wealth = gift_wealth;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.num = _is.f(this.num, 0, false);
		this.actiontype = _is.e(this.actiontype, 1, false);
		// gift_wealth goes through the same int call as actiontype, only with tag 2.
		this.gift_wealth = _is.e(this.gift_wealth, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.num, 0);
		_os.i(this.actiontype, 1);
		_os.i(this.gift_wealth, 2);
	}
}
