/*
 * Requests a list for one uid with a start, a count and a byte array stPassBack, under JCE tags 0
 * to 3. The byte array defaults to null in every constructor that does not take it and is written
 * only when set, so an object built without it sends no tag 3.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcGetUgcListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid;
	public int start;
	public long num;
	public byte[] stPassBack;
	/**
	 * Static one-byte array from the static block, shared by all instances; readFrom passes it so
	 * the decoder reads tag 3 as a byte array.
	 */
	public static byte[] cache_stPassBack;

	public HcGetUgcListReq()
	{
		this.uid = 0L;
		this.start = 0;
		this.num = 0L;
		this.stPassBack = null;
	}

	public HcGetUgcListReq(long uid)
	{
		this.start = 0;
		this.num = 0L;
		this.stPassBack = null;
		this.uid = uid;
	}

	public HcGetUgcListReq(long uid, int start)
	{
		this.num = 0L;
		this.stPassBack = null;
		this.uid = uid;
		this.start = start;
	}

	public HcGetUgcListReq(long uid, int start, long num)
	{
		this.stPassBack = null;
		this.uid = uid;
		this.start = start;
		this.num = num;
	}

	public HcGetUgcListReq(long uid, int start, long num, byte[] stPassBack)
	{
		this.uid = uid;
		this.start = start;
		this.num = num;
		this.stPassBack = stPassBack;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.uid = input.read(this.uid, 0, false);
		this.start = input.read(this.start, 1, false);
		this.num = input.read(this.num, 2, false);
		this.stPassBack = input.read(cache_stPassBack, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.uid, 0);
		output.write(this.start, 1);
		output.write(this.num, 2);
		if (this.stPassBack != null)
		{
			output.write(this.stPassBack, 3);
		}
	}

	static
	{
		cache_stPassBack = new byte[1];
		cache_stPassBack[0] = 0;
	}
}
