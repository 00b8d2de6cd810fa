/*
 * Request that carries only a uid under JCE tag 0, which readFrom treats as required, so input
 * without it fails to decode.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetImportFriendReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;

	public GetImportFriendReq()
	{
		this.uid = 0L;
	}

	public GetImportFriendReq(long uid) {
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
