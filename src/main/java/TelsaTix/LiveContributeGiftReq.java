/*
 * Request message with a show id, a user id and a short type code, encoded in the JCE tagged
 * format under tags 0 to 2. The constructors reset all three fields to defaults and then set a
 * leading run from their arguments. writeTo skips strShowId when it is null, and readFrom treats
 * every tag as optional.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveContributeGiftReq extends JceStruct
{

	private static final long serialVersionUID = 0L;

	public LiveContributeGiftReq()
	{
		this.strShowId = "";
		this.uid = 0L;
		this.sType = 0;
	}

	public LiveContributeGiftReq(String strShowId)
	{
		this.strShowId = "";
		this.uid = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
	}

	public LiveContributeGiftReq(String strShowId, long uid)
	{
		this.strShowId = "";
		this.uid = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
		this.uid = uid;
	}

	public LiveContributeGiftReq(String strShowId, long uid, short sType)
	{
		this.strShowId = "";
		this.uid = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
		this.uid = uid;
		this.sType = sType;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Tags 1 and 2 hold primitives and are always written, so uid and sType go out as 0 when
		// unset.
		if (this.strShowId != null) {
			_os.write(this.strShowId, 0);
		}
		_os.write(this.uid, 1);
		_os.write(this.sType, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strShowId = _is.readString(0, false);
		this.uid = _is.read(this.uid, 1, false);
		this.sType = _is.read(this.sType, 2, false);
	}

	public String strShowId;
	public long uid;
	public short sType;
}
