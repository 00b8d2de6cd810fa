/*
 * Holds the heartbeat reply: one int result code at JCE tag 0, always written and read as
 * optional, so an absent tag keeps the prior value.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdateHeartbeatRsp extends JceStruct
{


	public int iRet = 0;

	public UpdateHeartbeatRsp()
	{
	}

	public UpdateHeartbeatRsp(int iRet)
	{
		this.iRet = iRet;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRet = _is.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iRet, 0);
	}

}
