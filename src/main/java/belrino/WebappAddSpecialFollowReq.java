/*
 * Carries a single user ID as required JCE tag 0; writeTo and readFrom use the same tag, so
 * decoding either sets lUid or fails.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WebappAddSpecialFollowReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                                    // 用户ID

	public WebappAddSpecialFollowReq() {
	}

	public WebappAddSpecialFollowReq(long lUid) {
		this.lUid = lUid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
	}
}
