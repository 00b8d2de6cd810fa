/*
 * Describes one player in a room as a JCE struct with tags 0 to 2: a user ID, an avatar URL and a
 * captain flag. Room decodes its player list as instances of this struct.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Players extends JceStruct
{
	public long lUID;
	public String strAvatarUrl;
	public boolean bIsCaptain;

	public Players()
	{
		lUID = 0;
		strAvatarUrl = "";
		// The captain flag starts as true in a default-built instance. Such an instance is also
		// the element sample that Room uses for its player list.
		bIsCaptain = true;
	}

	public Players(long lUID, String strAvatarUrl, boolean bIsCaptain)
	{
		this.lUID = lUID;
		this.strAvatarUrl = strAvatarUrl;
		this.bIsCaptain = bIsCaptain;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.lUID = jceInputStream.read(this.lUID, 0, false);
		this.strAvatarUrl = jceInputStream.readString(1, false);
		this.bIsCaptain = jceInputStream.read(this.bIsCaptain, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.lUID, 0);
		if (null != this.strAvatarUrl)
		{
			jceOutputStream.write(this.strAvatarUrl, 1);
		}
		jceOutputStream.write(this.bIsCaptain, 2);
	}
}
