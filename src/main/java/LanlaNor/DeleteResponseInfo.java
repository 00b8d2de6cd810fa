/*
 * Wraps a list of file vid strings as a JCE struct under tag 0. writeTo omits the tag when the
 * list is null, and readFrom reads it as optional.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class DeleteResponseInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<String> vFileVid;

	public DeleteResponseInfo() {
		vFileVid = null;
	}

	public DeleteResponseInfo(ArrayList<String> vFileVid) {
		this.vFileVid = vFileVid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Uses the static one-element prototype so the reader knows to decode String elements.
		vFileVid = (ArrayList) jceinputstream.read(cache_vFileVid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (vFileVid != null) {
			jceoutputstream.write(vFileVid, 0);
		}
	}

	public static ArrayList<String> cache_vFileVid;

	static {
		// The single empty string serves only as a type sample.
		cache_vFileVid = new ArrayList<String>();
		cache_vFileVid.add("");
	}
}
