/*
 * Wraps a single feed id string as a JCE struct at tag 0.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelPersonalFeedReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strFeedid;
	/**
	 * Starts the id as an empty string, not null.
	 */
	public DelPersonalFeedReq() {
		this.strFeedid = "";
	}
	public DelPersonalFeedReq(String strFeedid) {
		this.strFeedid = strFeedid;
	}
	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tag 0 is required, so decoding input that lacks it throws rather than leaving a default.
		this.strFeedid = inputStream.readString(0, true);
	}
	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.strFeedid, 0);
	}
}
