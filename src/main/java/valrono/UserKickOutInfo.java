/*
 * Encodes two longs and a string as a JCE struct under tags 0, 1 and 2. The string tag is written
 * only when the string is non-null, and all three tags are optional when read back.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserKickOutInfo extends JceStruct
{
	public long lOptUid;
	public long lOptTs;
	public String strKickOutDetail;

	public UserKickOutInfo()
	{
		this.lOptUid = 0L;
		this.lOptTs = 0L;
		this.strKickOutDetail = "";
	}

	public UserKickOutInfo(long lOptUid, long lOptTs, String strKickOutDetail)
	{
		this.lOptUid = lOptUid;
		this.lOptTs = lOptTs;
		this.strKickOutDetail = strKickOutDetail;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Each numeric read falls back to the field's current value when its tag is missing.
		this.lOptUid = jceInputStream.read(this.lOptUid, 0, false);

		this.lOptTs = jceInputStream.read(this.lOptTs, 1, false);

		this.strKickOutDetail = jceInputStream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.lOptUid, 0);
		jceOutputStream.write(this.lOptTs, 1);
		if (null != this.strKickOutDetail)
			jceOutputStream.write(this.strKickOutDetail, 2);
	}
}
