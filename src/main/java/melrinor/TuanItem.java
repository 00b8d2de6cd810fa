/*
 * Describes one entry with sn, index, timestamp, uin and buy_num, serialised as a JCE struct under
 * tags 0 to 4; TuanInfo and TuanQueue hold lists of these. Each constructor takes a growing prefix
 * of those fields in that order and sets the rest to zero, so TuanItem(3, 1) gives sn 3 and index
 * 1 with timestamp, uin and buy_num at 0.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TuanItem extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public int sn;
	public int index;
	public long timestamp;
	public long uin;
	public int buy_num;

	public TuanItem()
	{
		sn = 0;
		index = 0;
		timestamp = 0L;
		uin = 0L;
		buy_num = 0;
	}


	public TuanItem(int sn)
	{
		index = 0;
		timestamp = 0L;
		uin = 0L;
		buy_num = 0;
		this.sn = sn;
	}


	public TuanItem(int sn, int index)
	{
		timestamp = 0L;
		uin = 0L;
		buy_num = 0;
		this.sn = sn;
		this.index = index;
	}


	public TuanItem(int sn, int index, long timestamp)
	{
		uin = 0L;
		buy_num = 0;
		this.sn = sn;
		this.index = index;
		this.timestamp = timestamp;
	}


	public TuanItem(int sn, int index, long timestamp, long uin)
	{
		buy_num = 0;
		this.sn = sn;
		this.index = index;
		this.timestamp = timestamp;
		this.uin = uin;
	}


	public TuanItem(int sn, int index, long timestamp, long uin, int buy_num)
	{
		this.sn = sn;
		this.index = index;
		this.timestamp = timestamp;
		this.uin = uin;
		this.buy_num = buy_num;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The tags 0 to 4 match writeTo one for one, and a missing tag keeps the field's current
		// value.
		sn = jceInputStream.read(sn, 0, false);
		index = jceInputStream.read(index, 1, false);
		timestamp = jceInputStream.read(timestamp, 2, false);
		uin = jceInputStream.read(uin, 3, false);
		buy_num = jceInputStream.read(buy_num, 4, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(sn, 0);
		jceOutputStream.write(index, 1);
		jceOutputStream.write(timestamp, 2);
		jceOutputStream.write(uin, 3);
		jceOutputStream.write(buy_num, 4);
	}

}
