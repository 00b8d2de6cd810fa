/*
 * A response struct with a single int under number 0. The int is read with its current value
 * passed in and is always written on output.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommCheckCommitRsp extends JceStruct {

	public int unused = 0;

	public CommCheckCommitRsp() {
	}

	public CommCheckCommitRsp(int unused) {
		this.unused = unused;
	}

	public void readFrom(c_2 _os) {
		this.unused = _os.e(this.unused, 0, false);
	}

	public void writeTo(d_2 _os) {
		_os.i(this.unused, 0);
	}

	private static final long serialVersionUID = 0L;
}
