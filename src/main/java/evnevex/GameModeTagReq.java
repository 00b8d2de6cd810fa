/*
 * Asks for the mode and pay tags of one game by sending only the game app ID under tag 0. The tag
 * is omitted entirely when the ID is null, and it is optional on read.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GameModeTagReq extends JceStruct
{
	public String strGameAppId;

	public GameModeTagReq()
	{
		strGameAppId = "";
	}

	public GameModeTagReq(String strGameAppId)
	{
		this.strGameAppId = strGameAppId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strGameAppId = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strGameAppId)
		{
			jceOutputStream.write(this.strGameAppId, 0);
		}
	}
}
