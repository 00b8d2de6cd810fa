/*
 * A JCE request with a single string, strPKId, under tag 0. writeTo leaves the tag out when the
 * string is null, and readFrom reads it as optional.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvPKRejectReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strPKId = "";

	public FriendKtvPKRejectReq()
	{
	}

	public FriendKtvPKRejectReq(String strPKId)
	{
		this.strPKId = strPKId;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// No fallback value is passed in, so the field is always replaced by whatever readString
		// returns for tag 0.
		this.strPKId = _is.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strPKId) {
			_os.write(this.strPKId, 0);
		}
	}
}
