/*
 * Serializes three long counters as a JCE struct under tags 1, 2 and 3, all written
 * unconditionally. readFrom keeps each field's current value, -1 by default, when its tag is
 * absent.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AdverProviderProgress extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long total = -1L;
	public long offset = -1L;
	public long index = -1L;

	public AdverProviderProgress() {
	}

	public AdverProviderProgress(long total) {
		this.total = total;
	}

	public AdverProviderProgress(long total, long offset) {
		this.total = total;
		this.offset = offset;
	}

	public AdverProviderProgress(long total, long offset, long index) {
		this.total = total;
		this.offset = offset;
		this.index = index;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		total = inputStream.read(total, 1, false);
		offset = inputStream.read(offset, 2, false);
		index = inputStream.read(index, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// These tag numbers must match readFrom and the peer's schema, otherwise values are
		// decoded into the wrong fields.
		outputStream.write(total, 1);
		outputStream.write(offset, 2);
		outputStream.write(index, 3);
	}
}
