/*
 * Packs a language report into a JCE struct: appid, op_uid and op_time on tags 0 to 2, the strings
 * content and ugcid on tags 3 and 4, then lang_id and rich_type on tags 5 and 6. Each constructor
 * adds the next field in tag order. writeTo emits every numeric field unconditionally and each
 * string only when it is not null. readFrom reads back the same tags with required set to false,
 * so an absent tag raises no error.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportLangReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int appid = 0;

	public long op_uid = 0L;

	public long op_time = 0L;

	public String content = "";

	public String ugcid = "";

	public int lang_id = 0;

	public long rich_type = 0L;

	public ReportLangReq()
	{
	}

	public ReportLangReq(int appid)
	{
		this.appid = appid;
	}

	public ReportLangReq(int appid, long op_uid)
	{
		this.appid = appid;
		this.op_uid = op_uid;
	}

	public ReportLangReq(int appid, long op_uid, long op_time)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
	}

	public ReportLangReq(int appid, long op_uid, long op_time, String content)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
	}

	public ReportLangReq(int appid, long op_uid, long op_time, String content, String ugcid)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
		this.ugcid = ugcid;
	}

	public ReportLangReq(int appid, long op_uid, long op_time, String content, String ugcid, int lang_id)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
		this.ugcid = ugcid;
		this.lang_id = lang_id;
	}

	public ReportLangReq(int appid, long op_uid, long op_time, String content, String ugcid, int lang_id, long rich_type)
	{
		this.appid = appid;
		this.op_uid = op_uid;
		this.op_time = op_time;
		this.content = content;
		this.ugcid = ugcid;
		this.lang_id = lang_id;
		this.rich_type = rich_type;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.appid = inputStream.read(this.appid, 0, false);
		this.op_uid = inputStream.read(this.op_uid, 1, false);
		this.op_time = inputStream.read(this.op_time, 2, false);
		// No current value is passed for strings, so unlike the int and long fields, their
		// empty-string defaults are not what an absent tag leaves behind.
		this.content = inputStream.readString(3, false);
		this.ugcid = inputStream.readString(4, false);
		this.lang_id = inputStream.read(this.lang_id, 5, false);
		this.rich_type = inputStream.read(this.rich_type, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.appid, 0);
		outputStream.write(this.op_uid, 1);
		outputStream.write(this.op_time, 2);
		// With content null and lang_id 7, the output holds tags 0, 1, 2, 4, 5 and 6, and tag 5
		// still carries 7.
		if (null != this.content) {
			outputStream.write(this.content, 3);
		}
		if (null != this.ugcid) {
			outputStream.write(this.ugcid, 4);
		}
		// lang_id and rich_type are written even when they are 0, so a reader always finds tags 5
		// and 6 from this writer.
		outputStream.write(this.lang_id, 5);
		outputStream.write(this.rich_type, 6);
	}
}
