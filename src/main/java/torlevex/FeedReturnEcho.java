/*
 * Wraps one long size value as an optional JCE field at tag 0.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FeedReturnEcho extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uSize;
	public FeedReturnEcho() {
		this.uSize = 0L;
	}
	public FeedReturnEcho(long uSize) {
		this.uSize = uSize;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		// If tag 0 is missing, the current uSize is returned as the fallback. For a default-built
		// instance that value is 0.
		this.uSize = inputStream.read(this.uSize, 0, false);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.uSize, 0);
	}
}
