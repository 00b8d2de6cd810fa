/*
 * Carries the reply to a batch request as a two-field JCE struct, with Seq at tag 0 and Ret at tag
 * 1, read and written under the same tags.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WnsProvidorBatchRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public int Seq;

	public int Ret;

	public WnsProvidorBatchRsp() { // 0,0
		Seq = 0;
		Ret = 0;
	}

	public WnsProvidorBatchRsp(int Seq) {
		Ret = 0;
		this.Seq = Seq;
	}

	public WnsProvidorBatchRsp(int Seq, int Ret) {
		this.Seq = Seq;
		this.Ret = Ret;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// A missing tag keeps the current value, which is 0 after the no-argument constructor.
		this.Seq = _is.read(this.Seq, 0, false);
		this.Ret = _is.read(this.Ret, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.Seq, 0);
		_os.write(this.Ret, 1);
	}
}
