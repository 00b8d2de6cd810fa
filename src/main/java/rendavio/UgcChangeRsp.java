/*
 * Wraps one int result code at JCE tag 0, written on every call to writeTo.
 */
package rendavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UgcChangeRsp extends JceStruct {

	public UgcChangeRsp() {
		iRet = 0;
	}

	public UgcChangeRsp(int iRet) {
		this.iRet = iRet;
	}

	public int iRet;

	@Override
	public void readFrom(JceInputStream _os) {
		// The current iRet is the fallback, so a missing tag leaves the value unchanged.
		iRet = _os.read(iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iRet, 0);
	}
}
