/*
 * Wraps a single uid as a JCE struct on tag 0, read and written with the same tag.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryPunishRecordReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid;

	public QueryPunishRecordReq()
	{
		this.uid = 0L;
	}

	public QueryPunishRecordReq(long uid)
	{
		this.uid = uid;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// If tag 0 is missing, the current value stays, which is 0 after the no-argument
		// constructor.
		this.uid = inputStream.read(this.uid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.uid, 0);
	}
}
