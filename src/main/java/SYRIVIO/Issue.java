/*
 * Carries three long values as one JCE struct under tags 0, 1 and 2, and readFrom and writeTo must
 * keep the same tag for each field so a written struct reads back into the same fields. The
 * constructors set a leading run of fields and leave the rest at 0.
 */
package SYRIVIO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Issue extends JceStruct
{
    private static final long serialVersionUID = 0;
	public long uiBeginTime = 0;
	public long uiEndTime = 0;
	public long uiQueryEndTime = 0;

	public Issue()
	{
	}
	
	public Issue(long uiBeginTime)
	{
		this.uiBeginTime = uiBeginTime;
	}

	public Issue(long uiBeginTime,long uiEndTime)
	{
	    this.uiBeginTime = uiBeginTime;
		this.uiEndTime = uiEndTime;
	}

	public Issue(long uiBeginTime,long uiEndTime,long uiQueryEndTime)
	{
		this.uiBeginTime = uiBeginTime;
		this.uiEndTime = uiEndTime;
		this.uiQueryEndTime = uiQueryEndTime;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each field is read as required, so a stream that lacks any of the three tags does not
		// decode.
		this.uiBeginTime = _is.read(this.uiBeginTime, 0, true);
		this.uiEndTime = _is.read(this.uiEndTime, 1, true);
		this.uiQueryEndTime = _is.read(this.uiQueryEndTime, 2, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uiBeginTime, 0);
		_os.write(this.uiEndTime, 1);
		_os.write(this.uiQueryEndTime, 2);
	}
}
