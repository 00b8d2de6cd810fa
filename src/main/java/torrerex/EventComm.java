/*
 * Wraps an optional AuthInfo as a JCE struct at tag 0, and EventData nests it at tag 255. writeTo
 * omits the tag entirely when stAuthInfo is null.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EventComm extends JceStruct {

	private static final long serialVersionUID = 0L;
	/**
	 * Shared static instance, created in the static block, passed to readStruct so the stream
	 * knows which struct type to decode at tag 0.
	 */
	public static AuthInfo cache_stAuthInfo;
	public AuthInfo stAuthInfo = null;

	public EventComm() {
	}

	public EventComm(AuthInfo stAuthInfo) {
		this.stAuthInfo = stAuthInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.stAuthInfo = ((AuthInfo) jceInputStream.readStruct(cache_stAuthInfo, 0,
				false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.stAuthInfo != null) {
			jceOutputStream.writeStruct(this.stAuthInfo, 0);
		}
	}

	static {
		cache_stAuthInfo = new AuthInfo();
	}
}
