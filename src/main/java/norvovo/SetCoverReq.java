/*
 * Cover request holding the uid, an int cover_type, a content_id string, the picture URL and three
 * long id fields, numbered 0 to 6 in both readFrom and writeTo. The eight constructors each take a
 * leading run of these fields in number order and default the rest. writeTo sends the long and int
 * fields every time and the strings only when they are non-null.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetCoverReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	/**
	 * This class makes no range check, so any int is stored here and written at number 1.
	 */
	public int cover_type;
	public String content_id;
	public String org_pic_url;
	/**
	 * The three id_ fields are independent longs, and this class derives none of them from another
	 * field or from uid.
	 */
	public long id_timestamp;
	public long id_rnd;
	public long id_reserved;

	public SetCoverReq()
	{
		this.uid = 0L;
		this.cover_type = 0;
		this.content_id = "";
		this.org_pic_url = "";
		this.id_timestamp = 0L;
		this.id_rnd = 0L;
		this.id_reserved = 0L;
	}

	/**
	 * For example, SetCoverReq(42L, 2) leaves content_id and org_pic_url as empty strings and all
	 * three id fields at 0. writeTo then sends 42, 2, two empty strings and three zeros.
	 */
	public SetCoverReq(long uid)
	{
		this.cover_type = 0;
		this.content_id = "";
		this.org_pic_url = "";
		this.id_timestamp = 0L;
		this.id_rnd = 0L;
		this.id_reserved = 0L;
		this.uid = uid;
	}

	public SetCoverReq(long uid, int cover_type)
	{
		this.content_id = "";
		this.org_pic_url = "";
		this.id_timestamp = 0L;
		this.id_rnd = 0L;
		this.id_reserved = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
	}

	public SetCoverReq(long uid, int cover_type, String content_id)
	{
		this.org_pic_url = "";
		this.id_timestamp = 0L;
		this.id_rnd = 0L;
		this.id_reserved = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
	}

	public SetCoverReq(long uid, int cover_type, String content_id, String org_pic_url)
	{
		this.id_timestamp = 0L;
		this.id_rnd = 0L;
		this.id_reserved = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
	}

	public SetCoverReq(long uid, int cover_type, String content_id, String org_pic_url, long id_timestamp)
	{
		this.id_rnd = 0L;
		this.id_reserved = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
		this.id_timestamp = id_timestamp;
	}

	public SetCoverReq(long uid, int cover_type, String content_id, String org_pic_url, long id_timestamp, long id_rnd)
	{
		this.id_reserved = 0L;
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
		this.id_timestamp = id_timestamp;
		this.id_rnd = id_rnd;
	}

	public SetCoverReq(long uid, int cover_type, String content_id, String org_pic_url, long id_timestamp, long id_rnd, long id_reserved)
	{
		this.uid = uid;
		this.cover_type = cover_type;
		this.content_id = content_id;
		this.org_pic_url = org_pic_url;
		this.id_timestamp = id_timestamp;
		this.id_rnd = id_rnd;
		this.id_reserved = id_reserved;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		// Fields are read in the same order and with the same numbers, 0 to 6, that writeTo uses.
		// A field's number must match in both methods.
		this.uid = jceInputStream.f(this.uid, 0, false);
		this.cover_type = jceInputStream.e(this.cover_type, 1, false);
		this.content_id = jceInputStream.y(2, false);
		this.org_pic_url = jceInputStream.y(3, false);
		this.id_timestamp = jceInputStream.f(this.id_timestamp, 4, false);
		this.id_rnd = jceInputStream.f(this.id_rnd, 5, false);
		this.id_reserved = jceInputStream.f(this.id_reserved, 6, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.j(this.uid, 0);
		jceOutputStream.i(this.cover_type, 1);
		if (this.content_id != null)
			jceOutputStream.m(this.content_id, 2);
		if (this.org_pic_url != null)
			jceOutputStream.m(this.org_pic_url, 3);
		jceOutputStream.j(this.id_timestamp, 4);
		jceOutputStream.j(this.id_rnd, 5);
		jceOutputStream.j(this.id_reserved, 6);
	}
}
