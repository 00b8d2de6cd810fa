/*
 * Wraps one long id as a JCE struct. writeTo always emits it under number 0, and readFrom reads
 * number 0 back, passing the current value along.
 */
package fenvono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 模板活动-获取活动规则 请求
 */
public class GetTemplateActivityRuleReq extends JceStruct {
	private static final long serialVersionUID = 0;
	
	//模板活动id
	public long uTemplateActId = 0;

	public GetTemplateActivityRuleReq() {

	}

	public GetTemplateActivityRuleReq(long uTemplateActId) {
		this.uTemplateActId = uTemplateActId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.j(uTemplateActId, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uTemplateActId = _is.f(this.uTemplateActId, 0, false);
	}
}
