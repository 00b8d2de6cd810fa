/*
 * Carries a long under tag 0 and a boolean under tag 1. writeTo writes both unconditionally, and
 * readFrom reads both optionally with the current value as the default, so a fresh instance
 * decodes missing tags as 0 and false.
 */
package syberix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uActId = 0L;
	public boolean bUserViewActivity = false;
	public GetActInfoReq() {
	}
	public GetActInfoReq(long uActId) {
		this.uActId = uActId;
	}
	public GetActInfoReq(long uActId, boolean bUserViewActivity) {
		this.uActId = uActId;
		this.bUserViewActivity = bUserViewActivity;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		uActId = _is.read(uActId, 0, false);
		bUserViewActivity = _is.read(bUserViewActivity, 1, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uActId, 0);
		_os.write(bUserViewActivity, 1);
	}
}
