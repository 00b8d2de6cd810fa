/*
 * Response holding a short result code, an error message and a list of mainIdInfo accounts,
 * encoded as JCE tags 0 to 2.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetFriendMainIdRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public short sRes;
	public String errmsg;

	public ArrayList<mainIdInfo> account_list;
	/**
	 * Template for tag 2 holding one default mainIdInfo, set up in the static block at the end.
	 * Every instance shares it, and it only supplies the element type.
	 */
	public static ArrayList<mainIdInfo> cache_account_list;

	public GetFriendMainIdRsp()
	{
		this.sRes = 0;
		this.errmsg = "";

		this.account_list = null;
	}

	public GetFriendMainIdRsp(short sRes) {
		this.errmsg = "";


		this.account_list = null;

		this.sRes = sRes;
	}

	public GetFriendMainIdRsp(short sRes, String errmsg) {
		this.account_list = null;


		this.sRes = sRes;
		this.errmsg = errmsg;
	}

	public GetFriendMainIdRsp(short sRes, String errmsg, ArrayList<mainIdInfo> account_list)
	{
		this.sRes = sRes;
		this.errmsg = errmsg;
		this.account_list = account_list;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.sRes = _os.read(this.sRes, 0, false);

		this.errmsg = _os.readString(1, false);

		this.account_list = ((ArrayList)_os.read(cache_account_list, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.sRes, 0);
		// sRes is always written. errmsg and account_list are skipped when null, and account_list
		// is null by default.
		if (this.errmsg != null) {
			_os.write(this.errmsg, 1);
		}
		if (this.account_list != null) {
			_os.write(this.account_list, 2);
		}
	}

	static {
		cache_account_list = new ArrayList();
		mainIdInfo info = new mainIdInfo();
		cache_account_list.add(info);
	}
}
