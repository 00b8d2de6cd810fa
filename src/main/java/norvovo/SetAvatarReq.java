/*
 * Request that pairs a long uid with a picture URL string, using numbers 0 and 1. writeTo always
 * writes the uid but writes the URL only when it is non-null.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetAvatarReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	public String org_pic_url;

	/**
	 * A request built with no arguments has uid 0 and an empty URL.
	 */
	public SetAvatarReq()
	{
		this.uid = 0L;
		this.org_pic_url = "";
	}

	public SetAvatarReq(long uid)
	{
		this.org_pic_url = "";
		this.uid = uid;
	}

	public SetAvatarReq(long uid, String org_pic_url)
	{
		this.uid = uid;
		this.org_pic_url = org_pic_url;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uid = jceInputStream.f(this.uid, 0, false);
		this.org_pic_url = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uid, 0);
		if (this.org_pic_url != null)
			jceOutputStream.m(this.org_pic_url, 1);
	}
}
