/*
 * Packs a validation result into a JCE struct, with appid, action, validate_type, uid, openid,
 * result and plat on tags 0 to 6. Each constructor sets a leading run of these fields in tag
 * order. Because plat starts at 1 rather than 0, every constructor except the seven-argument one
 * leaves plat at 1. writeTo skips only a null openid and always writes every other field, and
 * readFrom reads the same tags with required set to false.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportValidateReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int appid = 0;

	public int action = 0;

	public int validate_type = 0;

	public long uid = 0L;

	public String openid = "";

	public int result = 0;

	/**
	 * The default of 1 also holds on read: if tag 6 is absent, readFrom keeps the current value,
	 * so an object built with the no-argument constructor ends with plat set to 1.
	 */
	public int plat = 1;

	public ReportValidateReq()
	{
	}

	public ReportValidateReq(int appid)
	{
		this.appid = appid;
	}

	public ReportValidateReq(int appid, int action)
	{
		this.appid = appid;
		this.action = action;
	}

	public ReportValidateReq(int appid, int action, int validate_type)
	{
		this.appid = appid;
		this.action = action;
		this.validate_type = validate_type;
	}

	public ReportValidateReq(int appid, int action, int validate_type, long uid)
	{
		this.appid = appid;
		this.action = action;
		this.validate_type = validate_type;
		this.uid = uid;
	}

	public ReportValidateReq(int appid, int action, int validate_type, long uid, String openid)
	{
		this.appid = appid;
		this.action = action;
		this.validate_type = validate_type;
		this.uid = uid;
		this.openid = openid;
	}

	public ReportValidateReq(int appid, int action, int validate_type, long uid, String openid, int result)
	{
		this.appid = appid;
		this.action = action;
		this.validate_type = validate_type;
		this.uid = uid;
		this.openid = openid;
		this.result = result;
	}

	public ReportValidateReq(int appid, int action, int validate_type, long uid, String openid, int result, int plat)
	{
		this.appid = appid;
		this.action = action;
		this.validate_type = validate_type;
		this.uid = uid;
		this.openid = openid;
		this.result = result;
		this.plat = plat;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.appid = inputStream.read(this.appid, 0, false);
		this.action = inputStream.read(this.action, 1, false);
		this.validate_type = inputStream.read(this.validate_type, 2, false);
		this.uid = inputStream.read(this.uid, 3, false);
		// openid is the only field read without a current value, so its empty-string default is
		// not kept when tag 4 is absent.
		this.openid = inputStream.readString(4, false);
		this.result = inputStream.read(this.result, 5, false);
		this.plat = inputStream.read(this.plat, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.appid, 0);
		outputStream.write(this.action, 1);
		outputStream.write(this.validate_type, 2);
		outputStream.write(this.uid, 3);
		// For example, openid null with uid 42 gives tags 0 to 3, 5 and 6, with 42 on tag 3.
		if (null != this.openid) {
			outputStream.write(this.openid, 4);
		}
		outputStream.write(this.result, 5);
		outputStream.write(this.plat, 6);
	}
}
