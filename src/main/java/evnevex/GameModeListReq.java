/*
 * Asks for a game's list of modes by scene, game app ID and room ID, encoded as a JCE struct with
 * tags 0 to 2. All three tags are optional on read.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GameModeListReq extends JceStruct
{
	public long uScene;
	public String strGameAppId;
	public String strRoomId;

	public GameModeListReq()
	{
		uScene = 0;
		strGameAppId = "";
		strRoomId = "";
	}

	public GameModeListReq(long uScene, String strGameAppId, String strRoomId)
	{
		this.uScene = uScene;
		this.strGameAppId = strGameAppId;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uScene = jceInputStream.read(this.uScene, 0, false);
		this.strGameAppId = jceInputStream.readString(1, false);
		this.strRoomId = jceInputStream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// uScene is a primitive, so it is always written. The two strings are written only when
		// non-null, so a null string drops its tag from the output.
		jceOutputStream.write(this.uScene, 0);
		if (null != this.strGameAppId)
		{
			jceOutputStream.write(this.strGameAppId, 1);
		}
		if (null != this.strRoomId)
		{
			jceOutputStream.write(this.strRoomId, 2);
		}
	}
}
