/*
 * Request holding a single uid as JCE tag 0. readFrom reads that tag as required, so a message
 * without it fails to decode.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RegisterNotifyReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;

	public RegisterNotifyReq()
	{
		this.uid = 0L;
	}

	public RegisterNotifyReq(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.uid = _os.read(this.uid, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
	}
}
