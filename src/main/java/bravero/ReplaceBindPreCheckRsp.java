/*
 * Reply to a replace-bind pre-check that holds only an int result code at JCE tag 0. The code is
 * always written and is read optionally, with the current value as fallback.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindPreCheckRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public int iResult = 0;
	
	public ReplaceBindPreCheckRsp()
	{
	}
	
	public ReplaceBindPreCheckRsp(int iResult)
	{
		this.iResult = iResult;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iResult = _is.read(this.iResult, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iResult, 0);
	}
}
