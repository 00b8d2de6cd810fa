/*
 * Wraps a list of StKtvCodeRate entries as a JCE struct under tag 0. The list is written only when
 * it is non-null and read back as optional.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class StKtvVidData extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<StKtvCodeRate> vCodeRate;

	public StKtvVidData() {
		vCodeRate = null;
	}

	public StKtvVidData(ArrayList<StKtvCodeRate> vCodeRate) {
		this.vCodeRate = vCodeRate;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Nested entries are decoded from the prototype's sample element, a default StKtvCodeRate,
		// so each entry is read as that struct.
		vCodeRate = (ArrayList) jceinputstream.read(cache_vCodeRate, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (vCodeRate != null) {
			jceoutputstream.write(vCodeRate, 0);
		}
	}

	public static ArrayList<StKtvCodeRate> cache_vCodeRate;

	static {
		cache_vCodeRate = new ArrayList<StKtvCodeRate>();
		StKtvCodeRate stktvcoderate = new StKtvCodeRate();
		cache_vCodeRate.add(stktvcoderate);
	}
}
