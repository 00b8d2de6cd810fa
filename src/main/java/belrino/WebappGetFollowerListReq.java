/*
 * Request for one page of a user's followers: the user ID at required tag 0 and an opaque paging
 * string at optional tag 1.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取粉丝列表
public class WebappGetFollowerListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户id
	public String strAttachInfo = "";                // 透传信息

	public WebappGetFollowerListReq() {
	}

	public WebappGetFollowerListReq(long lUid) {
		this.lUid = lUid;
	}

	public WebappGetFollowerListReq(long lUid, String strAttachInfo) {
		this.lUid = lUid;
		this.strAttachInfo = strAttachInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		this.strAttachInfo = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		// A null attach string is left out of the stream rather than written, which matches its
		// optional read at tag 1.
		if (null != this.strAttachInfo) {
			_os.write(this.strAttachInfo, 1);
		}
	}
}
