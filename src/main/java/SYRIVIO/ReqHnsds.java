/*
 * Request struct of four longs, encoded with JCE under tags 0 to 3 in declaration order. The
 * constructors set the first one to four fields and leave the others at 0, and readFrom mirrors
 * writeTo tag for tag.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqHnsds extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiUin = 0;
	public long uiTeam = 0;
	public long uiIssue = 0;
	public long uiTicktNum = 0;

	public ReqHnsds()
	{
	}

	public ReqHnsds(long uiUin)
	{
	    this.uiUin = uiUin;
	}

	public ReqHnsds(long uiUin,long uiTeam)
	{
	    this.uiUin = uiUin;
		this.uiTeam = uiTeam;
	}

	public ReqHnsds(long uiUin,long uiTeam,long uiIssue)
	{
	    this.uiUin = uiUin;
		this.uiTeam = uiTeam;
		this.uiIssue = uiIssue;
	}

	public ReqHnsds(long uiUin,long uiTeam,long uiIssue,long uiTicktNum)
	{
	    this.uiUin = uiUin;
		this.uiTeam = uiTeam;
		this.uiIssue = uiIssue;
		this.uiTicktNum = uiTicktNum;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// All four tags are required on read, so a stream whose writer left any of them out is
		// rejected rather than left at the default.
		this.uiUin = _is.read(this.uiUin, 0, true);
		this.uiTeam = _is.read(this.uiTeam, 1, true);
		this.uiIssue = _is.read(this.uiIssue, 2, true);
		this.uiTicktNum = _is.read(this.uiTicktNum, 3, true);
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uiUin, 0);
		_os.write(this.uiTeam, 1);
		_os.write(this.uiIssue, 2);
		_os.write(this.uiTicktNum, 3);
	}
}
