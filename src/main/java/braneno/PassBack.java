/*
 * Groups an optional RecHcPassBack and FriendHcPassBack with an int iHaveGet, serialized through
 * the JceStruct pair under numbers 1, 2 and 3, so no field uses 0. Every constructor leaves
 * iHaveGet at 0 unless it is given a value, and object fields that are not passed stay null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PassBack  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static RecHcPassBack cache_stRecHcPassBack = new RecHcPassBack();
	public static FriendHcPassBack cache_stFriendHcPassBack = new FriendHcPassBack();

	public RecHcPassBack stRecHcPassBack;
	public FriendHcPassBack stFriendHcPassBack;
	public int iHaveGet;


	public PassBack()
	{
		super();
		this.iHaveGet = 0;
	}

	public PassBack(RecHcPassBack stRecHcPassBack)
	{
		super();
		this.iHaveGet = 0;
		this.stRecHcPassBack = stRecHcPassBack;
	}

	public PassBack(RecHcPassBack stRecHcPassBack, FriendHcPassBack stFriendHcPassBack)
	{
		super();
		this.iHaveGet = 0;
		this.stRecHcPassBack = stRecHcPassBack;
		this.stFriendHcPassBack = stFriendHcPassBack;
	}

	public PassBack(RecHcPassBack stRecHcPassBack, FriendHcPassBack stFriendHcPassBack, int iHaveGet)
	{
		super();
		this.stRecHcPassBack = stRecHcPassBack;
		this.stFriendHcPassBack = stFriendHcPassBack;
		this.iHaveGet = iHaveGet;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// All three reads pass false, and the two shared static templates are handed in for the
		// object fields. writeTo matches this by skipping either object field when it is null.
		this.stRecHcPassBack = (RecHcPassBack) _is.g(cache_stRecHcPassBack, 1, false);
		this.stFriendHcPassBack = (FriendHcPassBack) _is.g(cache_stFriendHcPassBack, 2, false);
		this.iHaveGet = _is.e(this.iHaveGet, 3, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stRecHcPassBack) {
			_os.k(this.stRecHcPassBack, 1);
		}
		if (null != this.stFriendHcPassBack) {
			_os.k(this.stFriendHcPassBack, 2);
		}
		_os.i(this.iHaveGet, 3);

	}

}
