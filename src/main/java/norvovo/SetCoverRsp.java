/*
 * Cover response whose first four fields (uid, cover_type, content_id, org_pic_url) match the
 * request at the same numbers 0 to 3. These are followed by ret_pic_url at 4 and a long
 * pic_timestamp at 5, and there are no id_ fields.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetCoverRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	public int cover_type;
	public String content_id;
	public String org_pic_url;
	public String ret_pic_url;
	public long pic_timestamp;

	/**
	 * Constructors take the fields in number order and default the rest. For example,
	 * SetCoverRsp(9L, 1, "a") leaves org_pic_url and ret_pic_url empty and pic_timestamp at 0.
	 */
	public SetCoverRsp()
	{
		this.uid = 0L;
		this.cover_type = 0;
		this.content_id = "";
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
	}

	public SetCoverRsp(long uid)
	{
		this.cover_type = 0;
		this.content_id = "";
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
	}

	public SetCoverRsp(long uid, int cover_type)
	{
		this.content_id = "";
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
	}

	public SetCoverRsp(long uid, int cover_type, String content_id)
	{
		this.org_pic_url = "";
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
	}

	public SetCoverRsp(long uid, int cover_type, String content_id, String org_pic_url)
	{
		this.ret_pic_url = "";
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
	}

	public SetCoverRsp(long uid, int cover_type, String content_id, String org_pic_url, String ret_pic_url)
	{
		this.pic_timestamp = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
		this.ret_pic_url = ret_pic_url;
	}

	public SetCoverRsp(long uid, int cover_type, String content_id, String org_pic_url, String ret_pic_url, long pic_timestamp)
	{
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
		this.ret_pic_url = ret_pic_url;
		this.pic_timestamp = pic_timestamp;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.uid = jceInputStream.f(this.uid, 0, false);
		this.cover_type = jceInputStream.e(this.cover_type, 1, false);
		this.content_id = jceInputStream.y(2, false);
		this.org_pic_url = jceInputStream.y(3, false);
		// Numbers 4 and 5 hold different fields than in the request, where they are id_timestamp
		// and id_rnd. Here number 4 is a string, while the request puts a long there.
		this.ret_pic_url = jceInputStream.y(4, false);
		this.pic_timestamp = jceInputStream.f(this.pic_timestamp, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// uid, cover_type and pic_timestamp are written on every call. The three strings are
		// skipped only when they are null.
		jceOutputStream.j(this.uid, 0);
		jceOutputStream.i(this.cover_type, 1);
		if (this.content_id != null)
			jceOutputStream.m(this.content_id, 2);
		if (this.org_pic_url != null)
			jceOutputStream.m(this.org_pic_url, 3);
		if (this.ret_pic_url != null)
			jceOutputStream.m(this.ret_pic_url, 4);
		jceOutputStream.j(this.pic_timestamp, 5);
	}
}
