/*
 * Describes one entry as a JCE struct under tags 0 to 2: a format string, an integer rate and a
 * file vid string. The shorter constructors default both strings to empty. Each string is written
 * only when it is non-null, and every tag is read as optional.
 */
package LanlaNor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//音频编码音质结构
public class StKtvCodeRate extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String iSongFmt;
	public int iCodeRate;
	public String iFileVid;

	public StKtvCodeRate() {
		iSongFmt = "";
		iCodeRate = 0;
		iFileVid = "";
	}

	public StKtvCodeRate(String iSongFmt) {
		iCodeRate = 0;
		iFileVid = "";
		this.iSongFmt = iSongFmt;
	}

	public StKtvCodeRate(String iSongFmt, int iCodeRate) {
		iFileVid = "";
		this.iSongFmt = iSongFmt;
		this.iCodeRate = iCodeRate;
	}

	public StKtvCodeRate(String iSongFmt, int iCodeRate, String iFileVid) {
		this.iSongFmt = iSongFmt;
		this.iCodeRate = iCodeRate;
		this.iFileVid = iFileVid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		iSongFmt = jceinputstream.readString(0, false);
		// A missing tag 1 keeps the current value of iCodeRate.
		iCodeRate = jceinputstream.read(iCodeRate, 1, false);
		iFileVid = jceinputstream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (iSongFmt != null) {
			jceoutputstream.write(iSongFmt, 0);
		}
		jceoutputstream.write(iCodeRate, 1);
		if (iFileVid != null) {
			jceoutputstream.write(iFileVid, 2);
		}
	}
}
