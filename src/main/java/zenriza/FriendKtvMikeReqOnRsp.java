/*
 * A JCE-serializable response holding strMikeId, strVodFileName, the ints iNeedHls and iNeedTaped,
 * and an embedded FriendKtvMikeList. The constructors take fields in declaration order and default
 * the rest to "", 0 or null. readFrom fills all five fields under numbers 0 to 4, handing in the
 * static cache_stFriendKtvMikeList for the nested list. writeTo mirrors those numbers and skips
 * null strings and a null list.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeReqOnRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * One default FriendKtvMikeList shared by every instance and passed in when reading number 4.
	 * Creating it during this class's initialization also triggers FriendKtvMikeList's static
	 * initializers.
	 */
	public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();
	public String strMikeId;
	public String strVodFileName;
	public int iNeedHls;
	public int iNeedTaped;
	public FriendKtvMikeList stFriendKtvMikeList;

	/**
	 * stFriendKtvMikeList starts null, so writeTo on a default instance emits only numbers 0 to 3.
	 */
	public FriendKtvMikeReqOnRsp() {
		this.strMikeId = "";
		this.strVodFileName = "";
		this.iNeedHls = 0;
		this.iNeedTaped = 0;
		this.stFriendKtvMikeList = null;
	}

	public FriendKtvMikeReqOnRsp(String strMikeId) {
		this.strVodFileName = "";
		this.iNeedHls = 0;
		this.iNeedTaped = 0;
		this.stFriendKtvMikeList = null;
		this.strMikeId = strMikeId;
	}

	public FriendKtvMikeReqOnRsp(String strMikeId, String strVodFileName) {
		this.iNeedHls = 0;
		this.iNeedTaped = 0;
		this.stFriendKtvMikeList = null;
		this.strMikeId = strMikeId;
		this.strVodFileName = strVodFileName;
	}

	public FriendKtvMikeReqOnRsp(String strMikeId, String strVodFileName, int iNeedHls) {
		this.iNeedTaped = 0;
		this.stFriendKtvMikeList = null;
		this.strMikeId = strMikeId;
		this.strVodFileName = strVodFileName;
		this.iNeedHls = iNeedHls;
	}

	public FriendKtvMikeReqOnRsp(String strMikeId, String strVodFileName, int iNeedHls, int iNeedTaped) {
		this.stFriendKtvMikeList = null;
		this.strMikeId = strMikeId;
		this.strVodFileName = strVodFileName;
		this.iNeedHls = iNeedHls;
		this.iNeedTaped = iNeedTaped;
	}

	public FriendKtvMikeReqOnRsp(String strMikeId, String strVodFileName, int iNeedHls, int iNeedTaped,
	        FriendKtvMikeList stFriendKtvMikeList) {
		this.strMikeId = strMikeId;
		this.strVodFileName = strVodFileName;
		this.iNeedHls = iNeedHls;
		this.iNeedTaped = iNeedTaped;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.strMikeId = inputStream.y(0, false);
		this.strVodFileName = inputStream.y(1, false);
		this.iNeedHls = inputStream.e(this.iNeedHls, 2, false);
		this.iNeedTaped = inputStream.e(this.iNeedTaped, 3, false);
		// A checked cast that throws ClassCastException if the returned object is not a
		// FriendKtvMikeList.
		this.stFriendKtvMikeList = (FriendKtvMikeList) inputStream.g(cache_stFriendKtvMikeList, 4, false);
	}

	/**
	 * The numbers match readFrom. The ints at 2 and 3 are always written, while null strings and a
	 * null stFriendKtvMikeList are left out.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.strMikeId != null) {
			outputStream.m(this.strMikeId, 0);
		}

		if (this.strVodFileName != null) {
			outputStream.m(this.strVodFileName, 1);
		}

		outputStream.i(this.iNeedHls, 2);
		outputStream.i(this.iNeedTaped, 3);
		if (this.stFriendKtvMikeList != null) {
			outputStream.k(this.stFriendKtvMikeList, 4);
		}

	}
}
