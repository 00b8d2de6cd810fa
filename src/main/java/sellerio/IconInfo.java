/*
 * Pairs a string with a long, numbered 0 and 1. writeTo omits the string when it is null but
 * always writes the long, and readFrom assigns both in that order.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IconInfo extends JceStruct {

	private static final long serialVersionUID = 0;

	public String strIcon = "";

	public long uSource = 0;

	public IconInfo() {
	}

	public IconInfo(String strIcon) {
		this.strIcon = strIcon;
	}

	public IconInfo(String strIcon,
			long uSource) {
		this.strIcon = strIcon;
		this.uSource = uSource;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.strIcon = _is.y(0, false);
		this.uSource = _is.f(this.uSource, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.strIcon) {
			_os.m(this.strIcon, 0);
		}
		_os.j(this.uSource, 1);
	}
}
