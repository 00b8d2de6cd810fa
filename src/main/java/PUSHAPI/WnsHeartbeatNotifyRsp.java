/*
 * Carries a single int Ret under JCE tag 0. It is always written, and when absent on read the
 * current value, 0 from the no-arg constructor, is kept.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsHeartbeatNotifyRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int Ret;

	public WnsHeartbeatNotifyRsp()
	{
		this.Ret = 0;
	}
	public WnsHeartbeatNotifyRsp(int Ret) {
		this.Ret = Ret;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.Ret = _is.read(this.Ret, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.Ret, 0);
	}
}
