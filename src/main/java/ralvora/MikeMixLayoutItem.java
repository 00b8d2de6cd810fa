/*
 * Pairs a numeric model type at tag 0 with a model name at tag 1 for JCE encoding, with readFrom
 * and writeTo using the same tag numbers.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeMixLayoutItem extends JceStruct {
	public MikeMixLayoutItem() {
		uModelType = 0L;
		strModelName = "";
	}

	public MikeMixLayoutItem(long uModelType, String strModelName) {
		this.uModelType = uModelType;
		this.strModelName = strModelName;
	}

	public long uModelType;
	public String strModelName;

	@Override
	public void readFrom(JceInputStream _is) {
		this.uModelType = _is.read(this.uModelType, 0, false);
		this.strModelName = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uModelType, 0);
		// A null name is left out rather than written, so a reader finds no tag 1.
		if (null != this.strModelName) {
			_os.write(this.strModelName, 1);
		}
	}
}
