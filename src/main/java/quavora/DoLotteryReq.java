/*
 * Holds a lottery draw request as a JCE struct: a consume id string, an int placement code and a
 * source-page string under tags 0, 1 and 2. writeTo and readFrom must use the same tags and types
 * for a message to survive a round trip.
 */
package quavora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class DoLotteryReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strConsumeId = "";
	public int emPlacement = 0;
	public String strFromPage = "";

	public DoLotteryReq() {
	}

	public DoLotteryReq(String strConsumeId) {
		this.strConsumeId = strConsumeId;
	}
	public DoLotteryReq(String strConsumeId, int emPlacement) {
		this.strConsumeId = strConsumeId;
		this.emPlacement = emPlacement;
	}
	public DoLotteryReq(String strConsumeId, int emPlacement, String strFromPage) {
		this.strConsumeId = strConsumeId;
		this.emPlacement = emPlacement;
		this.strFromPage = strFromPage;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strConsumeId = _is.readString(0, false);
		// The read is optional, so the current emPlacement serves both as the type hint and as the
		// result when tag 1 is missing from the stream.
		this.emPlacement = _is.read(this.emPlacement, 1, false);
		this.strFromPage = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string is left out of the stream instead of being written, so the reader sees tag
		// 0 as absent.
		if (null != this.strConsumeId) {
			_os.write(this.strConsumeId, 0);
		}
		_os.write(this.emPlacement, 1);
		if (null != this.strFromPage) {
			_os.write(this.strFromPage, 2);
		}
	}

	static public int cache_emPlacement;
	static {
		cache_emPlacement = 0;
	}
}
