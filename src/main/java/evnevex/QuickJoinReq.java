/*
 * Asks to join a room quickly by app ID, mode ID, an optional payment configuration and a
 * room-list scene, encoded as a JCE struct with tags 0 to 3. The nested PayConfig is decoded
 * against the static cache_stPayConfig sample. On write it is omitted when null, and so are the
 * two strings.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.PayConfig;

public final class QuickJoinReq extends JceStruct
{
	public String strAppID;
	public String strModeID;
	public PayConfig stPayConfig;
	public long uRoomListScene;

	public QuickJoinReq()
	{
		strAppID = "";
		strModeID = "";
		stPayConfig = null;
		uRoomListScene = 0;
	}

	public QuickJoinReq(String strAppID, String strModeID, PayConfig stPayConfig, long uRoomListScene)
	{
		this.strAppID = strAppID;
		this.strModeID = strModeID;
		this.stPayConfig = stPayConfig;
		this.uRoomListScene = uRoomListScene;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strAppID = jceInputStream.readString(0, false);
		this.strModeID = jceInputStream.readString(1, false);
		// The sample tells the stream which struct type to decode for tag 2. The cast then
		// restores the PayConfig type.
		this.stPayConfig = (PayConfig) jceInputStream.read(cache_stPayConfig, 2, false);
		this.uRoomListScene = jceInputStream.read(this.uRoomListScene, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strAppID)
		{
			jceOutputStream.write(this.strAppID, 0);
		}
		if (null != this.strModeID)
		{
			jceOutputStream.write(this.strModeID, 1);
		}
		if (null != this.stPayConfig)
		{
			jceOutputStream.write(this.stPayConfig, 2);
		}
		// uRoomListScene is primitive, so it is always written, whatever the state of the other
		// fields.
		jceOutputStream.write(this.uRoomListScene, 3);
	}

	public static PayConfig cache_stPayConfig;
	static
	{
		cache_stPayConfig = new PayConfig();
	}
}
