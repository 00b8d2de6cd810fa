/*
 * Request for one page of the users a given user follows: the user ID at required tag 0 and an
 * opaque paging string at optional tag 1.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取关注的人列表
public class WebappGetFollowingListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户id
	public String strAttachInfo = "";                // 分页透传参数

	public WebappGetFollowingListReq() {
	}

	public WebappGetFollowingListReq(long lUid) {
		this.lUid = lUid;
	}

	public WebappGetFollowingListReq(long lUid, String strAttachInfo) {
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
		// A null paging string produces no tag 1 at all, and readFrom accepts that because the tag
		// is optional.
		if (null != this.strAttachInfo) {
			_os.write(this.strAttachInfo, 1);
		}
	}
}
