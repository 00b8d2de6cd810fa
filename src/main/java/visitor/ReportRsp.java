/*
 * Report reply serialized as a Jce struct with one required int, result, at tag 0; the static
 * cache_result is set to zero once, when the class loads.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportRsp extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public int result = 0;

	public ReportRsp() 
	{

	}

	public ReportRsp(int result) 
	{
		this.result = result;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{
		result = _os.read(result, 0, true);		
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(result, 0);
	}

	
	public static int cache_result;
	static 
	{
		cache_result = 0;
	}
}
