/*
 * Stores an initial viewer count and a timestamp as a two-field JCE struct, the count at tag 0 and
 * the timestamp at tag 1.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheKtvRoomInitViewers extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uInitNum;
	public long uTimestamp;

	public CacheKtvRoomInitViewers()
	{
		this.uInitNum = 0L;
		this.uTimestamp = 0L;
	}

	public CacheKtvRoomInitViewers(long uInitNum)
	{
		this.uTimestamp = 0L;
		this.uInitNum = uInitNum; 
	}


	public CacheKtvRoomInitViewers(long uInitNum, long uTimestamp)
	{
		this.uInitNum = uInitNum; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each tag is optional and the field's current value is passed in as the fallback, so a
		// fresh instance keeps 0 for a missing tag.
		this.uInitNum = _is.read(this.uInitNum, 0, false);
		this.uTimestamp = _is.read(this.uTimestamp, 1, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uInitNum, 0);
		_os.write(this.uTimestamp, 1);
	}
}
