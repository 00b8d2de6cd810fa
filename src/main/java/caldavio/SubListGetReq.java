/*
 * Carries a query for sub-lists as a JCE struct: the operator, paging values, a sub-list id, a
 * type, a list id and a month, under tags 0 to 6. readFrom and writeTo walk the tags in the same
 * order, so a new field needs a new tag in both methods and in any peer.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubListGetReq extends JceStruct
{
	//操作人
	public String strOpUser;
	//分页索引
	public long uPageIndex;
	//每页条数
	public long uPageSize;
	//子列表ID
	public long lSubListId;
	//类型
	public int emPt;
	//列表ID
	public long lListId;
	//月份
	public String strMonth;
	
	public SubListGetReq()
	{
		strOpUser = "";
		uPageIndex = 0L;
		uPageSize = 0L;
		lSubListId = 0L;
		emPt = 0;
		lListId = 0L;
		strMonth = "";
	}

	public SubListGetReq(String strOpUser_, long uPageIndex_, long uPageSize_, long lSubListId_, int emPt_, long lListId_, String strMonth_)
	{
		strOpUser = strOpUser_;
		uPageIndex = uPageIndex_;
		uPageSize = uPageSize_;
		lSubListId = lSubListId_;
		emPt = emPt_;
		lListId = lListId_;
		strMonth = strMonth_;
	}

	public static int cache_emPt = 0;

	/**
	 * Every tag is optional; the numeric fields fall back to their current values, which on a
	 * fresh instance are all 0.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		strOpUser = inputStream.readString(0, false);

		uPageIndex = inputStream.read(uPageIndex, 1, false);

		uPageSize = inputStream.read(uPageSize, 2, false);

		lSubListId = inputStream.read(lSubListId, 3, false);

		emPt = inputStream.read(emPt, 4, false);

		lListId = inputStream.read(lListId, 5, false);

		strMonth = inputStream.readString(6, false);
	}

	/**
	 * All five numbers are written even when 0, so the receiver always gets paging and id values;
	 * only null strings drop tags 0 and 6.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (strOpUser != null) {
			outputStream.write(strOpUser, 0);
		}
		outputStream.write(uPageIndex, 1);
		outputStream.write(uPageSize, 2);
		outputStream.write(lSubListId, 3);
		outputStream.write(emPt, 4);
		outputStream.write(lListId, 5);
		if (strMonth != null) {
			outputStream.write(strMonth, 6);
		}
	}
}
