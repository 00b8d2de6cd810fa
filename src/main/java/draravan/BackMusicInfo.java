/*
 * Wraps one share id as a JCE struct with a single optional string on tag 0. readFrom and writeTo
 * use the same tag, so the value round-trips, and a null shareid is left out of the stream.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BackMusicInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public BackMusicInfo() {

	}
	
	public BackMusicInfo(String shareid) {
		this.shareid = shareid;
	}

	public String shareid = "";

	@Override
	public void readFrom(JceInputStream _os) {
		shareid = _os.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != shareid) {
			_os.write(shareid, 0);
		}
	}
}
