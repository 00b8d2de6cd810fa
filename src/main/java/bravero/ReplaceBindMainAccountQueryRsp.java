/*
 * Reply to a replace-bind query, with an int result code at tag 0 and an optional
 * ReplaceBindMainAccount record at tag 1. writeTo omits the record when it is null.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindMainAccountQueryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public int iResult = 0;
	public ReplaceBindMainAccount stReplaceBindInfo = null;
	
	public ReplaceBindMainAccountQueryRsp()
	{
	}
	
	public ReplaceBindMainAccountQueryRsp(int iResult)
	{
		this.iResult = iResult;
	}
	
	public ReplaceBindMainAccountQueryRsp(int iResult, ReplaceBindMainAccount stReplaceBindInfo)
	{
		this.iResult = iResult;
		this.stReplaceBindInfo = stReplaceBindInfo;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iResult = _is.read(this.iResult, 0, false);
		// The static cache_stReplaceBindInfo is declared at the end of the class but is set when
		// the class loads. It serves as the template handed to read for tag 1, and the field
		// receives whatever that call returns.
		this.stReplaceBindInfo = (ReplaceBindMainAccount)_is.read(cache_stReplaceBindInfo, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iResult, 0);
		if (this.stReplaceBindInfo != null) {
			_os.write(this.stReplaceBindInfo, 1);
		}
	}
	
	public static ReplaceBindMainAccount cache_stReplaceBindInfo = new ReplaceBindMainAccount();
}
