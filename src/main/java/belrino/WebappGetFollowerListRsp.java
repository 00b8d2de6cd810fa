/*
 * Response holding one page of followers: the user ID, a list of RelationUserInfo entries, a
 * paging string, and a more-pages flag, at JCE tags 0 to 3. The static single-element cache list
 * is a type template that makes the decoder build RelationUserInfo elements, and each element then
 * decodes itself through its own readFrom.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class WebappGetFollowerListRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户id
	public ArrayList<RelationUserInfo> vctUserList = null;    // 粉丝用户列表

	public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<RelationUserInfo>();
	static {
		cache_vctUserList.add(new RelationUserInfo());
	}
	public String strAttachInfo = "";                // 透传参数信息
	public boolean bHasMore = true;                // 是否有更多

	public WebappGetFollowerListRsp() {
	}

	public WebappGetFollowerListRsp(long lUid) {
		this.lUid = lUid;
	}

	public WebappGetFollowerListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
	}

	public WebappGetFollowerListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
		this.strAttachInfo = strAttachInfo;
	}

	public WebappGetFollowerListRsp(long lUid, ArrayList<RelationUserInfo> vctUserList, String strAttachInfo, boolean bHasMore) {
		this.lUid = lUid;
		this.vctUserList = vctUserList;
		this.strAttachInfo = strAttachInfo;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		// The user list is optional, so a page without tag 1 still decodes.
		this.vctUserList = (ArrayList<RelationUserInfo>) _is.read(cache_vctUserList, 1, false);
		this.strAttachInfo = _is.readString(2, false);
		// bHasMore is optional; if tag 3 is missing, a fresh instance keeps its initial true, so a
		// caller looping on this flag keeps requesting pages.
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
		// The flag is always written, while the list and the string are skipped when null.
		_os.write(this.bHasMore, 3);
	}
}
