/*
 * Carries a paged lottery history request: an offset and a limit as longs under tags 0 and 1. Both
 * are always written, and readFrom keeps each current value when its tag is absent, so a
 * default-built object reads back 0 and 0.
 */
package quavora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class GetLotteryHistoryReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uOffset = 0;
	public long uLimit = 0;

	public GetLotteryHistoryReq() {
	}

	public GetLotteryHistoryReq(long uOffset) {
		this.uOffset = uOffset;
	}
	public GetLotteryHistoryReq(long uOffset, long uLimit) {
		this.uOffset = uOffset;
		this.uLimit = uLimit;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uOffset = _is.read(this.uOffset, 0, false);
		this.uLimit = _is.read(this.uLimit, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uOffset, 0);
		_os.write(this.uLimit, 1);
	}
}
