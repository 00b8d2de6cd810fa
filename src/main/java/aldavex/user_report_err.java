/*
 * Holds a four-field record (uid, timestamp, type and uin on tags 0 to 3) and moves it through a
 * JCE stream, with writeTo and readFrom using the same tag order.
 */
package aldavex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class user_report_err extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public long timestamp = 0L;
	public int type = 0;
	public String uin = "";

	public user_report_err() {
	}

	public user_report_err(long uid)
	{
		this.uid = uid;
	}

	public user_report_err(long uid, long timestamp)
	{
		this.uid = uid;
		this.timestamp = timestamp;
	}

	public user_report_err(long uid, long timestamp, int type)
	{
		this.uid = uid;
		this.timestamp = timestamp;
		this.type = type;
	}	
	
	public user_report_err(long uid, long timestamp, int type, String uin)
	{
		this.uid = uid;
		this.timestamp = timestamp;
		this.type = type;
		this.uin = uin;
	}
	
	@Override
	public void readFrom(JceInputStream is)
	{
		// A numeric field keeps its current value when its tag is absent, because that value is
		// passed as the read default.
		this.uid = is.readLong(this.uid, 0, false);
		this.timestamp = is.readLong(this.timestamp, 1, false);
		this.type = is.readInt(this.type, 2, false);
		this.uin = is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		os.writeLong(this.uid, 0);
		os.writeLong(this.timestamp, 1);
		os.writeInt(this.type, 2);
		// A null uin writes no tag 3.
		if (null != this.uin) {
			os.writeString(this.uin, 3);
		}
	}

}
