/*
 * Request listing anchor ids plus a begin date string and an end date string, carried in tags 0, 1
 * and 2. Each field is written only when non-null and is read as optional.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatGetAnchorPresentAmtReq extends JceStruct
{
	///主播id列表
	public ArrayList<Long> vecAnchorId;
	///查询起始时间
	public String strBgnDate;
	///查询结束时间
	public String strEndDate;

	public BatGetAnchorPresentAmtReq()
	{
		vecAnchorId = null;
		strBgnDate = "";
		strEndDate = "";
	}

	public BatGetAnchorPresentAmtReq(ArrayList<Long> vecAnchorId, String strBgnDate, String strEndDate)
	{
		this.vecAnchorId = vecAnchorId;
		this.strBgnDate = strBgnDate;
		this.strEndDate = strEndDate;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The static sample list tells the reader to decode tag 0 as a list of longs.
		this.vecAnchorId = (ArrayList<Long>)_is.read(cache_vecAnchorId, 0, false);
		this.strBgnDate = _is.readString(1, false);
		this.strEndDate = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.vecAnchorId) {
			_os.write(this.vecAnchorId, 0);
		}
		if (null != this.strBgnDate) {
			_os.write(this.strBgnDate, 1);
		}
		if (null != this.strEndDate) {
			_os.write(this.strEndDate, 2);
		}
	}

	/**
	 * Shared sample used as a decoding hint; its single element fixes the list's element type.
	 */
	public static ArrayList<Long> cache_vecAnchorId = new ArrayList<Long>();
	static {
		cache_vecAnchorId.add((long)0);
	}
}
