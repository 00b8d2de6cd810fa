/*
 * Describes how a room should be created, as a JCE struct with two fields. A numeric room type
 * goes under tag 0 and is always written. An open-schema URL string goes under tag 1 and is
 * written only when non-null. Both tags are optional on read, and the numeric read passes the
 * current value as its fallback.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomCreateOption extends JceStruct
{
	public long uRoomType2Create;
	public String strOpenSchemaURL;

	public RoomCreateOption()
	{
		uRoomType2Create = 0;
		strOpenSchemaURL = "";
	}

	public RoomCreateOption(long uRoomType2Create, String strOpenSchemaURL)
	{
		this.uRoomType2Create = uRoomType2Create;
		this.strOpenSchemaURL = strOpenSchemaURL;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uRoomType2Create = jceInputStream.read(this.uRoomType2Create, 0, false);
		this.strOpenSchemaURL = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uRoomType2Create, 0);
		if (null != this.strOpenSchemaURL)
		{
			jceOutputStream.write(this.strOpenSchemaURL, 1);
		}
	}
}
