/*
 * Wraps a command integer at tag 0 and an opaque byte payload at tag 1 as a JCE struct; writeTo
 * skips a null payload, so tag 1 may then be absent.
 */
package brirevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StreamSEI extends JceStruct {

	public int iCmd = 0;
	public byte[] vecDataByte = null;

	public StreamSEI() {
	}

	public StreamSEI(int iCmd, byte[] vecDataByte) {
		this.iCmd = iCmd;
		this.vecDataByte = vecDataByte;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.iCmd = _os.e(this.iCmd, 0, false);
		this.vecDataByte = _os.k(cache_vecDataByte, 1, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.iCmd, 0);
		if (null != this.vecDataByte) {
			_os.r(this.vecDataByte, 1);
		}

	}

	public static byte[] cache_vecDataByte;
	static {
		cache_vecDataByte = new byte[] { (byte) 0 };
	}

}
