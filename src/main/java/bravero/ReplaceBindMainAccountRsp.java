/*
 * Reply to a replace-bind request, with an int result code at tag 0 and the resulting main account
 * at tag 1 as a BindAccountInfo struct. The struct is written only when it is non-null.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindMainAccountRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public int    iResult = 0;
	public BindAccountInfo stMainAccount = null;
	
	public ReplaceBindMainAccountRsp()
	{
	}
	
	public ReplaceBindMainAccountRsp(int iResult)
	{
		this.iResult = iResult;
	}
	
	public ReplaceBindMainAccountRsp(int iResult, BindAccountInfo stMainAccount)
	{
		this.iResult = iResult;
		this.stMainAccount = stMainAccount;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.iResult = _is.read(this.iResult, 0, false);
		// cache_stMainAccount is a static BindAccountInfo created at class load and shared by
		// every instance. It is the template passed to read for tag 1.
		this.stMainAccount = (BindAccountInfo)_is.read(cache_stMainAccount, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iResult, 0);
		if (this.stMainAccount != null) {
			_os.write(this.stMainAccount, 1);
		}
	}
	
	public static BindAccountInfo cache_stMainAccount = new BindAccountInfo();
}
