/*
 * Carries the operator, the sub-list id and an approval status as JCE tags 0, 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SubListApprovalReq extends JceStruct
{
	//操作人
	public String strOpUser;
	//子列表ID
	public long lSubListId;
	//审批状态
	public int emStatus;
	
	public SubListApprovalReq()
	{
		strOpUser = "";
		lSubListId = 0L;
		emStatus = 0;
	}

	public SubListApprovalReq(String strOpUser_, long lSubListId_, int emStatus_)
	{
		strOpUser = strOpUser_;
		lSubListId = lSubListId_;
		emStatus = emStatus_;
	}

	public static int cache_emStatus = 0;

	/**
	 * Each tag is optional; lSubListId and emStatus pass their current values as the fallback, so
	 * a missing tag leaves them unchanged.
	 */
	@Override
	public void readFrom(JceInputStream inputStream)
	{
		strOpUser = inputStream.readString(0, false);

		lSubListId = inputStream.read(lSubListId, 1, false);

		emStatus = inputStream.read(emStatus, 2, false);
	}

	/**
	 * Both numbers are always written, even as 0, so a receiver cannot tell an unset id from an id
	 * of 0.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (strOpUser != null) {
			outputStream.write(strOpUser, 0);
		}
		outputStream.write(lSubListId, 1);
		outputStream.write(emStatus, 2);
	}
}
