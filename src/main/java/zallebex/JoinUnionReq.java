/*
 * Holds uin, unionid, actid, create and musicid as a JceStruct, writing them under tags 0 to 4 in
 * field order and reading them back under the same tags.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JoinUnionReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uin;
	public int unionid;
	public int actid;
	/**
	 * create is a plain int at tag 3, and this class places no range check on it.
	 */
	public int create;
	public long musicid;

	public JoinUnionReq()
	{
		this.uin = 0L;

		this.unionid = 0;

		this.actid = 0;

		this.create = 0;

		this.musicid = 0L;
	}

	public JoinUnionReq(long uin)
	{
		this.unionid = 0;

		this.actid = 0;

		this.create = 0;

		this.musicid = 0L;

		this.uin = uin;
	}

	public JoinUnionReq(long uin, int unionid)
	{
		this.actid = 0;

		this.create = 0;

		this.musicid = 0L;

		this.uin = uin;

		this.unionid = unionid;
	}

	public JoinUnionReq(long uin, int unionid, int actid)
	{
		this.create = 0;

		this.musicid = 0L;

		this.uin = uin;

		this.unionid = unionid;

		this.actid = actid;
	}

	/**
	 * Shorter constructors default the trailing fields, so new JoinUnionReq(9L, 4, 2, 1) sets
	 * create to 1 and leaves musicid at 0L.
	 */
	public JoinUnionReq(long uin, int unionid, int actid, int create)
	{
		this.musicid = 0L;

		this.uin = uin;

		this.unionid = unionid;

		this.actid = actid;

		this.create = create;
	}

	public JoinUnionReq(long uin, int unionid, int actid, int create, long musicid) {
		this.uin = uin;

		this.unionid = unionid;

		this.actid = actid;

		this.create = create;

		this.musicid = musicid;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.uin = jceinputstream.f(this.uin, 0, false);

		this.unionid = jceinputstream.e(this.unionid, 1, false);

		this.actid = jceinputstream.e(this.actid, 2, false);

		this.create = jceinputstream.e(this.create, 3, false);

		// musicid sits at tag 4 here, after create at tag 3, and writeTo uses the same numbers.
		this.musicid = jceinputstream.f(this.musicid, 4, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(this.uin, 0);

		jceoutputstream.i(this.unionid, 1);

		jceoutputstream.i(this.actid, 2);

		jceoutputstream.i(this.create, 3);

		jceoutputstream.j(this.musicid, 4);
	}
}
