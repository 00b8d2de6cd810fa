/*
 * Holds two strings numbered 0 and 1. readFrom assigns both from the reader, and writeTo writes
 * each only when it is non-null, so a Banner with both set to null writes nothing.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Banner extends JceStruct {

	private static final long serialVersionUID = 0;

	public String image_url = "";

	public String jump_url = "";

	public Banner() {
	}

	public Banner(String image_url) {
		this.image_url = image_url;
	}

	public Banner(String image_url,
			String jump_url) {
		this.image_url = image_url;
		this.jump_url = jump_url;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.image_url = _is.y(0, false);
		this.jump_url = _is.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.image_url) {
			_os.m(this.image_url, 0);
		}
		if (null != this.jump_url) {
			_os.m(this.jump_url, 1);
		}
	}
}
