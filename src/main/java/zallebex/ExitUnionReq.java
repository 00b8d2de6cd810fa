/*
 * Holds four numeric fields, uin, unionid, actid and musicid, as a JceStruct; writeTo emits them
 * under tags 0, 1, 2 and 4, and readFrom reads the same tags back in the same order.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExitUnionReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uin;
	public int unionid;
	public int actid;
	public long musicid;

	public ExitUnionReq()
	{
		this.uin = 0L;

		this.unionid = 0;

		this.actid = 0;

		this.musicid = 0L;
	}

	/**
	 * Constructors that take fewer arguments set every field they do not take to zero, so new
	 * ExitUnionReq(5L, 7) leaves actid at 0 and musicid at 0L.
	 */
	public ExitUnionReq(long uin)
	{
		this.unionid = 0;

		this.actid = 0;

		this.musicid = 0L;

		this.uin = uin;
	}

	public ExitUnionReq(long uin, int unionid)
	{
		this.actid = 0;

		this.musicid = 0L;

		this.uin = uin;

		this.unionid = unionid;
	}

	public ExitUnionReq(long uin, int unionid, int actid)
	{
		this.musicid = 0L;

		this.uin = uin;

		this.unionid = unionid;

		this.actid = actid;
	}

	public ExitUnionReq(long uin, int unionid, int actid, long musicid) {
		this.uin = uin;

		this.unionid = unionid;

		this.actid = actid;

		this.musicid = musicid;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.uin = jceinputstream.f(this.uin, 0, false);

		this.unionid = jceinputstream.e(this.unionid, 1, false);

		this.actid = jceinputstream.e(this.actid, 2, false);

		// musicid is read at tag 4, the same number writeTo uses, and this type leaves tag 3
		// unused.
		this.musicid = jceinputstream.f(this.musicid, 4, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(this.uin, 0);

		jceoutputstream.i(this.unionid, 1);

		jceoutputstream.i(this.actid, 2);

		jceoutputstream.j(this.musicid, 4);
	}
}
