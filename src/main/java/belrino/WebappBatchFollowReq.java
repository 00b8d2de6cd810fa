/*
 * Request that pairs a user ID with a list of numeric user IDs and an optional list of share UIDs,
 * encoded as JCE tags 0, 1 and 2. The two static cache lists each hold one sample element and are
 * passed to the decoder only to tell it the element types.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class WebappBatchFollowReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid = 0L;                            // 用户ID
	public ArrayList<Long> vctFollowList = null;    // 关注列表

	public static ArrayList<Long> cache_vctFollowList = new ArrayList<Long>();
	static {
		cache_vctFollowList.add(0l);
	}
	public ArrayList<String> vctFollowShareUid = null;    // 关注的shareUid列表

	public static ArrayList<String> cache_vctFollowShareUid = new ArrayList<String>();
	static {
		cache_vctFollowShareUid.add("");
	}

	public WebappBatchFollowReq() {
	}

	public WebappBatchFollowReq(long lUid) {
		this.lUid = lUid;
	}

	public WebappBatchFollowReq(long lUid, ArrayList<Long> vctFollowList) {
		this.lUid = lUid;
		this.vctFollowList = vctFollowList;
	}

	public WebappBatchFollowReq(long lUid, ArrayList<Long> vctFollowList, ArrayList<String> vctFollowShareUid) {
		this.lUid = lUid;
		this.vctFollowList = vctFollowList;
		this.vctFollowShareUid = vctFollowShareUid;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		// Tag 1 is required, so a payload without the follow list fails to decode; tag 2 is
		// optional.
		this.vctFollowList = (ArrayList<Long>) _is.read(cache_vctFollowList, 1, true);
		this.vctFollowShareUid = (ArrayList<String>) _is.read(cache_vctFollowShareUid, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		// The follow list is written without a null check, so it has to be set before encoding.
		_os.write(this.vctFollowList, 1);
		if (null != this.vctFollowShareUid) {
			_os.write(this.vctFollowShareUid, 2);
		}
	}
}
