/*
 * Carries two string ids and an integer source code as a JCE struct under tags 0 to 2. The strings
 * are written only when non-null, while the int at tag 2 is written every time.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DuetInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strOrignalUgcId;
	public String strOriginalUgcVid;
	public int eJoinSource;
	public DuetInfo() {
		this.strOrignalUgcId = "";
		this.strOriginalUgcVid = "";
		this.eJoinSource = 0;
	}
	/**
	 * Shorter constructors give the fields they don't take the same defaults as the no-argument
	 * constructor: empty strings and 0.
	 */
	public DuetInfo(String strOrignalUgcId) {
		this.strOriginalUgcVid = "";
		this.eJoinSource = 0;
		this.strOrignalUgcId = strOrignalUgcId;
	}
	public DuetInfo(String strOrignalUgcId, String strOriginalUgcVid) {
		this.eJoinSource = 0;
		this.strOrignalUgcId = strOrignalUgcId;
		this.strOriginalUgcVid = strOriginalUgcVid;
	}
	public DuetInfo(String strOrignalUgcId, String strOriginalUgcVid, int eJoinSource) {
		this.strOrignalUgcId = strOrignalUgcId;
		this.strOriginalUgcVid = strOriginalUgcVid;
		this.eJoinSource = eJoinSource;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		this.strOrignalUgcId = inputStream.readString(0, false);
		this.strOriginalUgcVid = inputStream.readString(1, false);
		// The current eJoinSource is passed as the fallback value, so an absent optional tag 2
		// leaves the field unchanged.
		this.eJoinSource = inputStream.read(this.eJoinSource, 2, false);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.strOrignalUgcId != null) {
			outputStream.write(this.strOrignalUgcId, 0);
		}
		if (this.strOriginalUgcVid != null) {
			outputStream.write(this.strOriginalUgcVid, 1);
		}
		// A primitive cannot be null, so tag 2 always goes out. Its value is 0 when no constructor
		// set it.
		outputStream.write(this.eJoinSource, 2);
	}
	public static int cache_eJoinSource=0;
}
