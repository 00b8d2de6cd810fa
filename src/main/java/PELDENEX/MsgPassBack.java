/*
 * Holds two long values and a string id, encoded as JCE tags 0, 1 and 2. Both longs are written
 * unconditionally and the id only when non-null; when reading, each long keeps its current value
 * if its tag is missing.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MsgPassBack extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public long uSec;
    public long uUsec;
    public String strMsgId;

	public MsgPassBack()
	{
		this.uSec = 0L;
		this.uUsec = 0L;
		this.strMsgId = "";
	}

	public MsgPassBack(long uSec)
	{
		this.uUsec = 0L;
		this.strMsgId = "";
		this.uSec = uSec;
	}

	public MsgPassBack(long uSec, long uUsec)
	{
		this.strMsgId = "";
		this.uSec = uSec;
		this.uUsec = uUsec;
	}

	public MsgPassBack(long uSec, long uUsec, String strMsgId)
	{
		this.uSec = uSec;
		this.uUsec = uUsec;
		this.strMsgId = strMsgId;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		// For a stream carrying only tag 0, uSec takes the decoded value while uUsec keeps
		// whatever it held before, 0 on a default-constructed object.
		this.uSec = __jceis.read(this.uSec, 0, false);
		this.uUsec = __jceis.read(this.uUsec, 1, false);
		this.strMsgId = __jceis.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.uSec, 0);
		__jceos.write(this.uUsec, 1);
		if (this.strMsgId != null)
			__jceos.write(this.strMsgId, 2);
	}

}
