/*
 * Pairs a uid with a timestamp, both longs, as JCE tags 0 and 1. Both default to 0 and are always
 * written; readFrom keeps a field's current value when its tag is missing.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcRankUserInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid;
	public long timestamp;

	public HcRankUserInfo()
	{
		this.uid = 0L;
		this.timestamp = 0L;
	}

	public HcRankUserInfo(long uid)
	{
		this.timestamp = 0L;
		this.uid = uid;
	}

	public HcRankUserInfo(long uid, long timestamp)
	{
		this.uid = uid;
		this.timestamp = timestamp;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.uid = input.read(this.uid, 0, false);
		this.timestamp = input.read(this.timestamp, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.uid, 0);
		output.write(this.timestamp, 1);
	}
}
