/*
 * Describes a flower gift in a live show: room and show ids, the giving and receiving uids, the
 * flower count, a consume id and a flower balance, at JCE tags 0 to 6. The constructors set a
 * growing prefix of these fields in tag order. writeTo skips the three strings when null but
 * always writes the four longs. readFrom reads all seven tags back in ascending order with
 * matching tag numbers.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveGiftFlowerData extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * The strings default to empty rather than null, so a new object writes tags 0, 1 and 5 unless
	 * a constructor is given null.
	 */
	public String strRoomId = "";
	public String strShowId = "";
	public long uOpUid = 0L;
	public long uReceiveUid = 0L;
	public long uFlowerNum = 0L;
	public String strConsumeId = "";
	public long uFlowerBalance = 0L;

	public LiveGiftFlowerData()
	{
	}

	public LiveGiftFlowerData(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId, long uOpUid)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uFlowerNum = uFlowerNum;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uFlowerNum = uFlowerNum;
		this.strConsumeId = strConsumeId;
	}

	public LiveGiftFlowerData(String strRoomId, String strShowId, long uOpUid, long uReceiveUid, long uFlowerNum, String strConsumeId, long uFlowerBalance)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOpUid = uOpUid;
		this.uReceiveUid = uReceiveUid;
		this.uFlowerNum = uFlowerNum;
		this.strConsumeId = strConsumeId;
		this.uFlowerBalance = uFlowerBalance;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strRoomId = jceInputStream.readString(0, false);
		this.strShowId = jceInputStream.readString(1, false);
		// Each long read passes its current value as the default, so a field missing from the
		// input keeps what the object already held, which is 0 on a fresh instance.
		this.uOpUid = jceInputStream.read(this.uOpUid, 2, false);
		this.uReceiveUid = jceInputStream.read(this.uReceiveUid, 3, false);
		this.uFlowerNum = jceInputStream.read(this.uFlowerNum, 4, false);
		// Tag 5 is a string placed between two longs. readFrom and writeTo must both keep it at 5,
		// or the consume id and the balance would be decoded from the wrong tags.
		this.strConsumeId = jceInputStream.readString(5, false);
		this.uFlowerBalance = jceInputStream.read(this.uFlowerBalance, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (this.strRoomId != null)
			jceOutputStream.write(this.strRoomId, 0);
		if (this.strShowId != null)
			jceOutputStream.write(this.strShowId, 1);
		jceOutputStream.write(this.uOpUid, 2);
		jceOutputStream.write(this.uReceiveUid, 3);
		jceOutputStream.write(this.uFlowerNum, 4);
		// A null consume id drops tag 5 from the output, while the balance at tag 6 is still
		// written.
		if (this.strConsumeId != null)
			jceOutputStream.write(this.strConsumeId, 5);
		jceOutputStream.write(this.uFlowerBalance, 6);
	}
}
