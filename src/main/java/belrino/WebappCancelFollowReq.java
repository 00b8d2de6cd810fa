/*
 * Request naming the current user and the user to unfollow, plus an optional timestamp, as JCE
 * tags 0, 1 and 2.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 取消关注uid
public class WebappCancelFollowReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                        // 当前用户id
	public long lFollowedUid = 0L;                // 需要取消关注的用户id
	public long uTimestamp = 0L;                // 取消关注的时间戳

	public WebappCancelFollowReq() {
	}

	public WebappCancelFollowReq(long lUid) {
		this.lUid = lUid;
	}

	public WebappCancelFollowReq(long lUid, long lFollowedUid) {
		this.lUid = lUid;
		this.lFollowedUid = lFollowedUid;
	}

	public WebappCancelFollowReq(long lUid, long lFollowedUid, long uTimestamp) {
		this.lUid = lUid;
		this.lFollowedUid = lFollowedUid;
		this.uTimestamp = uTimestamp;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		this.lFollowedUid = _is.read(this.lFollowedUid, 1, true);
		// Tag 2 is optional; when it is absent the current uTimestamp is kept, which is 0 for a
		// fresh instance.
		this.uTimestamp = _is.read(this.uTimestamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		_os.write(this.lFollowedUid, 1);
		// The timestamp is always written, even at its default of 0, although the reader treats it
		// as optional.
		_os.write(this.uTimestamp, 2);
	}
}
