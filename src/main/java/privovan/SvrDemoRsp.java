/*
 * Same layout as SvrDemoReq: a single int at tag 0, written on every call and read back with the
 * tag optional. On the wire the two structs look identical.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrDemoRsp extends JceStruct {
	private static final long serialVersionUID = 0L;

	public SvrDemoRsp() {
	}

	public SvrDemoRsp(int i32Hello) {
		this.i32Hello = i32Hello;
	}

	public int i32Hello = 0;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(i32Hello, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.i32Hello = _is.read(this.i32Hello, 0, false);
	}

}
