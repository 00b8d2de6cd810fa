/*
 * Reply to a rule status change, made of a success flag at number 0 and a reason string at number
 * 1. bSucc starts as true, so a failure must be set explicitly, and sMsg is written only when
 * non-null.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetOfflineRuleStatusRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
	public boolean bSucc = true;	//规则是否设置成功
	public String sMsg = "";	//失败的原因

	public SetOfflineRuleStatusRsp()
	{
	}

	public SetOfflineRuleStatusRsp(boolean bSucc)
	{
		this.bSucc = bSucc;
	}
	public SetOfflineRuleStatusRsp(boolean bSucc, String sMsg)
	{
		this.bSucc = bSucc;
		this.sMsg = sMsg;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.bSucc = _is.j(this.bSucc, 0, false);
		this.sMsg = _is.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.q(this.bSucc, 0);
		if (null != this.sMsg) {
			_os.m(this.sMsg, 1);
		}
	}
}
