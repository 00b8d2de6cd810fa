/*
 * Response holding one page of followed users, with the same tag layout as the follower-list
 * response: user ID, a RelationUserInfo list, a paging string, and a more-pages flag at tags 0 to
 * 3. The shared static cache list holds one empty RelationUserInfo, so the decoder knows which
 * element type to build for tag 1.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class WebappGetFollowingListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户id
	public ArrayList<RelationUserInfo> vctUserList = null;    // 关注用户列表

	public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<RelationUserInfo>();
	static {
		cache_vctUserList.add(new RelationUserInfo());
	}
	public String strAttachInfo = "";                // 透传参数信息
	public boolean bHasMore = true;                // 是否有更多

	public WebappGetFollowingListRsp() {
	}

	public WebappGetFollowingListRsp(long lUid) {
		this.lUid = lUid;
	}

	public WebappGetFollowingListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
	}

	public WebappGetFollowingListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
		this.strAttachInfo = strAttachInfo;
	}

	public WebappGetFollowingListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo, boolean bHasMore) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
		this.strAttachInfo = strAttachInfo;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		// Only tag 0 is required; the list, the string and the flag may all be missing from a
		// valid payload.
		this.vctUserList = (ArrayList<RelationUserInfo>) _is.read(cache_vctUserList, 1, false);
		this.strAttachInfo = _is.readString(2, false);
		// With tag 3 absent, the default passed in is the current bHasMore, which is true on a
		// newly constructed response, so a missing flag reads as more pages available.
		this.bHasMore = _is.read(this.bHasMore, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		if (null != this.vctUserList) {
			_os.write(this.vctUserList, 1);
		}
		if (null != this.strAttachInfo) {
			_os.write(this.strAttachInfo, 2);
		}
		// bHasMore is written unconditionally, whereas null list and string fields are omitted.
		_os.write(this.bHasMore, 3);
	}
}
