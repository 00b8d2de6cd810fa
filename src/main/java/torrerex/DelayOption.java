/*
 * Wraps one long, uDelayMs, as a JCE struct at tag 0; EventOption nests it at its own tag 0, and
 * readFrom keeps the current value as the default.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DelayOption extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uDelayMs = 0L;

	public DelayOption() {
	}

	public DelayOption(long uDelayMs) {
		this.uDelayMs = uDelayMs;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uDelayMs = jceInputStream.readLong(this.uDelayMs, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uDelayMs, 0);
	}
}
