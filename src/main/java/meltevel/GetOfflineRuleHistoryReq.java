/*
 * Requests a single rule by integer ID at JCE tag 0; the int is always written, so an unset ID
 * goes out as 0.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetOfflineRuleHistoryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iRuleID = 0;

	public GetOfflineRuleHistoryReq() {}

	public GetOfflineRuleHistoryReq(int _iRuleID)
	{
		this.iRuleID = _iRuleID;
	}

	@Override
	public void readFrom(JceInputStream _ois)
	{
		// Passing the current value as the default keeps it when tag 0 is absent.
		this.iRuleID = _ois.read(this.iRuleID, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _oos)
	{
		_oos.write(this.iRuleID, 0);
	}
}
