/*
 * Holds an id, a name and two long counters, uLimitUgcNum and uPlayNum, encoded as JCE tags 0 to 3
 * in field order. Only the name can be null, so it is the only tag writeTo can omit.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KgFmCmemInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uKgFmId = 0L;
	public String strKgFmName = "";
	public long uLimitUgcNum = 0L;
	public long uPlayNum = 0L;

	public KgFmCmemInfo() {
	}

	public KgFmCmemInfo(long uKgFmId) {
		this.uKgFmId = uKgFmId;
	}

	public KgFmCmemInfo(long uKgFmId, String strKgFmName) {
		this.uKgFmId = uKgFmId;
		this.strKgFmName = strKgFmName;
	}

	public KgFmCmemInfo(long uKgFmId, String strKgFmName, long uLimitUgcNum) {
		this.uKgFmId = uKgFmId;
		this.strKgFmName = strKgFmName;
		this.uLimitUgcNum = uLimitUgcNum;
	}

	public KgFmCmemInfo(long uKgFmId, String strKgFmName, long uLimitUgcNum, long uPlayNum) {
		this.uKgFmId = uKgFmId;
		this.strKgFmName = strKgFmName;
		this.uLimitUgcNum = uLimitUgcNum;
		this.uPlayNum = uPlayNum;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.uKgFmId = input.read(this.uKgFmId, 0, false);
		// The name is read through readString, so unlike the long fields it does not fall back to
		// its current value through a default argument.
		this.strKgFmName = input.readString(1, false);
		this.uLimitUgcNum = input.read(this.uLimitUgcNum, 2, false);
		this.uPlayNum = input.read(this.uPlayNum, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uKgFmId, 0);
		if(null != this.strKgFmName) {
			output.write(this.strKgFmName, 1);
		}

		output.write(this.uLimitUgcNum, 2);
		output.write(this.uPlayNum, 3);
	}
}
