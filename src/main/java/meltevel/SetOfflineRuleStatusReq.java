/*
 * Request to change the status of one offline rule, identified by its int id, and to record who
 * made the change. The two ints go out under numbers 0 and 1 and the modifier string under 2, and
 * readFrom reads them back in the same order.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetOfflineRuleStatusReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public int iRuleID = 0;	//规则ID
	public int iStatus = 0;	//状态
	public String sModifier = "";	//修改人

	public SetOfflineRuleStatusReq()
	{
	}

	public SetOfflineRuleStatusReq(int iRuleID)
	{
		this.iRuleID = iRuleID;
	}
	public SetOfflineRuleStatusReq(int iRuleID, int iStatus)
	{
		this.iRuleID = iRuleID;
		this.iStatus = iStatus;
	}
	public SetOfflineRuleStatusReq(int iRuleID, int iStatus, String sModifier)
	{
		this.iRuleID = iRuleID;
		this.iStatus = iStatus;
		this.sModifier = sModifier;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iRuleID = _is.e(this.iRuleID, 0, false);
		this.iStatus = _is.e(this.iStatus, 1, false);
		this.sModifier = _is.y(2, false);
	}

	/**
	 * The id and status are always written, but sModifier only when non-null, so a request whose
	 * modifier was set to null carries no number 2 at all.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.iRuleID, 0);
		_os.i(this.iStatus, 1);
		if (null != this.sModifier) {
			_os.m(this.sModifier, 2);
		}
	}
}
