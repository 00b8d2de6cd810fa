/*
 * Wraps a list of PrizeInfo entries as a JCE struct under tag 0. readFrom uses the static
 * cache_prizes sample to read the list. writeTo leaves tag 0 out when prizes is null, so on the
 * wire a null list looks the same as an absent field.
 */
package daltelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeContent extends JceStruct {

	private static final long serialVersionUID = 0;
	static public ArrayList<PrizeInfo> cache_prizes;

	// Sample element that tells the reader the list's element type
	static {
		cache_prizes = new ArrayList<>();
		PrizeInfo prizeInfo = new PrizeInfo();
		cache_prizes.add(prizeInfo);
	}

	public ArrayList<PrizeInfo> prizes = null;

	public PrizeContent() {
	}

	public PrizeContent(ArrayList<PrizeInfo> prizes) {
		this.prizes = prizes;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The cast is unchecked, so the element type that comes back follows the sample element
		// held in cache_prizes.
		prizes = (ArrayList<PrizeInfo>) jceInputStream.h(cache_prizes, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.prizes) {
			jceOutputStream.n(this.prizes, 0);
		}

	}

}
