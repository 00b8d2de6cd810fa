/*
 * Holds four integer counters as a JCE struct under tags 0 to 3, and only tag 0, iPartLen, is
 * required when reading. Constructors take a leading subset of the fields in declaration order and
 * zero the rest; for example, new PartInfo(512, 4) encodes tags 0 to 3 as 512, 4, 0, 0.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PartInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iPartLen;
	public int iTotal;
	public int iRecvLen;
	public int iFileTotal;

	public PartInfo() {
		iPartLen = 0;
		iTotal = 0;
		iRecvLen = 0;
		iFileTotal = 0;
	}

	public PartInfo(int iPartLen) {
		iTotal = 0;
		iRecvLen = 0;
		iFileTotal = 0;
		this.iPartLen = iPartLen;
	}

	public PartInfo(int iPartLen, int iTotal) {
		iRecvLen = 0;
		iFileTotal = 0;
		this.iPartLen = iPartLen;
		this.iTotal = iTotal;
	}

	public PartInfo(int iPartLen, int iTotal, int iRecvLen) {
		iFileTotal = 0;
		this.iPartLen = iPartLen;
		this.iTotal = iTotal;
		this.iRecvLen = iRecvLen;
	}

	public PartInfo(int iPartLen, int iTotal, int iRecvLen, int iFileTotal) {
		this.iPartLen = iPartLen;
		this.iTotal = iTotal;
		this.iRecvLen = iRecvLen;
		this.iFileTotal = iFileTotal;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Throws if tag 0 is missing. Tags 1 to 3 keep their current values when absent, so
		// reading into a fresh instance leaves them at zero.
		iPartLen = jceinputstream.read(iPartLen, 0, true);
		iTotal = jceinputstream.read(iTotal, 1, false);
		iRecvLen = jceinputstream.read(iRecvLen, 2, false);
		iFileTotal = jceinputstream.read(iFileTotal, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(iPartLen, 0);
		jceoutputstream.write(iTotal, 1);
		jceoutputstream.write(iRecvLen, 2);
		jceoutputstream.write(iFileTotal, 3);
	}
}
