/*
 * Four longs for one user, encoded with JCE under tags 0 to 3 and nested under tag 5 in both
 * RspHnsds and RspHnsds_V2. writeTo and readFrom use matching tags in the same order, and every
 * tag is required when reading.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiTime = 0;
	public long uiTotalTickt = 0;
	public long uiTickt = 0;
	public long uiTotalUsedTickt = 0;

	/**
	 * Both response classes call this no-argument constructor to build their static type samples,
	 * so it must stay available.
	 */
	public UserInfo()
	{
	}

	public UserInfo(long uiTime)
	{
	    this.uiTime = uiTime;
	}

	public UserInfo(long uiTime,long uiTotalTickt)
	{
	    this.uiTime = uiTime;
		this.uiTotalTickt = uiTotalTickt;
	}

	public UserInfo(long uiTime,long uiTotalTickt,long uiTickt)
	{
	    this.uiTime = uiTime;
		this.uiTotalTickt = uiTotalTickt;
		this.uiTickt = uiTickt;
	}

	public UserInfo(long uiTime,long uiTotalTickt,long uiTickt,long uiTotalUsedTickt)
	{
	    this.uiTime = uiTime;
		this.uiTotalTickt = uiTotalTickt;
		this.uiTickt = uiTickt;
		this.uiTotalUsedTickt = uiTotalUsedTickt;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uiTime = _is.read(this.uiTime, 0, true);
		this.uiTotalTickt = _is.read(this.uiTotalTickt, 1, true);
		this.uiTickt = _is.read(this.uiTickt, 2, true);
		this.uiTotalUsedTickt = _is.read(this.uiTotalUsedTickt, 3, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uiTime, 0);
		_os.write(this.uiTotalTickt, 1);
		_os.write(this.uiTickt, 2);
		_os.write(this.uiTotalUsedTickt, 3);
	}
}
