/*
 * Request carrying a uid plus an openid, an opentype and an openkey, encoded as JCE tags 0 to 3.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFriendMainIdReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid;
	public String openid;
	public int opentype;
	public String openkey;

	public GetFriendMainIdReq()
	{
		this.uid = 0L;
		this.openid = "";
		this.opentype = 0;
		this.openkey = "";
	}

	/**
	 * Constructors that take fewer arguments fill the rest with empty strings and an opentype of
	 * 0, matching the no-arg constructor.
	 */
	public GetFriendMainIdReq(long uid) {
		this.openid = "";

		this.opentype = 0;

		this.openkey = "";

		this.uid = uid;
	}

	public GetFriendMainIdReq(long uid, String openid) {
		this.opentype = 0;

		this.openkey = "";

		this.uid = uid;
		this.openid = openid;
	}

	public GetFriendMainIdReq(long uid, String openid, int opentype) {
		this.openkey = "";

		this.uid = uid;
		this.openid = openid;
		this.opentype = opentype;
	}

	public GetFriendMainIdReq(long uid, String openid, int opentype, String openkey) {
		this.uid = uid;
		this.openid = openid;
		this.opentype = opentype;
		this.openkey = openkey;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Tag 0 is read as required, so a message lacking the uid fails to decode instead of
		// keeping the default. The other three tags are optional.
		this.uid = _os.read(this.uid, 0, true);

		this.openid = _os.readString(1, false);

		this.opentype = _os.read(this.opentype, 2, false);

		this.openkey = _os.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		// Null strings are skipped, while both numeric fields are always written.
		if (this.openid != null) {
			_os.write(this.openid, 1);
		}
		_os.write(this.opentype, 2);
		if (this.openkey != null)
			_os.write(this.openkey, 3);
	}
}
