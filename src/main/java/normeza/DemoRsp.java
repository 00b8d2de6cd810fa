/*
 * Wraps one int response value in a JCE struct at tag 0, which is always written. On decode, a
 * missing tag leaves rsp_value at its current value, which is 0 for a new instance.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DemoRsp extends JceStruct {
	private static final long serialVersionUID = 0;

	public int rsp_value = 0;

	public DemoRsp() {
	}

	public DemoRsp(int rsp_value) {
		this.rsp_value = rsp_value;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		rsp_value = jceinputstream.read(rsp_value, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(rsp_value, 0);
	}
}
