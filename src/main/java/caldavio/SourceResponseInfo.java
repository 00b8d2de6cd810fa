/*
 * Pairs an account id with a result string as JCE tags 0 and 1; it is the element type of the list
 * in SourceResponse.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SourceResponseInfo extends JceStruct
{
	//账号ID
	public long lAccountId;
	//结果
	public String strResult;

	public SourceResponseInfo()
	{
		lAccountId = 0L;
		strResult = "";
	}

	public SourceResponseInfo(long lAccountId_, String strResult_)
	{
		this.lAccountId = lAccountId_;
		this.strResult = strResult_;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.lAccountId = inputStream.read(this.lAccountId, 0, false);

		this.strResult = inputStream.readString(1, false);
	}

	/**
	 * lAccountId is written even when 0, and a null strResult omits tag 1.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.lAccountId, 0);
		if (this.strResult != null) {
			outputStream.write(this.strResult, 1);
		}
	}
}
