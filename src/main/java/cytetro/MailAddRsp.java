/*
 * A one-field JCE response whose int uReserved is written and read under tag 255 rather than tag
 * 0. writeTo always emits it, and readFrom keeps the current value when the tag is absent.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailAddRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int uReserved;

	public MailAddRsp() {
		this.uReserved = 0;
	}

	public MailAddRsp(final int uReserved) {
		this.uReserved = uReserved;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		this.uReserved = jceInputStream.read(this.uReserved, 255, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uReserved, 255);
	}
}
