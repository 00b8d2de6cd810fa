/*
 * Request struct with two strings and four numbers mapped to JCE tags 0 to 5. A caller fills it
 * through one of the cumulative constructors and writeTo encodes it. readFrom rebuilds the same
 * fields from the same tags on the receiving side.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcSingleRankReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strPriviNixMid = "";
	public int areaid = 0;
	public int page_num = 0;
	public int page_index = 0;
	public long reqtime = 0;
	public String ugcid = "";

	public HcSingleRankReq()
	{
	}
	public HcSingleRankReq(String strPriviNixMid)
	{
		this.strPriviNixMid = strPriviNixMid;
	}
	public HcSingleRankReq(String strPriviNixMid, int areaid)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.areaid = areaid;
	}
	public HcSingleRankReq(String strPriviNixMid, int areaid, int page_num)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.areaid = areaid;
		this.page_num = page_num;
	}
	public HcSingleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.areaid = areaid;
		this.page_num = page_num;
		this.page_index = page_index;
	}
	public HcSingleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index, long reqtime)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.areaid = areaid;
		this.page_num = page_num;
		this.page_index = page_index;
		this.reqtime = reqtime;
	}
	public HcSingleRankReq(String strPriviNixMid, int areaid, int page_num, int page_index, long reqtime, String ugcid)
	{
		this.strPriviNixMid = strPriviNixMid;
		this.areaid = areaid;
		this.page_num = page_num;
		this.page_index = page_index;
		this.reqtime = reqtime;
		this.ugcid = ugcid;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Strings use readString, which takes no current value, so the previous contents of
		// strPriviNixMid and ugcid are not passed in as fallbacks the way the numeric fields'
		// values are.
		this.strPriviNixMid = _is.readString(0, false);
		this.areaid = _is.read(this.areaid, 1, false);
		this.page_num = _is.read(this.page_num, 2, false);
		this.page_index = _is.read(this.page_index, 3, false);
		// reqtime is a long while areaid, page_num and page_index are int; the chosen overload
		// follows the field type, so a type change here must be matched in writeTo and on the
		// other end.
		this.reqtime = _is.read(this.reqtime, 4, false);
		this.ugcid = _is.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null strings are skipped, so a null strPriviNixMid or ugcid produces a message without
		// tag 0 or tag 5; the empty-string defaults are non-null and so are written as present
		// tags.
		if (null != this.strPriviNixMid)
		{
			_os.write(this.strPriviNixMid, 0);
		}
		_os.write(this.areaid, 1);
		_os.write(this.page_num, 2);
		_os.write(this.page_index, 3);
		_os.write(this.reqtime, 4);
		if (null != this.ugcid)
		{
			_os.write(this.ugcid, 5);
		}
	}
}
