/*
 * Carries uid, start, num, start_time and end_time as JCE tags 0 to 4. Every field is primitive,
 * so writeTo writes all five with no null checks, and readFrom passes each field's current value
 * along with its tag.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioGetUgcListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid = 0L;

	public int start = 0;

	public long num = 0L;

	public long start_time = 0L;

	public long end_time = 0L;

	public RadioGetUgcListReq()
	{
	}

	public RadioGetUgcListReq(long uid)
	{
		this.uid = uid;
	}

	public RadioGetUgcListReq(long uid, int start)
	{
		this.uid = uid;
		this.start = start;
	}

	public RadioGetUgcListReq(long uid, int start, long num)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
	}

	public RadioGetUgcListReq(long uid, int start, long num, long start_time)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.start_time = start_time;
	}

	/**
	 * Shorter constructors set a leading subset of these fields in order; for example, new
	 * RadioGetUgcListReq(7L, 0, 20L) leaves start_time and end_time at 0.
	 */
	public RadioGetUgcListReq(long uid, int start, long num, long start_time, long end_time)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.start_time = start_time;
		this.end_time = end_time;
	}

	@Override
	public void readFrom(c_2 inputStream)
	{
		// start, the only int field, uses e while the four long fields use f; keep this pairing in
		// step with i and j in writeTo.
		this.uid = inputStream.f(this.uid, 0, false);
		this.start = inputStream.e(this.start, 1, false);
		this.num = inputStream.f(this.num, 2, false);
		this.start_time = inputStream.f(this.start_time, 3, false);
		this.end_time = inputStream.f(this.end_time, 4, false);
	}

	@Override
	public void writeTo(d_2 outputStream)
	{
		outputStream.j(this.uid, 0);
		outputStream.i(this.start, 1);
		outputStream.j(this.num, 2);
		outputStream.j(this.start_time, 3);
		outputStream.j(this.end_time, 4);
	}
}
