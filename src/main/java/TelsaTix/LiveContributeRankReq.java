/*
 * Request carrying a show id at tag 0, an index at tag 1 and a short type code at tag 2, all in
 * the JCE tagged format. The constructors reset every field to its default and then fill a leading
 * run of fields from their arguments.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveContributeRankReq extends JceStruct
{

	private static final long serialVersionUID = 0L;

	public LiveContributeRankReq()
	{
		this.strShowId = "";
		this.uIndex = 0L;
		this.sType = 0;
	}

	public LiveContributeRankReq(String strShowId)
	{
		this.strShowId = "";
		this.uIndex = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
	}

	public LiveContributeRankReq(String strShowId, long uIndex)
	{
		this.strShowId = "";
		this.uIndex = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
		this.uIndex = uIndex;
	}

	public LiveContributeRankReq(String strShowId, long uIndex, short sType)
	{
		this.strShowId = "";
		this.uIndex = 0L;
		this.sType = 0;
		this.strShowId = strShowId;
		this.uIndex = uIndex;
		this.sType = sType;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (this.strShowId != null) {
			_os.write(this.strShowId, 0);
		}
		// uIndex is always written, so a default-constructed request goes out with index 0.
		_os.write(this.uIndex, 1);
		_os.write(this.sType, 2);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strShowId = _is.readString(0, false);
		this.uIndex = _is.read(this.uIndex, 1, false);
		this.sType = _is.read(this.sType, 2, false);
	}

	public String strShowId;
	public long uIndex;
	public short sType;
}
