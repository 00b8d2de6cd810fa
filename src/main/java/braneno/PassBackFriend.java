/*
 * Holds only PassBack's FriendHcPassBack and iHaveGet int, but numbers them 1 and 2 here instead
 * of 2 and 3, so its numbering differs from PassBack's for the same fields.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PassBackFriend  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static FriendHcPassBack cache_stFriendHcPassBack = new FriendHcPassBack();

	public FriendHcPassBack stFriendHcPassBack;
	public int iHaveGet;


	public PassBackFriend()
	{
		super();
		this.iHaveGet = 0;
	}

	public PassBackFriend(FriendHcPassBack stFriendHcPassBack)
	{
		super();
		this.iHaveGet = 0;
		this.stFriendHcPassBack = stFriendHcPassBack;
	}

	public PassBackFriend(FriendHcPassBack stFriendHcPassBack, int iHaveGet)
	{
		super();
		this.stFriendHcPassBack = stFriendHcPassBack;
		this.iHaveGet = iHaveGet;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Both reads pass false. The object is written only when it is non-null, while iHaveGet is
		// always written.
		this.stFriendHcPassBack = (FriendHcPassBack) _is.g(cache_stFriendHcPassBack, 1, false);
		this.iHaveGet = _is.e(this.iHaveGet, 2, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stFriendHcPassBack) {
			_os.k(this.stFriendHcPassBack, 1);
		}
		_os.i(this.iHaveGet, 2);

	}

}
