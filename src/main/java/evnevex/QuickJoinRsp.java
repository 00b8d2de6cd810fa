/*
 * Returns the room picked for a quick join as a single nested Room under tag 0. The room is
 * decoded against a default Room sample and is left out of the output when null.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuickJoinRsp extends JceStruct
{
	public Room stRoom;

	public QuickJoinRsp()
	{
		stRoom = null;
	}

	public QuickJoinRsp(Room stRoom)
	{
		this.stRoom = stRoom;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.stRoom = (Room) jceInputStream.read(cache_stRoom, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.stRoom)
		{
			jceOutputStream.write(this.stRoom, 0);
		}
	}

	public static Room cache_stRoom;
	static
	{
		cache_stRoom = new Room();
	}
}
