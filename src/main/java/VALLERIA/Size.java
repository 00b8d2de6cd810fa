/*
 * Holds a width uW under tag 0 and a height uH under tag 1, and reads and writes both in that
 * order; FileInfo nests it under its tag 6.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Size extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uW;
	public long uH;

	public Size() {
		this.uW = 0L;
		this.uH = 0L;
	}

	/**
	 * Sets only uW; uH stays 0.
	 */
	public Size(long uW) {
		this.uH = 0L;
		this.uW = uW;
	}

	public Size(long uW, long uH) {
		this.uW = uW;
		this.uH = uH;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uW = jceInputStream.f(this.uW, 0, false);
		this.uH = jceInputStream.f(this.uH, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.j(this.uW, 0);
		jceOutputStream.j(this.uH, 1);
	}
}
