/*
 * Response with a short result code, an error message and a list of SubFriendList groups, encoded
 * as JCE tags 0 to 2. Each group is decoded and encoded through SubFriendList's own readFrom and
 * writeTo.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetImportFriendRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public short sRes;
	public String errmsg;

	public ArrayList<SubFriendList> friend_list;
	/**
	 * Static template holding one default SubFriendList, so the reader knows the element struct of
	 * tag 2.
	 */
	public static ArrayList<SubFriendList> cache_friend_list;

	public GetImportFriendRsp()
	{
		this.sRes = 0;
		this.errmsg = "";

		this.friend_list = null;
	}

	public GetImportFriendRsp(short sRes) {
		this.errmsg = "";


		this.friend_list = null;

		this.sRes = sRes;
	}

	public GetImportFriendRsp(short sRes, String errmsg) {
		this.friend_list = null;


		this.sRes = sRes;
		this.errmsg = errmsg;
	}

	public GetImportFriendRsp(short sRes, String errmsg, ArrayList<SubFriendList> friend_list)
	{
		this.sRes = sRes;
		this.errmsg = errmsg;
		this.friend_list = friend_list;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.sRes = _os.read(this.sRes, 0, false);

		this.errmsg = _os.readString(1, false);

		this.friend_list = ((ArrayList)_os.read(cache_friend_list, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only sRes is always written. A null errmsg or a null friend_list leaves its tag out, and
		// friend_list is null by default.
		_os.write(this.sRes, 0);
		if (this.errmsg != null) {
			_os.write(this.errmsg, 1);
		}
		if (this.friend_list != null) {
			_os.write(this.friend_list, 2);
		}
	}

	static {
		cache_friend_list = new ArrayList();
		SubFriendList subFriendList = new SubFriendList();
		cache_friend_list.add(subFriendList);
	}
}
