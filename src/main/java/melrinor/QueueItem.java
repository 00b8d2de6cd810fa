/*
 * Pairs a timestamp with a uin as a JCE struct; WinQueue keeps a list of these, and both read and
 * write use tags 0 and 1.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueueItem extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public long timestamp;
	public long uin;

	public QueueItem()
	{
		timestamp = 0L;
		uin = 0L;
	}


	public QueueItem(long timestamp)
	{
		uin = 0L;
		this.timestamp = timestamp;
	}


	public QueueItem(long timestamp, long uin)
	{
		this.timestamp = timestamp;
		this.uin = uin;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// If a tag is absent, each read keeps the field's current value.
		timestamp = jceInputStream.read(timestamp, 0, false);
		uin = jceInputStream.read(uin, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(timestamp, 0);
		jceOutputStream.write(uin, 1);
	}

}
