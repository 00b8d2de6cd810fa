/*
 * Carries an operator name and paging values as JCE tags 0 to 2, read and written in the same
 * order.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SourceGetReq extends JceStruct
{
	//操作人
	public String strOpUser;
	//分页索引
	public long uPageIndex;
	//每页条数
	public long uPageSize;

	/**
	 * Page index and size default to 0, and neither method here validates or adjusts them; they
	 * are carried exactly as given.
	 */
	public SourceGetReq()
	{
		strOpUser = "";
		uPageIndex = 0L;
		uPageSize = 0L;
	}

	public SourceGetReq(String strOpUser_, long uPageIndex_, long uPageSize_)
	{
		strOpUser = strOpUser_;
		uPageIndex = uPageIndex_;
		uPageSize = uPageSize_;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		strOpUser = inputStream.readString(0, false);

		uPageIndex = inputStream.read(uPageIndex, 1, false);

		uPageSize = inputStream.read(uPageSize, 2, false);
	}

	/**
	 * uPageIndex and uPageSize are written even when 0, while a null strOpUser drops tag 0.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (strOpUser != null) {
			outputStream.write(strOpUser, 0);
		}
		outputStream.write(uPageIndex, 1);
		outputStream.write(uPageSize, 2);
	}
}
