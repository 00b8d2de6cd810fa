/*
 * Describes a newly created super-winner session by its id, room id, show id, creation time and
 * admission fee, and converts it to and from JCE tagged binary form. Fields map to tags 0 to 4 in
 * declaration order, and readFrom and writeTo must keep that mapping in step for data to
 * round-trip.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvSuperWinnerCreatedData extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * All three strings start empty rather than null, so a default instance writes every tag, 0
	 * through 4.
	 */
	public FriendKtvSuperWinnerCreatedData()
	{
		this.strSuperWinnerId = "";
		this.strRoomId = "";
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uAdmissionFee = 0L;
	}

	public String strSuperWinnerId;
	public String strRoomId;
	public String strShowId;
	public long uCreatedTime;
	public long uAdmissionFee;

	/**
	 * Each shorter constructor sets the trailing fields it does not take to the same empty or zero
	 * defaults as the no-argument one.
	 */
	public FriendKtvSuperWinnerCreatedData(String strSuperWinnerId)
	{
		this.strRoomId = "";
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
	}

	
	public FriendKtvSuperWinnerCreatedData(String strSuperWinnerId, String strRoomId)
	{
		this.strShowId = "";
		this.uCreatedTime = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
	}

	public FriendKtvSuperWinnerCreatedData(String strSuperWinnerId, String strRoomId, String strShowId)
	{
		this.uCreatedTime = 0L;
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public FriendKtvSuperWinnerCreatedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime)
	{
		this.uAdmissionFee = 0L;
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
	}

	public FriendKtvSuperWinnerCreatedData(String strSuperWinnerId, String strRoomId, String strShowId, long uCreatedTime, long uAdmissionFee)
	{
		this.strSuperWinnerId = strSuperWinnerId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uCreatedTime = uCreatedTime;
		this.uAdmissionFee = uAdmissionFee;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Strings come from tags 0 to 2 and longs from 3 and 4, all optional; the long reads get
		// the current field value as the fallback for a missing tag.
		this.strSuperWinnerId = jceInputStream.readString(0, false);
		this.strRoomId = jceInputStream.readString(1, false);
		this.strShowId = jceInputStream.readString(2, false);
		this.uCreatedTime = jceInputStream.read(this.uCreatedTime, 3, false);
		this.uAdmissionFee = jceInputStream.read(this.uAdmissionFee, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.strSuperWinnerId != null) {
			jceOutputStream.write(this.strSuperWinnerId, 0);
		}
		if (this.strRoomId != null) {
			jceOutputStream.write(this.strRoomId, 1);
		}
		if (this.strShowId != null) {
			jceOutputStream.write(this.strShowId, 2);
		}
		jceOutputStream.write(this.uCreatedTime, 3);
		jceOutputStream.write(this.uAdmissionFee, 4);
	}
}
