/*
 * Carries one string, strMikeSongId, to and from a JCE stream.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//点歌唱歌打分统计的请求参数
public class FriendKtvGetSongScoreRecordReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
    //排麦中点歌id
	public String strMikeSongId = "";

	public FriendKtvGetSongScoreRecordReq()
	{
	}

	public FriendKtvGetSongScoreRecordReq(String strMikeSongId)
	{
		this.strMikeSongId = strMikeSongId;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// The only field uses number 1 here and in writeTo, and no field uses 0. Both methods must
		// keep agreeing on 1.
		strMikeSongId = _os.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null id is not written at all, which leaves the output with no fields.
		if (null != strMikeSongId) {
			_os.m(strMikeSongId, 1);
		}
	}
}
