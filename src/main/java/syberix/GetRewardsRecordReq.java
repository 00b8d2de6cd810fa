/*
 * Wraps a single long, written unconditionally under JCE tag 0 and read back from that tag,
 * keeping its current value as the default when the tag is missing.
 */
package syberix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRewardsRecordReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uActId = 0L;
	public GetRewardsRecordReq() {
	}
	public GetRewardsRecordReq(long uActId) {
		this.uActId = uActId;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		uActId = _is.read(uActId, 0, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uActId, 0);
	}
}
