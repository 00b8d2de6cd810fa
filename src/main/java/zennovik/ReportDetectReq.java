/*
 * Packs a detection report into a JCE struct, with appid, op_uid and op_time on tags 0 to 2 and
 * three strings on tags 3 to 5. Each constructor fills a leading run of fields in tag order and
 * leaves the rest at their defaults. writeTo always emits the three numbers but drops any null
 * string, and readFrom reads the same tags. A null string on the sending side therefore arrives as
 * an absent tag.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportDetectReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int appid = 0;

	public long op_uid = 0L;

	public long op_time = 0L;

	public String content = "";

	public String ugcid = "";

	public String song_mid = "";

	public ReportDetectReq()
	{
	}

	public ReportDetectReq(int appid)
	{
		this.appid = appid;
	}

	public ReportDetectReq(int appid, long op_uid)
	{
		this.appid = appid;
		this.op_uid = op_uid;
	}

	public ReportDetectReq(int appid, long op_uid, long op_time)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
	}

	public ReportDetectReq(int appid, long op_uid, long op_time, String content)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
	}

	public ReportDetectReq(int appid, long op_uid, long op_time, String content, String ugcid)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
		this.ugcid = ugcid;
	}

	public ReportDetectReq(int appid, long op_uid, long op_time, String content, String ugcid, String song_mid)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
		this.ugcid = ugcid;
		this.song_mid = song_mid;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.appid = inputStream.read(this.appid, 0, false);
		this.op_uid = inputStream.read(this.op_uid, 1, false);
		this.op_time = inputStream.read(this.op_time, 2, false);
		// String reads pass no current value, so the empty-string initializers do not survive an
		// absent tag the way the numeric fields do.
		this.content = inputStream.readString(3, false);
		this.ugcid = inputStream.readString(4, false);
		this.song_mid = inputStream.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.appid, 0);
		outputStream.write(this.op_uid, 1);
		outputStream.write(this.op_time, 2);
		// Each string is written only when it is not null. For example, new ReportDetectReq(1, 2L,
		// 3L, null) yields tags 0, 1, 2, 4 and 5 only.
		if (null != this.content) {
			outputStream.write(this.content, 3);
		}
		if (null != this.ugcid) {
			outputStream.write(this.ugcid, 4);
		}
		if (null != this.song_mid) {
			outputStream.write(this.song_mid, 5);
		}
	}
}
