/*
 * Carries a double amount, a popup flag and a timestamp as a JCE struct under tags 0, 1 and 2. All
 * three fields are primitives, so writeTo emits every tag unconditionally, and readFrom reads each
 * as optional, passing the field's current value as the fallback.
 */
package telterex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheCarveupResult extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public double dGotNum;
	public boolean bHasPopwin;
	public long uTimestamp;

	public CacheCarveupResult()
	{
		this.dGotNum = 0.0;
		this.bHasPopwin = false;
		this.uTimestamp = 0L;
	}

	/**
	 * Shorter constructors leave the omitted fields at false and 0, matching the no-argument
	 * constructor.
	 */
	public CacheCarveupResult(double dGotNum)
	{
		this.bHasPopwin = false;
		this.uTimestamp = 0L;
		this.dGotNum = dGotNum; 
	}


	public CacheCarveupResult(double dGotNum, boolean bHasPopwin)
	{
		this.uTimestamp = 0L;
		this.dGotNum = dGotNum; 
		this.bHasPopwin = bHasPopwin; 
	}


	public CacheCarveupResult(double dGotNum, boolean bHasPopwin, long uTimestamp)
	{
		this.dGotNum = dGotNum; 
		this.bHasPopwin = bHasPopwin; 
		this.uTimestamp = uTimestamp; 
	}


	@Override
	public void readFrom(JceInputStream _is)
	{
		this.dGotNum = _is.read(this.dGotNum, 0, false);
		this.bHasPopwin = _is.read(this.bHasPopwin, 1, false);
		this.uTimestamp = _is.read(this.uTimestamp, 2, false);
	}


	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.dGotNum, 0);
		_os.write(this.bHasPopwin, 1);
		_os.write(this.uTimestamp, 2);
	}
}
