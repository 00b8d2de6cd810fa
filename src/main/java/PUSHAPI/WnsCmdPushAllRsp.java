/*
 * Carries the single int result code of the push-to-all call under tag 0. Both readFrom and
 * writeTo use that tag, and the current value serves as the fallback when the tag is absent.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WnsCmdPushAllRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int retcode;

	public WnsCmdPushAllRsp()
	{
		this.retcode = 0;
	}
	public WnsCmdPushAllRsp(int retcode) {
		this.retcode = retcode;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.retcode = _is.read(this.retcode, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.retcode, 0);
	}
}
