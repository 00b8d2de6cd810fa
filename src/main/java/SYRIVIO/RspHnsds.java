/*
 * Response struct holding an int result, four longs, one UserInfo and two TeamInfo values, encoded
 * with JCE under tags 0 to 7. writeTo emits the fields in tag order and readFrom reads them back
 * under the same tags. The three nested structs are decoded using the static cache objects as type
 * samples. The constructors fill a leading run of fields, so any struct not passed in stays null.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspHnsds extends JceStruct
{
	private static final long serialVersionUID = 0;
	public int result = 0;
	public long uiTime = 0;
	public long uiIssue = 0;
	public long uiUin = 0;
	public long uiLZ = 0;
	/**
	 * Null until set by a constructor or by readFrom, and the eight-argument constructor is the
	 * only one that sets all three nested structs.
	 */
	public UserInfo user = null;
	public TeamInfo teamA = null;
	public TeamInfo teamB = null;

	public RspHnsds()
	{
	}

	public RspHnsds(int result)
	{
	    this.result = result;
	}

	public RspHnsds(int result,long uiTime)
	{
	    this.result = result;
	    this.uiTime = uiTime;
	}

	public RspHnsds(int result,long uiTime,long uiIssue)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
	}

	public RspHnsds(int result,long uiTime,long uiIssue,long uiUin)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
	}

	public RspHnsds(int result,long uiTime,long uiIssue,long uiUin,long uiLZ)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
	}

	public RspHnsds(int result,long uiTime,long uiIssue,long uiUin,long uiLZ,UserInfo user)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
		this.user = user;
	}

	public RspHnsds(int result,long uiTime,long uiIssue,long uiUin,long uiLZ,UserInfo user,TeamInfo teamA)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
		this.user = user;
		this.teamA = teamA;
	}

	public RspHnsds(int result,long uiTime,long uiIssue,long uiUin,long uiLZ,UserInfo user,TeamInfo teamA,TeamInfo teamB)
	{
	    this.result = result;
		this.uiTime = uiTime;
		this.uiIssue = uiIssue;
		this.uiUin = uiUin;
		this.uiLZ = uiLZ;
		this.user = user;
		this.teamA = teamA;
		this.teamB = teamB;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.result = _is.read(this.result, 0, true);
		this.uiTime = _is.read(this.uiTime, 1, true);
		this.uiIssue = _is.read(this.uiIssue, 2, true);
		this.uiUin = _is.read(this.uiUin, 3, true);
		this.uiLZ = _is.read(this.uiLZ, 4, true);
		// The nested struct is read with cache_user as the sample for its type. The result is cast
		// back because read returns the general struct type.
		this.user = (UserInfo) _is.read(cache_user, 5, true);
		this.teamA = (TeamInfo) _is.read(cache_teamA, 6, true);
		this.teamB = (TeamInfo) _is.read(cache_teamB, 7, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.result, 0);
		_os.write(this.uiTime, 1);
		_os.write(this.uiIssue, 2);
		_os.write(this.uiUin, 3);
		_os.write(this.uiLZ, 4);
		_os.write(this.user, 5);
		_os.write(this.teamA, 6);
		_os.write(this.teamB, 7);
	}

	/**
	 * readFrom uses these as type samples for tags 5 to 7, and one instance of each is shared by
	 * every RspHnsds.
	 */
	public static UserInfo cache_user = new UserInfo();
	public static TeamInfo cache_teamA = new TeamInfo();
	public static TeamInfo cache_teamB = new TeamInfo();
}
