/*
 * Holds three longs, min, max and value, under tags 0, 1 and 2 as a JceStruct. readFrom reads them
 * from a c_2 and writeTo passes them to a d_2, both in that order.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 三数结构体

public class ThreeStopsItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long min;
	public long max;
	public long value;

	public ThreeStopsItem()
	{
		this.min = 0L;
		this.max = 0L;
		this.value = 0L;
	}

	public ThreeStopsItem(long min)
	{
		this.max = 0L;
		this.value = 0L;
		this.min = min;
	}

	/**
	 * Nothing here checks that min is at most max or that value lies between them, so
	 * ThreeStopsItem(5, 2) is stored as given.
	 */
	public ThreeStopsItem(long min, long max)
	{
		this.value = 0L;
		this.min = min;
		this.max = max;
	}

	public ThreeStopsItem(long min, long max, long value)
	{
		this.min = min;
		this.max = max;
		this.value = value;
	}

	public void readFrom(c_2 _os)
	{
		this.min = _os.f(this.min, 0, false);
		this.max = _os.f(this.max, 1, false);
		this.value = _os.f(this.value, 2, false);
	}

	public void writeTo(d_2 _os)
	{
		_os.j(this.min, 0);
		_os.j(this.max, 1);
		_os.j(this.value, 2);
	}
}
