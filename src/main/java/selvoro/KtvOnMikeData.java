/*
 * Holds a room id, a show id, a user id and a timestamp as a JceStruct, with tags 0 to 3 shared by
 * readFrom and writeTo so each tag pairs the same field in both directions.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvOnMikeData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long uid = 0L;
	public long uTimeStamp = 0L;

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.strShowId = inputStream.y(1, false);
		// The field's current value goes into the call along with tag 2, and the field then takes
		// the call's result.
		this.uid = inputStream.f(this.uid, 2, false);
		this.uTimeStamp = inputStream.f(this.uTimeStamp, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 1);
		}
		// The two long fields have no null check and are written on every call, including when
		// they are still 0.
		outputStream.j(this.uid, 2);
		outputStream.j(this.uTimeStamp, 3);
	}

	public KtvOnMikeData() {
	}

	public KtvOnMikeData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvOnMikeData(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public KtvOnMikeData(String strRoomId, String strShowId, long uid) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uid = uid;
	}

	public KtvOnMikeData(String strRoomId, String strShowId, long uid, long uTimeStamp) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uid = uid;
		this.uTimeStamp = uTimeStamp;
	}
}
