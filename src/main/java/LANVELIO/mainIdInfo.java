/*
 * Pairs a long uid with an integer opentype as JCE tags 0 and 1, always written and optional on
 * read. It is the element type of the account lists in GetFriendMainIdRsp and mainAccountList.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class mainIdInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	public int opentype;

	public mainIdInfo()
	{
		this.uid = 0L;
		this.opentype = 0;
	}

	public mainIdInfo(long uid) {
		this.opentype = 0;

		this.uid = uid;
	}

	public mainIdInfo(long uid, int opentype) {
		this.uid = uid;
		this.opentype = opentype;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.uid = _os.read(this.uid, 0, false);

		this.opentype = _os.read(this.opentype, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		_os.write(this.opentype, 1);
	}
}
