/*
 * Records a room id, a show id, a user id and a timestamp as a JceStruct. Its field types and tags
 * 0 to 3 match KtvOnMikeData, with the user id field named uUid here. readFrom fills the fields in
 * tag order, and writeTo writes them back, skipping a null string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LeaveKtvRoomDelayData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long uUid = 0L;
	public long uTimeStamp = 0L;

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.strShowId = inputStream.y(1, false);
		this.uUid = inputStream.f(this.uUid, 2, false);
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
		// Both longs are written unconditionally, so a default 0 is written just like a set value.
		outputStream.j(this.uUid, 2);
		outputStream.j(this.uTimeStamp, 3);
	}

	public LeaveKtvRoomDelayData() {
	}

	/**
	 * Each constructor sets a leading run of fields and leaves the rest at their defaults of "" or
	 * 0.
	 */
	public LeaveKtvRoomDelayData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public LeaveKtvRoomDelayData(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public LeaveKtvRoomDelayData(String strRoomId, String strShowId, long uUid) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uUid = uUid;
	}

	public LeaveKtvRoomDelayData(String strRoomId, String strShowId, long uUid, long uTimeStamp) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
	}
}
