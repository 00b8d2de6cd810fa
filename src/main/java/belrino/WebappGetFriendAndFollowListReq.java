/*
 * Request for one page of a user's friends and followed users: the user ID at required tag 0, a
 * paging string at optional tag 1, and an integer live-info switch at optional tag 2.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取好友、关注的人列表请求参数
public class WebappGetFriendAndFollowListReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户id
	public String strAttachInfo = "";                // 分页透传参数
	public int iNeedLiveInfo = 0;                    // 是否需要直播状态信息

	public WebappGetFriendAndFollowListReq() {
	}

	public WebappGetFriendAndFollowListReq(long lUid) {
		this.lUid = lUid;
	}

	public WebappGetFriendAndFollowListReq(long lUid, String strAttachInfo) {
		this.lUid = lUid;
		this.strAttachInfo = strAttachInfo;
	}

	public WebappGetFriendAndFollowListReq(long lUid, String strAttachInfo, int iNeedLiveInfo) {
		this.lUid = lUid;
		this.strAttachInfo = strAttachInfo;
		this.iNeedLiveInfo = iNeedLiveInfo;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		this.strAttachInfo = _is.readString(1, false);
		// When tag 2 is absent, iNeedLiveInfo keeps its current value, 0 on a new instance;
		// writeTo always emits it, while the string at tag 1 is skipped when null.
		this.iNeedLiveInfo = _is.read(this.iNeedLiveInfo, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		if (null != this.strAttachInfo) {
			_os.write(this.strAttachInfo, 1);
		}
		_os.write(this.iNeedLiveInfo, 2);
	}
}
