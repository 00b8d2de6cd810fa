/*
 * Groups an openid, an openkey and an opentype with a list of mainIdInfo accounts, encoded as JCE
 * tags 0 to 3. Here opentype sits after the list at tag 3, so the tag numbers, not the order of
 * the fields, fix the wire layout.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class mainAccountList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String openid;
	public String openkey;
	public ArrayList<mainIdInfo> account_list;
	public int opentype;
	/**
	 * Template list with one default mainIdInfo, set in the static block at the end, telling the
	 * reader how to decode the elements of tag 2.
	 */
	public static ArrayList<mainIdInfo> cache_account_list;

	public mainAccountList()
	{
		this.openid = "";
		this.openkey = "";

		this.account_list = null;

		this.opentype = 0;
	}

	public mainAccountList(String openid) {
		this.openkey = "";

		this.account_list = null;

		this.opentype = 0;

		this.openid = openid;
	}

	public mainAccountList(String openid, String openkey) {
		this.account_list = null;

		this.opentype = 0;

		this.openid = openid;
		this.openkey = openkey;
	}

	/**
	 * Constructors that take fewer arguments default the remaining strings to empty, the list to
	 * null and opentype to 0.
	 */
	public mainAccountList(String openid, String openkey, ArrayList<mainIdInfo> account_list) {
		this.opentype = 0;

		this.openid = openid;
		this.openkey = openkey;
		this.account_list = account_list;
	}

	public mainAccountList(String openid, String openkey, ArrayList<mainIdInfo> account_list, int opentype)
	{
		this.openid = openid;
		this.openkey = openkey;
		this.account_list = account_list;
		this.opentype = opentype;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.openid = _os.readString(0, false);

		this.openkey = _os.readString(1, false);

		this.account_list = ((ArrayList)_os.read(cache_account_list, 2, false));

		this.opentype = _os.read(this.opentype, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.openid != null) {
			_os.write(this.openid, 0);
		}
		if (this.openkey != null) {
			_os.write(this.openkey, 1);
		}
		if (this.account_list != null) {
			_os.write(this.account_list, 2);
		}
		// opentype is always written, while a null string or a null list drops its tag.
		_os.write(this.opentype, 3);
	}

	static {
		cache_account_list = new ArrayList();
		mainIdInfo info = new mainIdInfo();
		cache_account_list.add(info);
	}
}
