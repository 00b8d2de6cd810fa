/*
 * Request that carries a business id and a target status; both are primitives, so writeTo always
 * emits numbers 0 and 1, and readFrom reads them back in that order, passing the current values
 * along.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetBusinessStatusReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uBID = 0L;	//业务id
	public int iStatus = 0;	//状态

	public SetBusinessStatusReq()
	{
	}

	public SetBusinessStatusReq(long uBID)
	{
		this.uBID = uBID;
	}
	public SetBusinessStatusReq(long uBID, int iStatus)
	{
		this.uBID = uBID;
		this.iStatus = iStatus;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uBID = _is.f(this.uBID, 0, false);
		this.iStatus = _is.e(this.iStatus, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.j(this.uBID, 0);
		_os.i(this.iStatus, 1);
	}
}
