/*
 * Pairs a long uid with a remark name string, encoded as JCE tags 0 and 1, and serves as the
 * element type of the lists inside CacheReversePhoneContacts.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheReversePhoneContactsItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uUid;
	public String strRemarkName;

	public CacheReversePhoneContactsItem()
	{
		this.uUid = 0L;
		this.strRemarkName = "";
	}
	public CacheReversePhoneContactsItem(long uUid) {
		this.strRemarkName = "";

		this.uUid = uUid;
	}
	public CacheReversePhoneContactsItem(long uUid, String strRemarkName) {
		this.uUid = uUid;
		this.strRemarkName = strRemarkName;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.uUid = _os.read(this.uUid, 0, false);

		this.strRemarkName = _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		// The uid is always written. The remark name is written whenever it is not null, so an
		// empty string is still sent.
		if (this.strRemarkName != null)
			_os.write(this.strRemarkName, 1);
	}
}
