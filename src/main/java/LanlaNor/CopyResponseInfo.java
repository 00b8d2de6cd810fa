/*
 * Wraps a single file vid string as a JCE struct under tag 0. writeTo omits the tag when the vid
 * is null, and readFrom treats tag 0 as optional, so it still accepts that output.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CopyResponseInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String sFileVid;

	public CopyResponseInfo() {
		sFileVid = "";
	}

	public CopyResponseInfo(String sFileVid) {
		this.sFileVid = sFileVid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		sFileVid = jceinputstream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (sFileVid != null) {
			jceoutputstream.write(sFileVid, 0);
		}
	}
}
