/*
 * Carries one long id as JCE tag 0. writeTo always writes it, and readFrom passes the current
 * value as the default, so an absent tag leaves it unchanged (0 after the no-argument
 * constructor).
 */
package fenvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTemplateActivityInfoReq extends JceStruct{

	private static final long serialVersionUID = 0L;

	public long uTemplateActId;

	public GetTemplateActivityInfoReq() {
		uTemplateActId = 0L;
	}
	public GetTemplateActivityInfoReq(long uTemplateActId) {
		this.uTemplateActId = uTemplateActId;
	}
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uTemplateActId, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uTemplateActId = _is.read(this.uTemplateActId, 0, false);
	}
}
