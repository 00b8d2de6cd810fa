/*
 * Holds three long values, uHigher, uLower and uRound, and converts them to and from JCE tags 0, 1
 * and 2. Being primitives, all three are always written. When reading, each absent tag leaves its
 * field at the value it had, which is 0 for a new object.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RecPosition extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uHigher = 0L;
	public long uLower = 0L;
	public long uRound = 0L;

	public RecPosition() {
	}

	public RecPosition(long uHigher) {
		this.uHigher = uHigher;
	}

	public RecPosition(long uHigher, long uLower) {
		this.uHigher = uHigher;
		this.uLower = uLower;
	}

	public RecPosition(long uHigher, long uLower, long uRound) {
		this.uHigher = uHigher;
		this.uLower = uLower;
		this.uRound = uRound;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.uHigher = input.read(this.uHigher, 0, false);
		this.uLower = input.read(this.uLower, 1, false);
		this.uRound = input.read(this.uRound, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uHigher, 0);
		output.write(this.uLower, 1);
		output.write(this.uRound, 2);
	}
}
