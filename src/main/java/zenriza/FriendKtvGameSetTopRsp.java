/*
 * Carries two strings, strMikeId at number 0 and strMikeSongId at number 1, and readFrom and
 * writeTo use those same numbers.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGameSetTopRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strMikeId = "";

	public String strMikeSongId = "";

	public FriendKtvGameSetTopRsp()
	{
	}

	public FriendKtvGameSetTopRsp(String strMikeId)
	{
		this.strMikeId = strMikeId;
	}

	public FriendKtvGameSetTopRsp(String strMikeId, String strMikeSongId)
	{
		this.strMikeId = strMikeId;
		this.strMikeSongId = strMikeSongId;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Numbers 0 and 1 here must stay equal to the ones writeTo uses.
		strMikeId = _os.y(0, false);
		strMikeSongId = _os.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null strings are left out of the output, while empty strings are still written.
		if (null != strMikeId) {
			_os.m(strMikeId, 0);
		}
		if (null != strMikeSongId) {
			_os.m(strMikeSongId, 1);
		}
	}
}
