/*
 * Carries the reply to a present request as a JCE struct: an error code at tag 0, a message at tag
 * 1 and an optional PresentData at tag 2, following the same layout as the payment reply.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PresentRsp extends JceStruct {

	/**
	 * Shared type template for decoding tag 2. Every instance reads through this same object, and
	 * writeTo never serializes it.
	 */
	public static PresentData cache_data = new PresentData();
	public int error_code;
	public String error_msg;
	public PresentData data;

	public PresentRsp() {
		this.error_code = 0;
		this.error_msg = "";
		this.data = null;
	}

	public PresentRsp(int error_code, String error_msg, PresentData data) {
		super();
		this.error_code = error_code;
		this.error_msg = error_msg;
		this.data = data;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.error_code = _is.read(this.error_code, 0, false);
		this.error_msg = _is.readString(1, false);
		this.data = (PresentData) _is.read(cache_data, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.error_code, 0);
		if (this.error_msg != null) {
			_os.write(this.error_msg, 1);
		}
		if (this.data != null) {
			_os.write(this.data, 2);
		}
	}
}
