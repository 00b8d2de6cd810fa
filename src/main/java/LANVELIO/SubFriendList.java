/*
 * A group of long ids labelled with an integer opentype, encoded as JCE tags 0 and 1. It is the
 * element type of GetImportFriendRsp's list.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SubFriendList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int opentype;

	public ArrayList<Long> uid_list;
	/**
	 * Template list holding one zero Long, filled in the static block, which tells the reader that
	 * tag 1 is a list of longs.
	 */
	public static ArrayList<Long> cache_uid_list;

	public SubFriendList()
	{
		this.opentype = 0;

		this.uid_list = null;
	}

	public SubFriendList(int opentype) {
		this.uid_list = null;

		this.opentype = opentype;
	}

	public SubFriendList(int opentype, ArrayList<Long> uid_list)
	{
		this.opentype = opentype;
		this.uid_list = uid_list;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.opentype = _os.read(this.opentype, 0, false);

		this.uid_list = ((ArrayList)_os.read(cache_uid_list, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.opentype, 0);
		// The list is null by default, so only opentype is written until a list is set.
		if (this.uid_list != null) {
			_os.write(this.uid_list, 1);
		}
	}

	static {
		cache_uid_list = new ArrayList();
		Long uid = Long.valueOf(0L);
		cache_uid_list.add(uid);
	}
}
