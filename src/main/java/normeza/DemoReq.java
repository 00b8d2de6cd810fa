/*
 * Wraps one long request value in a JCE struct at tag 0. readFrom passes the current value as the
 * fallback, so a missing tag leaves it unchanged.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DemoReq extends JceStruct {
	private static final long serialVersionUID = 0;

	public long req_value = 0;

	public DemoReq() {
	}

	public DemoReq(long req_value) {
		this.req_value = req_value;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		req_value = jceinputstream.read(req_value, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(req_value, 0);
	}
}
