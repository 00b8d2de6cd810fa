/*
 * Holds eight fields, two long and six String, under tags 0 to 7 in declaration order; these tags
 * belong to this struct alone, so uUid sits at tag 2 here though it is tag 0 in RankItem.
 * Constructors take a growing prefix of the fields and default the rest to 0 or the empty string,
 * and writeTo skips any String that is null.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RelateUgcItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShareId;

	public long uPlayNum;

	public long uUid;

	public String strMuid;

	public String strNick;

	public String strDesc;

	public String strCover;

	public String strUgcId;

	/**
	 * With all defaults no String is null, so writeTo emits all eight tags.
	 */
	public RelateUgcItem()
	{
		this.strShareId = "";
		this.uPlayNum = 0L;
		this.uUid = 0L;
		this.strMuid = "";
		this.strNick = "";
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
	}

	/**
	 * Each constructor from here on sets its untaken fields to defaults and its parameters last;
	 * every field is assigned exactly once, so that order has no effect.
	 */
	public RelateUgcItem(String strShareId)
	{
		this.uPlayNum = 0L;
		this.uUid = 0L;
		this.strMuid = "";
		this.strNick = "";
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
	}

	public RelateUgcItem(String strShareId, long uPlayNum)
	{
		this.uUid = 0L;
		this.strMuid = "";
		this.strNick = "";
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid)
	{
		this.strMuid = "";
		this.strNick = "";
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid, String strMuid)
	{
		this.strNick = "";
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
		this.strMuid = strMuid;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid, String strMuid, String strNick)
	{
		this.strDesc = "";
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.strNick = strNick;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid, String strMuid, String strNick, String strDesc)
	{
		this.strCover = "";
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.strNick = strNick;
		this.strDesc = strDesc;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid, String strMuid, String strNick, String strDesc, String strCover)
	{
		this.strUgcId = "";
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.strNick = strNick;
		this.strDesc = strDesc;
		this.strCover = strCover;
	}

	public RelateUgcItem(String strShareId, long uPlayNum, long uUid, String strMuid, String strNick, String strDesc, String strCover, String strUgcId)
	{
		this.strShareId = strShareId;
		this.uPlayNum = uPlayNum;
		this.uUid = uUid;
		this.strMuid = strMuid;
		this.strNick = strNick;
		this.strDesc = strDesc;
		this.strCover = strCover;
		this.strUgcId = strUgcId;
	}

	/**
	 * Tag 0 is a String here, so unlike RankItem the first tag written can be missing; with
	 * strShareId null the output starts at tag 1.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.strShareId)
		{
			_os.m(this.strShareId, 0);
		}
		// Tags 1 and 2 are longs and are always written.
		_os.j(this.uPlayNum, 1);
		_os.j(this.uUid, 2);
		if (null != this.strMuid)
		{
			_os.m(this.strMuid, 3);
		}
		if (null != this.strNick)
		{
			_os.m(this.strNick, 4);
		}
		if (null != this.strDesc)
		{
			_os.m(this.strDesc, 5);
		}
		if (null != this.strCover)
		{
			_os.m(this.strCover, 6);
		}
		if (null != this.strUgcId)
		{
			_os.m(this.strUgcId, 7);
		}
	}

	/**
	 * Reads tags 0 to 7 in writeTo's order; the two long reads pass the current field value, and
	 * the String reads replace their fields with what the call returns.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.strShareId = _is.y(0, false);

		this.uPlayNum = _is.f(this.uPlayNum, 1, false);

		this.uUid = _is.f(this.uUid, 2, false);

		this.strMuid = _is.y(3, false);

		this.strNick = _is.y(4, false);

		this.strDesc = _is.y(5, false);

		this.strCover = _is.y(6, false);

		this.strUgcId = _is.y(7, false);
	}
}
