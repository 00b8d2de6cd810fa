/*
 * Identifies the song being sung: a song id string at JCE tag 0 and a platform app id at tag 1. A
 * null song id is left out of the output, while the app id is always written; both fields are read
 * as optional.
 */
package lorvilix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomDetailSingingItem extends JceStruct
{


	public String strSongId = "";				// 歌曲Id

	public long uPlatAppId = 0L;					// 歌曲来源的平台APP ID

	public RoomDetailSingingItem()
	{
	}

	public RoomDetailSingingItem(String strSongId, long uPlatAppId)
	{
		this.strSongId = strSongId;
		this.uPlatAppId = uPlatAppId;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strSongId = _is.readString(0, false);
		this.uPlatAppId = _is.read(this.uPlatAppId, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strSongId) {
			_os.write(this.strSongId, 0);
		}
		_os.write(this.uPlatAppId, 1);
	}

}
