/*
 * Requests a slice of items tied to one half_ugcid, with a start position and a count, as JCE tags
 * 0 to 2. Missing arguments default to an empty id, 0 and 0; writeTo drops a null half_ugcid,
 * while start and num are always written and read back with their current values as the fallback.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcGetSecondsUgcListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String half_ugcid;
	public int start;
	public long num;

	public HcGetSecondsUgcListReq()
	{
		this.half_ugcid = "";
		this.start = 0;
		this.num = 0L;
	}

	public HcGetSecondsUgcListReq(String half_ugcid)
	{
		this.start = 0;
		this.num = 0L;
		this.half_ugcid = half_ugcid;
	}

	public HcGetSecondsUgcListReq(String half_ugcid, int start)
	{
		this.num = 0L;
		this.half_ugcid = half_ugcid;
		this.start = start;
	}

	public HcGetSecondsUgcListReq(String half_ugcid, int start, long num)
	{
		this.half_ugcid = half_ugcid;
		this.start = start;
		this.num = num;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.half_ugcid = input.readString(0, false);
		this.start = input.read(this.start, 1, false);
		this.num = input.read(this.num, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		if (this.half_ugcid != null)
		{
			output.write(this.half_ugcid, 0);
		}
		output.write(this.start, 1);
		output.write(this.num, 2);
	}
}
