/*
 * Carries the inputs for a room-creation check as a JCE struct with tags 0 to 4: a room ID, a host
 * ID, a game app ID, a string-to-string extension map and a room type. writeTo omits any null
 * reference field, and readFrom reads every tag as optional, so a sender may leave those fields
 * out.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateRoomCheckReq extends JceStruct
{
	public String strRoomId;
	public long uHostId;
	public String strGameAppId;
	public Map<String, String> mapExt;
	public long uRoomType;

	public CreateRoomCheckReq()
	{
		strRoomId = "";
		uHostId = 0;
		strGameAppId = "";
		mapExt = null;
		uRoomType = 0;
	}

	public CreateRoomCheckReq(String strRoomId, long uHostId, String strGameAppId, Map<String, String> mapExt, long uRoomType)
	{
		this.strRoomId = strRoomId;
		this.uHostId = uHostId;
		this.strGameAppId = strGameAppId;
		this.mapExt = mapExt;
		this.uRoomType = uRoomType;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strRoomId = jceInputStream.readString(0, false);
		this.uHostId = jceInputStream.read(this.uHostId, 1, false);
		this.strGameAppId = jceInputStream.readString(2, false);
		// cache_mapExt is passed only as a type sample, so the stream knows to decode string keys
		// and string values for tag 3. The result is then cast back to the map type.
		this.mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 3, false);
		this.uRoomType = jceInputStream.read(this.uRoomType, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strRoomId)
		{
			jceOutputStream.write(this.strRoomId, 0);
		}
		jceOutputStream.write(this.uHostId, 1);
		if (null != this.strGameAppId)
		{
			jceOutputStream.write(this.strGameAppId, 2);
		}
		if (null != this.mapExt)
		{
			jceOutputStream.write(this.mapExt, 3);
		}
		jceOutputStream.write(this.uRoomType, 4);
	}

	public static Map<String, String> cache_mapExt;
	static
	{
		// The single entry gives the decoder one key and one value from which to take types. The
		// map is static, so every instance shares it.
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}
}
