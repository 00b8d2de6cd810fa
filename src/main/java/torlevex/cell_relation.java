/*
 * Wraps a single desc string under tag 0. The empty string set by the default constructor is still
 * written, and only a null desc is left out of writeTo's output.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_relation extends JceStruct {
	private static final long serialVersionUID = 0;
	public String desc;

	public cell_relation() {
		this.desc = "";
	}

	public cell_relation(String desc) {
		this.desc = desc;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.desc = inputStream.y(0, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.desc != null)
			outputStream.m(this.desc, 0);
	}
}
