/*
 * Holds a string, an int score and a long time value as JCE tagged fields 0, 1 and 2, which
 * readFrom and writeTo handle in the same tag order. Default instances also serve as the element
 * template for UserLatestComment's list.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommentDetail extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strPriviNixMid = "";

	public int iScore = 0;

	public long uTime = 0L;

	public CommentDetail() {
	}

	/**
	 * Fields a constructor does not take keep their declared defaults: the empty string, 0 and 0L.
	 */
	public CommentDetail(String strPriviNixMid) {
		this.strPriviNixMid = strPriviNixMid;
	}

	public CommentDetail(String strPriviNixMid, int iScore) {
		this.strPriviNixMid = strPriviNixMid;
		this.iScore = iScore;
	}

	public CommentDetail(String strPriviNixMid, int iScore, long uTime) {
		this.strPriviNixMid = strPriviNixMid;
		this.iScore = iScore;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		// These tag numbers must stay equal to the ones writeTo uses, because fields are paired by
		// tag and not by position.
		this.strPriviNixMid = _os.y(0, false);

		this.iScore = _os.e(this.iScore, 1, false);

		this.uTime = _os.f(this.uTime, 2, false);
	}

	/**
	 * Tag 0 is skipped when strPriviNixMid is null. iScore and uTime are always written, zeros
	 * included.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		if (this.strPriviNixMid != null) {
			_os.m(this.strPriviNixMid, 0);
		}

		_os.i(this.iScore, 1);

		_os.j(this.uTime, 2);
	}
}
