/*
 * Avatar response with the same uid and org_pic_url fields as the request, plus a returned
 * ret_pic_url string and a long pic_timestamp. The four fields use numbers 0 to 3.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetAvatarRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	public String org_pic_url;
	public String ret_pic_url;
	public long pic_timestamp;

	/**
	 * Constructors take the fields in number order and default the rest to an empty string or 0L.
	 * For example, SetAvatarRsp(7L) writes uid 7, two empty strings and timestamp 0.
	 */
	public SetAvatarRsp()
	{
		this.uid = 0L;
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
	}

	public SetAvatarRsp(long uid)
	{
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
	}

	public SetAvatarRsp(long uid, String org_pic_url)
	{
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.org_pic_url = org_pic_url;
	}

	public SetAvatarRsp(long uid, String org_pic_url, String ret_pic_url)
	{
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.org_pic_url = org_pic_url;
		this.ret_pic_url = ret_pic_url;
	}

	public SetAvatarRsp(long uid, String org_pic_url, String ret_pic_url, long pic_timestamp)
	{
		this.uid = uid;
		this.org_pic_url = org_pic_url;
		this.ret_pic_url = ret_pic_url;
		this.pic_timestamp = pic_timestamp;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uid = jceInputStream.f(this.uid, 0, false);
		this.org_pic_url = jceInputStream.y(1, false);
		this.ret_pic_url = jceInputStream.y(2, false);
		this.pic_timestamp = jceInputStream.f(this.pic_timestamp, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// Both long fields are written on every call, so numbers 0 and 3 are always present.
		// Numbers 1 and 2 are left out only when their strings are null.
		jceOutputStream.j(this.uid, 0);
		if (this.org_pic_url != null)
			jceOutputStream.m(this.org_pic_url, 1);
		if (this.ret_pic_url != null)
			jceOutputStream.m(this.ret_pic_url, 2);
		jceOutputStream.j(this.pic_timestamp, 3);
	}
}
