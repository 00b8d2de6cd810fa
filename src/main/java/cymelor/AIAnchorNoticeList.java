/*
 * Groups AI notice entries into three lists, for comment, gift and join answers, plus an update
 * timestamp, and serializes them with JCE. Each list is a vector of AIAnchorNoticeInfo at tags 0,
 * 1 and 2, and the timestamp is tag 3. The static one-element lists let readFrom tell the decoder
 * which element type to build for each vector.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AIAnchorNoticeList extends JceStruct {
	// 静态变量cache_vctCommentAnswerList
	public static ArrayList<AIAnchorNoticeInfo> cache_vctCommentAnswerList;
	
	// 静态变量cache_vctGiftAnswerList
	public static ArrayList<AIAnchorNoticeInfo> cache_vctGiftAnswerList;
	
	// 静态变量cache_vctJoinAnswerList
	public static ArrayList<AIAnchorNoticeInfo> cache_vctJoinAnswerList;

	static {
		// Each template holds one default AIAnchorNoticeInfo. The three are separate lists, but
		// each plays the same role for its own tag.
		cache_vctCommentAnswerList = new ArrayList<AIAnchorNoticeInfo>();
		AIAnchorNoticeInfo tmp_cache_vctCommentAnswerList = new  AIAnchorNoticeInfo();
		cache_vctCommentAnswerList.add(tmp_cache_vctCommentAnswerList);
		cache_vctGiftAnswerList = new ArrayList<AIAnchorNoticeInfo>();
		AIAnchorNoticeInfo tmp_cache_vctGiftAnswerList = new  AIAnchorNoticeInfo();
		cache_vctGiftAnswerList.add(tmp_cache_vctGiftAnswerList);
		cache_vctJoinAnswerList = new ArrayList<AIAnchorNoticeInfo>();
		AIAnchorNoticeInfo tmp_cache_vctJoinAnswerList = new  AIAnchorNoticeInfo();
		cache_vctJoinAnswerList.add(tmp_cache_vctJoinAnswerList);
	}
	
	public ArrayList<AIAnchorNoticeInfo> vctCommentAnswerList = null;
	public ArrayList<AIAnchorNoticeInfo> vctGiftAnswerList = null;
	public ArrayList<AIAnchorNoticeInfo> vctJoinAnswerList = null;
	
	// 更新时间戳
	public long llUpdateTs = 0;
	

	public AIAnchorNoticeList() {
	}

	public AIAnchorNoticeList(ArrayList<AIAnchorNoticeInfo> vctCommentAnswerList, ArrayList<AIAnchorNoticeInfo> vctGiftAnswerList, ArrayList<AIAnchorNoticeInfo> vctJoinAnswerList, long llUpdateTs) {
		this.vctCommentAnswerList = vctCommentAnswerList;
		this.vctGiftAnswerList = vctGiftAnswerList;
		this.vctJoinAnswerList = vctJoinAnswerList;
		this.llUpdateTs = llUpdateTs;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		
		// The last argument, false, marks every field optional. A stream that omits a tag, as
		// writeTo does for a null list, therefore raises no error here.
		this.vctCommentAnswerList = (ArrayList<AIAnchorNoticeInfo>) _is.read(cache_vctCommentAnswerList, 0, false);	
		this.vctGiftAnswerList = (ArrayList<AIAnchorNoticeInfo>) _is.read(cache_vctGiftAnswerList, 1, false);	
		this.vctJoinAnswerList = (ArrayList<AIAnchorNoticeInfo>) _is.read(cache_vctJoinAnswerList, 2, false);	
		this.llUpdateTs = _is.read(llUpdateTs, 3, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vctCommentAnswerList) {
			_os.write(vctCommentAnswerList, 0);
		}		
		if (null != vctGiftAnswerList) {
			_os.write(vctGiftAnswerList, 1);
		}		
		if (null != vctJoinAnswerList) {
			_os.write(vctJoinAnswerList, 2);
		}
		// The timestamp is written every time, even as 0, since a primitive has no null state.
		_os.write(llUpdateTs, 3);
	}
}
